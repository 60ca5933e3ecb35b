/*
 * Dialog that shows an order code, with a label chosen by type, and lets the user confirm or close
 * it. initView finds the views during construction, so setCode can be called straight away.
 * Confirm only calls the listener and leaves closing to the caller, while the dismiss button or a
 * touch outside closes the dialog.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.exchange.probe.R;

public class CheckOrderDialog  extends BaseDialog implements View.OnClickListener{
  OnCommonDialogClickListener clickListener;
  private TextView tvDiss;
  private TextView tvSure;
  private TextView tvCode;
  private Context mContext;
  private TextView tvTitle;
  private TextView tvPaytip;
  public CheckOrderDialog(Context context) {
    super(context);
    mContext = context;
    initView();
  }



  @Override public void onClick(View v) {

  }

  public void initView() {
    setContentView(R.layout.check_item_dialog);
    tvDiss = (TextView) findViewById(R.id.tv_diss);
    tvSure = (TextView) findViewById(R.id.tv_sure);
    tvPaytip = (TextView) findViewById(R.id.tv_pay_tip);
    tvTitle = (TextView) findViewById(R.id.tv_title);
    tvCode = (TextView) findViewById(R.id.tv_code);

    tvDiss.setOnClickListener(this::onDismissClicked);
    tvSure.setOnClickListener(this::onConfirmClicked);
    setCanceledOnTouchOutside(true);
  }

  private void onDismissClicked(View view) {
    dismiss();
  }

  private void onConfirmClicked(View view) {
    if (clickListener != null) {
      clickListener.onConfirmClick();
    }
  }

  public interface OnCommonDialogClickListener {
    void onConfirmClick();
  }

  public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
    this.clickListener = listener;
  }

  /**
   * type 0 uses the copy_ckh_tip label and any other value uses copy_ckh_tip_1; for example, code
   * "A12" with type 0 shows the first label followed by ": A12".
   */
  public void setCode(String code, int type) {
    if (type == 0) {
      tvCode.setText(mContext.getString(R.string.copy_ckh_tip)+": "+code);
    } else {
      tvCode.setText(mContext.getString(R.string.copy_ckh_tip_1)+": "+code);
    }
  }
}
