/*
 * A bottom sheet that asks for an SMS code before an asset operation. setContent stores the
 * transfer token and shows a tip. The get-code button requests a code for that token and, when
 * result code 1 comes back, starts a 60-second countdown on the button. Confirm checks that the
 * trimmed code is not empty and sends it with the token for validation; result code 1 then
 * notifies the listener, and the dialog does not close itself. setContent must run before either
 * request, because both send transToken. Network errors show a toast.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.exchange.probe.R;
import com.mibenix.baseframe.utils.CountDownTimeUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.baseframe.utils.ScreenUtils;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AssestCheckCode2Dialog extends BaseDialog implements View.OnClickListener {
    /**
     * Package-visible, so OrderSubmitObserver can read it.
     */
    Context mContext;
    private TextView tvTitle;
    private ImageView tvClose;
    private TextView tvSure;
    private TextView tvGetSmscode;
    private TextView tvContent;
    private EditText etCode;

    /**
     * Token sent with both the code request and the validation; set only by setContent.
     */
    private String transToken;


    /**
     * Package-visible; OrderSubmitObserver calls it after a successful order.
     */
    OnCommonDialogClickListener clickListener;


    public AssestCheckCode2Dialog(@NonNull Context context) {
        super(context);
        mContext=context;
        initView();
    }

    public void getCheckCode(){
        ApiBase.getInstance().getUserApi()
                .getCheckCode(transToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        // Only result code 1 starts the countdown; any other code is ignored
                        // without feedback.
                        if(1==result.getResultCode()){
                            // The countdown runs 60 000 ms and ticks every 1000 ms, which gives 60
                            // updates on the button.
                            CountDownTimeUtils utils = new CountDownTimeUtils(tvGetSmscode, 60 * 1000, 1000);
                            utils.setTipType(0);
                            utils.setContext(mContext);
                            utils.start();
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

    public void getCheckCodeInvalidate(String code){
        ApiBase.getInstance().getUserApi()
                .checkAssestCode(transToken,code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        // Any result code other than 1 leaves the dialog open with no message.
                        if(1==result.getResultCode()){
                            if(clickListener!=null){
                                clickListener.onConfirmClick();
                            }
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

    public void initView(){
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.DialogAnimationStyle); //添加动画
        setContentView(R.layout.assest_check_code_dialog);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Multiplies by 1.0, so the sheet is exactly as wide as the screen.
        params.width = (int) (ScreenUtils.getScreenWidth(mContext) * 1.0);
        getWindow().setAttributes(params);
        tvTitle=findViewById(R.id.tv_title);
        tvContent=findViewById(R.id.tv_content);
        tvSure =findViewById(R.id.tv_sure);
        tvGetSmscode=findViewById(R.id.tv_get_smscode);
        etCode=findViewById(R.id.et_code);
        tvClose=findViewById(R.id.im_close);
        setCanceledOnTouchOutside(true);
        tvClose.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        tvGetSmscode.setOnClickListener(this);
        tvTitle.setText(R.string.mobile_code_commit);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.im_close:
                dismiss();
                break;
            case R.id.tv_get_smscode:
                getCheckCode();
                break;
            case R.id.tv_sure:
                // Whitespace-only input trims to an empty string and is rejected with a toast
                // before any request.
                String code = etCode.getText().toString().trim();
                if(TextUtils.isEmpty(code)){
                    SZToastUtils.showToast(mContext.getString(R.string.the_phone_code));
                    return;
                }
                getCheckCodeInvalidate(code);
                break;
        }
    }


    /**
     * Type 0 selects the cg_100_tip text; any other value selects cg_2000_tip. In both cases name
     * fills the format argument.
     */
    public void setContent(int type, String name,String transToken){
        this.transToken=transToken;
        if(type==0){
            tvContent.setText(mContext.getString(R.string.cg_100_tip,name));
        }else {
            tvContent.setText(mContext.getString(R.string.cg_2000_tip,name));
        }

    }

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.clickListener = listener;
    }




    public interface OnCommonDialogClickListener {
        void onConfirmClick();

    }
}
