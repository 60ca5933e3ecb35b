/*
 * Shows one coin's asset page: it reads a CoinRecordEntity from the "info" extra, shows the coin
 * name and its total balance, and builds up to three record tabs (recharge, transfer, internal
 * transfer), each with a matching action button. setToolBar reads the entity and starts the
 * balance request. initData then fetches the transferable-coin list into coinsList, and only that
 * request's callback calls initFragment. This order matters because initFragment's
 * internal-transfer check searches coinsList. The action buttons open other screens, and two of
 * them pass the coin name on.
 */
package com.mibenix.probe.ui.assetsoperate;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mibenix.baseframe.customview.imgtablibrary.ImgTabFragmentPagerAdapter;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.CoinRecordEntity;
import com.mibenix.probe.data.model.TransferAllBean;
import com.mibenix.probe.data.model.TransferCoinEntity;
import com.mibenix.probe.databinding.ActivityCoinRecordNewBinding;
import com.mibenix.probe.ui.assets.assestrecord.AssestInternalFragment;
import com.mibenix.probe.ui.assets.assestrecord.AssestRechargeFragment;
import com.mibenix.probe.ui.assets.assestrecord.AssestTransferFragment;
import com.mibenix.probe.ui.assetsoperate.incoin.InCoinNewActivity;
import com.mibenix.probe.utils.DensityUtils;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 币种详情记录
 * */
public class CoinRecordNewActivity extends BaseNoModelWhiteActivity<ActivityCoinRecordNewBinding> {
    /**
     * Set only in setToolBar from the "info" extra, then read by initFragment, queryInternalCoin
     * and the button handlers.
     */
    private CoinRecordEntity mRecordEntity;//币种
    private ImgTabFragmentPagerAdapter adapter;
    /**
     * Holds only the entries with mark type "coin" from queryCoinTransferList; queryInternalCoin
     * searches it to decide whether the internal-transfer tab appears.
     */
    private List<TransferCoinEntity> coinsList;
    /**
     * titleTab and mFragmentList are kept in parallel: every tab appends its title and its
     * fragment in the same step, so index i of one matches index i of the other.
     */
    private List<CharSequence> titleTab;
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void initData() {
        // The list request is asynchronous, so the listeners below are attached before any tab
        // exists.
        queryCoinTransferList();
        initListener();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_coin_record_new;
    }

    @Override
    protected void initView() {
        setToolBar();

        coinsList = new ArrayList<>();
        titleTab = new ArrayList<>();
    }


    /*
     * 资产划转币种列表 */
    public void queryCoinTransferList() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        ApiBase.getInstance().getAssetsApi()
                .queryTransferCoins(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<TransferCoinEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResultList<TransferCoinEntity> result) {
                        // Only result code 1 counts as success. On any other code, initFragment
                        // is never called, so no tabs are built and llTab's visibility is left
                        // as it was. onError tells the user and builds the tabs with an empty
                        // coinsList.
                        if (1 == result.getResultCode()) {
                            if ((result.getData() != null) && (result.getData().size() > 0)) {
                                for (TransferCoinEntity entity: result.getData()) {
                                    if ("coin".equals(entity.getMarkType())) {
                                        coinsList.add(entity);
                                    }
                                }
                            }
                            //统一初始化调
                            initFragment();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        SZToastUtils.showToast(R.string.netwrod_error);
                        initFragment();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*
     * 获取当前币种 */
    public void queryCoint(int coinId, String coinName) {
        ApiBase.getInstance().getCoinAccountApi()
                .getCoinAmountByCoinid(MyApplication.getInstance().getSignedInUser().getId(), coinId, coinName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<TransferAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<TransferAllBean> result) {
                        if (1 == result.getResultCode()) {
                            if (result.getData() != null) {
                                TransferAllBean data = result.getData();
                                // The shown balance is available plus frozen, cut (not rounded) to
                                // 8 decimals. For example, 1.123456789 + 0.5 = 1.623456789 is
                                // shown as "1.62345678". toPlainString keeps exponent notation out
                                // of the text.
                                dataBinding.tvCoin.setText(data.getAvailable().add(data.getFreeze()).setScale(8, RoundingMode.DOWN).toPlainString());
                            }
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

    /*
     * 资产tab */
    private void initFragment() {
        adapter = new ImgTabFragmentPagerAdapter(getSupportFragmentManager());
        dataBinding.communityContainerTabLayout.setAverageTab(true, DensityUtils.getWindowWidth(this));
        // Looks up the coin's config by the record's coin name. If it returns null, no tab is
        // added and the tab bar is hidden below.
        CoinBean entity = USDTSelectUtils.getCoinInfo(mRecordEntity.getCoinName());
        TransferCoinEntity internalCoin = null;
        if (entity != null) {
            // USDT always gets all three tabs and buttons, with no check of the deposit, withdraw
            // or list flags.
            if (Objects.equals("USDT", entity.getCoinName())) {
                //充值
                dataBinding.tvCz.setVisibility(View.VISIBLE);
                titleTab.add(getString(R.string.charge_2));
                mFragmentList.add(AssestRechargeFragment.newInstance(mRecordEntity));

                //转账
                dataBinding.tvZz.setVisibility(View.VISIBLE);
                titleTab.add(getString(R.string.transfer_2));
                mFragmentList.add(AssestTransferFragment.newInstance(mRecordEntity));

                //内转
                dataBinding.tvNz.setVisibility(View.VISIBLE);
                titleTab.add(getString(R.string.transfer));
                mFragmentList.add(AssestInternalFragment.newInstance(mRecordEntity));

            }else
            {
                //充值
                if (USDTSelectUtils.isAnyDepositEnable(entity.getCoinName())) {
                    dataBinding.tvCz.setVisibility(View.VISIBLE);
                    titleTab.add(getString(R.string.charge_2));
                    mFragmentList.add(AssestRechargeFragment.newInstance(mRecordEntity));
                }

                //转账
                if (USDTSelectUtils.isAnyWithdrawEnable(entity.getCoinName())) {
                    dataBinding.tvZz.setVisibility(View.VISIBLE);
                    titleTab.add(getString(R.string.transfer_2));
                    mFragmentList.add(AssestTransferFragment.newInstance(mRecordEntity));
                }
                //内转
                internalCoin = queryInternalCoin();
                if (internalCoin != null) {
                    dataBinding.tvNz.setVisibility(View.VISIBLE);
                    titleTab.add(getString(R.string.transfer));
                    mFragmentList.add(AssestInternalFragment.newInstance(mRecordEntity));
                }
            }
        }
        // With no tabs, the whole tab area is hidden and the method returns before an empty
        // adapter is attached.
        if (titleTab.size() == 0) {
            dataBinding.llTab.setVisibility(View.GONE);
            return;
        }else{
            dataBinding.llTab.setVisibility(View.VISIBLE);
        }
        // The order of the additions above fixes the tab order: recharge, then transfer, then
        // internal transfer.
        adapter.addFrag(mFragmentList, titleTab);
        dataBinding.vp.setAdapter(adapter);
        dataBinding.vp.setNoScroll(false);

        dataBinding.communityContainerTabLayout.setViewPager(dataBinding.vp);
        // Setting the offscreen limit to the page count keeps every tab's fragment alive while the
        // user switches tabs.
        dataBinding.vp.setOffscreenPageLimit(mFragmentList.size());
    }

    /*
     * 设置标题 */
    protected void setToolBar() {
        dataBinding.viewToolbar.setNavigationIcon(R.mipmap.icon_back_black);
        dataBinding.viewToolbar.setDerTextDurationSize(-5);
        dataBinding.viewToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // If the extra is missing, the method returns early, so the header text and the balance
        // are never set.
        mRecordEntity = (CoinRecordEntity) getIntent().getSerializableExtra("info");
        if (mRecordEntity == null) return;

        dataBinding.tvExAssest.setText(mRecordEntity.getCoinName() + " " + getString(R.string.assets));
        // The balance is requested only for a positive coin id, and the coin name is sent
        // upper-cased.
        if (mRecordEntity.getCoinId() > 0) {
            queryCoint(mRecordEntity.getCoinId(), mRecordEntity.getCoinName().toUpperCase());
        }
    }

    private void initListener() {
        // tvZz and tvCz pass the coin name as "info" to their screens; tvNz opens its screen with
        // no extra.
        dataBinding.tvZz.setOnClickListener((v) ->
                openTransferAssest(v)
        );
        dataBinding.tvNz.setOnClickListener((v) ->
                openTransferNew(v)
        );
        dataBinding.tvCz.setOnClickListener((v) ->
                openInCoin(v)
        );
    }

    private void openTransferAssest(View view) {
        startActivity(new Intent(this, TransferAssest2Activity.class)
                .putExtra("info", mRecordEntity.getCoinName()));
    }

    private void openTransferNew(View view) {
        goToActivity(TransferNewActivity.class);
    }

    private void openInCoin(View view) {
        startActivity(new Intent(this, InCoinNewActivity.class)
                .putExtra("info", mRecordEntity.getCoinName()));
    }

    /**
     * The loop does not break, so the last match wins. It returns null when the list is empty or
     * nothing matches. Example: with coinsList names [BTC, ETH] and the record name "eth", it
     * returns the ETH entry.
     */
    private TransferCoinEntity queryInternalCoin() {
        if (coinsList.size() == 0) return null;
        TransferCoinEntity transferCoinEntity = null;
        for (TransferCoinEntity coinEntity: coinsList) {
            if ((coinEntity.getCoinName()).equals(mRecordEntity.getCoinName().toUpperCase())) {
                transferCoinEntity = coinEntity;
            }
        }

        return transferCoinEntity;
    }
}
