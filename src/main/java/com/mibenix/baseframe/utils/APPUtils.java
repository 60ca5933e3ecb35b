/*
 * Static helpers for an Android app: reading the SDK level, a device identifier and the package
 * version, comparing dotted version strings, measuring and clearing cache directories, showing
 * toasts and parsing the app's signing certificates. The methods share no state. getTotalCacheSize
 * feeds getFolderSize into getFormatSize, clearAllCache walks the same cache directories with
 * deleteDir, and getPhoneIemi gates getIMEI by SDK level. Several methods catch failures and
 * return an empty string, zero or null instead of throwing.
 */
package com.mibenix.baseframe.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.jaltanor.basic.utils.AppSigning;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.math.BigDecimal;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;

public class APPUtils {
    /**
     * True on API 23 (M) and later, the level from which Context.checkSelfPermission and runtime
     * permissions exist.
     */
    public static boolean isLargeAndroidM()
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Returns the telephony device id or an empty string, never null: a null id and any thrown
     * exception both leave the result empty. getPhoneIemi calls it only on API 23 to 28.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static final String getIMEI(Context context) {
        String imei = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
            if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {//权限检查
                String deviceId = telephonyManager.getDeviceId();
                if (deviceId != null) {
                    imei = deviceId;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            imei = "";
        }

        return imei;
    }



    /**
     * ＝＝＝＝＝＝＝＝＝＝＝＝＝＝华丽的分割线＝＝＝＝＝＝＝＝＝＝＝＝＝＝
     * 软件应用本身信息的提取
     * ＝＝＝＝＝＝＝＝＝＝＝＝＝＝华丽的分割线＝＝＝＝＝＝＝＝＝＝＝＝＝＝
     */

    public enum TYPE_VERSION {
        /**
         * Selects which PackageInfo field getAppVersionInfo returns; the version code comes back
         * as its decimal string.
         */
        TYPE_VERSION_NAME,
        TYPE_VERSION_CODE,
    }

    /**
     * 获取应用版本号信息，根据类型判断获取versionName/versionCode
     */
    public static final String getAppVersionInfo(Context context, TYPE_VERSION type)  {
        // A null context yields null for either type, the same as an unknown package.
        if (context == null)
            return null;

        context = context.getApplicationContext();
        PackageManager manager = context.getPackageManager();
        String versionName = null;
        String versionCode = null;
        try {
            // Flags 0 request only basic package info. NameNotFoundException leaves both values
            // null, so the method then returns null whatever the type.
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
            // Concatenating with "" turns the int into text, e.g. 42 becomes "42".
            versionCode = "" + info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return type == TYPE_VERSION.TYPE_VERSION_CODE ? versionCode : versionName;
    }

    /** 字符串比较大小 */
    public static boolean hasNewVersion(String currentVersion, String version) {
        if (currentVersion == null) {
            return false;
        }

        if (version == null) {
            return false;
        }
        // Dots become underscores so that split can take "_" literally; split takes a regex, in
        // which a bare "." matches any character.
        currentVersion = currentVersion.replace(".", "_");
        version = version.replace(".", "_");
        if (TextUtils.isEmpty(currentVersion) || TextUtils.isEmpty(version)) {
            return false;
        }
        String[] currversion = currentVersion.split("_");
        String[] newversion = version.split("_");
        if (currversion == null || currversion.length <= 0) {
            return false;
        }
        if (newversion == null || newversion.length <= 0) {
            return false;
        }
        try {
            int length = currversion.length;
            // Segments are compared as numbers from left to right and the first difference
            // decides. "1.2" against "1.10" gives 10 > 2, so true. A current version with fewer
            // segments counts its missing ones as 0, so "1.2" against "1.2.1" is true. Extra
            // current segments are never read, so "1.2.1" against "1.2" and equal versions both
            // fall through to false.
            for (int i = 0, count = newversion.length; i < count; i++) {
                int current = 0;
                if (length > i) {
                    current = Integer.parseInt(currversion[i]);
                }
                int newValue = Integer.parseInt(newversion[i]);
                if (newValue > current) {
                    return true;
                }
                if (newValue < current) {
                    return false;
                }
            }
        } catch (NumberFormatException e) {
            // Any non-numeric segment, such as "2-beta", makes the whole comparison false rather
            // than throwing.
            return false;
        }
        return false;
    }



    /**
     * 获取屏幕宽度
     *
     * @return 屏幕宽度（像素）
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        int screenWidth = 0;
        // On API 30 and later the current window bounds are used. If that lookup throws, it falls
        // back to the display metrics, which are also the only source on older levels.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                screenWidth = context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds().width();
            } catch (Exception e) {
                screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            }
        } else {
            screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        }
        return screenWidth;
    }


    /**
     * 获取Android设备上应用缓存的总大小
     * @param context 应用上下文
     * @return 缓存总大小 转换后的格式类型For Kbytes, Mbytes, Gbytes, Tbytes
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        // Adds the external cache only while external storage is mounted, then formats the byte
        // total; 1536 bytes comes out as "1.50K".
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }


    /**
     * 获取缓存目录文件大小
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // listFiles returns null for a non-directory or unreadable path, and a null file
            // throws at once. Both throw inside the try and are caught, so that folder contributes
            // only what was already summed. Each recursive call catches its own errors, so one
            // failing subfolder doesn't discard its siblings' sizes.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 将字节数格式化为 K/M/G/T
     */
    public static String getFormatSize(double size) {

        // Divides by 1024 at each step. 5,242,880 bytes gives 5120 kilobytes and 5 megabytes, so
        // the result is "5.00M".
        double kiloByte = size / 1024;
        double megaByte = kiloByte / 1024;
        // Anything under one megabyte, including 0 bytes, is shown in K with two decimals: 0 gives
        // "0.00K".
        if (megaByte < 1) {
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + "K";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2,
                    BigDecimal.ROUND_HALF_UP).toPlainString()
                    + "M";

        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2,
                    BigDecimal.ROUND_HALF_UP).toPlainString()
                    + "G";
        }

        // Reached only when the size is at least 1024 gigabytes.
        return new BigDecimal(teraBytes)
                .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "T";
    }

    /**
     * Resolves the string resource through the context, then shows it as a short toast.
     */
    public static void showToast(Context context, int resId) {
        showToast(context, context.getString(resId));
    }

    public static void showLongToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Posts to the UI thread, shows a long toast and cancels it after keeptime milliseconds on the
     * main looper. A keeptime shorter than the long duration therefore cuts the display short.
     */
    public static void showToastOther(Activity activity, String msg, long keeptime){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Toast toast = Toast.makeText(activity, msg, Toast.LENGTH_LONG);
                toast.show();
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable(){
                    public void run() {
                        toast.cancel();}
                }, keeptime);
            }
        });
    }

    /**
     * From API 29 this returns an empty string without touching telephony. On API 23 to 28 it
     * delegates to getIMEI, and below 23 it also returns an empty string.
     */
    public static String getPhoneIemi(Context context) {
        String ret = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ret = APPUtils.getIMEI(context);
        }
        return ret;
    }

    /**
     * 清空所有缓存
     */
    public static synchronized void clearAllCache(Context context) {
        // The class-level lock keeps two concurrent clears from walking and deleting the same
        // trees at once.
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
        //探针缓存
        String probePath = context.getFilesDir().getPath() + File.separator + "probe";
        // Also removes the "probe" folder under the internal files directory, the folder itself
        // included.
        deleteDir(new File(probePath));
    }

    /**
     * Deletes depth-first because File.delete removes only empty directories. It stops and returns
     * false at the first child that can't be deleted, leaving the remaining entries in place.
     * Plain files skip the loop and are deleted directly.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir != null && dir.delete();
    }

    /**
     * For each signing signature of this package, parses the bytes as an X.509 certificate and
     * reads its public key, algorithm and format. RSA keys also give their modulus in hex and
     * their exponent. It then asks AppSigning for the MD5, SHA1 and SHA256 strings of the
     * signature. Any exception ends the loop, so later signatures are skipped.
     */
    public static void extractPublicKey(Context context) {
        try {
            String packageName = context.getPackageName();
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            for (Signature sig : signatures) {
                ByteArrayInputStream is = new ByteArrayInputStream(sig.toByteArray());
                PublicKey publicKey = ((X509Certificate) CertificateFactory.getInstance("X.509")
                        .generateCertificate(is))
                        .getPublicKey();

                // 仅拼接公钥与签名信息，不做输出
                String publicKeyInfo = "=======PublicKey:" + publicKey.toString();
                String algorithmInfo = "=======PublicKey Algorithm:" + publicKey.getAlgorithm();
                String formatInfo = "=======PublicKey Format:" + publicKey.getFormat();

                // 如果是RSA算法，获取模数和指数
                if (publicKey instanceof RSAPublicKey) {
                    RSAPublicKey rsaPublicKey = (RSAPublicKey) publicKey;
                    String modulus = "=======RSA Modulus:" + rsaPublicKey.getModulus().toString(16);
                    String publicExponent = "=======RSA Public Exponent:" + rsaPublicKey.getPublicExponent().toString();
                }

                // The digest algorithm is passed to AppSigning by name; the same signature object
                // is used for all three calls.
                String md5 = "=======Signature MD5:" + AppSigning.getSignatureString(sig, "MD5");

                String sha1 = "=======Signature SHA1:" + AppSigning.getSignatureString(sig, "SHA1");

                String sha256 = "=======Signature SHA256:" + AppSigning.getSignatureString(sig, "SHA256");
            }
        } catch (Exception e) {
            e.printStackTrace();
            String error = "=======PublicKey extraction failed:" + e.getMessage();
        }
    }
}
