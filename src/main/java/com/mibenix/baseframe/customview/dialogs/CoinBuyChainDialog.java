/*
 * Shows a full-width sheet anchored to the bottom of the screen, with two chain options and a
 * close icon. The constructor only stores the context. The window is positioned, the layout set
 * and the views wired in onCreate, and initView runs after setContentView there. A single onClick
 * dispatches by view id: ll_erc reports 2 and ll_omni reports 1, both then dismiss, and the close
 * icon only dismisses.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.exchange.probe.R;
import com.mibenix.baseframe.utils.ScreenUtils;

public class CoinBuyChainDialog extends BaseDialog implements View.OnClickListener {
    OnCommonDialogClickListener clickListener;
    private LinearLayout llERC;
    private LinearLayout llOMNI;
    private ImageView tvClose;
    private Context mContext;

    public CoinBuyChainDialog(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Relies on setContentView having run already; before that, findViewById returns null and the
     * listener setup would fail.
     */
    public void initView() {
        llERC = (LinearLayout) findViewById(R.id.ll_erc);
        llOMNI = (LinearLayout) findViewById(R.id.ll_omni);
        tvClose = (ImageView) findViewById(R.id.tv_close);
        llERC.setOnClickListener(this);
        llOMNI.setOnClickListener(this);
        setCanceledOnTouchOutside(true);
        tvClose.setOnClickListener(this);
    }

    @Override public void onClick(View v) {
        // Clicks from any other view id fall to default and are ignored.
        switch (v.getId()) {
            case R.id.ll_erc:
                if (clickListener != null) {
                    clickListener.onConfirmClick(2);
                }
                dismiss();
                break;
            case R.id.ll_omni:
                if (clickListener != null) {
                    clickListener.onConfirmClick(1);
                }
                dismiss();
                break;
            case R.id.tv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Anchors the window to the bottom of the screen and applies DialogAnimationStyle before
        // the content is set.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimationStyle);
        setContentView(R.layout.coin_buy_select_dialog);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Multiplying by 1 keeps the full screen width, and the cast truncates it to an int.
        lp.width = ScreenUtils.getScreenWidth(mContext) * 1;//宽度充满全屏
        getWindow().setAttributes(lp);

        initView();
    }

    public interface OnCommonDialogClickListener {
        /**
         * coinId is 2 for the ll_erc row and 1 for the ll_omni row.
         */
        void onConfirmClick(int coinId);
    }

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.clickListener = listener;
    }
}
