/*
 * Shows a bottom-anchored, full-width dialog with one row per payment type found in the list given
 * to setList, and reports the tapped row through OnCommonDialogClickListener. The constructor runs
 * initView first, so the views exist before any setter is called. setList stores mList, picks the
 * title text and reveals the rows whose pay type appears in that list. setBuyList may supply
 * buyList; when it is non-empty, it replaces mList for the lookup on tap. Every tap on a row looks
 * up a PayforTypeBean by type 1, 2, 3 or 6, hands it to the listener, and then dismisses the
 * dialog whatever the lookup found.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.exchange.probe.R;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.baseframe.utils.ScreenUtils;
import com.mibenix.probe.data.model.PayforTypeBean;

import java.util.ArrayList;
import java.util.List;

public class SellSelectAddrssDialog extends BaseDialog implements View.OnClickListener {

    /**
     * May stay null: row taps then report nothing but still dismiss the dialog.
     */
    OnCommonDialogClickListener listener;

    private LinearLayout llYl;
    private LinearLayout llPp;
    private LinearLayout llAlipay;
    private LinearLayout llWechat;
    private ImageView tvClose;
    /**
     * Filled by setList. It decides which rows become visible, and it serves the tap lookup while
     * buyList is empty.
     */
    private List<PayforTypeBean> mList = new ArrayList<>();
    /**
     * Starts empty, so taps use mList until setBuyList hands in a non-empty list.
     */
    private List<PayforTypeBean> buyList = new ArrayList<>();
    private TextView tvType;
    private Context mContext;

    public SellSelectAddrssDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }


    /**
     * Linear scan that returns the first bean whose pay type equals type, or null when the list is
     * empty or has no match. With duplicates the earliest wins: for types [2, 1, 1], asking for 1
     * returns the element at index 1.
     */
    private PayforTypeBean findPayType(int type) {
        PayforTypeBean payforTypeBean = null;
        if (mList.size() == 0) {
            return null;
        }
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getPayType() == type) {
                payforTypeBean = mList.get(i);
                break;
            }
        }
        return payforTypeBean;
    }

    /**
     * Only ever sets rows to VISIBLE and never hides them, so a row revealed by an earlier setList
     * stays shown after a later call with a shorter list. Types other than 1, 2, 3 and 6 reveal
     * nothing. For example, types [1, 6] show llAlipay and llPp and leave the other rows as the
     * layout defines them.
     */
    private void updatePayTypeVisibility() {
        for (int key = 0; key < mList.size(); key++) {
            PayforTypeBean payType = mList.get(key);
            if (payType.getPayType() == 1) {
                llAlipay.setVisibility(View.VISIBLE);
            }

            if (payType.getPayType() == 2) {
                llWechat.setVisibility(View.VISIBLE);
            }

            if (payType.getPayType() == 3) {
                llYl.setVisibility(View.VISIBLE);
            }

            if (payType.getPayType() == 6) {
                llPp.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Same first-match scan as findPayType, run over buyList instead of mList.
     */
    private PayforTypeBean findBuyPayType(int type) {
        PayforTypeBean payforTypeBean = null;
        if (buyList.size() == 0) {
            return null;
        }
        for (int i = 0; i < buyList.size(); i++) {
            if (buyList.get(i).getPayType() == type) {
                payforTypeBean = buyList.get(i);
                break;
            }
        }
        return payforTypeBean;
    }

    public void initView() {
        Window window = SellSelectAddrssDialog.this.getWindow();
        window.setGravity(Gravity.BOTTOM);//底部显示
        window.setWindowAnimations(R.style.DialogAnimationStyle); //添加动画
        // The content view must be set before the findViewById calls below, or they would return
        // null.
        setContentView(R.layout.sell_fiat_type_dialog);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Multiplying by 1.0 keeps the full screen width, so the dialog spans edge to edge.
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 1.0);
        getWindow().setAttributes(lp);
        llYl = findViewById(R.id.ll_yh);
        llAlipay = findViewById(R.id.ll_zfb);
        llWechat = findViewById(R.id.ll_wx);
        tvClose = findViewById(R.id.im_close);
        llPp = findViewById(R.id.ll_pp);
        tvType = findViewById(R.id.tv_type);
        // A touch outside the dialog cancels it, just as the close icon does.
        setCanceledOnTouchOutside(true);

        tvClose.setOnClickListener(this);
        llYl.setOnClickListener(this);
        llAlipay.setOnClickListener(this);
        llWechat.setOnClickListener(this);
        llPp.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The four row cases differ only in the pay type they look up: ll_zfb 1, ll_wx 2, ll_yh 3,
        // ll_pp 6.
        switch (v.getId()) {
            case R.id.im_close:
                dismiss();
                break;
            case R.id.ll_zfb:
                if (listener != null) {
                    // When buyList is non-empty, a type missing from it shows the not_support_type
                    // toast. The dialog still closes on the line after this block.
                    if (buyList.size() > 0) {//买的支付方式
                        PayforTypeBean payforTypeBean = findBuyPayType(1);
                        if (payforTypeBean != null) {
                            listener.onConfirmClick(payforTypeBean);
                        } else {
                            SZToastUtils.showToast(mContext.getString(R.string.not_support_type));
                        }
                    } else {
                        // Without buyList, a type missing from mList is ignored silently, with no
                        // toast.
                        PayforTypeBean payforTypeBean = findPayType(1);
                        if (payforTypeBean != null) {
                            listener.onConfirmClick(payforTypeBean);
                        }
                    }
                }
                // Runs whether or not a listener is set or a bean was found.
                dismiss();
                break;
            case R.id.ll_wx:
                if (listener != null) {
                    if (buyList.size() > 0) {//买的支付方式
                        PayforTypeBean payforTypeBean = findBuyPayType(2);
                        if (payforTypeBean != null) {
                            listener.onConfirmClick(payforTypeBean);
                        } else {
                            SZToastUtils.showToast(mContext.getString(R.string.not_support_type));
                        }
                    } else {
                        PayforTypeBean payforTypeBean = findPayType(2);
                        if (payforTypeBean != null) {
                            listener.onConfirmClick(payforTypeBean);
                        }
                    }
                }
                dismiss();
                break;
            case R.id.ll_yh:
                if (listener != null) {
                    if (buyList.size() > 0) {//买的支付方式
                        PayforTypeBean payforTypeBean = findBuyPayType(3);
                        if (payforTypeBean != null) {
                            listener.onConfirmClick(payforTypeBean);
                        } else {
                            SZToastUtils.showToast(mContext.getString(R.string.not_support_type));
                        }
                    } else {
                        PayforTypeBean payforTypeBean = findPayType(3);
                        if (payforTypeBean != null) {
                            listener.onConfirmClick(payforTypeBean);
                        }
                    }
                }
                dismiss();
                break;
            case R.id.ll_pp:
                if (listener != null) {
                    if (buyList.size() > 0) {//买的支付方式
                        PayforTypeBean payforTypeBean = findBuyPayType(6);
                        if (payforTypeBean != null) {
                            listener.onConfirmClick(payforTypeBean);
                        } else {
                            SZToastUtils.showToast(mContext.getString(R.string.not_support_type));
                        }
                    } else {
                        PayforTypeBean payforTypeBean = findPayType(6);
                        if (payforTypeBean != null) {
                            listener.onConfirmClick(payforTypeBean);
                        }
                    }
                }
                dismiss();
                break;
        }
    }

    /**
     * Stores the caller's list reference and does not touch row visibility. A null list would
     * throw at the size() check on the next row tap.
     */
    public void setBuyList(List<PayforTypeBean> buyList) {
        this.buyList = buyList;
    }

    /**
     * A type of 0 selects the choose_paymethod title; any other value selects select_mothod. The
     * list reference is kept as given, and a null list throws inside updatePayTypeVisibility.
     */
    public void setList(List<PayforTypeBean> list, int type) {
        mList = list;
        if (type == 0) {
            tvType.setText(mContext.getString(R.string.choose_paymethod));
        } else {
            tvType.setText(mContext.getString(R.string.select_mothod));
        }

        updatePayTypeVisibility();
    }

    public interface OnCommonDialogClickListener {
        void onConfirmClick(PayforTypeBean item);
    }

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.listener = listener;
    }
}
