/*
 * Stand-in for the gallery picker library, whose picker and camera screens are a device's: it
 * hands the caller the device's newest photos instead of showing a picker. Photos are the image
 * files (jpg, jpeg, png, webp) of the shared Pictures and DCIM folders; the camera hands back the
 * newest of them as the photo it took. Without any, the caller's callback hears of the failure.
 */
package cn.finalteam.galleryfinal;

import android.os.Environment;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class GalleryFinal {
    private GalleryFinal() {
    }

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        openGalleryMulti(requestCode, 1, callback);
    }

    /** Hands back up to maxSize photos, the newest first. */
    public static void openGalleryMulti(int requestCode, int maxSize, OnHanlderResultCallback callback) {
        List<File> photos = photos();
        if (photos.isEmpty()) {
            callback.onHanlderFailure(requestCode, "no photo on the device");
            return;
        }
        List<PhotoInfo> result = new ArrayList<>();
        for (File f : photos.subList(0, Math.min(Math.max(1, maxSize), photos.size()))) {
            result.add(new PhotoInfo(f.getAbsolutePath()));
        }
        callback.onHanlderSuccess(requestCode, result);
    }

    public static void openCamera(int requestCode, OnHanlderResultCallback callback) {
        openGalleryMulti(requestCode, 1, callback);
    }

    private static List<File> photos() {
        List<File> found = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), found);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), found);
        found.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return found;
    }

    private static void collect(File dir, List<File> found) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            String name = f.getName().toLowerCase(Locale.US);
            if (f.isDirectory()) {
                collect(f, found);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp")) {
                found.add(f);
            }
        }
    }
}
