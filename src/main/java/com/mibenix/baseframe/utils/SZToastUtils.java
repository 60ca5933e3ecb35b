/*
 * Static helpers that show toast messages. Most pass the text or resource id to ToastUtils;
 * showToastLong instead reuses one platform Toast kept in a static field.
 */
package com.mibenix.baseframe.utils;

import android.content.Context;
import android.widget.Toast;

import com.hjq.toast.ToastUtils;

/**
 * Toast统一管理类
 */
public class SZToastUtils {

    /**
     * Created once from the application context, so it holds no Activity; showToastLong reuses it
     * on every call.
     */
    private static Toast mToast;

    /**
     * Throwing here blocks creating an instance, even through reflection.
     */
    private SZToastUtils()
    {
        throw new AssertionError();
    }

    /**
     * The context argument is ignored; ToastUtils shows the message on its own.
     */
    public static void showToast(Context mContext, String message) {
         ToastUtils.show(message);
    }



    public static void showToastLong(Context mContext, String message) {
        // The first call creates the Toast, and later calls only change its text and duration, so
        // repeated calls keep one Toast object.
        if (mToast == null) {
            mToast = Toast.makeText(mContext.getApplicationContext(), message, Toast.LENGTH_LONG);
        } else {
            mToast.setText(message);
            mToast.setDuration(Toast.LENGTH_LONG);
        }
        mToast.show();
    }



    public static void showToast(Context context, int resId) {
        ToastUtils.show(resId);

    }
  public static void showToast(int resId) {
        ToastUtils.show(resId);

    }




    public static void showToast(String text) {
        ToastUtils.show(text);
    }

}
