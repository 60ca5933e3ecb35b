/*
 * Supplies the update library's HttpManager by sending its GET, POST and download requests through
 * OkHttpUtils and mapping each OkHttpUtils callback onto the library's own callback. GET and POST
 * pass successful response bodies to callBack and report failures to it as an error message.
 * The download forwards its start, progress, success and failure events to
 * FileCallback, and FileCallBack writes the file into destDir under destFileName.
 */
package com.mibenix.probe.utils;

import androidx.annotation.NonNull;

import com.vector.update_app.HttpManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 应用更新HTTP异步请求工具类
 * 实现HttpManager接口，为应用更新功能提供HTTP请求支持
 * 
 * 主要功能：
 * 1. 实现GET异步请求
 * 2. 实现POST异步请求
 * 3. 实现文件下载，下载新版本APK文件
 * 4. 提供统一的回调接口处理请求结果
 * 5. 支持进度回调，实时显示下载进度
 */
public class UpdateAppHttpUtil implements HttpManager {

    /**
     * 异步GET请求实现
     * 
     * @param url 请求URL地址
     * @param params 请求参数
     * @param callBack 请求结果回调接口，成功和失败时均回调
     */
    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull final Callback callBack) {
        // params is attached as query parameters, and the body arrives as a string in the
        // StringCallback.
        GetBuilder getBuilder = OkHttpUtils.get().url(url);
        getBuilder.params(params).build().execute(new StringCallback() {
            /**
             * 请求成功回调
             * @param response 服务器返回的响应内容
             * @param id 请求ID，用于区分多个请求
             */
            @Override
            public void onResponse(String response, int id) {
                // Forwards the raw body unchanged, so parsing it is left entirely to the update
                // library.
                callBack.onResponse(response);
            }

            /**
             * 请求失败回调
             * @param call 请求对象
             * @param response 错误响应对象
             * @param e 异常信息
             * @param id 请求ID
             */
            @Override
            public void onError(Call call, okhttp3.Response response, Exception e, int id) {
                callBack.onError(e == null ? "request failed" : String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * 异步POST请求实现
     * 
     * @param url 请求URL地址
     * @param params 请求参数，包含需要提交的数据
     * @param callBack 请求结果回调接口，成功和失败时均回调
     */
    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, String> params, @NonNull final Callback callBack) {
        // params goes as form fields through PostFormBuilder, not as JSON.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);
        postFormBuilder.params(params).build().execute(new StringCallback() {
            /**
             * POST请求成功回调
             * @param response 服务器返回的响应内容
             * @param id 请求ID
             */
            @Override
            public void onResponse(String response, int id) {
                // Same as the GET path: only the body string reaches callBack.
                callBack.onResponse(response);
            }

            /**
             * POST请求失败回调
             * @param call 请求对象
             * @param response 错误响应对象
             * @param e 异常信息
             * @param id 请求ID
             */
            @Override
            public void onError(Call call, okhttp3.Response response, Exception e, int id) {
                callBack.onError(e == null ? "request failed" : String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * 文件下载实现
     * 用于下载新版本的APK文件，支持进度回调
     * 
     * @param url APK文件下载地址
     * @param destDir 下载文件保存目录
     * @param destFileName 下载文件名称
     * @param callback 下载结果回调接口，处理进度更新和下载结果
     */
    @Override
    public void download(@NonNull String url, @NonNull String destDir, @NonNull String destFileName,
                         final @NonNull FileCallback callback) {
        // Timeouts are set per request, so they apply only to this download and leave other
        // OkHttpUtils calls untouched. The longer read timeout allows for a large file over a slow
        // link.
        OkHttpUtils.get().url(url)
                .build()
                .connTimeOut(30000L)    // 连接超时30秒
                .readTimeOut(120000L)   // 读取超时120秒
                .writeTimeOut(30000L)   // 写入超时30秒
                .execute(new FileCallBack(destDir, destFileName) {
                    /**
                     * 下载进度回调
                     * @param progress 当前进度
                     * @param total 文件总大小（字节）
                     * @param id 请求ID
                     */
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        // progress is passed on exactly as FileCallBack reports it, with total in
                        // bytes, so any percentage scaling is up to the receiver.
                        callback.onProgress(progress, total);
                    }

                    /**
                     * 下载开始前回调
                     * @param request 请求对象
                     * @param id 请求ID
                     */
                    @Override
                    public void onBefore(Request request, int id) {
                        // The superclass hook runs first so FileCallBack's own setup is kept, and
                        // then the updater is told the download is starting.
                        super.onBefore(request, id);
                        callback.onBefore();
                    }

                    /**
                     * 下载失败回调
                     * @param call 请求对象
                     * @param response 错误响应对象
                     * @param e 异常信息
                     * @param id 请求ID
                     */
                    @Override
                    public void onError(Call call, okhttp3.Response response, Exception e, int id) {
                        // Always sends a non-null string: a fixed message when there is no
                        // exception, and String.valueOf when there is one, which turns a null
                        // message into "null".
                        callback.onError(e == null ? "download failed" : String.valueOf(e.getMessage()));
                    }

                    /**
                     * 下载成功回调
                     * @param file 下载完成的文件对象
                     * @param id 请求ID
                     */
                    @Override
                    public void onResponse(File file, int id) {
                        // file is the file FileCallBack has finished writing into destDir as
                        // destFileName.
                        callback.onResponse(file);
                    }
                });

    }
}
