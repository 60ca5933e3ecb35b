/*
 * Persists the login token, a fiat coin list and the user profile as Gson JSON strings in
 * SharedPreferences. The token lives in a lazily built encrypted store cached in a static field,
 * and every token method reaches it through getEncryptedTokenSp. migrateIfNeeded copies a token
 * from the older plain file into that store once and records this with a flag. Token reads fall
 * back to the plain file while the encrypted store has no token. The fiat list and the user each
 * use their own private plain file, are written with commit, and read back as null when absent.
 */
package com.mibenix.baseframe.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mibenix.probe.data.model.FiatCoinBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.data.model.UserConstentParam;

import java.util.List;

public class UserSpUtil {
    private static final String TAG = "UserSpUtil";

    /**
     * Changing any of these file or key strings, including the spelling "xml_key_uer", makes
     * values saved under the old strings unreadable.
     */
    private static final String XML_NAME_NEW_TOKEN = "xml_name_new_token";
    private static final String XML_NAME_KEY_NEW_TOKEN = "xml_name_key_new_token";

    private static final String ENCRYPTED_SP_TOKEN = "encrypted_token";
    private static final String KEY_TOKEN = "key_token";
    private static final String KEY_TOKEN_MIGRATED = "key_token_migrated";

    private static final String XML_NAME_FIAT_LIST = "xml_name_fiat_list";
    private static final String XML_KEY_FIAT_LIST = "xml_key_fiat_list";
    private static final String XML_NAME_USER = "xml_name_user";
    private static final String XML_KEY_USER = "xml_key_uer";

    /**
     * Shared by all token methods; volatile so that the double-checked creation below hands a
     * fully built instance to other threads.
     */
    private static volatile SharedPreferences sEncryptedTokenSP;

    /**
     * Lazily creates the encrypted token store; falls back to the plain legacy
     * preferences file if encryption is unavailable.
     */
    private static SharedPreferences getEncryptedTokenSp(Context context) {
        if (sEncryptedTokenSP == null) {
            synchronized (UserSpUtil.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a store.
                if (sEncryptedTokenSP == null) {
                    try {
                        String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
                        sEncryptedTokenSP = EncryptedSharedPreferences.create(
                                ENCRYPTED_SP_TOKEN,
                                masterKeyAlias,
                                context.getApplicationContext(),
                                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                    } catch (Exception e) {
                        Log.e(TAG, "EncryptedSharedPreferences 创建失败，Token 回退到普通存储", e);
                        // On this fallback the token store is the same file as the legacy token
                        // file, so later writes under KEY_TOKEN sit beside the legacy key.
                        sEncryptedTokenSP = context.getApplicationContext()
                                .getSharedPreferences(XML_NAME_NEW_TOKEN, Context.MODE_PRIVATE);
                    }
                }
            }
        }
        return sEncryptedTokenSP;
    }

    public static void migrateIfNeeded(Context context) {
        SharedPreferences encryptedSp = getEncryptedTokenSp(context);
        // The flag lives in the token store itself, so once set, every later call returns here
        // without touching the legacy file.
        if (encryptedSp.getBoolean(KEY_TOKEN_MIGRATED, false)) {
            return;
        }
        SharedPreferences oldSp = context.getSharedPreferences(XML_NAME_NEW_TOKEN, Context.MODE_PRIVATE);
        String legacyToken = oldSp.getString(XML_NAME_KEY_NEW_TOKEN, "");
        if (!TextUtils.isEmpty(legacyToken)) {
            // commit writes synchronously, so the plain copy is removed only once the token is on
            // disk in the token store; an empty legacy token copies nothing but still sets the
            // flag.
            if (encryptedSp.edit().putString(KEY_TOKEN, legacyToken).commit()) {
                oldSp.edit().remove(XML_NAME_KEY_NEW_TOKEN).apply();
            }
        }
        encryptedSp.edit().putBoolean(KEY_TOKEN_MIGRATED, true).apply();
    }

    public static void saveNewToken(Context context, UserConstentParam bean) {
        if (bean == null) {
            return;
        }
        Gson gson = new Gson();
        String userJson = gson.toJson(bean);
        // commit writes synchronously, so the token is on disk when this returns.
        getEncryptedTokenSp(context).edit().putString(KEY_TOKEN, userJson).commit();
    }

    public static UserConstentParam getUserConstentParam(Context context) {
        // Lookup order: the encrypted store first, then the legacy file, which covers a token
        // saved before migrateIfNeeded has run.
        String data = getEncryptedTokenSp(context).getString(KEY_TOKEN, "");
        if (TextUtils.isEmpty(data)) {
            SharedPreferences legacySp = context.getSharedPreferences(XML_NAME_NEW_TOKEN, Context.MODE_PRIVATE);
            data = legacySp.getString(XML_NAME_KEY_NEW_TOKEN, "");
        }
        if (TextUtils.isEmpty(data)) {
            return null;
        } else {
            Gson gson = new Gson();
            return gson.fromJson(data, UserConstentParam.class);
        }
    }

    public static void clearUserConstentParam(Context context) {
        // Clearing also removes the migrated flag. The legacy file is cleared as well, so a later
        // migration run finds nothing to copy.
        getEncryptedTokenSp(context).edit().clear().commit();
        context.getSharedPreferences(XML_NAME_NEW_TOKEN, Context.MODE_PRIVATE)
                .edit().clear().commit();
    }

    public static void saveFiaCoinList(Context context, List<FiatCoinBean> list) {
        // A null or empty list is ignored, which leaves any previously saved list in place.
        if (list != null && list.size() > 0) {
            Gson gson = new Gson();
            String userJson = gson.toJson(list);
            SharedPreferences preferences = context.getSharedPreferences(XML_NAME_FIAT_LIST, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(XML_KEY_FIAT_LIST, userJson).commit();
        }
    }

    public static List<FiatCoinBean> getFiatList(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(XML_NAME_FIAT_LIST, Context.MODE_PRIVATE);
        String userJson = preferences.getString(XML_KEY_FIAT_LIST, "");
        if (TextUtils.isEmpty(userJson)) {
            return null;
        } else {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // FiatCoinBean objects rather than maps.
            return gson.fromJson(userJson, new TypeToken<List<FiatCoinBean>>() {
            }.getType());
        }
    }

    public static void clearFiatList(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(XML_NAME_FIAT_LIST, Context.MODE_PRIVATE);
        preferences.edit().clear().commit();
    }

    public static void saveUser(Context context, UserBean bean) {
        // A null user is ignored, and the stored profile stays unchanged.
        if (bean == null) {
            return;
        }
        Gson gson = new Gson();
        String userJson = gson.toJson(bean);
        SharedPreferences preferences = context.getSharedPreferences(XML_NAME_USER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(XML_KEY_USER, userJson);
        editor.commit();
    }

    public static UserBean getUser(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(XML_NAME_USER, Context.MODE_PRIVATE);
        String userJson = preferences.getString(XML_KEY_USER, "");
        if (TextUtils.isEmpty(userJson)) {
            return null;
        } else {
            Gson gson = new Gson();
            return gson.fromJson(userJson, UserBean.class);
        }
    }

    public static void clearUser(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(XML_NAME_USER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }
}
