/*
 * Shows a bottom sheet for buying a RoaEntity. setDataSource binds the entity and attaches the
 * button handlers. onBuyClick checks the balance and the input before submitBuy, which sends the
 * request through HttpsUtils. onBuySuccess then notifies the listener and closes the sheet. At
 * level "L0" the input is shown as plain text and sent as typed; at other levels it is a hidden
 * password, encrypted with the stored "public_key".
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.exchange.probe.R;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.RSAUtil;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.baseframe.utils.ScreenUtils;
import com.mibenix.probe.data.model.roa.RoaEntity;
import com.mibenix.probe.databinding.DialogSupersBuyBinding;
import com.mibenix.probe.ui.mine.account.ForgetAssetesPswActivity;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.utils.multilanguage.I18NUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

public class SupersBuyDialog extends BaseDialog {
    private DialogSupersBuyBinding dataBinding;
    private Context mContext;
    private RoaEntity mRoaEntity;
    /**
     * The available amount taken from the entity in bindData; it stays null until an entity is
     * bound, and onBuyClick treats null as not enough.
     */
    private BigDecimal ozBalance;

    public SupersBuyDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    private void submitBuy(String password) {
        // Only non-"L0" levels encrypt the input. If encryption throws, an empty string is sent in
        // its place.
        if (!Objects.equals("L0",mRoaEntity.level)){
            try {
                password = RSAUtil.encrypt(password,PrefUtils.getString(context,"public_key",""));
            } catch (Exception e) {
                e.printStackTrace();
                password = "";
            }
        }
        // The result goes to onBuySuccess as a callback, so the sheet stays open until the request
        // answers.
        HttpsUtils.supperBuySubmit(mRoaEntity.id, password, this::onBuySuccess);
    }

    /**
     * The buy and forget handlers are attached even when the entity is null. The close handler is
     * attached earlier, in initView.
     */
    private void bindData() {
        if (mRoaEntity!=null){
            if (Objects.equals("L0",mRoaEntity.level)){
                dataBinding.rePs.setHint(R.string.roa_enter_tym);
                dataBinding.rePs.setInputType(InputType.TYPE_CLASS_TEXT);
            }else{
                dataBinding.rePs.setHint(mContext.getString(R.string.enter_assets_pw));
               dataBinding.rePs.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            dataBinding.tvName.setText(mRoaEntity.level + (I18NUtils.isChinese(mContext) ? mRoaEntity.zhName : mRoaEntity.enName));
            dataBinding.tvNums.setText(mRoaEntity.getPrice().stripTrailingZeros().toPlainString() +" OZ");
            // The shown balance is cut to 8 decimals without rounding up, then trailing zeros are
            // removed. For example, 1.234567891 shows as "1.23456789 OZ".
            dataBinding.tvAvailable.setText(mRoaEntity.getAvailable().setScale(8,RoundingMode.DOWN).stripTrailingZeros().toPlainString() +" OZ");
            ozBalance = mRoaEntity.getAvailable();
        }
        dataBinding.rtSure.setOnClickListener(this::onBuyClick);
        dataBinding.tvFogetPsw.setOnClickListener(this::onForgetPswClick);
    }

    /**
     * Only a non-empty response counts as success. An empty one leaves the sheet open and does not
     * call the listener.
     */
    private void onBuySuccess(String result) {
        if (!TextUtils.isEmpty(result)){
            if (clickListener != null) {
                clickListener.onConfirmClick();
            }
            dismiss();
        }

    }

    /**
     * The balance is checked before the input, so a user without enough balance sees that toast
     * even with an empty field.
     */
    private void onBuyClick(View view) {
        String password = dataBinding.rePs.getText().toString().trim();
        if (ozBalance == null){
            SZToastUtils.showToast(mContext.getString(R.string.avalible_not_enought));
            return;
        }
        // Only a balance below the price is refused; a balance equal to the price goes through.
        if (ozBalance.compareTo(mRoaEntity.getPrice()) == -1){
            SZToastUtils.showToast(mContext.getString(R.string.avalible_not_enought));
            return;
        }
        if (TextUtils.isEmpty(password)){
            SZToastUtils.showToast(mContext.getString(R.string.enter_yout_pw));
            return;
        }
        submitBuy(password);
    }

    /**
     * Opens the screen for resetting the password and closes this sheet.
     */
    private void onForgetPswClick(View view) {
        context.startActivity(new Intent(context, ForgetAssetesPswActivity.class));
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void initView()
    {
        getWindow().setGravity(Gravity.BOTTOM);
        // The binding is inflated here, before setDataSource, so bindData can safely use
        // dataBinding.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.dialog_supers_buy,null,false);
        this.setContentView(dataBinding.getRoot());
        final WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width  = (int) (ScreenUtils.getScreenWidth(mContext)*1.0); // 设置宽度
        this.getWindow().setAttributes(params);
        dataBinding.imClose.setOnClickListener(this::onCloseClick);
    }


    /**
     * Returns this so calls can be chained; each call rebinds the texts and replaces ozBalance.
     */
    public SupersBuyDialog setDataSource(RoaEntity entity) {
        this.mRoaEntity = entity;
        bindData();
        return this;
    }


    public interface OnCommonDialogClickListener {
        void onConfirmClick();
    }

    OnCommonDialogClickListener clickListener;

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.clickListener = listener;
    }

}
