/*
 * Settings screen for choosing one of three server environments and for refreshing a displayed
 * exchange rate. Picking an environment recolours the three buttons, writes a base address and a
 * wallet address into preferences under "sp_key_base_para" and "sp_key_base_para_wallet", mirrors
 * them in the two text fields and wipes the stored user data. On open, initView reads the stored
 * base address and finds the matching button by substring, which rewrites that environment's
 * address pair. The refresh button fetches a value from the assets API, caches it on MyApplication
 * as the exchange rate and shows it.
 */
package com.mibenix.probe.ui.basepara;

import android.view.View;

import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.databinding.ActivityBaseparaBinding;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 设置基础参数
 */
public class BaseParaActivity extends BaseNoModelWhiteActivity<ActivityBaseparaBinding> {

    //是否是正式环境/
    private boolean isProduct = true;
    //正式环境
    private static final int ZS_ENVIRONMENT = 0;
    //测试环境
    private static final int CS_ENVIRONMENT = 1;
    //开发环境
    private static final int KF_ENVIRONMENT = 2;

    private int serverType;

    private final CompositeDisposable refreshDisposables = new CompositeDisposable();

    /**
     * 选择正式环境
     *
     * @param view
     */
    private void selectZsEnvironment(View view) {
        // Addresses are written first, then the saved user and its constant params are cleared;
        // the other two select methods follow the same order with their own constant.
        changeStateButton(ZS_ENVIRONMENT);
        //清除用户信息
        UserSpUtil.clearUser(BaseParaActivity.this);
        UserSpUtil.clearUserConstentParam(BaseParaActivity.this);

    }

    /**
     * 选择测试环境
     *
     * @param view
     */
    private void selectCsEnvironment(View view) {
        changeStateButton(CS_ENVIRONMENT);
        //清除用户信息
        UserSpUtil.clearUser(BaseParaActivity.this);
        UserSpUtil.clearUserConstentParam(BaseParaActivity.this);
    }

    /**
     * 改变环境按钮样式并保存地址
     *
     * @param serverType
     */
    private void changeStateButton(int serverType) {
        // Each case gives its own button the login_marjar_color background with white text, resets
        // the other two to white with black text, stores both addresses and shows them; a value
        // outside the three constants changes nothing.
        switch (serverType) {
            //设置正式环境
            case ZS_ENVIRONMENT: {
                //去改变样式
                dataBinding.btZs.setBackgroundColor(getResources().getColor(R.color.login_marjar_color));
                // The chosen button's text turns white to contrast with its coloured background.
                dataBinding.btZs.setTextColor(getResources().getColor(R.color.white));
                dataBinding.btCs.setBackgroundColor(getResources().getColor(R.color.white));
                dataBinding.btCs.setTextColor(getResources().getColor(R.color.black));
                dataBinding.btKf.setBackgroundColor(getResources().getColor(R.color.white));
                dataBinding.btKf.setTextColor(getResources().getColor(R.color.black));
                //保持到本地
                PrefUtils.putString(BaseParaActivity.this, "sp_key_base_para", "https://prod.example");
                //设置钱包地址
                PrefUtils.putString(BaseParaActivity.this, "sp_key_base_para_wallet", "https://wallet.example");
                //UI设置
                dataBinding.etWeb.setText("https://prod.example");
                // The fields only display what was just stored; nothing here reads them back.
                dataBinding.etWallet.setText("https://wallet.example");

            }
            // Without break the next case would run and overwrite the stored addresses with the
            // test pair.
            break;
            //设置测试环境
            case CS_ENVIRONMENT: {
                //去改变样式
                dataBinding.btCs.setBackgroundColor(getResources().getColor(R.color.login_marjar_color));
                dataBinding.btCs.setTextColor(getResources().getColor(R.color.white));
                dataBinding.btZs.setBackgroundColor(getResources().getColor(R.color.white));
                dataBinding.btZs.setTextColor(getResources().getColor(R.color.black));
                dataBinding.btKf.setBackgroundColor(getResources().getColor(R.color.white));
                dataBinding.btKf.setTextColor(getResources().getColor(R.color.black));
                //保持到本地
                PrefUtils.putString(BaseParaActivity.this, "sp_key_base_para", "https://uat.example:8443");
                //设置钱包地址
                PrefUtils.putString(BaseParaActivity.this, "sp_key_base_para_wallet", "http://m.uat.example");

                //UI设置
                dataBinding.etWeb.setText("https://uat.example:8443");
                dataBinding.etWallet.setText("http://m.uat.example");
            }
            break;
            //设置开发环境
            case KF_ENVIRONMENT: {
                //去改变样式
                dataBinding.btKf.setBackgroundColor(getResources().getColor(R.color.login_marjar_color));
                dataBinding.btKf.setTextColor(getResources().getColor(R.color.white));
                dataBinding.btZs.setBackgroundColor(getResources().getColor(R.color.white));
                dataBinding.btZs.setTextColor(getResources().getColor(R.color.black));
                dataBinding.btCs.setBackgroundColor(getResources().getColor(R.color.white));
                dataBinding.btCs.setTextColor(getResources().getColor(R.color.black));
                //保持到本地
                PrefUtils.putString(BaseParaActivity.this, "sp_key_base_para", "https://dev.example");
                //设置钱包地址
                PrefUtils.putString(BaseParaActivity.this, "sp_key_base_para_wallet", "http://m.dev.example");
                //UI设置
                dataBinding.etWeb.setText("https://dev.example");
                dataBinding.etWallet.setText("http://m.dev.example");
            }
            // Last case; the break keeps the pattern consistent if cases are added below.
            break;
        }

    }

    /**
     * 选择开发环境
     *
     * @param view
     */
    private void selectKfEnvironment(View view) {
        changeStateButton(KF_ENVIRONMENT);
        //清除用户信息
        UserSpUtil.clearUser(BaseParaActivity.this);
        UserSpUtil.clearUserConstentParam(BaseParaActivity.this);
    }

    /**
     * 点击刷新汇率
     *
     * @param view
     */
    private void onRefreshClick(View view) {
        // The tapped view is not used; the refresh always requests the same data.
        refreshExchange();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Only the environment and refresh buttons are wired here; the back button is bound in
     * initView.
     */
    @Override
    protected void initData() {
        //绑定点击事件
        dataBinding.btZs.setOnClickListener(view -> {
            selectZsEnvironment(view);
        });
        dataBinding.btCs.setOnClickListener(view -> {
            selectCsEnvironment(view);
        });
        dataBinding.btKf.setOnClickListener(view -> {
            selectKfEnvironment(view);
        });
        dataBinding.btRefresh.setOnClickListener(view -> {
            onRefreshClick(view);
        });
    }

    /**
     * Reads the saved addresses, shows them and highlights the matching environment without
     * clearing user data.
     */
    @Override
    protected void initView() {
        //设置状态栏位置
        setStatusBarView(R.id.view_status_bar);
        //绑定点击事件
        dataBinding.toolbarView.imBack.setOnClickListener(view -> {
            onBackClick(view);
        });

        //网络类型
        String baseUrl = PrefUtils.getString(BaseParaActivity.this, "sp_key_base_para", "https://prod.example");
        //钱包网络类型
        String walletUrl = PrefUtils.getString(BaseParaActivity.this, "sp_key_base_para_wallet", "https://wallet.example");
        // If the keys were never written, both fields fall back to the production pair read above.
        dataBinding.etWeb.setText(baseUrl);
        dataBinding.etWallet.setText(walletUrl);
        //去改变网络类型
        if (baseUrl.contains("prod.example")) {
            // The production host is checked first, then the dev host; any other stored value,
            // including a hand-entered address, selects the test environment. changeStateButton
            // then overwrites the stored pair with that environment's fixed addresses.
            changeStateButton(ZS_ENVIRONMENT);
        } else if (baseUrl.contains("dev.example")){
            changeStateButton(KF_ENVIRONMENT);
        }else {
            changeStateButton(CS_ENVIRONMENT);
        }
        // Shows the rate last cached on MyApplication, so a value refreshed earlier appears when
        // the screen reopens.
        dataBinding.tvExchange.setText(MyApplication.getInstance().getExChange());

    }

    @Override
    protected int onCreate() {
        return R.layout.activity_basepara;
    }

    @Override
    protected void onDestroy() {
        refreshDisposables.clear();
        super.onDestroy();
    }


    /**
     * 刷新汇率
     */
    private void refreshExchange() {
        // The request runs on the io scheduler and its callbacks are delivered on the main thread,
        // which lets onNext update dataBinding directly.
        ApiBase.getInstance().getAssetsApi().getAssetsAll(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        refreshDisposables.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> httpResult) {
                        // Only result code 1 updates the rate; other codes, and errors reaching
                        // the empty onError, leave the shown value and the cache unchanged.
                        if (1 == httpResult.getResultCode()) {
                            //去更新汇率
                            Object data = httpResult.getData();
                            // The payload is expected to be a String holding the rate.
                            String rate = (String) data;
                            // Cached application-wide so initView can show it on the next visit
                            // without a request.
                            MyApplication.getInstance().setExChange(rate);
                            String exChange = "----current rate:" + rate;
                            // The field shows the raw rate value, and the toast confirms the
                            // update.
                            dataBinding.tvExchange.setText(rate);
                            SZToastUtils.showToast("已刷新");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
