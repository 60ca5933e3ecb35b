/*
 * Uploads one local file as a multipart form to a given URL and hands the parsed server result to
 * a callback, whichever of the two comes first. The constructor starts the upload at once, so the
 * reply may arrive before setImageCallback is called. In that case notifyResult parks the result
 * in mResult and sets mFinished, and setImageCallback replays it when a callback arrives. Both
 * methods are synchronized on the instance, so the OkHttp worker thread and the caller's thread
 * take turns on these fields. Success means a JSON reply with code 200 whose data parses as
 * ImageUploadEntity; everything else reports failure.
 */
package com.mibenix.baseframe.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.OkHttpClientBuiderUtils;
import com.mibenix.probe.data.model.ImageUploadEntity;
import com.mibenix.probe.interfaces.UploadImage2Callback;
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

public class FileUploadUtils {
    /**
     * url is the endpoint and urlPath is the local file to send; token and location are sent as
     * the token and country form fields.
     */
    private String url, urlPath, token, location;
    private UploadImage2Callback mImageCallback;
    private int sourceType = 0;
    /**
     * mFinished marks a result that arrived while no callback was set; mResult holds that result,
     * with null meaning failure, until it is replayed.
     */
    private boolean mFinished;
    private ImageUploadEntity mResult;


    /**
     * The file path comes first, then the URL. The upload starts inside the constructor, before
     * the caller can attach a callback.
     */
    public FileUploadUtils(String urlPath, String url, String token, String location) {
        this.url = url;
        this.urlPath = urlPath;
        this.token = token;
        this.location = location;
        upload();
    }

    public synchronized void setImageCallback(UploadImage2Callback mImageCallback) {
        this.mImageCallback = mImageCallback;
        // mFinished is cleared before notifying, so the parked result is delivered to one callback
        // only; a later setImageCallback call gets nothing.
        if (mFinished && mImageCallback != null) {
            mFinished = false;
            notifyResult(mResult);
        }
    }

    /**
     * With no callback the result is stored rather than dropped. With a callback, a non-null
     * entity means success and null means failure.
     */
    private synchronized void notifyResult(ImageUploadEntity info) {
        if (mImageCallback == null) {
            mFinished = true;
            mResult = info;
            return;
        }
        if (info != null) {
            mImageCallback.success(info);
        } else {
            mImageCallback.faile();
        }
    }

    private void upload() {
        OkHttpClient client = OkHttpClientBuiderUtils.getUnsafeOkHttpClient();
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(urlPath);
        // A missing file fails synchronously inside the constructor, while no callback can be set
        // yet, so this failure is always parked and delivered through setImageCallback.
        if (!file.exists()) {
            notifyResult(null);
            return;
        }
        // Needs a signed-in user; the id is sent both as the userId form field and as the id
        // header.
        String userId = String.valueOf(MyApplication.getInstance().getSignedInUser().getId());
        requestBody.addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.get("multipart/form-data")));
        requestBody.addFormDataPart("userId", userId);
        requestBody.addFormDataPart("token", token);
        requestBody.addFormDataPart("country",location);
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
         // enqueue returns at once, and both methods below run on an OkHttp worker thread, not the
         // main thread. That is why notifyResult locks, and why callback code must switch threads
         // before touching views.
         client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        String msg = e.toString();
                        notifyResult(null);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // A body that is not JSON, or lacks code or data, throws JSONException and
                        // is reported as failure. getString returns an object-valued data as JSON
                        // text, which Gson then parses.
                        String result = response.body().string();
                        try {
                            JSONObject object = new JSONObject(result);
                            int code = object.getInt("code");
                            String retData = object.getString("data");
                            // Only code 200 counts as success; for example {"code":500,"data":""}
                            // reports failure.
                            if (200 == code) {
                                Gson gson = new Gson();
                                final ImageUploadEntity imgInfo = gson.fromJson(retData, new TypeToken<ImageUploadEntity>() {
                                }.getType());
                                notifyResult(imgInfo);

                            } else {
                                notifyResult(null);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            notifyResult(null);
                        }
                    }
                });

    }

}
