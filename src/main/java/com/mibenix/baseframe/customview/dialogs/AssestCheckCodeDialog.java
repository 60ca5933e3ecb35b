/*
 * Bottom-sheet dialog that checks an SMS code before it submits a pending fiat buy order.
 * setContent stores the transaction token that both the code request and the code check send. Only
 * a successful check calls submitBuyOrder. On success that method closes the dialog, opens the
 * payment screen and calls the listener. Every request runs on the RxJava io scheduler and
 * delivers its result on the main thread, so the view and toast updates in the callbacks happen on
 * the UI thread.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.exchange.probe.R;
import com.mibenix.baseframe.utils.CountDownTimeUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.baseframe.utils.ScreenUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.data.model.FiatOrderBean;
import com.mibenix.probe.ui.mine.order.fiatorder.FiatOrderPaymentActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

public class AssestCheckCodeDialog extends BaseDialog implements View.OnClickListener {

    private Context mContext;
    private EditText etCode;
    private TextView tvSure;
    private TextView tvGetSmscode;
    private TextView tvTitle;
    private TextView tvContent;
    private ImageView tvClose;

    OnCommonDialogClickListener listener;

    /**
     * Only setContent sets this field, and it stays null until setContent is called. The order
     * parameters take their own token from the order bean, not from this field.
     */
    private String transToken;

    public AssestCheckCodeDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    /**
     * Maps the pending order onto request parameters. transType, tradeType, payType, coinId and
     * price are always sent. A buyType of 0 sends paySum, and any other buyType sends amount
     * instead. User ids are added only when greater than zero. Each text field is added only when
     * it is neither null nor empty, so a bean with userIdSell 0 and no bank name carries neither
     * key.
     */
    private ArrayMap<String, Object> buildParams(FiatOrderBean fiatOrderBean){
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("transType", fiatOrderBean.getTransType());
        params.put("tradeType", fiatOrderBean.getTradeType());
        params.put("payType", fiatOrderBean.getPayType());
        params.put("coinId", fiatOrderBean.getCoinId());
        if(fiatOrderBean.getBuyType() == 0){
            // toPlainString sends the sum without exponent notation, so a value of 1E+3 goes out
            // as 1000.
            params.put("paySum", fiatOrderBean.getPaySum().toPlainString());
        }else{
            params.put("amount", fiatOrderBean.getAmount());
        }
        params.put("price", fiatOrderBean.getPrice());
        if(fiatOrderBean.getUserIdBuy() > 0){
            params.put("userIdBuy", fiatOrderBean.getUserIdBuy());
        }
        if(fiatOrderBean.getUserIdSell() > 0){
            params.put("userIdSell", fiatOrderBean.getUserIdSell());
        }
        if(!TextUtils.isEmpty(fiatOrderBean.getAssetPassword())){
            params.put("assetPassword", fiatOrderBean.getAssetPassword());
        }
        if(!TextUtils.isEmpty(fiatOrderBean.getPaymentAccountNo())){
            params.put("paymentAccountNo", fiatOrderBean.getPaymentAccountNo());
        }
        if(!TextUtils.isEmpty(fiatOrderBean.getPaymentUserName())){
            params.put("paymentUserName", fiatOrderBean.getPaymentUserName());
        }
        if(!TextUtils.isEmpty(fiatOrderBean.getPaymentBankName())){
            params.put("paymentBankName", fiatOrderBean.getPaymentBankName());
        }
        if(!TextUtils.isEmpty(fiatOrderBean.getPaymentQrCode())){
            params.put("paymentQrCode", fiatOrderBean.getPaymentQrCode());
        }
        if(!TextUtils.isEmpty(fiatOrderBean.getOrderIdBuy())){
            params.put("orderIdBuy", fiatOrderBean.getOrderIdBuy());
        }
        if(!TextUtils.isEmpty(fiatOrderBean.getOrderIdSell())){
            params.put("orderIdSell", fiatOrderBean.getOrderIdSell());
        }
        if(!TextUtils.isEmpty(fiatOrderBean.getPriceCoin())){
            params.put("priceCoin", fiatOrderBean.getPriceCoin());
        }
        if(!TextUtils.isEmpty(fiatOrderBean.getTransToken())){
            params.put("transToken", fiatOrderBean.getTransToken());
        }
        return params;
    }

    /**
     * Submits the order held by MyApplication; with no pending order it returns without a request
     * or any message.
     */
    private void submitBuyOrder(){
        FiatOrderBean fiatOrderBean = MyApplication.getInstance().getFiatOrderBean();
        if(fiatOrderBean == null){
            return;
        }
        ArrayMap<String, Object> params = buildParams(fiatOrderBean);
        ApiBase.getInstance().getAssetsApi().createBuyOrder2(params).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResultList<FiatOrderAllBean.FiatOrder>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HttpResultList<FiatOrderAllBean.FiatOrder> value) {
                // Result code 1 closes the dialog, shows a toast, opens the payment page for the
                // first returned order and notifies the listener. Code 9001 only shows the
                // insufficient-balance toast and leaves the dialog open, and any other code shows
                // nothing.
                if(1 == value.getResultCode()){
                    dismiss();
                    SZToastUtils.showToast(mContext.getString(R.string.successful_operation));
                    //跳转法币订单支付页面
                    if(value.getData() != null && value.getData().size() > 0){
                        // The first order goes as a Serializable extra under the key "info". When
                        // the list is null or empty no page is opened, but the listener below is
                        // still called.
                        mContext.startActivity(new Intent(mContext, FiatOrderPaymentActivity.class).putExtra("info", (Serializable) value.getData().get(0)));
                    }
                    if(listener != null){
                        listener.onConfirmClick();
                    }
                }else if(9001 == value.getResultCode()){
                    SZToastUtils.showToast(mContext.getString(R.string.insufficent_balance));
                }
            }

            @Override
            public void onError(Throwable e) {
                SZToastUtils.showToast(R.string.netwrod_error);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 发送手机验证码
     */
    public void getCheckCode() {
        // Asks for a code tied to transToken; the countdown starts only after the server answers
        // with result code 1.
        ApiBase.getInstance().getUserApi().getCheckCode(transToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HttpResult<Object> value) {
                if(1 == value.getResultCode()){
                    // A new timer is built for each successful request: 60000 ms in 1000 ms steps
                    // gives sixty one-second ticks on the send button.
                    CountDownTimeUtils countDownTimeUtils = new CountDownTimeUtils(tvGetSmscode, 60000L, 1000L);
                    countDownTimeUtils.setTipType(0);
                    countDownTimeUtils.setContext(mContext);
                    countDownTimeUtils.start();
                }
            }

            @Override
            public void onError(Throwable e) {
                SZToastUtils.showToast(R.string.netwrod_error);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 验证短信验证码
     */
    public void getCheckCodeInvalidate(String code) {
        // The order submission is chained here, so it is sent only after the server accepts the
        // code with result code 1. Any other result leaves the dialog open with no message.
        ApiBase.getInstance().getUserApi().checkAssestCode(transToken, code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HttpResult<Object> value) {
                if(1 == value.getResultCode()){
                    submitBuyOrder();
                }
            }

            @Override
            public void onError(Throwable e) {
                SZToastUtils.showToast(R.string.netwrod_error);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void initView() {
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimationStyle);//添加动画
        // The layout must be set before the findViewById calls below, otherwise they would return
        // null.
        setContentView(R.layout.assest_check_code_dialog);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Multiplying by 1.0 makes the dialog exactly as wide as the screen. The attributes are
        // written back so that the window applies the width.
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 1.0);
        getWindow().setAttributes(lp);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        tvGetSmscode = (TextView) findViewById(R.id.tv_get_smscode);
        etCode = (EditText) findViewById(R.id.et_code);
        tvClose = (ImageView) findViewById(R.id.im_close);
        setCanceledOnTouchOutside(true);
        tvClose.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        tvGetSmscode.setOnClickListener(this);
        tvTitle.setText(R.string.mobile_code_commit);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_close:
                dismiss();
                break;
            case R.id.tv_sure:
                // The code is trimmed, so input made only of spaces counts as empty and only
                // triggers the reminder toast.
                String code = etCode.getText().toString().trim();
                if(TextUtils.isEmpty(code)){
                    SZToastUtils.showToast(mContext.getString(R.string.the_phone_code));
                    return;
                }

                getCheckCodeInvalidate(code);
                break;
            case R.id.tv_get_smscode:
                getCheckCode();
                break;
        }
    }

    /**
     * Call this before either network request so that the token is in place. A countryCode of 0
     * selects the cg_100_tip text and any other value the cg_2000_tip text, both filled with the
     * phone number.
     */
    public void setContent(int countryCode, String phone, String transToken) {
        this.transToken = transToken;
        if(countryCode == 0){
            tvContent.setText(mContext.getString(R.string.cg_100_tip, phone));
        }else{
            tvContent.setText(mContext.getString(R.string.cg_2000_tip, phone));
        }
    }

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * Called only after a successful order submission, once the dialog has been dismissed and the
     * payment page started.
     */
    public interface OnCommonDialogClickListener {
        void onConfirmClick();
    }
}
