/*
 * Uploads one local image as a multipart form, with a generated file name and a storage folder
 * chosen by sourceType, then reports the parsed ImageUploadEntity or a failure to a callback. The
 * constructor starts the upload at once. finish records the result under the instance lock and
 * then notifies whichever callback is set. setImageCallback stores a callback and, if a result
 * already exists, replays it. Callbacks run after the lock is released. mFinished is never
 * cleared, so every callback set after completion receives the stored result.
 */
package com.mibenix.baseframe.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.OkHttpClientBuiderUtils;
import com.mibenix.probe.data.model.ImageUploadEntity;
import com.mibenix.probe.interfaces.UploadImage2Callback;
import com.mibenix.probe.utils.USDTSelectUtils;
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

import org.json.JSONException;
import org.json.JSONObject;

public class ImageUpload2Utils {
    private String url, urlPath;
    private UploadImage2Callback mImageCallback;
    private boolean mFinished;
    private ImageUploadEntity mResult;
    /**
     * Selects the extFilePath field: 0 head, 1 pay, 2 review, 3 idcard, 4 mining; any other value
     * falls back to head.
     */
    private int sourceType = 0;
    /*
            0 用户 头像
            1 支付凭证
            2  评价
            3   身份证
            4   挖矿jpg
     */

    public ImageUpload2Utils(String urlPath, String url, int sourceType) {
        this.url = url;
        this.urlPath = urlPath;
        this.sourceType = sourceType;
        upload();
    }
    /**
     * The callback is stored and mFinished and mResult are read in one locked step, and finish
     * sets the result and reads the callback in another. Whichever step runs first, a newly set
     * callback gets the result once, from either this method or finish.
     */
    public void setImageCallback(UploadImage2Callback mImageCallback) {
        boolean finished;
        ImageUploadEntity result;
        synchronized (this) {
            this.mImageCallback = mImageCallback;
            finished = mFinished;
            result = mResult;
        }
        if (finished) {
            // Notifies the parameter rather than re-reading the field, so the callback passed here
            // is the one told, even if another thread replaces the field meanwhile.
            notifyCallback(mImageCallback, result);
        }
    }

    /**
     * Null imgInfo means failure. If no callback is set yet, notifyCallback does nothing and
     * setImageCallback delivers the result later.
     */
    private void finish(ImageUploadEntity imgInfo) {
        UploadImage2Callback callback;
        synchronized (this) {
            mFinished = true;
            mResult = imgInfo;
            callback = mImageCallback;
        }
        notifyCallback(callback, imgInfo);
    }

    /**
     * Static and lock-free; it acts only on the references it is given, so it can run outside the
     * synchronized blocks.
     */
    private static void notifyCallback(UploadImage2Callback callback, ImageUploadEntity imgInfo) {
        if (callback == null) {
            return;
        }
        if (imgInfo != null) {
            callback.success(imgInfo);
        } else {
            callback.faile();
        }
    }
    private void upload() {
        OkHttpClient client = OkHttpClientBuiderUtils.getUnsafeOkHttpClient();
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(urlPath);
        // A missing file fails inside the constructor, before any callback can be set, so the
        // failure reaches a caller only through setImageCallback.
        if (!file.exists()) {
            finish(null);
            return;
        }
        // Needs a signed-in user; the id is sent in the id header and also used in the generated
        // file name.
        String userId = String.valueOf(MyApplication.getInstance().getSignedInUser().getId());
        MediaType mediaType = MediaType.parse("multipart/form-data");
        // The part name is "android" + user id + current milliseconds + ".png", so user 7 at
        // millisecond 1000 gives "android71000.png". It always ends in .png, whatever the file's
        // real format.
        requestBody.addFormDataPart("file", ("android" + MyApplication.getInstance().getSignedInUser().getId()+System.currentTimeMillis())+".png", RequestBody.create(file, mediaType));
        requestBody.addFormDataPart("fileDir",  USDTSelectUtils.currentFilePath());
        if(sourceType ==0){
            requestBody.addFormDataPart("extFilePath", "head");
        }else if(sourceType ==1){
            requestBody.addFormDataPart("extFilePath", "pay");
        }else if(sourceType ==2){
            requestBody.addFormDataPart("extFilePath", "review");
        }else if(sourceType ==3){
            // Only sourceType 3 also sends isPrivate=1.
            requestBody.addFormDataPart("extFilePath", "idcard");
            requestBody.addFormDataPart("isPrivate", "1");
        }else if(sourceType ==4){
            requestBody.addFormDataPart("extFilePath", "mining");
        }else {
            requestBody.addFormDataPart("extFilePath", "head");
        }

        //构建请求
        Request request = new Request.Builder()
                .url(url)//地址
                .addHeader("id", userId)
                .addHeader("accessToken", MyApplication.getInstance().getConstentParam().getAccessToken())
                .addHeader("refreshToken", MyApplication.getInstance().getConstentParam().getRefreshToken())
                .addHeader("clientType", "android")
                .addHeader("source", "walletDAO")
                .addHeader("User-Agent", "ProGold")//标明发送本次请求的客户端
                .addHeader("Accept", "application/json")
                .addHeader("Language", I18NUtils.getLocaleByType3(MyApplication.getInstance()))
                .post(requestBody.build())//添加请求体
                .build();
         // Runs asynchronously; both methods below run on an OkHttp worker thread, so callback
         // code must switch threads before touching views.
         client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        String msg = e.toString();
                        finish(null);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // A body that is not JSON, or lacks code or data, throws JSONException and
                        // ends as failure. An object-valued data comes back from getString as JSON
                        // text for Gson.
                        String result = response.body().string();
                        try {
                            JSONObject object = new JSONObject(result);
                            int code = object.getInt("code");
                            String retData = object.getString("data");
                            // Only code 200 counts as success; any other code calls finish(null).
                            if (200 == code) {
                                Gson gson = new Gson();
                                final ImageUploadEntity imgInfo = gson.fromJson(retData, new TypeToken<ImageUploadEntity>() {
                                }.getType());
                                finish(imgInfo);

                            } else {
                                finish(null);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            finish(null);
                        }
                    }
                });

    }

}
