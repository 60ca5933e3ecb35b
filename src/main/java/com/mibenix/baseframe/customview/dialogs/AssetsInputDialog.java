/*
 * Bottom-sheet dialog that collects the asset password and hands it to the listener only in
 * RSA-encrypted form. The public key comes from preferences under "public_key". The password can
 * be typed, with an eye icon that toggles whether it is shown. It can also come from biometric
 * storage after a successful biometric prompt, and then goes through the same encryption. The
 * biometric row appears only when the dialog's context leads to a FragmentActivity and biometric
 * unlock is enabled, holds a saved password and is available.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.exchange.probe.R;
import com.hjq.toast.ToastUtils;
import com.mibenix.baseframe.utils.BiometricAssetPrefs;
import com.mibenix.baseframe.utils.BiometricGate;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.RSAUtil;
import com.mibenix.baseframe.utils.ScreenUtils;
import com.mibenix.probe.ui.mine.account.ForgetAssetesPswActivity;

public class AssetsInputDialog extends BaseDialog implements View.OnClickListener {

    private EditText mEditText;
    private TextView tvSure;
    private ImageView tvClose;
    private TextView tvForgetPsw;

    private ImageView ivPsView;
    private LinearLayout llBiometric;
    private int passwordViewType = 1;//当前密码可视类型   1不可见密码 2可见密码   默认不可见密码
    OnCommonDialogClickListener listener;
    public AssetsInputDialog(Context context) {
        super(context);
        initView();
    }

    /**
     * Unwraps the context chain until a FragmentActivity appears, so a themed wrapper around an
     * activity still resolves to that activity. It returns null once the chain reaches a context
     * that is not a ContextWrapper.
     */
    private FragmentActivity findFragmentActivity(Context c) {
        Context cur = c;
        while (cur instanceof ContextWrapper) {
            if (cur instanceof FragmentActivity) {
                return (FragmentActivity) cur;
            }
            cur = ((ContextWrapper) cur).getBaseContext();
        }
        return null;
    }

    /**
     * Runs once from initView. The row gets its click listener only when it is shown, so a hidden
     * row cannot start the prompt.
     */
    private void updateBiometricVisibility() {
        FragmentActivity activity = findFragmentActivity(context);
        boolean show = activity != null
                && BiometricAssetPrefs.isEnabled(context)
                && BiometricAssetPrefs.hasPassword(context)
                && BiometricGate.isAvailable(context);
        llBiometric.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            llBiometric.setOnClickListener(this);
        }
    }

    private void authenticateBiometric() {
        // Checked again because the prompt needs a FragmentActivity host; without one the tap does
        // nothing.
        FragmentActivity activity = findFragmentActivity(context);
        if (activity == null) {
            return;
        }
        BiometricGate.authenticate(activity,
                context.getString(R.string.biometric_asset_title),
                context.getString(R.string.biometric_asset_subtitle),
                context.getString(R.string.cancel),
                new BiometricGate.Callback() {
                    @Override
                    public void onSuccess() {
                        // The saved password is read back here. If none is stored, or the
                        // encryption below fails, a failure toast is shown, the listener is not
                        // called and the dialog stays open.
                        String plain = BiometricAssetPrefs.getPassword(context);
                        if (TextUtils.isEmpty(plain)) {
                            ToastUtils.show(context.getString(R.string.biometric_login_failed));
                            return;
                        }
                        String cipher;
                        try {
                            String pub = PrefUtils.getString(context, "public_key", "");
                            cipher = RSAUtil.encrypt(plain, pub);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.show(context.getString(R.string.biometric_login_failed));
                            return;
                        }
                        if (listener != null) {
                            listener.onConfirmClick(cipher);
                        }
                        // The dialog closes only after the listener has the encrypted password.
                        dismiss();
                    }

                    @Override
                    public void onCanceled() {
                    }

                    @Override
                    public void onError(int errorCode, String errString) {
                        // Falls back to the generic failure text when the prompt gives no message.
                        // Cancelling the prompt does nothing and leaves the dialog open.
                        String msg = TextUtils.isEmpty(errString)
                                ? context.getString(R.string.biometric_login_failed) : errString;
                        ToastUtils.show(msg);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the close icon reports onCancelClick; dismissing by touching outside the dialog
            // does not.
            case R.id.tv_close:
                if(listener != null){
                    listener.onCancelClick();
                }
                dismiss();
                break;
            case R.id.ll_biometric_asset:
                authenticateBiometric();
                break;
            case R.id.tv_sure:
                // Input is trimmed before the empty check and again before encryption, so leading
                // and trailing spaces never reach the listener.
                if(TextUtils.isEmpty(mEditText.getText().toString().trim())){
                    ToastUtils.show( context.getResources().getString(R.string.enter_assets_pw));
                    return;
                }
                String encryptedPassword="";
                try {
                    String key = PrefUtils.getString(context,"public_key","");
                    encryptedPassword = RSAUtil.encrypt(mEditText.getText().toString().trim(), key);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(listener != null){
                    listener.onConfirmClick(encryptedPassword);
                }
                tvSure.setEnabled(false);
                dismiss();
                break;
            case R.id.tv_foget_psw:
                // Leaves for the reset screen without calling either listener method.
                context.startActivity(new Intent(context, ForgetAssetesPswActivity.class));
                dismiss();
                break;
            case R.id.iv_pw_view:
                //设置密码类型
                if (passwordViewType == 1) {
                    // Each tap flips between a visible-password input type and a hidden text
                    // password, and swaps the eye icon to match.
                    mEditText.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivPsView.setImageResource(R.mipmap.icon_ps_invisible);
                    passwordViewType = 2;
                } else {
                    mEditText.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordViewType = 1;
                    ivPsView.setImageResource(R.mipmap.icon_ps_visible);
                }
                    //将光标移至文字末尾
                mEditText.setSelection(mEditText.length());
                break;
        }
    }

    public void initView() {
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimationStyle);//添加动画
        setContentView(R.layout.assets_input_dialog);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // context here is the field inherited from BaseDialog, which is set before the constructor
        // calls initView.
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 1.0);
        getWindow().setAttributes(lp);

        mEditText = (EditText) findViewById(R.id.et_name);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        tvClose = (ImageView) findViewById(R.id.tv_close);
        tvForgetPsw = (TextView) findViewById(R.id.tv_foget_psw);
        ivPsView = (ImageView) findViewById(R.id.iv_pw_view);
        llBiometric = (LinearLayout) findViewById(R.id.ll_biometric_asset);
        setCanceledOnTouchOutside(true);
        tvSure.setOnClickListener(this);
        tvClose.setOnClickListener(this);
        tvForgetPsw.setOnClickListener(this);
        ivPsView.setOnClickListener(this);
        // Called last because it needs llBiometric to be bound.
        updateBiometricVisibility();
    }

    /**
     * Empties the password field; the visibility state and the biometric row are left unchanged.
     */
    public void setContentNull() {
        mEditText.setText("");
    }
    /**
     * 点击监听
     */
    public interface OnCommonDialogClickListener {
        /**
         * fundPwd is the RSA ciphertext, never the plain password.
         */
        void onConfirmClick(String fundPwd);
        void onCancelClick();
    }

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.listener = listener;
    }
}
