/*
 * Runs a purchase of one RoaEntity from a bottom sheet. setDataSource binds the item and chooses
 * the input: a plain code field for level L0, or a masked asset password with a reset link. It
 * also starts fetching the user's holdings to fill ozBalance. The confirm button checks that
 * balance against the price and requires a non-empty entry. submitBuy then encrypts the entry for
 * non-L0 levels with the stored public key and posts it, and a non-empty server result notifies
 * the listener and closes the dialog. setDataSource must run before show, because the confirm and
 * reset handlers are attached there.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;

import com.exchange.probe.R;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.RSAUtil;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.baseframe.utils.ScreenUtils;
import com.mibenix.probe.data.model.roa.RoaEntity;
import com.mibenix.probe.databinding.DialogRoaBuyBinding;
import com.mibenix.probe.ui.mine.account.ForgetAssetesPswActivity;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.utils.multilanguage.I18NUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;

public class RoaBuyDialog extends BaseDialog {
    OnCommonDialogClickListener listener;
    private Context mContext;
    private DialogRoaBuyBinding dataBinding;
    private RoaEntity mRoaEntity;
    /**
     * Stays null until the holdings request answers, and confirm treats null as an insufficient
     * balance.
     */
    private BigDecimal ozBalance;


    public RoaBuyDialog(Context context) {
        super(context);
        mContext = context;
        initView();

    }


    /**
     * Only non-L0 levels encrypt the entry; if encryption throws, an empty string is sent in its
     * place.
     */
    private void submitBuy(String password) {
        if (!Objects.equals("L0", mRoaEntity.level)) {
            try {
                password = RSAUtil.encrypt(password, PrefUtils.getString(context, "public_key", ""));
            } catch (Exception e) {
                e.printStackTrace();
                password = "";
            }
        }
        HttpsUtils.buySubmit(mRoaEntity.id, password, result -> {
            onBuySuccess(result);
        });
    }

    private void loadMineList() {
        HttpsUtils.roaMineList(list -> {
            onMineListLoaded(list);
        });
    }

    /**
     * Returns this so the call can be chained with the listener setter and show.
     */
    public RoaBuyDialog setDataSource(RoaEntity item) {
        mRoaEntity = item;
        bindData();
        return this;
    }

    private void bindData() {
        if (mRoaEntity != null) {

            if (Objects.equals("L0", mRoaEntity.level)) {
                dataBinding.rePs.setHint(R.string.roa_enter_tym);
                dataBinding.rePs.setInputType(EditorInfo.TYPE_CLASS_TEXT);
                dataBinding.tvFogetPsw.setVisibility(View.GONE);
            } else {
                dataBinding.rePs.setHint(mContext.getString(R.string.enter_assets_pw));
                dataBinding.rePs.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                dataBinding.tvFogetPsw.setVisibility(View.VISIBLE);
            }
            // The level is followed by the English name unless the locale is Chinese, in which
            // case the Chinese name follows it. The price drops trailing zeros, e.g. 10.500 shows
            // as 10.5 followed by buyCoin.
            dataBinding.tvName.setText(mRoaEntity.level + (!I18NUtils.isChinese(mContext) ? mRoaEntity.enName : mRoaEntity.zhName));
            dataBinding.tvNums.setText((mRoaEntity.getPrice().stripTrailingZeros().toPlainString() + " " + mRoaEntity.buyCoin));
            loadMineList();

        }
        dataBinding.rtSure.setOnClickListener(v -> onSureClick(v));
        dataBinding.tvFogetPsw.setOnClickListener(v -> onForgetPswClick(v));

    }

    /**
     * An empty result leaves the dialog open and the listener uncalled.
     */
    private void onBuySuccess(String result) {
        if (!TextUtils.isEmpty(result)) {
            if (listener != null) {
                listener.onConfirmClick();
            }
            dismiss();
        }
    }

    /**
     * Takes the available amount of the held entity whose id matches the one being bought; an
     * empty or null list gives zero.
     */
    private void onMineListLoaded(List list) {
        if (list != null && list.size() > 0) {
            for (RoaEntity item : (List<RoaEntity>) list) {
                if (Objects.equals(item.id, mRoaEntity.id)) {
                    ozBalance = item.getAvailable();
                    break;
                }
            }

        } else {
            ozBalance = BigDecimal.ZERO;
        }
        // nothing owned of this entity yet
        if (ozBalance == null) {
            ozBalance = BigDecimal.ZERO;
        }

        // Truncates to 8 decimals and then drops zeros, e.g. 1.123456789 shows 1.12345678 and
        // 2.50000000 shows 2.5.
        dataBinding.tvAvailable.setText((ozBalance.setScale(8, RoundingMode.DOWN).stripTrailingZeros().toPlainString()) + " " + mRoaEntity.buyCoin);
    }


    /**
     * The checks run in order: balance loaded, balance at least the price, then a non-blank entry.
     * compareTo returns -1 when the balance is smaller, e.g. 5 against a price of 10. Each failure
     * shows a toast and keeps the dialog open.
     */
    private void onSureClick(View v) {
        String psw = dataBinding.rePs.getText().toString().trim();
        if (ozBalance == null) {
            SZToastUtils.showToast(mContext.getString(R.string.avalible_not_enought));
            return;
        }
        if (ozBalance.compareTo(mRoaEntity.getPrice()) == -1) {
            SZToastUtils.showToast(mContext.getString(R.string.avalible_not_enought));
            return;
        }
        if (TextUtils.isEmpty(psw)) {

            SZToastUtils.showToast(mContext.getString(R.string.enter_yout_pw));
            return;
        }
        submitBuy(psw);
    }

    private void initView() {
        Window window = getWindow();
        //底部
        window.setGravity(Gravity.BOTTOM);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_roa_buy, null, false);
        setContentView(dataBinding.getRoot());
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 1.0);
        getWindow().setAttributes(lp);

        dataBinding.imClose.setOnClickListener(v -> onCloseClick(v));
    }

    /**
     * Opens the asset password reset screen and closes this dialog.
     */
    private void onForgetPswClick(View v) {
        Intent intent = new Intent(context, ForgetAssetesPswActivity.class);
        context.startActivity(intent);
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.listener = listener;
    }

    public interface OnCommonDialogClickListener {
        void onConfirmClick();
    }
}
