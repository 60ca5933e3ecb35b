/*
 * Lets the user pick a document with the system picker and hands it on as a local file: the
 * picked content is copied into the app's cache under its display name, so callers can upload it
 * by path.
 */
package com.mibenix.probe.utils;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DocumentPickerUtil {
    /**
     * Request code that onActivityResult uses to tell the picker's result from others; the hosting
     * activity must pass its own onActivityResult calls on to this object, or picks are never
     * delivered.
     */
    private static final int REQUEST_PICK_DOCUMENT = 0x5d0c;

    private final Activity mActivity;
    /**
     * May stay null: pickDocument then drops launch errors, and onActivityResult returns early, so
     * nothing is copied.
     */
    private OnFilePickedListener mListener;

    public interface OnFilePickedListener {
        void onFilePicked(@NonNull Uri uriPath, @NonNull String displayName, @NonNull String filePath);

        void onError(String error);
    }

    public DocumentPickerUtil(Activity activity) {
        this.mActivity = activity;
    }

    public void setOnFilePickedListener(OnFilePickedListener listener) {
        this.mListener = listener;
    }

    public void pickDocument() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        try {
            // A launch failure, such as no app handling ACTION_OPEN_DOCUMENT, goes to onError;
            // String.valueOf turns a null message into the text "null", so onError never receives
            // null.
            mActivity.startActivityForResult(intent, REQUEST_PICK_DOCUMENT);
        } catch (Exception e) {
            if (mListener != null) {
                mListener.onError(String.valueOf(e.getMessage()));
            }
        }
    }

    /** Handles only the picker's own request; other results are left alone. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks, other request codes, an empty result or no listener all return before
        // any file is touched.
        if (requestCode != REQUEST_PICK_DOCUMENT || resultCode != Activity.RESULT_OK
                || data == null || data.getData() == null || mListener == null) {
            return;
        }
        Uri uri = data.getData();
        String displayName = queryDisplayName(uri);
        // Picks sharing a display name go to the same cache path, and FileOutputStream replaces
        // the earlier copy.
        File target = new File(mActivity.getCacheDir(), displayName);
        try (InputStream in = mActivity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            // openInputStream can return null, and this turns that into an IOException so it takes
            // the same onError path as a failed read.
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KiB chunks and writes only the bytes actually read, so a short last
            // chunk adds no stale bytes.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            mListener.onError(String.valueOf(e.getMessage()));
            // Returns so onFilePicked is never called with a partial copy.
            return;
        }
        // Runs after try-with-resources has closed both streams, so the file at this path is
        // complete.
        mListener.onFilePicked(uri, displayName, target.getAbsolutePath());
    }

    private String queryDisplayName(Uri uri) {
        try (Cursor cursor = mActivity.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                // getName keeps only the last path segment, so "a/b.pdf" becomes "b.pdf" and the
                // copy stays directly in the cache directory.
                return new File(cursor.getString(0)).getName();
            }
        }
        String last = uri.getLastPathSegment();
        // Used when the provider gives no display name; "document" is the name when the URI has no
        // path segment either.
        return last == null ? "document" : new File(last).getName();
    }
}
