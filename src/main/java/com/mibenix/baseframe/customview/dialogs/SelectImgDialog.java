/*
 * Wraps a BottomUpDialog built from a list of option labels and turns taps on its first two rows
 * into callbacks. Position 0 or 1 is passed to OnHanlderResultCallback.setImagePath, and other
 * rows do nothing. The wrapper never dismisses on a tap itself. show anchors the window to the
 * bottom and applies the slide animation.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;

import com.exchange.probe.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部dialog
 */

public class SelectImgDialog {

    /**
     * 相机请求码
     */
    private static final int REQUEST_CODE_CAMERA = 2;
    /**
     * 相册请求码
     */
    private static final int REQUEST_CODE_GALLERY = 1;
    private BottomUpDialog mDialog;
    /**
     * dataList
     */
    private List<String> dataList = new ArrayList<>();
    /**
     * mContext
     */
    private Context mContext;

    private OnHanlderResultCallback mOnHanlderResultCallback;


    /**
     * The list is handed to BottomUpDialog, which decides what rows appear; only its first two
     * positions produce callbacks.
     */
    public SelectImgDialog(Context context, List<String> list) {
        if (mDialog == null) {
            this.dataList = list;
            initDialog(context);
        }
    }

    /**
     * 初始化dialog
     *
     * @param context
     */
    private void initDialog(Context context) {
        mContext = context;
        mDialog = new BottomUpDialog(context, dataList);
        mDialog.setOnDialogItemClickListener(new BottomUpDialog.OnDialogItemClickListener() {
            @Override
            public void onClick(int position) {
                // The callback field is read at tap time, so setHandler may be called after
                // construction as long as it runs before the user taps.
                switch (position) {
                    case 0:

                        if (mOnHanlderResultCallback != null) {
                            mOnHanlderResultCallback.setImagePath(0);
                        }

                        break;
                    case 1:
                        if (mOnHanlderResultCallback != null) {
                            mOnHanlderResultCallback.setImagePath(1);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public void dismiss() {
        mDialog.dismiss();
    }


    public void setHandler(OnHanlderResultCallback handler) {
        this.mOnHanlderResultCallback = handler;

    }

    /**
     * Returns early if the dialog is already visible, so a second call changes nothing. The
     * gravity and animation are applied to the window after show.
     */
    public void show() {
        if (mDialog == null) {
            initDialog(mContext);
        }
        if (mDialog.isShowing()) {
            return;
        }
        mDialog.show();
        Window window = mDialog.getWindow();
        //底部
        window.setGravity(Gravity.BOTTOM);
        //添加动画
        window.setWindowAnimations(R.style.DialogAnimationStyle);
    }


    public interface OnHanlderResultCallback {
        void setImagePath(int file);
    }
}
