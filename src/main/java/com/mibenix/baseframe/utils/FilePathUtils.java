/*
 * Turns Android content and document URIs into filesystem path strings, and formats byte counts as
 * readable sizes. getRealFilePathFromUri is the entry point. Document URIs go to
 * getDocumentFilePath, which splits the document id into a media type and a row id, then reads the
 * DATA column from the matching MediaStore table. Other URIs go to getContentFilePath, which
 * returns the URI path for file or scheme-less URIs, or, for content URIs, joins the external
 * storage root with the display name. Every method is static and no state is shared.
 */
package com.mibenix.baseframe.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Arrays;

public class FilePathUtils {


    /**
     * 根据Document类型的URI查询媒体库，返回文件路径
     */
    private static String getDocumentFilePath(Context context, Uri uri) {
        String path = DocumentsContract.getDocumentId(uri);
        // The document id is split on colons; for example "image:42" gives type "image" and id
        // "42".
        String[] split = path.split(":");
        // 去掉末尾的空段
        int index = split.length - 1;
        // Walks back past empty trailing segments; if every segment is empty, split becomes an
        // empty array and the length check below returns null.
        while (index >= 0 && split[index].isEmpty()) {
            --index;
        }
        if (index >= 0) {
            split = Arrays.copyOfRange(split, 0, index + 1);
        } else {
            split = new String[0];
        }
        for (int i = 0; i < split.length; i++) {
            String msg = "=====:" + split[i];
        }

        // Without both a type and an id there is nothing to look up.
        if (split.length < 2) {
            return null;
        }
        String type = split[0];
        String id = split[1];
        Uri rootUri = null;
        // Only the image, video and audio types map to a MediaStore table; any other type returns
        // null.
        if ("image".equals(type)) {
            rootUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if ("video".equals(type)) {
            rootUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else if ("audio".equals(type)) {
            rootUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        if (rootUri == null) {
            return null;
        }
        String filePath = null;
        final String sel = "_id=?";
        String[] selections = new String[]{id};
        // Asks the chosen table only for the DATA column of the row whose _id equals the id
        // segment; the Images DATA constant names the column shared by all three media tables.
        Cursor cursor = context.getContentResolver().query(rootUri, new String[]{MediaStore.Images.Media.DATA}, sel, selections, null);
        if (cursor != null) {

            String msg = "=====1:" + cursor.getColumnNames().length;

            // If no row matches, filePath stays null; the cursor is closed in both cases before
            // returning.
            if (cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                String msg2 = "=====3:" + column;
                if (column > -1) {
                    filePath = cursor.getString(column);
                    String msg5 = "=====4:" + cursor.getString(column);
                }
            }
            cursor.close();
        }
        return filePath;
    }

    /**
     * 根据file或content类型的URI，获取文件的路径
     */
    private static String getContentFilePath(Context context, Uri uri) {
        String scheme = uri.getScheme();
        String filePath = null;
        // A URI with no scheme is treated like a file URI, and its path component is returned as
        // is.
        if (scheme == null) filePath = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(scheme))
            filePath = uri.getPath();
        else if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(scheme)) {
            // The result is the external storage root joined with the row's DISPLAY_NAME, so
            // "photo.jpg" becomes root + "/photo.jpg" wherever the data really lives; it stays
            // null with no row, no such column, or a scheme other than file or content.
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME);
                    if (index > -1)filePath = Environment.getExternalStorageDirectory() + File.separator + cursor.getString(index);
                }
                cursor.close();
            }
        }
        return filePath;
    }

    /**
     * 通过URI获取文件路径
     */
    public static String getRealFilePathFromUri(Context context, Uri uri) {
        // A null uri returns null before DocumentsContract is consulted.
        if (null == uri) {
            return null;
        }
        boolean documentUri = DocumentsContract.isDocumentUri(context, uri);
        String msg = "=====0:" + documentUri;
        if (documentUri) {
            return getDocumentFilePath(context, uri);
        }
        return getContentFilePath(context, uri);
    }




    /**
     * 获取系统根目录的路径
     */
    public static String getInnerCachePath() {
        // Returns the absolute path of the Android system root directory from
        // Environment.getRootDirectory, not an app cache folder.
        return Environment.getRootDirectory().getAbsolutePath();
    }

    /**
     * 获取格式化后的文件存储空间大小
     */
    public static String getDataSize(long size) {
        // The "####.00" pattern always prints two decimals. For example, 1536 gives 1536/1024 =
        // 1.5, which prints as "1.50KB", and 1048576 gives "1.00MB". Sizes below 1024, zero and
        // negatives included, print the raw count, such as "0bytes". Sizes of 1099511627776 or
        // more return "size: error".
        DecimalFormat format = new DecimalFormat("####.00");
        if (size < 1024L) {
            return size + "bytes";
        }
        if (size < 1048576L) {
            return format.format(size / 1024f) + "KB";
        }
        if (size < 1073741824L) {
            return format.format(size / 1024f / 1024f) + "MB";
        }
        if (size < 1099511627776L) {
            return format.format(size / 1024f / 1024f / 1024f) + "GB";
        }
        return "size: error";
    }

}
