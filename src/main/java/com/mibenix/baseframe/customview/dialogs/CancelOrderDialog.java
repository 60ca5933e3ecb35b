/*
 * Confirmation dialog for cancelling or releasing an order, where the user must tick an
 * acknowledgement icon before confirming. isSelect tracks the tick and is toggled by tapping the
 * icon. paidOrder, set through setPaidOrder, chooses both the texts shown and the warning toast
 * that appears when confirm is tapped without the tick. Confirming with the tick set calls the
 * listener but does not dismiss; the dismiss button or a touch outside closes the dialog.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.exchange.probe.R;
import com.hjq.toast.ToastUtils;

public class CancelOrderDialog extends BaseDialog implements View.OnClickListener{
  OnCommonDialogClickListener clickListener;
  private TextView tvDiss;
  private TextView tvSure;
  private ImageView mImageView;
  /**
   * Starts false, so every new dialog must be ticked before confirm takes effect.
   */
  private boolean isSelect = false;
  private Context mContext;
  /**
   * 0 selects the cancel wording and any positive value the release wording; the value stays until
   * setPaidOrder is called again.
   */
  private int paidOrder = 0;
  private TextView tvTip;
  private TextView tvTitle;
  private TextView tvPaytip;
  public CancelOrderDialog(Context context) {
    super(context);
    mContext = context;
    initView();
  }



  @Override public void onClick(View v) {

  }

  public void initView() {

    setContentView(R.layout.cancel_item_dialog);
    tvDiss = (TextView) findViewById(R.id.tv_diss);
    tvSure = (TextView) findViewById(R.id.tv_sure);
    tvPaytip = (TextView) findViewById(R.id.tv_pay_tip);
    tvTitle = (TextView) findViewById(R.id.tv_title);
    tvTip = (TextView) findViewById(R.id.tv_tip);
    mImageView = (ImageView) findViewById(R.id.im_tishi);

    tvDiss.setOnClickListener(this::onDismissClicked);
    mImageView.setOnClickListener(this::toggleSelect);
    tvSure.setOnClickListener(this::onSureClicked);
    setCanceledOnTouchOutside(true);
  }

  private void onDismissClicked(View view) {
    dismiss();
  }

  /**
   * Changes the icon background together with the flag, so the picture always matches isSelect.
   */
  private void toggleSelect(View view) {
    if (!isSelect) {
      isSelect = true;
      mImageView.setBackgroundResource(R.mipmap.icon_tishi_select);
    } else {
      mImageView.setBackgroundResource(R.mipmap.icon_tishi_default);
      isSelect = false;
    }
  }

  /**
   * With the icon unticked, paidOrder 0 shows the sell-payment reminder and any other value shows
   * the account-check toast; nothing else happens.
   */
  private void onSureClicked(View view) {
    if (!isSelect) {
      if (paidOrder == 0) {
        ToastUtils.show(mContext.getString(R.string.sure_pay_for_sell));
      } else {
        ToastUtils.show(R.string.check_account_zq);
      }
      return;
    }
    if (clickListener != null) {
      clickListener.onConfirmClick();
    }
  }

  public interface OnCommonDialogClickListener {
    void onConfirmClick();

    void onCancelClick();
  }

  public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
    this.clickListener = listener;
  }

  /**
   * Can be called right after construction, because initView has already found the text views.
   * Positive values hide tvTip and show the release texts; zero or negative values show the cancel
   * texts with tvTip visible.
   */
  public void setPaidOrder(int paidOrder) {
    this.paidOrder = paidOrder;
    if (paidOrder > 0) {
      tvTitle.setText(mContext.getString(R.string.comfir_release));
      tvPaytip.setText(mContext.getString(R.string.comfir_money_tip));
      tvTip.setVisibility(View.GONE);
    } else {
      tvTitle.setText(mContext.getString(R.string.cancel_deal));
      tvPaytip.setText(mContext.getString(R.string.canot_payfor));
      tvTip.setVisibility(View.VISIBLE);
    }
  }
}
