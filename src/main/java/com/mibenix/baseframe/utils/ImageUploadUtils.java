/*
 * Uploads one local file as a multipart form and hands the raw response body text to a callback,
 * without parsing it. The constructor starts the upload. notifyResult either delivers to the
 * callback or parks the text while none is set, and setImageCallback replays a parked result once.
 * Both are synchronized, so the network thread and the caller's thread take turns on the shared
 * fields. A missing file or a transport error reports failure; any response that arrives counts as
 * success.
 */
package com.mibenix.baseframe.utils;

import android.os.Build;

import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.OkHttpClientBuiderUtils;
import com.mibenix.probe.interfaces.UploadImageCallback;
import com.jaltanor.basic.utils.multilanguage.I18NUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ImageUploadUtils {
    private String url, urlPath;
    private UploadImageCallback mImageCallback;
    private boolean mFinished;
    /**
     * The raw body text waiting for a callback; null stands for failure.
     */
    private String mResult;

    public ImageUploadUtils(String urlPath, String url) {
        this.url = url;
        this.urlPath = urlPath;
        upload();
    }

    /**
     * Clearing mFinished before replaying means a parked result reaches one callback only.
     */
    public synchronized void setImageCallback(UploadImageCallback mImageCallback) {
        this.mImageCallback = mImageCallback;
        if (mFinished && mImageCallback != null) {
            mFinished = false;
            notifyResult(mResult);
        }
    }

    /**
     * Without a callback the text is stored; otherwise non-null text is success and null is
     * failure.
     */
    private synchronized void notifyResult(String result) {
        if (mImageCallback == null) {
            mFinished = true;
            mResult = result;
            return;
        }
        if (result != null) {
            mImageCallback.success(result);
        } else {
            mImageCallback.faile();
        }
    }

    private void upload() {
        OkHttpClient client = OkHttpClientBuiderUtils.getUnsafeOkHttpClient();
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(urlPath);
        // A missing file fails inside the constructor, before a callback exists, so it always goes
        // through the parked path.
        if (!file.exists()) {
            notifyResult(null);
            return;
        }
        // Needs a signed-in user. The id travels in the uid header, and the device identifier and
        // a "model&release&versionName" clientVersion go in headers too, leaving the file as the
        // only form part.
        String userId = String.valueOf(MyApplication.getInstance().getSignedInUser().getId());
        MediaType mediaType = MediaType.parse("multipart/form-data");
        requestBody.addFormDataPart("file", file.getName(), RequestBody.create(file, mediaType));
        //构建请求
        Request request = new Request.Builder()
                .url(url)//地址
                .addHeader("accessToken", MyApplication.getInstance().getConstentParam().getAccessToken())
                .addHeader("refreshToken", MyApplication.getInstance().getConstentParam().getRefreshToken())
                .addHeader("uid", userId)
                .addHeader("clientImei", APPUtils.getPhoneIemi(MyApplication.getInstance()))
                .addHeader("clientType", "android")
                .addHeader("source", "walletDAO")
                .addHeader("clientVersion", Build.MODEL + "&" + Build.VERSION.RELEASE + "&" + APPUtils.getAppVersionInfo(MyApplication.getInstance(), APPUtils.TYPE_VERSION.TYPE_VERSION_NAME))
                .addHeader("User-Agent", "ProGold")//标明发送本次请求的客户端
                .addHeader("Accept", "application/json")
                .addHeader("Language", I18NUtils.getLocaleByType3(MyApplication.getInstance()))
                .post(requestBody.build())//添加请求体
                .build();
         // Asynchronous; both methods below run on an OkHttp worker thread, not the main thread.
         client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        String msg = e.toString();
                        notifyResult(null);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Every body that arrives is passed on as success text, whatever the HTTP
                        // status code, so callers must inspect its content.
                        notifyResult(response.body().string());
                    }
                });

    }

}
