/*
 * Drives the personal-center screen: it switches between logged-in and logged-out panels, loads
 * the user's asset figures and prices them for display, and routes menu taps to feature pages,
 * most of which require login. On each resume it asks the presenter for the user again. A
 * successful reply fills the UID and calls getCurrentData, which fetches the coin-list config, the
 * asset-stat totals and the spot holdings. Fiat, future and earn totals and the spot rows are
 * cached in fields, so recomputeTotals can re-sum them in USD whenever a load finishes or
 * SpotPriceHub pushes prices (subscribed from onResume until onPause). A pulsing alpha animation
 * on the total runs from getUserInfo until the first stopLoadingAnimation call, and the commercial
 * card entry is shown or hidden from two parallel requests cached per user for 60 seconds.
 */
package com.mibenix.probe.ui.mine;

import android.animation.ObjectAnimator;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.AssestBalanceEntity;
import com.mibenix.probe.data.model.AssestModel;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.data.model.CoinBasicBean;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.InvitateRecordBean;
import com.mibenix.probe.data.model.PredictionAmountBean;
import com.mibenix.probe.data.model.ReviewInfoBean;
import com.mibenix.probe.data.model.StoBasicBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.data.model.UserInvitateListBean;
import com.mibenix.probe.data.model.UserVertifyBean;
import com.mibenix.probe.data.model.alliance.AllianceAssestBean;
import com.mibenix.probe.data.model.alliance.RewordListEntity;
import com.mibenix.probe.data.model.procard.ProCardModels;
import com.mibenix.probe.databinding.FragmentMineBinding;
import com.mibenix.probe.presenter.mine.MineContract;
import com.mibenix.probe.presenter.mine.MinePresenterlmpl;
import com.mibenix.probe.ui.assetsoperate.TransferAssest2Activity;
import com.mibenix.probe.ui.assetsoperate.TransferNewActivity;
import com.mibenix.probe.ui.assetsoperate.incoin.InCoinNewActivity;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.mibenix.probe.ui.mainpage.review.MyReviewActivity;
import com.mibenix.probe.ui.mainpage.review.MyReviewInfoActivity;
import com.mibenix.probe.ui.mainpage.review.ReviewApplicationActivity;
import com.mibenix.probe.ui.mainpage.sto.StoActivity;
import com.mibenix.probe.ui.mainpage.sto.StoFinishActivity;
import com.mibenix.probe.ui.mainpage.sto.StoFirstActivity;
import com.mibenix.probe.ui.mainpage.sto.StoTwoActivity;
import com.mibenix.probe.ui.mainpage.viewmodel.MainViewModel;
import com.mibenix.probe.ui.mine.ads.MyAdvertiseActivity;
import com.mibenix.probe.ui.mine.assetes.AssestMainActivity;
import com.mibenix.probe.ui.mine.assetes.LookAssestActivity;
import com.mibenix.probe.ui.mine.authentication.AuthenticationActivity;
import com.mibenix.probe.ui.mine.authentication.VerifyStateActivity;
import com.mibenix.probe.ui.mine.earn.EarningMainActivity;
import com.mibenix.probe.ui.mine.order.OrderManagerActivity;
import com.mibenix.probe.ui.mine.order.manager.ManageOrderActivity;
import com.mibenix.probe.ui.mine.payfortype.ReceiptTypeActivity;
import com.mibenix.probe.ui.procard.ProCardActivity;
import com.mibenix.probe.ui.procard.ProCardLogic;
import com.mibenix.probe.ui.quant.QuantStrategyActivity;
import com.mibenix.probe.ui.transaction.p2p.P2pMainActivity;
import com.mibenix.probe.utils.DisplayCurrency;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.LiveFlash;
import com.mibenix.probe.utils.ProCardHttp;
import com.mibenix.probe.utils.SpotPriceHub;
import com.jaltanor.basic.base.BaseLazyFragment;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;
import com.jaltanor.basic.livedatabus.beans.AssetsAmount;
import com.unistrong.yang.zb_permission.ZbPermission;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 功能：个人中心
 */
public class MineFragment extends BaseLazyFragment<MainViewModel, FragmentMineBinding> implements MineContract.View, SwipeRefreshLayout.OnRefreshListener {
    private InvitateRecordBean.InvitateRecord mBean;
    private MinePresenterlmpl mPresenterlmpl;
    private static Set<AssetsAmount> moneyList = new HashSet<>();

    /**
     * Set false by startLoadingAnimation and true by the first stopLoadingAnimation after it.
     * While true, later stop calls return at once, so only the first one after a start may write
     * the total text.
     */
    private boolean isDataLoaded; // 数据是否已加载完成
    /**
     * Holds the pulse on tvAllOz only while it is running. stopLoadingAnimation and onDestroyView
     * cancel it and set it back to null.
     */
    private ObjectAnimator loadingAnimator;

    /** Raw holdings as returned by the asset-stat endpoint (OZ units). Kept so
     *  the total can be re-summed in a chosen display currency at any time. */
    private BigDecimal fiatOz, futureOz, earnOz;
    /** Spot-coin holdings (coinName + userBalance), priced in USD via {@link SpotPriceHub}. */
    private final List<CoinBean> spotRows = new ArrayList<>();

    /** Reprices the whole card from the shared price map (spot coins + OZ-valued
     *  fiat/future/earn). */
    private final SpotPriceHub.Listener priceListener = this::onPriceUpdated;

    /**
     * Replaces the cached list instead of appending, so reloading never counts a coin twice. A
     * null list leaves it empty, and the card is then repriced.
     */
    private void setSpotRows(List<CoinBean> rows) {
        spotRows.clear();
        if (rows != null) spotRows.addAll(rows);
        recomputeTotals();
    }

    /**
     * The pushed table is not read here; recomputeTotals pulls prices through SpotPriceHub's
     * static accessors, which are assumed to reflect the same update.
     */
    private void onPriceUpdated(Map<String, Double> table) {
        recomputeTotals();
    }

    private void recomputeTotals() {
        // Asynchronous callbacks can land after the fragment is detached or its binding is gone,
        // so nothing is written then.
        if (!isAdded() || dataBinding == null) return;
        // With no price snapshot nothing can be converted, so the raw figures written by
        // applyAssetModel stay on screen until the hub publishes.
        if (SpotPriceHub.latest() == null) return;

        BigDecimal spotUsd = BigDecimal.ZERO;
        // Each coin adds balance × USD price. Coins with a null, zero or negative balance, or no
        // hub price, add nothing. Example: a balance of 2 at a price of 30000 adds 60000.
        for (CoinBean c : spotRows) {
            BigDecimal amt = c.getUserBalance();
            Double px = SpotPriceHub.usd(c.getCoinName());
            if (amt != null && amt.signum() > 0 && px != null) {
                spotUsd = spotUsd.add(amt.multiply(BigDecimal.valueOf(px)));
            }
        }
        // Each is null until its OZ amount has loaded and the hub has an OZ price; a null category
        // is left out of the total rather than counted as zero.
        BigDecimal fiatUsd   = usdOfOz(fiatOz);
        BigDecimal futureUsd = usdOfOz(futureOz);
        BigDecimal earnUsd   = usdOfOz(earnOz);

        // Every figure below is USD-canonical, so sums are currency-safe. The
        // total starts from spot; fiat/future/earn are added when priced.
        BigDecimal total;
        // Example: spot 60000, fiat 100, future null, earn 50 gives a total of 60150.
        if (fiatUsd != null) {
            total = spotUsd.add(fiatUsd);
        } else {
            total = spotUsd;
        }
        if (futureUsd != null) total = total.add(futureUsd);
        if (earnUsd != null) total = total.add(earnUsd);

        // The display currency code is passed to DisplayCurrency.format along with each USD
        // figure.
        String code = DisplayCurrency.assetCode();
        // The hide preference is read on every recompute, so toggling it shows up at the next load
        // or price push.
        boolean hidden = isAmountHidden();

        // Ends the pulse if it is still running. Null leaves the text to the LiveFlash call below,
        // and this is a no-op once an earlier call has finished loading.
        stopLoadingAnimation(null);

        // Total: show formatted amount, hide as "****".
        LiveFlash.set(dataBinding.tvAllOz,
                hidden ? "****" : DisplayCurrency.format(total, code),
                hidden ? null : total);

        // The spot row is always written, even as zero, because spotUsd starts at ZERO.
        LiveFlash.set(dataBinding.tvAssetOz,
                hidden ? "****" : DisplayCurrency.format(spotUsd, code),
                hidden ? null : spotUsd);
        // Fiat and future are overwritten only when priced; otherwise the raw OZ text from
        // applyAssetModel stays. Earn has no row here, so tvFlex keeps its raw amount.
        if (fiatUsd != null) {
            LiveFlash.set(dataBinding.tvFiatOz,
                    hidden ? "****" : DisplayCurrency.format(fiatUsd, code),
                    hidden ? null : fiatUsd);
        }

        if (futureUsd != null) {
            LiveFlash.set(dataBinding.tvFutureOz,
                    hidden ? "****" : DisplayCurrency.format(futureUsd, code),
                    hidden ? null : futureUsd);
        }

        // USD equivalent line, only when the display currency is not USD.
        String sub = "USD".equals(code) ? null : DisplayCurrency.format(total, "USD");
        // Cleared when amounts are hidden or the code is already USD. In every case it replaces
        // the CNY line that applyAssetModel wrote.
        dataBinding.tvAllCny.setText(hidden || sub == null ? "" : "≈ " + sub);
    }

    private boolean isAmountHidden() {
        // Defaults to false, so amounts are shown until the preference is set.
        return PrefUtils.getBoolean(getActivity(), "hide_asset_amount", false);
    }

    /** A held OZ quantity expressed in USD off the hub's OZ rate; null if the
     *  amount or the OZ price is missing. */
    private static BigDecimal usdOfOz(BigDecimal oz) {
        // Example: 10 OZ at an OZ price of 1.5 gives 15. A missing amount or a missing price
        // yields null, not zero.
        Double ozUsd = SpotPriceHub.usd("OZ");
        if (oz == null || ozUsd == null) return null;
        return oz.multiply(BigDecimal.valueOf(ozUsd));
    }

    public static MineFragment newInstance() {
        // No arguments bundle is attached; all state is loaded later from the application and the
        // network.
        return new MineFragment();
    }
//获取当前id用户信息
    private void getUserInfo() {
        // The pulse starts before the login check, so the logged-out branch must stop it with
        // "0.00". startLoadingAnimation returns early when a pulse is already running, so repeated
        // calls from lazyLoad, visibleToUser and onResume do not stack animations.
        startLoadingAnimation();
        UserBean user = MyApplication.getInstance().getSignedInUser();
        // No in-memory user means logged out. That panel is shown and no request is made.
        if (user == null) {
            dataBinding.llNotLogin.setVisibility(View.VISIBLE);
            dataBinding.llLogin.setVisibility(View.GONE);
            stopLoadingAnimation("0.00");
            return;
        }
        dataBinding.llNotLogin.setVisibility(View.GONE);
        dataBinding.llLogin.setVisibility(View.VISIBLE);
        String msg = "======<>=====" + user.toString();
        // Asynchronous; the reply arrives in setUserInfoResponse, and the pulse keeps running
        // until the asset data lands.
        mPresenterlmpl.queryUserInfo(user.getId());
    }

    /**
     * 跳转到登录页
     */
    private void gotoLoginPage() {
        // No result is awaited; returning here runs onResume, which reloads the user and the
        // assets.
        startActivity(new Intent(getActivity(), LoginNewActivity.class));
    }


    @Override
    protected void initData() {
        // Lets the layout's binding expressions reach this fragment's public methods, such as
        // initViewListener.
        dataBinding.setModel(this);
        // Attaches the asset-card click handlers and the refresh-signal observer.
        initAssetsListener();
    }

    @Override
    protected void initView() {
        // The presenter is created here because getUserInfo, getCurrentData and several menu
        // actions call mPresenterlmpl, so it must exist before any of them runs.
        mPresenterlmpl = new MinePresenterlmpl(this, getActivity());
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setColorSchemeColors(ColorUtils.getColor(getActivity(), R.color.login_marjar_color), ColorUtils.getColor(getActivity(), R.color.register_marjar_color),
                ColorUtils.getColor(getActivity(), R.color.google_yellow));
        // Labels are written once here and again on every onResume, because the display currency
        // may change in settings.
        applyCurrencyLabels();

        dataBinding.ivUid.setColorFilter(ColorUtils.getColor(getActivity(), R.color.all_main_color));
    }

    /**
     * Each position code picks one menu action. Codes not listed (3, 7, 11, 14 and anything above
     * 19) do nothing. Most entries open their page when logged in and the login page otherwise.
     */
    public void initViewListener(View view, int position) {
        switch (position) {
            case 0://复制uid
                // Copies the UID as displayed, so it is empty, and a "nothing to copy" toast
                // shows, until setUserInfoResponse has filled tvUid.
                String uid = dataBinding.tvUid.getText().toString();
                if (!TextUtils.isEmpty(uid)) {
                    ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(uid);
                    SZToastUtils.showToast(getString(R.string.copied));
                } else {
                    SZToastUtils.showToast(getString(R.string.no_content_copy));
                }
                break;
            case 1://订单管理
                if (MyApplication.getInstance().isLogin()) {
                    // The "manager_key" preference flag picks the manager order page over the
                    // ordinary order page.
                    if (PrefUtils.getBoolean(getActivity(), "manager_key", false)) {
                        goToActivity(ManageOrderActivity.class);
                    } else {
                        goToActivity(OrderManagerActivity.class);
                    }
                } else {
                    gotoLoginPage();
                }
                break;
            case 2://邀请返佣
                if (MyApplication.getInstance().isLogin()) {
                    goToActivity(InvitationReturnActivity.class);
                } else {
                    gotoLoginPage();
                }
                break;
            case 4://我的账户
                if (MyApplication.getInstance().isLogin()) {
                    goToActivity(MyAccountActivity.class);
                } else {
                    gotoLoginPage();
                }
                break;
            case 5://登录
                gotoLoginPage();
                break;
            case 6://收款方式
                if (MyApplication.getInstance().isLogin()) {
                    goToActivity(ReceiptTypeActivity.class);
                } else {
                    gotoLoginPage();
                }
                break;
            case 8://关于我们
                startActivity(new Intent(getActivity(), AboutUsNewActivity.class));
                break;
            case 9://平台服务器列表
                startActivity(new Intent(getActivity(), ServiceTermActivity.class).putExtra("title", getString(R.string.server_list)));
                break;
            case 10://帮助中心
                startActivity(new Intent(getActivity(), HelperCenterActivity.class));
                break;
            case 12:
                gotoLoginPage();
                break;
            case 13://设置
                goToActivity(SettingActivity.class);
                break;
            case 15://复制链账户
                // Unlike case 0, the chain account comes from the in-memory user, not from
                // on-screen text.
                UserBean user = MyApplication.getInstance().getSignedInUser();
                if (user == null) {
                    SZToastUtils.showToast(getString(R.string.no_content_copy));
                    return;
                }
                String chainaccount = user.getChainaccount();
                if (!TextUtils.isEmpty(chainaccount)) {
                    ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(chainaccount);
                    SZToastUtils.showToast(getString(R.string.copied));
                } else {
                    SZToastUtils.showToast(getString(R.string.no_content_copy));
                }
                break;
            case 16://广告管理
                // Checks getSignedInUser instead of isLogin, and on failure opens the login activity
                // directly instead of calling gotoLoginPage.
                if (MyApplication.getInstance().getSignedInUser() != null) {
                    goToActivity(MyAdvertiseActivity.class);
                } else {
                    goToActivity(LoginNewActivity.class);
                }

                break;
            case 17://STO
                if (MyApplication.getInstance().isLogin()) {
                    // Page choice waits for the reply: setStoReviewRecordResponse opens either the
                    // application form or the existing record.
                    mPresenterlmpl.getStoReviewRecord(MyApplication.getInstance().getSignedInUser().getId()+"");
                } else {
                    gotoLoginPage();
                }
                break;
            case 18://申请记录
                if (MyApplication.getInstance().isLogin()) {
                    goToActivity(MyReviewActivity.class);
                } else {
                    gotoLoginPage();
                }
                break;
            case 19:
                // Position 19 follows the same login gate as the other menu pages.
                if (MyApplication.getInstance().isLogin()) {
                    goToActivity(StatusAdjustmentActivity.class);
                } else {
                    gotoLoginPage();
                }
                break;
        }
    }


    /**
     * 初始化我的资产模块事件监听
     */
    private void initAssetsListener() {
        // 已登录时跳我的资产，未登录时跳登录
        dataBinding.llLogin.setOnClickListener(this::openAssetMain);
        // 三个操作按钮
        dataBinding.llRecharge.setOnClickListener(this::openRecharge);
        // Withdraw and transfer use the same login gate as recharge.
        dataBinding.llWithdraw.setOnClickListener(this::openWithdraw);
        dataBinding.llTransfer.setOnClickListener(this::openTransfer);
        // 账户分类
        dataBinding.rlSpot.setOnClickListener(this::openSpotAssets);
        // The fiat, future and lock rows each open their own detail handler; the first two pass a
        // different "info" extra to the same asset activity.
        dataBinding.rlFiat.setOnClickListener(this::openFiatAssets);
        dataBinding.rlFuture.setOnClickListener(this::openFutureAssets);
        dataBinding.rlLook.setOnClickListener(this::openLookAssets);
        // 量化功能
        dataBinding.rlBot.setOnClickListener(this::openQuantStrategy);
        // 未开通，仅提示
        dataBinding.rlStrategy.setOnClickListener(this::showStrategyNotOpen);
        // The P2P entry checks for a user object rather than isLogin.
        dataBinding.rlOtc.setOnClickListener(this::openP2p);
        // 总资产（未开通，仅提示）
        dataBinding.rlAll.setOnClickListener(this::showAllAssetsNotOpen);
        // The observer is bound to this fragment's lifecycle, so it stops on destroy. A "refresh"
        // payload reloads the user and the asset data.
        LiveDataBus.get().with(LiveDataKey.REFRESH_MINE_DATA, String.class).observe(this, this::onRefreshSignal);
        //锁仓赚息
        dataBinding.rlFlex.setOnClickListener(this::openEarning);
        // 商用卡包入口（显隐见 refreshProCardEntry）
        dataBinding.rlProCard.setOnClickListener(this::openProCard);
    }

    /**
     * Opens the earning page only for a logged-in user.
     */
    private void openEarning(View view){
        if (MyApplication.getInstance().isLogin()) {
            goToActivity(com.mibenix.probe.ui.mine.earn.EarningMainActivity.class);
        } else {
            gotoLoginPage();
        }
    }

    private void onRefreshSignal(Object o) {
        // Only the exact string "refresh" triggers a reload; any other payload is ignored.
        if ("refresh".equals((String)o)) {
            getUserInfo();
            getCurrentData();
        }
    }

    /* ---------------- placeholders (未开通, toast only) ---------------- */

    private void showStrategyNotOpen(View v) {
        // The strategy row only shows a "feature not open" toast and opens no page.
        SZToastUtils.showToast(getString(R.string.feature_not_open));
    }


    /** 总资产 —— 未开通，仅提示。 */
    private void showAllAssetsNotOpen(View v) {
        // The total row shares the same toast as the strategy row.
        SZToastUtils.showToast(getString(R.string.feature_not_open));
    }

    /** 量化功能 → 量化策略页 */
    private void openQuantStrategy(View v) {
        // The only asset-card entry here that opens its page without a login check.
        startActivity(new Intent(requireActivity(), QuantStrategyActivity.class));
    }

    /** 我的资产 → 我的资产 */
    private void openAssetMain(View v) {
        // Tapping the logged-in panel opens the asset overview.
        if (MyApplication.getInstance().isLogin()) {
            goToActivity(AssestMainActivity.class);
        } else {
            gotoLoginPage();
        }
    }

    /** 充值 → 充值页 */
    private void openRecharge(View v) {
        // Recharge requires login like the other asset actions.
        if (MyApplication.getInstance().isLogin()) {
            goToActivity(InCoinNewActivity.class);
        } else {
            gotoLoginPage();
        }
    }

    /** 提币 → 提币页 */
    private void openWithdraw(View v) {
        if (MyApplication.getInstance().isLogin()) {
            goToActivity(TransferAssest2Activity.class);
        } else {
            gotoLoginPage();
        }
    }

    /** 划转 → 资金划转页 */
    private void openTransfer(View v) {
        if (MyApplication.getInstance().isLogin()) {
            goToActivity(TransferNewActivity.class);
        } else {
            gotoLoginPage();
        }
    }

    /** Spot → 现货资产明细 */
    private void openSpotAssets(View v) {
        if (MyApplication.getInstance().isLogin()) {
            // The "info" extra ("asset", "fiat" or "future") is the only thing that differs
            // between the spot, fiat and future handlers.
            startActivity(new Intent(requireActivity(), AssestMainActivity.class).putExtra("info", "asset"));
        } else {
            gotoLoginPage();
        }
    }

    /** Fiat → 法币明细 */
    private void openFiatAssets(View v) {
        if (MyApplication.getInstance().isLogin()) {
            startActivity(new Intent(requireActivity(), AssestMainActivity.class).putExtra("info", "fiat"));
        } else {
            gotoLoginPage();
        }
    }

    /** Future → 合约资产明细 */
    private void openFutureAssets(View v) {
        if (MyApplication.getInstance().isLogin()) {
            startActivity(new Intent(requireActivity(), AssestMainActivity.class).putExtra("info", "future"));
        } else {
            gotoLoginPage();
        }
    }

    /** 锁仓资产 → 锁仓资产页 */
    private void openLookAssets(View v) {
        if (MyApplication.getInstance().isLogin()) {
            // The lock-assets page is its own activity, not a tab of the asset overview.
            goToActivity(LookAssestActivity.class);
        } else {
            gotoLoginPage();
        }
    }

    /** 法币点对点 → P2P 主页 */
    private void openP2p(View v) {
        if (MyApplication.getInstance().getSignedInUser() != null) {
            // The extra "p" is passed as 2 to the P2P page.
            startActivity(new Intent(requireActivity(), P2pMainActivity.class).putExtra("p", 2));
        } else {
            goToActivity(LoginNewActivity.class);
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void lazyLoad() {
        // First lazy load follows the same path as a later resume.
        getUserInfo();
    }

    @Override
    protected void visibleToUser() {
        // Becoming visible reloads too, so getUserInfo may run more than once per appearance.
        getUserInfo();
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected MainViewModel initViewModel() {
        return null;
    }

    @Override
    public void setUserInfoResponse(HttpResult<UserBean> userInfo) {
        // A result code of 1 is treated as success. Any other code, or null data, ends the
        // loading pulse on "0.00".
        if (1 == userInfo.getResultCode()) {
            UserBean bean = userInfo.getData();
            if (bean != null) {
                initUserInfo(bean);
                // The stored user is replaced by clearing first and then saving the fresh bean.
                UserSpUtil.clearUser(getActivity());
                UserSpUtil.saveUser(getActivity(), bean);
                return;
            }
        }
        stopLoadingAnimation("0.00");
    }

    private void initUserInfo(UserBean user) {
        if (user != null) {
            // tvUid is the source that copy case 0 reads. Asset loading is chained here, so it
            // starts only after a successful user query.
            dataBinding.tvUid.setText(user.getId() + "");
            getCurrentData();
        } else {
            dataBinding.llLogin.setVisibility(View.GONE);
            dataBinding.llNotLogin.setVisibility(View.VISIBLE);
        }
    }

    private void openProCard(View v) {
        if (MyApplication.getInstance().isLogin()) {
            goToActivity(com.mibenix.probe.ui.procard.ProCardActivity.class);
        } else {
            // The flag is consumed by resumePendingProCard on the next onResume, which opens the
            // card page once login has succeeded.
            mOpenProCardAfterLogin = true;
            gotoLoginPage();
        }
    }

    /**
     * 入口显隐结论按用户在本地缓存 60s，避免每次 onResume 都重复请求两个接口。
     */
    private static final long PRO_CARD_ENTRY_TTL_MS = 60_000;
    /**
     * Time the last check started; 0 means never checked.
     */
    private long mProCardCheckedAt = 0;
    /**
     * User the cached entry belongs to; null forces the next call to fetch.
     */
    private String mProCardCheckedUid = null;

    /**
     * Starts HIDDEN, so the entry stays invisible until the first result is applied.
     */
    private ProCardLogic.Entry mProCardEntry = ProCardLogic.Entry.HIDDEN;
    /**
     * Set when a logged-out user taps the card entry, and cleared by resumePendingProCard.
     */
    private boolean mOpenProCardAfterLogin = false;

    private void refreshProCardEntry() {
        UserBean user = MyApplication.getInstance().getSignedInUser();
        if (user == null) {
            mProCardCheckedUid = null;
            // ProCardLogic decides the logged-out state. Clearing the uid makes the first check
            // after login always fetch.
            mProCardEntry = ProCardLogic.entry(false, null, null);
            applyProCardEntry();
            return;
        }
        String uid = String.valueOf(user.getId());
        long now = System.currentTimeMillis();
        // A cache hit needs the same uid within 60000 ms. Example: checked at t=0, a resume at
        // t=45000 reuses the result, while t=61000 or a different user fetches again.
        if (uid.equals(mProCardCheckedUid) && now - mProCardCheckedAt < PRO_CARD_ENTRY_TTL_MS) {
            applyProCardEntry();   // 60s 内别重打接口，沿用上次结论
            return;
        }
        // Stamped when the requests start, not when they finish, so a resume while they are in
        // flight reuses the previous mProCardEntry instead of firing duplicate requests.
        mProCardCheckedAt = now;
        mProCardCheckedUid = uid;

        // 两个请求并行，都回来后再计算入口状态；失败时对应结果为 null。
        final com.mibenix.probe.data.model.procard.ProCardModels.Overview[] ov = {null};
        final com.mibenix.probe.data.model.procard.ProCardModels.GoldConfig[] cfg = {null};
        // A countdown from 2: the first callback drops it to 1 and returns, the second drops it to
        // 0 and computes. Failures count too, so a failed request still completes the pair, with
        // null for that part.
        final int[] pending = {2};
        Runnable done = () -> {
            if (--pending[0] > 0) return;
            mProCardEntry = ProCardLogic.entry(ov[0], cfg[0]);
            applyProCardEntry();
        };
        // Success stores the overview; failure leaves it null. Either way the shared countdown
        // advances.
        ProCardHttp.overview(new ProCardHttp.Callback<com.mibenix.probe.data.model.procard.ProCardModels.Overview>() {
            @Override public void onOk(com.mibenix.probe.data.model.procard.ProCardModels.Overview data) {
                ov[0] = data;
                done.run();
            }
            @Override public void onFail(String msg) {
                done.run();
            }
        });
        // Same pattern for the gold config, feeding the second slot.
        ProCardHttp.goldConfig(new ProCardHttp.Callback<com.mibenix.probe.data.model.procard.ProCardModels.GoldConfig>() {
            @Override public void onOk(com.mibenix.probe.data.model.procard.ProCardModels.GoldConfig data) {
                cfg[0] = data;
                done.run();
            }
            @Override public void onFail(String msg) {
                done.run();
            }
        });
    }

    private void applyProCardEntry() {
        // Results can arrive after the view or activity is gone, so nothing is touched then.
        if (dataBinding == null || getActivity() == null) return;
        switch (mProCardEntry) {
            case OPEN:
                dataBinding.rlProCard.setVisibility(View.VISIBLE);
                dataBinding.tvProCardSub.setText(R.string.procard_entry_sub);
                break;
            case INVITE:
                dataBinding.rlProCard.setVisibility(View.VISIBLE);
                dataBinding.tvProCardSub.setText(R.string.procard_invite);
                break;
            // HIDDEN and any unlisted value hide the row.
            case HIDDEN:
            default:
                dataBinding.rlProCard.setVisibility(View.GONE);
                break;
        }
    }

    /** 未登录点了商用卡包入口：登录回来后立刻跳到详情页（一次性）。 */
    private void resumePendingProCard() {
        // One-shot: the flag is cleared before the login check, so if the user leaves the login
        // page without signing in, the pending jump is dropped.
        if (!mOpenProCardAfterLogin) return;
        mOpenProCardAfterLogin = false;
        if (MyApplication.getInstance().isLogin() && getActivity() != null) {
            goToActivity(com.mibenix.probe.ui.procard.ProCardActivity.class);
        }
    }

    @Override
    public void setRewardAccount(HttpResultList<RewordListEntity> assetList) {
        assetList.getResultCode();
    }

    @Override
    public void setUserMenberDataResponse(HttpResult<PredictionAmountBean> menberList) {
        menberList.getResultCode();
    }

    @Override
    public void setCoinAssetsResponse(HttpResultList<AssetsEntity> assetList) {
        // Ends the pull-to-refresh spinner when this reply arrives.
        dataBinding.refreshLayout.setRefreshing(false);
        assetList.getResultCode();
    }

    @Override
    public void setInvitateRecordListResponse(HttpResult<InvitateRecordBean> listHttpResult) {
        listHttpResult.getResultCode();
    }

    @Override
    public void setInvitateRecordUserListResponse(HttpResultList<UserInvitateListBean> userRecordList) {
        userRecordList.getResultCode();
    }

    @Override
    public void setLegalCurrencyRecordResponse(HttpResultList<AssetsEntity> legallist) {
        legallist.getResultCode();
    }

    @Override
    public void setContractAssestResponse(HttpResultList<AllianceAssestBean> assestBeanHttpResult) {
        if (1 == assestBeanHttpResult.getResultCode() && assestBeanHttpResult.getData() != null) {
            assestBeanHttpResult.getData().size();
        }
    }

    @Override
    public void setStoReviewRecordResponse(HttpResult<com.mibenix.probe.data.model.ReviewInfoBean> baseRecord) {
        // A successful reply with no record means nothing has been applied for yet, so the
        // application form opens. Otherwise the record is passed as "info".
        if (1 == baseRecord.getResultCode()) {
            if (baseRecord.getData() == null) {
                goToActivity(ReviewApplicationActivity.class);
            } else {
                startActivity(new Intent(getActivity(), MyReviewInfoActivity.class).putExtra("info", baseRecord.getData()));
            }
        }
    }

    @Override
    public void setStoBasicInfoResponse(HttpResultList<StoBasicBean> baseList) {
        if (1 == baseList.getResultCode()) {
            // Only the first record's comeStatus picks the step. An unknown status or an empty
            // list both open StoActivity.
            if (baseList.getData() != null && baseList.getData().size() > 0) {
//                可选：pdfgenerated（完成），create（提交基本信息），plan（方案已生成），haspay
                StoBasicBean basic = baseList.getData().get(0);
                if ("pdfgenerated".equals(basic.getComeStatus())) {
                    startActivity(new Intent(getActivity(), StoFinishActivity.class).putExtra("baseId", basic.getId()));
                } else if ("create".equals(basic.getComeStatus())) {
                    // Only the "create" step also receives the whole record, as a Serializable
                    // extra.
                    startActivity(new Intent(getActivity(), StoFirstActivity.class).putExtra("baseId", basic.getId()).putExtra("info", (Serializable) baseList.getData().get(0)));
                } else if ("plan".equals(basic.getComeStatus()) || "haspay".equals(basic.getComeStatus())) {
                    startActivity(new Intent(getActivity(), StoTwoActivity.class).putExtra("baseId", basic.getId()));
                } else {
                    goToActivity(StoActivity.class);
                }
            } else {
                goToActivity(StoActivity.class);
            }
        }
    }

    @Override
    public void setUserVertifyInfoResponse(HttpResultList<UserVertifyBean> vertifyList) {
        if (1 == vertifyList.getResultCode()) {
            // The first record decides: if it is present the verification-state page opens with
            // it, and a null entry or an empty list opens the authentication form.
            if (vertifyList.getData() != null && vertifyList.getData().size() > 0) {
                UserVertifyBean bean = vertifyList.getData().get(0);
                if (bean != null) {
                    startActivity(new Intent(getActivity(), VerifyStateActivity.class).putExtra("info", bean));
                } else {
                    goToActivity(AuthenticationActivity.class);
                }
            } else {
                goToActivity(AuthenticationActivity.class);
            }

        }
    }

    @Override
    public void setAssestBalanceResponse(HttpResultList<AssestBalanceEntity> assestBalanceEntityHttpResultList) {
        if (1 == assestBalanceEntityHttpResultList.getResultCode() && assestBalanceEntityHttpResultList.getData() != null) {
            assestBalanceEntityHttpResultList.getData().size();
        }
    }

    @Override
    public void setCoinListCofigResponse(HttpResultList<CoinBasicBean.CoinBean> coinListResult) {
        // This reply also ends the refresh spinner.
        dataBinding.refreshLayout.setRefreshing(false);
        coinListResult.getResultCode();
    }

    @Override
    public void onResume() {
        // The user is reloaded on every resume, which also covers returning from the login page.
        getUserInfo();
        super.onResume();
        // Uses the 60-second cache, so frequent resumes do not refetch the card state.
        refreshProCardEntry();
        resumePendingProCard();   // 未登录点过商用卡包 → 登录回来跳详情页
        applyCurrencyLabels();   // 显示货币可能在设置里刚改过
        // Paired with unsubscribe in onPause, so pushed prices reprice the card only while the
        // fragment is resumed.
        SpotPriceHub.subscribe(priceListener);
    }
    private void getAllAssetDat(){
        // Requests the "all" asset statistics; the reply goes to applyAssetModel.
        HttpsUtils.assetStat("all", "", model -> applyAssetModel(model));
    }

    /** Labels of the asset card carry the current display currency code. */
    private void applyCurrencyLabels() {
        // Each label string is formatted with the current code.
        String code = DisplayCurrency.assetCode();
        // 总资产金额 / 法币 / 币币 / 合约
        dataBinding.tvAllAssest.setText(getString(R.string.total_assets_amount, code));
        dataBinding.tvFiatAll.setText(getString(R.string.legal_currecy, code));
        dataBinding.tvStockAll.setText(getString(R.string.coin_assets, code));
        dataBinding.tvFutureAll.setText(getString(R.string.pre_assets_amount, code));
    }
    private void applyAssetModel( AssestModel model) {
        // Ends the pull-to-refresh spinner that onRefresh leaves running.
        dataBinding.refreshLayout.setRefreshing(false);
        if (model != null) {
            // Cache the OZ holdings; recomputeTotals() prices + sums them (with the
            // cached spot list).
            fiatOz = model.getFiatTotal();
            futureOz = model.getFutureTotal();
            earnOz = model.getEarnTotal();

            // Show the raw OZ amounts first; recomputeTotals() replaces them once priced.
            dataBinding.tvFutureOz.setText(model.getFutureTotal().stripTrailingZeros().toPlainString());
            dataBinding.tvAssetOz.setText(model.getAssetTotal().stripTrailingZeros().toPlainString());
            dataBinding.tvFiatOz.setText(model.getFiatTotal().stripTrailingZeros().toPlainString());
            // Raw sum of the four categories, for example 1 + 2 + 3 + 0.5 gives "6.5". It shows
            // only if no earlier call has stopped the pulse, and recomputeTotals overwrites it
            // once priced.
            stopLoadingAnimation(model.getAssetTotal().add(model.getFiatTotal()).add(model.getFutureTotal().add(model.getEarnTotal())).stripTrailingZeros().toPlainString());
            // Sum of the four CNY totals; recomputeTotals replaces this line with the USD
            // equivalent or blank once prices exist.
            dataBinding.tvAllCny.setText("≈ " + model.getAssetCnyTotal().add(model.getFiatCnyTotal()).add(model.getFutureCnyTotal().add(model.getEarnCnyTotal()))
                    .stripTrailingZeros()
                    .toPlainString() + "CNY");
            // tvLook shows the lock total in CNY and tvFlex the earn amount; recomputeTotals
            // touches neither.
            dataBinding.tvLook.setText(model.getLockCnyTotal().stripTrailingZeros().toPlainString());
            dataBinding.tvFlex.setText(model.getEarnTotal().stripTrailingZeros().toPlainString());

            // Finally price whatever we have.
            recomputeTotals();

        } else {
            // No model: the pulse ends on "0.00" and the cached OZ fields keep their earlier
            // values.
            stopLoadingAnimation("0.00");
        }
    }

    /**
     * 获取资产数据
     */
    private void getCurrentData() {
        // Runs only with a logged-in user. The three loads arrive in any order, because each one
        // updates its own cache and reprices.
        if (MyApplication.getInstance().getSignedInUser() != null) {
            //获取显示的币种
           mPresenterlmpl.getCoinlistConfig(1);
            // Asset-stat totals for fiat, future and earn.
            getAllAssetDat();
            // Spot balances that feed the spot sum.
            loadSpotRows();
        }
    }


    /**
     * 获取现货持仓：{@link CoinBean} 列表（coinName + userBalance）。
     */
    private void loadSpotRows() {
        // A single page of up to 1000 rows with the asset flag set; rows beyond that page are not
        // fetched.
        HttpsUtils.coinConfigPage(
                new RequestBodyBuilder()
                        .addParam("pageNum", 1)
                        .addParam("pageSize", 1000)
                        .addParam("asset", true)
                        .build(),
                rows -> setSpotRows(rows));
    }

    @Override
    public void onRefresh() {
        // Logged out: the spinner is stopped at once. Logged in: only the asset-stat totals
        // reload, and applyAssetModel stops the spinner.
        if (MyApplication.getInstance().getSignedInUser() == null) {
            dataBinding.refreshLayout.setRefreshing(false);
        } else {
            getAllAssetDat();
        }

    }

    /**
     * 开始加载动画
     */
    private void startLoadingAnimation() {
        // A running pulse is left alone, so repeated getUserInfo calls do not restart it.
        if (loadingAnimator != null && loadingAnimator.isRunning()) {
            return;
        }

        // Re-arms stopLoadingAnimation for the next load.
        isDataLoaded = false;

        // 设置初始值
        dataBinding.tvAllOz.setText("0.00", false);

        // 创建并配置透明度动画
        loadingAnimator = ObjectAnimator.ofFloat(dataBinding.tvAllOz, "alpha", 0.5f, 1.0f);
        // With REVERSE repeats, alpha runs 0.5 to 1.0 and back every 1.6 seconds until cancelled.
        loadingAnimator.setDuration(800); // 0.8秒
        loadingAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        loadingAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        loadingAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        loadingAnimator.start();
    }

    /**
     * 停止加载动画
     */
    private void stopLoadingAnimation(String realValue) {
        // Only the first stop after a start does any work.
        if (isDataLoaded) {
            return; // 防止重复调用
        }

        // Set before the text is written, so a later call with a different value is ignored.
        isDataLoaded = true;

        // 停止动画
        if (loadingAnimator != null && loadingAnimator.isRunning()) {
            // Cancelled and cleared, so the next startLoadingAnimation builds a fresh animator.
            loadingAnimator.cancel();
            loadingAnimator = null;
        }

        // 确保透明度恢复到最终状态
        dataBinding.tvAllOz.setAlpha(1.0f);

        // 设置真实数据
        if (realValue != null) {
            // Null leaves the current text for the caller to replace.
            dataBinding.tvAllOz.setText(realValue, true);
        }

        String msg = "资产数据已加载：" + realValue;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are also forwarded to ZbPermission.
        ZbPermission.onRequestPermissionsResult(getActivity(), requestCode, permissions, grantResults);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops pushed price updates once the fragment is paused.
        SpotPriceHub.unsubscribe(priceListener);
    }

    @Override
    public void onDestroyView() {
        // 清理动画，避免内存泄漏
        if (loadingAnimator != null && loadingAnimator.isRunning()) {
            // The pulse is cancelled before the view that it animates is destroyed.
            loadingAnimator.cancel();
            loadingAnimator = null;
        }
        super.onDestroyView();
    }


}
