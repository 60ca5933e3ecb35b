/*
 * Shows an asset-account screen with a three-tab pager of coin, fiat and future asset fragments, a
 * header total reloaded for whichever tab is selected, and a combined coin/CNY balance with a
 * visibility toggle. The flow is ordered: initView creates the presenter and reads the starting
 * tab, then initData asks for the "minAssetHide" config, and the pager is only built when that
 * config response arrives. The combined balance is summed from AssetsAmount entries pushed in
 * through insertList. Those entries live in the static moneyList, which initVisableData and
 * setCoinData also read. Whether balances are shown or masked is kept in the "is_visable_key"
 * preference, which defaults to visible.
 */
package com.mibenix.probe.ui.mine.assetes;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.mibenix.baseframe.customview.dialogs.AssetsTipDialog;
import com.mibenix.baseframe.customview.imgtablibrary.ImgTabFragmentPagerAdapter;
import com.mibenix.baseframe.customview.imgtablibrary.ImgTabLayout;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.AssestBalanceEntity;
import com.mibenix.probe.data.model.AssestModel;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.data.model.CofigDataBean;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.InvitateRecordBean;
import com.mibenix.probe.data.model.PredictionAmountBean;
import com.mibenix.probe.data.model.alliance.AllianceAssestBean;
import com.mibenix.probe.data.model.alliance.RewordListEntity;
import com.mibenix.probe.databinding.ActivityMyAssetesNewBinding;
import com.mibenix.probe.presenter.assets.assetsall.MyAssestNewContract;
import com.mibenix.probe.presenter.assets.assetsall.MyAssestNewPresenterlmpl;
import com.mibenix.probe.ui.assets.AssetsChildFragment;
import com.mibenix.probe.ui.assets.FutureAssetFragment;
import com.mibenix.probe.ui.assets.LegalCurrencyFragment;
import com.mibenix.probe.ui.assetsoperate.TransferAssest2Activity;
import com.mibenix.probe.ui.assetsoperate.TransferNewActivity;
import com.mibenix.probe.ui.assetsoperate.incoin.InCoinNewActivity;
import com.mibenix.probe.utils.DensityUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;
import com.jaltanor.basic.livedatabus.beans.AssetsAmount;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * 新的资产账户
 */
public class MyAssetesNewActivity extends BaseNoModelWhiteActivity<ActivityMyAssetesNewBinding> implements MyAssestNewContract.View {
    /**
     * Static, so entries outlive any one activity instance and are shared by every instance;
     * insertList keeps at most one entry per getType value here.
     */
    private static Set<AssetsAmount> moneyList = new HashSet<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    private ImgTabFragmentPagerAdapter adapter;
    /**
     * Selected tab index, seeded from the "position" intent extra in setToolBar before the pager
     * exists, then used by initFragment as the first page to show.
     */
    private int currentPosition = 0;
    private MyAssestNewPresenterlmpl mPresenterlmpl;
    /**
     * Passed to the coin and fiat fragments when initFragment creates them.
     */
    private String exchange = "" ;

    /**
     * The type key picks which total of model goes into the header and which label goes with it.
     * For example, "future" with a future total of 12.5000 shows "12.5" under the
     * pre_assets_amount label. A null model or an unknown key leaves the header unchanged.
     */
    private void showAssetTotal(String fiat, AssestModel model){
        if(model != null){
            if(Objects.equals(fiat,"fiat")){
                dataBinding.tvAllOz.setText(model.getFiatTotal().stripTrailingZeros().toPlainString());
                dataBinding.tvAllAssest.setText(getString(R.string.legal_currecy,"OZ"));
            }else if (Objects.equals(fiat,"asset")){
                dataBinding.tvAllOz.setText(model.getAssetTotal().stripTrailingZeros().toPlainString());
                dataBinding.tvAllAssest.setText(getString(R.string.coin_assets,"OZ"));
            }else if (Objects.equals(fiat,"future")){
                dataBinding.tvAllOz.setText(model.getFutureTotal().stripTrailingZeros().toPlainString());
                dataBinding.tvAllAssest.setText(getString(R.string.pre_assets_amount,"OZ"));
            }
        }
    }

    private void assetStat(String type){
        // The same key is handed to the callback, so the header label always matches the total
        // that was requested; a reply that comes after the user has moved to another tab is
        // dropped.
        int position = currentPosition;
        HttpsUtils.assetStat(type,  "" ,model -> {
            if (position == currentPosition) {
                showAssetTotal(type,model);
            }
        });
    }

    private void openInCoin(View view) {
        goToActivity(InCoinNewActivity.class);
    }

    private void openTransfer(View view) {
        goToActivity(TransferNewActivity.class);
    }

    private void openTransferAssest(View view) {
        goToActivity(TransferAssest2Activity.class);
    }

    private void showTipDialog(View view) {
        new AssetsTipDialog(this).show();
    }


    /**
     * Runs from setConfigCodeDataResponse, so the pager exists only after the config reply. Each
     * call appends three more fragments to mFragmentList.
     */
    private void initFragment() {
        adapter = new ImgTabFragmentPagerAdapter(getSupportFragmentManager());
        mFragmentList.add(AssetsChildFragment.newInstance(exchange));
        mFragmentList.add(LegalCurrencyFragment.newInstance(exchange));
        mFragmentList.add(FutureAssetFragment.newInstance());
        // Tab titles come from the tab_asset_account3 array and must be in the same order as the
        // three fragments above: coin, fiat, future.
        adapter.addFrag(mFragmentList, new ArrayList(Arrays.asList(getResources().getStringArray(R.array.tab_asset_account3))));
        // Tabs share the window width minus 40dp.
        dataBinding.communityContainerTabLayout.setAverageTab(false, DensityUtils.getWindowWidth(this) - DensityUtils.dp2px(this, 40));
        dataBinding.vp.setNoScroll(false);
        dataBinding.vp.setAdapter(adapter);
        // A limit of 2 with three pages keeps every fragment alive while the user swipes between
        // tabs.
        dataBinding.vp.setOffscreenPageLimit(2);
        dataBinding.vp.setCurrentItem(currentPosition);
        dataBinding.communityContainerTabLayout.setViewPager(dataBinding.vp);
        dataBinding.vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Maps the page to a header key: 0 is "asset", 1 is "fiat", and any other index is
                // "future".
                currentPosition = position;
                if (currentPosition == 0) {
                    assetStat("asset");
                } else if (currentPosition == 1) {
                    assetStat("fiat");
                } else {
                    assetStat("future");
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tab clicks only record the index; the header reload happens through onPageSelected once
        // the bound pager changes page.
        dataBinding.communityContainerTabLayout.setOnTabLayoutItemSelectListener(new ImgTabLayout.OnTabLayoutItemSelectListener() {
            @Override
            public void onTabLayoutItemSelect(int index) {
                currentPosition = index;

            }
        });

        // When "account_looked_key" is true, the transfer button shows the locking text and is
        // disabled; otherwise it is enabled.
        if (PrefUtils.getBoolean(this, "account_looked_key", false)) {
            dataBinding.llOperate.tvHzc.setText(getString(R.string.locking));
            dataBinding.llOperate.tvHzc.setEnabled(false);
        } else {
            dataBinding.llOperate.tvHzc.setText(getString(R.string.transfer));
            dataBinding.llOperate.tvHzc.setEnabled(true);
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initListener() {
        dataBinding.llOperate.llZr.setOnClickListener(view -> openInCoin(view));
        dataBinding.llOperate.llNz.setOnClickListener(view -> openTransfer(view));
        dataBinding.llOperate.llZc.setOnClickListener(view -> openTransferAssest(view));
        dataBinding.tvCheck.setOnClickListener(view -> showTipDialog(view));
        dataBinding.imVisable.setOnClickListener(view -> toggleVisible(view));
    }

    /**
     * When visible, sums usedt and cny over every entry and truncates them. For example, usedt
     * "1.123456789" plus "2" gives "3.12345678" (8 places, DOWN), and cny "10.129" plus "5" gives
     * "15.12". Only the coin sum decides the zero fallback, so a non-positive coin total shows
     * zeros even when the CNY sum is positive.
     */
    private void initVisableData() {
        if (PrefUtils.getBoolean(this, "is_visable_key", true)) {
            if (moneyList.size() == 0) {
                dataBinding.tvCoin.setText("0.00000000");
                dataBinding.tvTrueMoney.setText("0.00");
            } else {
                BigDecimal zero = BigDecimal.ZERO;
                BigDecimal allCny = BigDecimal.ZERO;

                for (AssetsAmount assetsAmount : moneyList) {
                    zero = zero.add(new BigDecimal(assetsAmount.getUsedt()));
                    allCny = allCny.add(new BigDecimal(assetsAmount.getCny()));
                }

                if (zero.doubleValue() > 0) {
                    dataBinding.tvCoin.setText(zero.setScale(8, RoundingMode.DOWN).toPlainString());
                    dataBinding.tvTrueMoney.setText(allCny.setScale(2, RoundingMode.DOWN).toPlainString());
                } else {
                    dataBinding.tvCoin.setText("0.00000000");
                    dataBinding.tvTrueMoney.setText("0.00");
                }
            }
            dataBinding.imVisable.setImageResource(R.mipmap.icon_assest_open);

        } else {
            // Hidden mode masks both values and switches the eye icon to closed.
            dataBinding.tvCoin.setText("*******");
            dataBinding.tvTrueMoney.setText("*******");
            dataBinding.imVisable.setImageResource(R.mipmap.icon_assest_close_black);
        }
    }

    /**
     * The preference is written before the ASSETS_VISIBLE event is posted, so any observer that
     * reads "is_visable_key" sees the new value. The header is then redrawn here directly.
     */
    private void toggleVisible(View view) {
        if (PrefUtils.getBoolean(this, "is_visable_key", true)) {
            PrefUtils.putBoolean(this, "is_visable_key", false);
        } else {
            PrefUtils.putBoolean(this, "is_visable_key", true);
        }
        LiveDataBus.get().with(LiveDataKey.ASSETS_VISIBLE).postValue(LiveDataKey.ASSETS_VISIBLE);
        initVisableData();
    }

    /**
     * Returns the unrounded usedt sum of all entries, or ZERO when moneyList is empty.
     */
    private BigDecimal setCoinData() {
        if (moneyList.size() == 0) {
            return BigDecimal.ZERO;
        } else {
            BigDecimal zero = BigDecimal.ZERO;
            for (AssetsAmount assetsAmount : moneyList) {
                zero = zero.add(new BigDecimal(assetsAmount.getUsedt()));
            }
            return zero;
        }

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initData() {
        // Fragment building waits for the reply to this config request. The header total for
        // the starting tab is requested straight away.
        mPresenterlmpl.getConfigCodeData("minAssetHide");
        initListener();
        initVisableData();
        assetStat(currentPosition == 0 ? "asset" : (currentPosition == 1 ? "fiat" : "future"));
    }

    @Override
    protected void initView() {
        // Created here because initData, the response callbacks and onDestroy all call into
        // mPresenterlmpl.
        mPresenterlmpl = new MyAssestNewPresenterlmpl(this);
        setToolBar();
        dataBinding.tvAllAssest.setText(getString(R.string.legal_currecy,"OZ"));
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_my_assetes_new;
    }

    /**
     * Synchronized on the activity. It removes the first entry with the same type as am, adds am,
     * then re-sums everything. For example, an earlier entry of type A with usedt 1 is replaced by
     * a new A with usedt 3, giving a total of 3 rather than 4. Stopping right after remove keeps
     * the loop from iterating a set it has just changed, which would otherwise risk a
     * ConcurrentModificationException.
     */
    public synchronized void insertList(AssetsAmount am) {
        String message = "--------->>>>" + am.getType();
        BigDecimal zero = BigDecimal.ZERO;
        BigDecimal allCny = BigDecimal.ZERO;
        if (moneyList.size() != 0) {
            // replace the entry of the same type
            for (AssetsAmount assetsAmount : moneyList) {
                if (am.getType().equals(assetsAmount.getType())) {
                    moneyList.remove(assetsAmount);
                    break;
                }
            }
            moneyList.add(am);
        } else {
            moneyList.add(am);
        }
        for (AssetsAmount assetsAmount : moneyList) {
            zero = zero.add(new BigDecimal(assetsAmount.getUsedt()));
            allCny = allCny.add(new BigDecimal(assetsAmount.getCny()));
        }
        // Visible mode truncates like initVisableData but writes the CNY value through setContent.
        // Hidden mode uses a different mask string than initVisableData.
        if (PrefUtils.getBoolean(this, "is_visable_key", true)) {
            dataBinding.tvCoin.setText(zero.setScale(8, RoundingMode.DOWN).toPlainString());
            dataBinding.tvTrueMoney.setContent(allCny.setScale(2, RoundingMode.DOWN).toPlainString());
        } else {
            dataBinding.tvCoin.setText("*****,*****");
            dataBinding.tvTrueMoney.setText("*****,*****");
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is unsubscribed before the base teardown runs.
        mPresenterlmpl.unsubscribe();
        super.onDestroy();

    }


    @Override
    public void setAssestBalanceResponse(HttpResultList<AssestBalanceEntity> result) {
        if (1 == result.getResultCode()) {
            if (result.getData() != null) {
                List<AssestBalanceEntity> data = result.getData();
                int size = data.size();
            }

        }
    }

    @Override
    public void setAssetesChangeRateResponse(HttpResult<Object> result) {
        if (1 == result.getResultCode()) {
            // The result data is cast straight to String and stored application-wide through
            // setExChange.
            String  exRate = (String)result.getData();
            MyApplication.getInstance().setExChange(exRate);
            String message = "----current rate:" + exRate;
        }
    }

    @Override
    public void setCoinAssetsResponse(HttpResultList<AssetsEntity> result) {
        result.getResultCode();
    }


    @Override
    public void setConfigCodeDataResponse(HttpResultList<CofigDataBean> result) {
        if (1 == result.getResultCode()) {
            // A value is stored only when the first config entry exists and its value is
            // non-empty.
            if (result.getData() != null && result.getData().size() > 0) {
                CofigDataBean cofigDataBean = result.getData().get(0);
                if (cofigDataBean != null && !TextUtils.isEmpty(cofigDataBean.getValue())) {
                    MyApplication.getInstance().setMinAssetHide(cofigDataBean.getValue());
                }
            }
        }
        // Runs whatever the result code, so the tabs are built even when the config request
        // reports failure.
        initFragment();
    }

    @Override
    public void setContractAssestResponse(HttpResultList<AllianceAssestBean> result) {
        if (1 == result.getResultCode()) {
            if (result.getData() != null) {
                List<AllianceAssestBean> data = result.getData();
                int size = data.size();
            }
        }
    }

    @Override
    public void setInvitateRecordListResponse(HttpResult<InvitateRecordBean> result) {
        if (1 == result.getResultCode()) {
            if (result.getData().getList() != null) {
                int size = result.getData().getList().size();
            }
        }
    }

    @Override
    public void setLegalCurrencyRecordResponse(HttpResultList<AssetsEntity> result) {
        result.getResultCode();
    }

    @Override
    public void setRewardAccount(HttpResultList<RewordListEntity> result) {
        result.getResultCode();
    }

    protected void setToolBar() {
        dataBinding.viewToolbar.setNavigationIcon(R.mipmap.icon_back_black);
        dataBinding.viewToolbar.setDerTextDurationSize(-5);
        dataBinding.viewToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Defaults to the first (coin) tab when the intent has no "position" extra.
        currentPosition = getIntent().getIntExtra("position", 0);
    }

    @Override
    public void setUserMenberDataResponse(HttpResult<PredictionAmountBean> result) {
        if (1 == result.getResultCode()) {
            PredictionAmountBean data = result.getData();
            BigDecimal usdtAmount = BigDecimal.ZERO;
            if (data != null && data.getWinMoney() != null) {
                CoinBean coinInfo = USDTSelectUtils.getCoinInfo("DAO");
                if (coinInfo != null) {
                    usdtAmount = data.getWinMoney().multiply(coinInfo.getPriceUsdt());
                }
            }
        }
    }

    public void updateMone(){
        // The observer is bound to this activity's lifecycle. Every AssetsAmount posted under
        // ALL_ASSETS is merged into the balance through insertList.
        LiveDataBus.get().with(LiveDataKey.ALL_ASSETS, AssetsAmount.class).observe(this, new Observer<AssetsAmount>() {
            @Override
            public void onChanged(AssetsAmount am) {
                insertList(am);
            }
        });
    }
}
