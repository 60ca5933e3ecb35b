/*
 * Turns parameters into a JSON request body. The static build serialises any object, while
 * instances collect key/value pairs in a map that Gson writes as one JSON object. The no-argument
 * constructor starts with an empty map, and empty() yields '{}'.
 */
package com.mibenix.probe.data.api.base;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodyBuilder {

    private ArrayMap<String, Object> params = new ArrayMap<>();

    public RequestBodyBuilder() {
        this(null, null);
    }

    public RequestBodyBuilder(ArrayMap<String, Object> params) {
        this.params = params;
    }

    /**
     * A null or empty key is skipped, so new RequestBodyBuilder(null, null) leaves the map empty.
     */
    public RequestBodyBuilder(String key, Object value) {
        if (!TextUtils.isEmpty(key)) {
            params.put(key, value);
        }
    }

    /**
     * A new Gson is made on every call; a map holding a=1 becomes {"a":1}.
     */
    public static RequestBody build(Object obj) {
        String json = new Gson().toJson(obj);
        return RequestBody.create(json, MediaType.get("application/json")); // 设置请求体类型
    }

    public static RequestBody empty() {
        return build(new Object());
    }

    public RequestBodyBuilder addParam(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public RequestBody build() {
        return build(params);
    }
}
