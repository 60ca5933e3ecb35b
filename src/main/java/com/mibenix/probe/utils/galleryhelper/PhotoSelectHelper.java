/*
 * Opens the photo picker or the camera through GalleryFinal for one screen and hands the chosen
 * photos to the caller's callback with the request code it was opened with. The constructor takes
 * the caller's context, whether the photo is cropped, and the crop size; the picker this build
 * uses offers no cropping, so the photos come back as they are.
 */
package com.mibenix.probe.utils.galleryhelper;

import android.content.Context;

import cn.finalteam.galleryfinal.GalleryFinal;

public class PhotoSelectHelper {

    public PhotoSelectHelper(Context context, boolean enableCrop, int cropSize) {
    }

    public void openGallerySingle(int requestCode, GalleryFinal.OnHanlderResultCallback callback) {
        GalleryFinal.openGallerySingle(requestCode, callback);
    }

    public void openGalleryMulti(int requestCode, int maxSize, GalleryFinal.OnHanlderResultCallback callback) {
        GalleryFinal.openGalleryMulti(requestCode, maxSize, callback);
    }

    public void openCamera(int requestCode, GalleryFinal.OnHanlderResultCallback callback) {
        GalleryFinal.openCamera(requestCode, callback);
    }
}
