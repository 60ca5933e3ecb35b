/*
 * Keeps one lazily created OkHttpClient, with a 30 second read timeout and a logging interceptor,
 * and uses it to run asynchronous GET downloads whose raw OkHttp response goes to the caller's
 * callback. A separate static helper asks the user API for a token through Retrofit and keeps the
 * result in a static field. The client and the token field are shared by every caller in the
 * process.
 */
package com.mibenix.probe.utils.OkhttpUtils;

import android.text.TextUtils;

import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HttpOkhUtils {
    private OkHttpClient client;
    /**
     * In seconds, and applied only to the read timeout; connect and write timeouts keep OkHttp's
     * defaults.
     */
    private static final int DEFAULT_TIMEOUT = 30;
    private static volatile HttpOkhUtils okhUtils;
    private static String secretToken = "";

    private HttpOkhUtils(){

        /* 日志拦截器 */
        HttpLoggingInterceptor.Level loglevel = HttpLoggingInterceptor.Level.NONE;
        HttpLoggingInterceptor interceptor =  new HttpLoggingInterceptor(new HttpLog());
        interceptor.setLevel(loglevel);

        /* Okhttp配置，添加超时和日志拦截器 */
        client = new OkHttpClient.Builder()
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(interceptor).build();
    }

    public static HttpOkhUtils getInstance() {
        if (okhUtils == null) {
            // Only a caller that saw null takes the class lock; the second null check stops two
            // threads that both saw null from each building a client.
            synchronized (HttpOkhUtils.class) {
                if (okhUtils == null) {
                    okhUtils = new HttpOkhUtils();
                }
            }
        }
        return okhUtils;
    }

    /**
     * Returns the field's value at the moment of the call, since enqueue does not wait. When the
     * request finishes, result code 1 sets the field to the returned string, or to "" if that
     * string is empty; failure sets it to ""; any other code leaves it unchanged.
     */
    public static String getScretToken(){
        ApiBase.getInstance().getUserApi().getScrectToken2("1").enqueue(new Callback<HttpResult<Object>>() {
            @Override
            public void onResponse(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
                if(response.body() != null && 1 == response.body().getResultCode()) {
                    String token = (String) response.body().getData();
                    if (!TextUtils.isEmpty(token)) {
                        secretToken = token;
                    } else {
                        secretToken = "";
                    }
                }
            }

            @Override
            public void onFailure(Call<HttpResult<Object>> call, Throwable t) {
                secretToken = "";
            }
        });
        return secretToken;
    }


    public void download(String url ,okhttp3.Callback callback){
        // A plain GET with no extra headers. OkHttp runs the callback on its own dispatcher
        // thread, not the main thread.
        Request.Builder builder = new Request.Builder().url(url).get();
        final Request request = builder.build();
        okhttp3.Call call = client.newCall(request);
        call.enqueue(callback);
    }

    /**
     * Writes a download's body to the file at path, in 2048-byte chunks, replacing any earlier file
     * of that name, and closes the response.
     * An error status, such as not found, is a failed download: its body is no file, so nothing is
     * written and false is returned.
     */
    public static boolean saveBody(okhttp3.Response response, String path) throws IOException {
        try (okhttp3.Response closing = response) {
            if (!response.isSuccessful()) {
                return false;
            }
            try (InputStream in = response.body().byteStream();
                 FileOutputStream out = new FileOutputStream(new File(path))) {
                byte[] buffer = new byte[2048];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                out.flush();
            }
            return true;
        }
    }
}
