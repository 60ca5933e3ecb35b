/*
 * Opens the camera to take a photo into a new file of the app; fileImagePath holds that file, and
 * the caller reads it in onActivityResult once the camera returns RESULT_OK. The file is handed to
 * the camera through the app's FileProvider.
 */
package com.mibenix.probe.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

public class PhotoUtils {
    public static final int REQUEST_CODE_CAMERA = 0x10a;
    private static final String FILE_PROVIDER = "com.mibenix.probe.fileProvider";

    public static File fileImagePath;

    public static void openZKCamera(Activity activity) {
        File dir = new File(activity.getCacheDir(), "camera");
        dir.mkdirs();
        fileImagePath = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(activity, FILE_PROVIDER, fileImagePath);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }
}
