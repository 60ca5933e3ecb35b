/*
 * Stand-in for the okhttp-utils library's FileCallBack: writes the response body to destFileName
 * in destFileDir, reporting the share written through inProgress, and gives the file as result.
 */
package com.zhy.http.okhttp.callback;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

public abstract class FileCallBack extends Callback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, int id) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, destFileName);
        long total = response.body().contentLength();
        byte[] buffer = new byte[8192];
        long written = 0;
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                written += n;
                // When the body's length is unknown (0 or -1), progress stays 0 here, whereas the
                // library divides by that length regardless.
                final float progress = total > 0 ? written * 1.0f / total : 0;
                OkHttpUtils.runOnMainThread(() -> inProgress(progress, total, id));
            }
        }
        return file;
    }
}
