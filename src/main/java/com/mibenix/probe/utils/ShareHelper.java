/*
 * Shows a bottom share menu and, when an item is tapped, sends the share content through
 * JShareInterface to Wechat or WechatMoments, then shows a toast with the outcome. showShareDialog
 * builds the dialog, and shareAndDismiss records the chosen ShareParamBean and calls shareToThird.
 * shareListener later reads that bean and posts toast text through handler. destoryParam clears
 * handler, so share callbacks that arrive later show nothing.
 */
package com.mibenix.probe.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.LinearLayout;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.hjq.toast.ToastUtils;
import com.mibenix.baseframe.customview.sharedialog.BottomDialog;
import com.mibenix.baseframe.customview.sharedialog.Item;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.ShareParamBean;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;

import java.util.HashMap;

/**
 * 分享类
 */
public class ShareHelper {
    private Context mContext;
    private BottomDialog mBottomDialog;
    /**
     * Rebuilt on every shareToThird call; holds the title, text, url and the app logo bitmap.
     */
    private ShareParams redPaperParams;
    /**
     * Bean of the last chosen share; shareListener.onComplete reads it to decide whether to post
     * the success event.
     */
    private ShareParamBean shareResponse;
    private int shareType;

    public ShareHelper(Context context) {
        mContext = context;
    }

    /**
     * Stores the bean first, because shareListener.onComplete reads shareResponse.
     */
    private void shareAndDismiss(ShareParamBean shareParams, Item item) {
        this.shareResponse = shareParams;
        shareToThird(item, shareParams);
        mBottomDialog.dismiss();
    }

    /**
     * Removing pending messages and nulling handler makes every listener callback skip its toast
     * and event, since each callback checks handler for null. The dialog reference is dropped
     * without being dismissed.
     */
    public void destoryParam() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (mBottomDialog != null) {
            mBottomDialog = null;
        }
    }

    /**
     * 第三方分享
     */
    public void shareToThird(Item item, ShareParamBean shareParams) {
        redPaperParams = new ShareParams();
        redPaperParams.setTitle(shareParams.getTitle());
        redPaperParams.setText(shareParams.getConten());
        redPaperParams.setUrl(shareParams.getUrl());
        // Decoded from resources on every call and attached as image data.
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.app_logo_share_2);
        redPaperParams.setImageData(bitmap);
        // Only the wechat and moments menu ids share; any other id does nothing after the params
        // are built.
        switch (item.getId()) {
            case R.id.wechat:
                // Shares only when ManagerUtils.isSoftwareInstalled returns true for the package
                // checked here; otherwise a toast shows install_wx.
                if (ManagerUtils.isSoftwareInstalled(mContext, "com.tencent.mm")) {
                    redPaperParams.setShareType(3);
                    JShareInterface.share(Wechat.Name, redPaperParams, shareListener);
                    shareType = 1;
                } else {
                    ToastUtils.show(R.string.install_wx);
                }
                break;
            case R.id.moments:
                if (ManagerUtils.isSoftwareInstalled(mContext, "com.tencent.mm")) {
                    redPaperParams.setShareType(3);
                    JShareInterface.share(WechatMoments.Name, redPaperParams, shareListener);
                    shareType = 1;
                } else {
                    ToastUtils.show(R.string.install_wx);
                }
                break;
        }
    }

    /**
     * 显示分享的弹框
     */
    public void showShareDialog(final ShareParamBean shareParams) {
        // Falls back to the choose_plat string when the bean has no share title.
        String title = !TextUtils.isEmpty(shareParams.getShareTitle()) ? shareParams.getShareTitle() : mContext.getString(R.string.choose_plat);
        mBottomDialog = new BottomDialog(mContext)
                .title(title)
                .orientation(LinearLayout.HORIZONTAL)
                .inflateMenu(R.menu.menu_share, item -> shareAndDismiss(shareParams, item));
        mBottomDialog.show();
    }

    /**
     * JShare callbacks; each turns its outcome into a message for handler instead of showing a
     * toast directly.
     */
    private PlatActionListener shareListener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
            String showMsg = "share success: action=" + action;
            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.obj = mContext.getString(R.string.sharing_success);
                handler.sendMessage(msg);
                // Only beans with type 0 also post shareSuccess on LiveDataBus key
                // RAOD_SHOW_SHARESUCCESS; other types only show the toast.
                if (shareResponse.getType() == 0) {
                    LiveDataBus.get().with(LiveDataKey.RAOD_SHOW_SHARESUCCESS).postValue("shareSuccess");
                }
            }
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            String showMsg = "share onError: action=" + action + " ,error:" + errorCode + ",msg:" + error;
            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.obj = "分享失败:" + error.getMessage() + "---" + errorCode;
                handler.sendMessage(msg);
            }
        }

        @Override
        public void onCancel(Platform platform, int action) {
            String showMsg = "share onCancel: action=" + action;
            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.obj = mContext.getString(R.string.share_cancel);
                handler.sendMessage(msg);
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ToastUtils.show((String) msg.obj);
        }
    };
}
