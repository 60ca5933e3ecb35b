/*
 * Stand-in for the ZbPermission runtime-permission helper: request calls permissionSuccess at
 * once when every permission is already held; otherwise it asks for them through a headless
 * Fragment of the host activity and calls permissionSuccess or permissionFail with the request
 * code once the user has answered. onRequestPermissionsResult takes answers that a host forwards
 * itself.
 */
package com.unistrong.yang.zb_permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class ZbPermission {
    private static final String TAG = "ZbPermission";
    /** Callbacks waiting for the user's answer, by request code. */
    private static final SparseArray<ZbPermissionCallback> PENDING = new SparseArray<>();

    public interface ZbPermissionCallback {
        void permissionSuccess(int requestCode);

        void permissionFail(int requestCode);
    }

    private final FragmentActivity activity;
    private int requestCode;
    private String[] permissions = new String[0];

    private ZbPermission(FragmentActivity activity) {
        this.activity = activity;
    }

    public static ZbPermission with(FragmentActivity activity) {
        return new ZbPermission(activity);
    }

    public static ZbPermission with(Fragment fragment) {
        return new ZbPermission(fragment.requireActivity());
    }

    public ZbPermission addRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public ZbPermission permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request(ZbPermissionCallback callback) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            callback.permissionSuccess(requestCode);
            return;
        }
        PENDING.put(requestCode, callback);
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment asker = fm.findFragmentByTag(TAG);
        if (asker == null) {
            asker = new ResultFragment();
            fm.beginTransaction().add(asker, TAG).commitNowAllowingStateLoss();
        }
        asker.requestPermissions(permissions, requestCode);
    }

    /** Calls back the request waiting under this code: success only when all were granted. */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        ZbPermissionCallback callback = PENDING.get(requestCode);
        if (callback == null) {
            return;
        }
        PENDING.remove(requestCode);
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                callback.permissionFail(requestCode);
                return;
            }
        }
        if (grantResults.length > 0) {
            callback.permissionSuccess(requestCode);
        } else {
            callback.permissionFail(requestCode);
        }
    }

    /** Receives the answers to the requests that ZbPermission makes for its host activity. */
    public static class ResultFragment extends Fragment {
        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            ZbPermission.onRequestPermissionsResult(getActivity(), requestCode, permissions, grantResults);
        }
    }
}
