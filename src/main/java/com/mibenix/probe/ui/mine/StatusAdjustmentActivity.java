/*
 * Lets the user view and change whether their identity record uses a Chinese or a non-Chinese
 * card. Each onResume reloads the user from MyApplication, and initBaseData sets which panels show
 * and copies the stored choice into sourceType. The two selection rows then overwrite sourceType.
 * Confirming the dialog calls getScrectToken, which either reuses a stored token or fetches one.
 * It then hands the token to commitCardType, which sends the user id and a notChinaCard value
 * built from sourceType. On a result code of 1 it opens the matching authentication screen, saves
 * the updated user locally and finishes.
 */
package com.mibenix.probe.ui.mine;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import com.mibenix.baseframe.customview.dialogs.CommitSubscribeDialog;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.databinding.ActivityStatusAdjustmentBinding;
import com.mibenix.probe.ui.mine.authentication.AuthenticationForeignActivity;
import com.mibenix.probe.ui.mine.authentication.AuthenticationOldActivity;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class StatusAdjustmentActivity extends BaseNoModelWhiteActivity<ActivityStatusAdjustmentBinding> {

    /**
     * Replaced with a fresh user on every onResume; this is the object whose notChinaCard is
     * updated and saved after a successful submit.
     */
    private UserBean mUserBean;
    /**
     * 0 selects the Chinese card and 1 the foreign one. It stays -1 until initBaseData runs; in
     * that state userInfoPareMap sends no notChinaCard, and the success branch takes the else path
     * as for 1.
     */
    private int sourceType = -1;

    @Override
    protected void initData() {
        initListener();
    }

    @Override
    protected void initView() {
        initTopView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so coming back to this screen shows the latest verification
        // state and stored card choice.
        mUserBean = MyApplication.getInstance().getSignedInUser();
        initBaseData();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_status_adjustment;
    }

    private void showModifyPanel(View view) {
        // Swaps llYrz for llTz so the selection rows become visible; the clicked view itself is
        // not used.
        dataBinding.llYrz.setVisibility(View.GONE);
        dataBinding.llTz.setVisibility(View.VISIBLE);
    }

    private void commitCardType(final String ticketToken) {
        ArrayMap<String, Object> params = userInfoPareMap();
        ApiBase.getInstance().getUserApi().modifyUserInfo(params, ticketToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<UserBean> result) {
                        // Only result code 1 leads to navigation and saving; any other code falls
                        // through with no action here.
                        if (1 == result.getResultCode()) {
                            // The target screen is picked from sourceType at response time, and
                            // mUserBean gets the same notChinaCard value userInfoPareMap sent. For
                            // example, sourceType 1 opens AuthenticationForeignActivity and stores
                            // "1".
                            if (sourceType == 0) {
                                goToActivity(AuthenticationOldActivity.class);
                                mUserBean.setNotChinaCard("");
                            } else {
                                goToActivity(AuthenticationForeignActivity.class);
                                mUserBean.setNotChinaCard("1");
                            }
                            // Saved before finish so the locally stored user matches the value
                            // just submitted.
                            UserSpUtil.saveUser(StatusAdjustmentActivity.this, mUserBean);
                            finish();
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
     * 提交对话框
     */
    private void showCommitDialog(View view) {

        CommitSubscribeDialog commitSubscribeDialog = new CommitSubscribeDialog(this);
        commitSubscribeDialog.setContext("", "", "",
                "", 0);
        // The confirm callback receives the dialog so it can dismiss it before the token request
        // starts.
        commitSubscribeDialog.setOnCommonDialogClickListener(() -> onCommitConfirmed(commitSubscribeDialog));
        commitSubscribeDialog.show();

    }

    private void onCommitConfirmed(CommitSubscribeDialog commitSubscribeDialog) {
        commitSubscribeDialog.dismiss();
        //提交修改
        getScrectToken();
    }

    private void selectChinese(View view) {
        // Only the local choice and the two indicator icons change; nothing is sent until tvSure
        // is clicked and the dialog is confirmed.
        sourceType = 0;
        dataBinding.imChinese.setImageResource(R.mipmap.icon_contract_type_select);
        dataBinding.imChineseNo.setImageResource(R.mipmap.icon_contract_type_default);
    }

    private void selectForeignCard(View view) {
        sourceType = 1;
        dataBinding.imChinese.setImageResource(R.mipmap.icon_contract_type_default);
        dataBinding.imChineseNo.setImageResource(R.mipmap.icon_contract_type_select);
    }

    private void initBaseData() {
        //身份认证
        if (mUserBean.getIsVerify() == 2) {
            dataBinding.llYrz.setVisibility(View.VISIBLE);
            dataBinding.llTz.setVisibility(View.GONE);
            dataBinding.tvModify.setVisibility(View.GONE);
            dataBinding.tvShTip.setVisibility(View.GONE);
            dataBinding.tvYrzTip.setVisibility(View.VISIBLE);
            dataBinding.tvYrzTip.setText(R.string.yj_yz);
            dataBinding.tvYrzTip.setTextColor(getResources().getColor(R.color.purse_bg_color));
        } else {
            dataBinding.llYrz.setVisibility(View.VISIBLE);
            dataBinding.llTz.setVisibility(View.GONE);
            dataBinding.tvModify.setVisibility(View.VISIBLE);
            dataBinding.tvYrzTip.setVisibility(View.GONE);
            dataBinding.tvShTip.setVisibility(View.VISIBLE);
        }
        // Only the exact string "1" selects the foreign option; null or any other value selects
        // the Chinese option. Because this runs on every resume, unsubmitted selections are reset
        // to the stored value.
        if ("1".equals(mUserBean.getNotChinaCard())) {
            dataBinding.tvShTip.setText(getString(R.string.not_chinese_id_tip));
            sourceType = 1;
            dataBinding.imChinese.setImageResource(R.mipmap.icon_contract_type_default);
            dataBinding.imChineseNo.setImageResource(R.mipmap.icon_contract_type_select);
        } else {
            dataBinding.tvShTip.setText(getString(R.string.chinese_id));
            sourceType = 0;
            dataBinding.imChinese.setImageResource(R.mipmap.icon_contract_type_select);
            dataBinding.imChineseNo.setImageResource(R.mipmap.icon_contract_type_default);
        }
    }

    private void initListener() {
        dataBinding.tvModify.setOnClickListener(this::showModifyPanel);
        dataBinding.tvSure.setOnClickListener(this::showCommitDialog);
        dataBinding.llChinese.setOnClickListener(this::selectChinese);
        dataBinding.llChineseNo.setOnClickListener(this::selectForeignCard);
    }

    private void initTopView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.status_adjustment));
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private ArrayMap<String, Object> userInfoPareMap() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The id comes from a fresh getSignedInUser call, not from mUserBean.
        params.put("id", MyApplication.getInstance().getSignedInUser().getId());
        // When sourceType is -1, neither branch runs and only id is sent.
        if (sourceType == 0) {
            params.put("notChinaCard", "");
        } else if (sourceType == 1) {
            params.put("notChinaCard", "1");
        }

        return params;
    }

    public void getScrectToken() {

        // When isScrete is false, the secret token from getConstentParam is passed straight to
        // commitCardType and no token request is made.
        if (!MyApplication.getInstance().isScrete()) {
            commitCardType(MyApplication.getInstance().getConstentParam().getSecretToken());
            return;
        }

        // Otherwise a token is requested first; commitCardType runs only after a result code
        // of 1 whose data holds a non-empty token.
        ApiBase.getInstance().getUserApi().getScrectToken("1").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (1 == result.getResultCode()) {
                            // A null, empty or non-string token shows a toast and the submit is not
                            // sent.
                            String token = result.getData() instanceof String ? (String) result.getData() : null;
                            if (!TextUtils.isEmpty(token)) {
                                commitCardType(token);
                            } else {
                                SZToastUtils.showToast("Screct token 为空");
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
}
