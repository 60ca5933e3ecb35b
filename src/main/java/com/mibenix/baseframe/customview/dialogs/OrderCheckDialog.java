/*
 * Shows a bottom-anchored, full-width confirmation sheet that summarises one buy or sell order
 * from a CheckResultEntity. The constructor inflates the layout and looks up every view.
 * setCheckResultEntity then stores the entity and fills the labels through bindData, so it must
 * run after construction for real values to appear. The confirm button only forwards to the
 * listener given to setOnCommonDialogClickListener. The cancel button dismisses the sheet, and so
 * does a tap outside it.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.exchange.probe.R;
import com.flyco.roundview.RoundTextView;
import com.mibenix.baseframe.utils.ScreenUtils;
import com.mibenix.probe.data.model.CheckResultEntity;

public class OrderCheckDialog extends BaseDialog implements View.OnClickListener {

    private Context mContext;
    private TextView tvTitle,tvPayforType, tvCoinType,tvUnit,tvNums,tvMoneyType,tvMoney,
            tvCoinName,tvSure, tvGetType;
    private RoundTextView rtCancel;
    private ImageView tvClose;

    /**
     * Order summary the labels are filled from. It is null until setCheckResultEntity runs, and
     * bindData reads it without a null check, so a null entity cannot be bound.
     */
    private CheckResultEntity mCheckResultEntity;


    public OrderCheckDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    /**
     * Fills the labels in two independent passes. payforType picks the payment-method label, and
     * type picks the buy or sell wording. Quantity and coin name are filled in every case.
     */
    private void bindData(){
        // Each recognised payforType (3, 1, 2, 6 or 8) sets three views: the method name, the rate
        // line built as exchange + priceCoin + "/" + coinName, and the money text. Any other value
        // leaves those three views untouched, so they keep the text from an earlier bind.
        if(mCheckResultEntity.getPayforType()==3){
            tvPayforType.setText(mContext.getString(R.string.bank_card));
            tvUnit.setText(mCheckResultEntity.getExchange()+mCheckResultEntity.getPriceCoin()+"/"+mCheckResultEntity.getCoinName());
            tvMoney.setText(mCheckResultEntity.getMoney());
        }else if(mCheckResultEntity.getPayforType()==1){
            tvPayforType.setText(mContext.getString(R.string.alipay));
            tvUnit.setText(mCheckResultEntity.getExchange()+mCheckResultEntity.getPriceCoin()+"/"+mCheckResultEntity.getCoinName());
            tvMoney.setText(mCheckResultEntity.getMoney());
        }else if(mCheckResultEntity.getPayforType()==2){
            tvPayforType.setText(mContext.getString(R.string.wechat));
            tvUnit.setText(mCheckResultEntity.getExchange()+mCheckResultEntity.getPriceCoin()+"/"+mCheckResultEntity.getCoinName());
            tvMoney.setText(mCheckResultEntity.getMoney());
        }else if(mCheckResultEntity.getPayforType()==6){
            // Type 6 shows a literal name rather than a string resource, so this label is not
            // localised along with the others.
            tvPayforType.setText("Paypal");
            if("EURC".equals(mCheckResultEntity.getCoinName())){
                tvUnit.setText(mCheckResultEntity.getExchange()+mCheckResultEntity.getPriceCoin()+"/"+mCheckResultEntity.getCoinName());
                tvMoney.setText(mCheckResultEntity.getMoney());
            }else{
                tvUnit.setText(mCheckResultEntity.getExchange()+mCheckResultEntity.getPriceCoin()+"/"+mCheckResultEntity.getCoinName());
                tvMoney.setText(mCheckResultEntity.getMoney());
            }
        }else if(mCheckResultEntity.getPayforType()==8){
            tvPayforType.setText(mContext.getString(R.string.wallet_type));
            tvUnit.setText(mCheckResultEntity.getExchange()+mCheckResultEntity.getPriceCoin()+"/"+mCheckResultEntity.getCoinName());
            tvMoney.setText(mCheckResultEntity.getMoney());
        }

        // Only type 1 gets the buy wording for the title, coin, method and amount labels. Every
        // other value, including 0, falls into the sell wording.
        if(mCheckResultEntity.getType()==1){
            tvCoinType.setText(mContext.getString(R.string.buy_currency));
            tvTitle.setText(mContext.getString(R.string.confirm_purchase));
            tvGetType.setText(mContext.getString(R.string.sk_mothod));
            tvMoneyType.setText(mContext.getString(R.string.real_payment));
        }else{
            tvCoinType.setText(mContext.getString(R.string.sell_currency));
            tvTitle.setText(mContext.getString(R.string.comfirm_sell));
            tvGetType.setText(mContext.getString(R.string.payment_method));
            tvMoneyType.setText(mContext.getString(R.string.paid_in));
        }

        // Quantity is shown with the coin name after a single space; for example, a quantity of
        // 2.5 with coin EURC displays "2.5 EURC".
        tvNums.setText(mCheckResultEntity.getNums()+" "+mCheckResultEntity.getCoinName());
        tvCoinName.setText(mCheckResultEntity.getCoinName());
    }

    /**
     * Runs from the constructor, so every view field is set once construction finishes.
     * setContentView must come before the findViewById calls, because those look in the content
     * just set.
     */
    public void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimationStyle);

        setContentView(R.layout.order_check_dialog);

        // Widens the window to the full screen width; the factor 1.0 keeps it at 100%. The changed
        // layout parameters take effect only when they are written back through setAttributes.
        WindowManager.LayoutParams lay = getWindow().getAttributes();
        lay.width = (int) (ScreenUtils.getScreenWidth(context) * 1.0);
        getWindow().setAttributes(lay);

        tvTitle = findViewById(R.id.tv_title);
        tvPayforType = findViewById(R.id.tv_payfor_type);
        tvCoinType = findViewById(R.id.tv_coin_type);
        tvUnit = findViewById(R.id.tv_unit);
        tvNums = findViewById(R.id.tv_nums);
        tvMoneyType = findViewById(R.id.tv_money_type);
        tvMoney = findViewById(R.id.tv_money);
        tvSure = findViewById(R.id.tv_sure);
        tvGetType = findViewById(R.id.tv_get_type);
        tvCoinName = findViewById(R.id.tv_coin_name);
        rtCancel = findViewById(R.id.rt_cancel);
        tvClose = findViewById(R.id.im_close);

        // A tap outside the sheet cancels it, in addition to the cancel button.
        setCanceledOnTouchOutside(true);

        rtCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        tvClose.setOnClickListener(this);
    }

    public interface OnCommonDialogClickListener {

        void onConfirmClick();
    }

    OnCommonDialogClickListener commonClickListener;

    /**
     * Confirm does not dismiss the dialog, which leaves closing it to the listener. With no
     * listener set, a tap on confirm has no effect.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rt_cancel:
            case R.id.im_close:
                dismiss();
                break;
            case R.id.tv_sure:
                if (commonClickListener != null) {
                    commonClickListener.onConfirmClick();
                }
                break;
        }
    }

    /**
     * Binds straight away, so calling this again with another entity refreshes the visible labels
     * in place.
     */
    public void setCheckResultEntity(CheckResultEntity checkResultEntity){
        mCheckResultEntity = checkResultEntity;
        bindData();
    }

    /**
     * 点击确认的监听
     */
    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.commonClickListener = listener;
    }
}
