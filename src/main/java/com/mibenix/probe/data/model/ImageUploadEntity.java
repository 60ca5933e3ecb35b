/*
 * The file server's answer to an upload: the stored file's id, its path on the server and its
 * full URL.
 */
package com.mibenix.probe.data.model;

public class ImageUploadEntity {
    private int id;
    private String path;
    private String url;

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }
}
