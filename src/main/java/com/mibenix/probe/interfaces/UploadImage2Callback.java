/*
 * Two-outcome callback: success receives an ImageUploadEntity, and faile takes no arguments.
 */
package com.mibenix.probe.interfaces;

import com.mibenix.probe.data.model.ImageUploadEntity;

public interface UploadImage2Callback {
    void success(ImageUploadEntity entity);

    void faile();
}
