/*
 * Hosts the app's five bottom tabs in a ViewPager and acts as the MainContract view that the
 * presenter calls back with network results. initView fires the start-up requests (version, public
 * key, coin lists, index points) and registers listeners. Most responses are checked for result
 * code 1, and their data is stored in MyApplication, PrefUtils or utility holders, or used to open
 * another screen. LiveDataBus events switch tabs, open the address or password screens and refresh
 * coin parameters, all through the shared mRequest. Once started, a Timer with a weak-reference
 * Handler polls 24-hour quotes every 3 seconds for a static callback, and onPause stops it.
 */
package com.mibenix.probe.ui.mainpage;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mibenix.baseframe.customview.dialogs.AppUpdateDialog;
import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.utils.APPUtils;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.FragmentAdapter;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.BannerAllBean;
import com.mibenix.probe.data.model.ChainTokenEntity;
import com.mibenix.probe.data.model.CofigDataBean;
import com.mibenix.probe.data.model.CoinBasicBean;
import com.mibenix.probe.data.model.CoinListBean;
import com.mibenix.probe.data.model.CoinPackageBean;
import com.mibenix.probe.data.model.CoinParamBean;
import com.mibenix.probe.data.model.MainTipBean;
import com.mibenix.probe.data.model.NoteAllBean;
import com.mibenix.probe.data.model.QuotesBean;
import com.mibenix.probe.data.model.ServiceNoteBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.data.model.VersionBean;
import com.mibenix.probe.databinding.ActivityMainBinding;
import com.mibenix.probe.interfaces.MarkectRefreshCannback;
import com.mibenix.probe.presenter.mainpage.MainContract;
import com.mibenix.probe.presenter.mainpage.MainpagePresenterlmpl;
import com.mibenix.probe.presenter.market.transaction.requestbody.CoinParamRequest;
import com.mibenix.probe.ui.im.ImConversationListFragment;
import com.mibenix.probe.ui.login.ComplianceCheckActivity;
import com.mibenix.probe.ui.mine.AccountSecurityActivity;
import com.mibenix.probe.ui.mine.MineFragment;
import com.mibenix.probe.ui.prosocial.ArenaFragment;
import com.mibenix.probe.ui.roadshow.ChainBussinessFragment;
import com.mibenix.probe.ui.trade.TradeFragment;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.ProactiveGate;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.mibenix.probe.utils.VersionUtils;
import com.mibenix.probe.utils.XcProactive;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;
import com.vector.update_app.UpdateAppBean;
import com.zhangqie.zqvideolibrary.ZQVideoPlayer;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseNoModelWhiteActivity<ActivityMainBinding> implements MainContract.View {
    /**
     * Created in initView with the no-argument constructor, so it is bound to the looper of the
     * thread that builds the activity; the timer task posts message 1 to it so the quote request
     * leaves the Timer thread.
     */
    private MyHandler mMyHandler;
    /**
     * startTimer recreates both the task and the timer after stopTimer nulls them, because a
     * cancelled Timer or TimerTask cannot be scheduled again.
     */
    private MyTimerTask mMyTimerTask;
    private Timer mTimer;
    private MainpagePresenterlmpl mPresenterlmpl;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentAdapter fragmentAdapter;
    /**
     * Index of the page last reported by onPageSelected; onKeyDown uses it to find the visible
     * fragment. It starts at 0 to match the home tab shown first.
     */
    private int previousPosition = 0;
    /**
     * Shared request (source 3, page 1, 99 per page, no coin type) built in initView and reused by
     * the symbol config, coin list and 24-hour quote requests, so those rely on initView having
     * set it.
     */
    private CoinParamRequest mRequest;
    /**
     * Holds the latest chain-business token response, which is requested after a silent login
     * succeeds.
     */
    private HttpResult<ChainTokenEntity> currentResponse;
    /**
     * Static, so one receiver serves every MainActivity instance: set24HDataResponse forwards
     * quote lists to whatever was last passed to setRefreshCannback.
     */
    private static MarkectRefreshCannback mRefreshCannback;
    private boolean isCheck = false;

    /**
     * 底部 Tab：首页、交易、天地人、社区、资产。
     */
    public static final int TAB_HOME = 0;
    /**
     * Together with TAB_HOME at 0, each constant is both a ViewPager page index and an index into
     * mTabViews, so their order must match mFragmentList in initFragment.
     */
    public static final int TAB_TRADE = 1;
    public static final int TAB_PROSOCIAL = 2;
    public static final int TAB_COMMUNITY = 3;
    public static final int TAB_ASSETS = 4;

    /**
     * tab 视图数组，指向布局中的 5 个 Tab 视图。
     */
    private View[] mTabViews;

    /**
     * 「社区」Tab 角标：监听聚合未读总数，有未读显示小红点、清零隐藏。
     * 监听在 {@link #initView()} 注册、{@link #onDestroy()} 反注册。
     */
    private final XcProactive.Listener mProactiveListener = result -> updateCommunityDot(result);

    @Override
    protected int onCreate() {
        // Layout id returned to the base class for inflation into dataBinding.
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // Both observers use this activity as lifecycle owner; the trade-preset key carries a tab
        // index as text, and the out-IP key carries an action string.
        LiveDataBus.get().with(LiveDataKey.TRANSACTION_PRE_KEY, String.class).observe(this, value -> selectTabFromEvent(value));
        LiveDataBus.get().with(LiveDataKey.OUT_IP_ADDRESS_SOURCE, String.class).observe(this, value -> handleOutIpAddressEvent(value));
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);

        // The order here defines the index-to-tab mapping used by onPageSelected,
        // selectTabFromEvent and the TAB_ constants.
        mTabViews = new View[]{
                dataBinding.vTabZero,
                dataBinding.vTabOne,
                dataBinding.vTabTwo,
                dataBinding.vTabThree,
                dataBinding.vTabFour
        };

        // The presenter delivers its results to the set...Response methods below. The version
        // request that follows always runs because the two literals it compares never match, and
        // its reply reaches setCurrentVersionResponse.
        mPresenterlmpl = new MainpagePresenterlmpl(this);
        mMyHandler = new MyHandler(MainActivity.this);
        //获取最新版本
        if (!TextUtils.equals("googlePlay", "probe"))
            mPresenterlmpl.getCurrentVersion();
        //获取公钥
        mPresenterlmpl.getPublicKey();
        //获取币种信息
        HttpsUtils.newCoinConfigList(1, list -> {
            // These callbacks only hand lists to static holders, so other screens read them from
            // USDTSelectUtils and MyApplication rather than from this activity.
            USDTSelectUtils.coinCofigList(list);//初始化用户可以选择的币种和使用的币种数据
        });
        //获取期货币信息
        HttpsUtils.futureKline24hList(list -> {
            //初始化用户可以选择的币种和使用的币种数据
            USDTSelectUtils.dealFutureCoinListData(list);
        });

        //获取币种参数
        mRequest = new CoinParamRequest();
        // These fixed values feed every request made with mRequest; only page 1 with size 99 is
        // ever asked for, so entries beyond the first 99 are not fetched.
        mRequest.setSource("3");
        mRequest.setCoinType(null);
        mRequest.setPageNum(1);
        mRequest.setPageSize(99);

        // When the posted value equals the key's own string, handleSymbolDataRefresh reloads coin
        // parameters through the presenter.
        LiveDataBus.get().with(LiveDataKey.MARKECT_REFRESH_SYMBOLDATA, String.class).observe(this, value -> handleSymbolDataRefresh(value));
        //获取指数特征点
        HttpsUtils.symbolTypeList(list -> {
            MyApplication.setGoldEntityList(list);//获取特征点
        });
        // This must run after mTabViews is filled, because initFragment selects mTabViews[0] and
        // the page listener indexes the array. The unread listener registered next is removed
        // again in onDestroy.
        initFragment();
        // 注册社区 Tab 未读角标监听，在 onDestroy 反注册
        XcProactive.addListener(mProactiveListener);
    }

    @Override
    public void setConfigDataReponse(HttpResultList<CofigDataBean> dataResultList) {
        // Only the first config entry is used, and only when its value is non-empty; it becomes
        // the alliance image in MyApplication.
        if (1 == dataResultList.getResultCode()) {
            if (dataResultList.getData() != null && dataResultList.getData().size() > 0) {
                CofigDataBean cofigDataBean = dataResultList.getData().get(0);
                if (cofigDataBean != null && !TextUtils.isEmpty(cofigDataBean.getValue()))
                    MyApplication.getInstance().setAllianceImage(cofigDataBean.getValue());
            }
        }
    }

    @Override
    public void setCoinPackageInfo(HttpResult<CoinPackageBean> packageBeanHttpResult) {
    }

    @Override
    public void setCoinParamsListResponse(HttpResultList<CoinParamBean> result) {
        // Writes the same MyApplication coin parameter store that getSymbolAllComfig fills on each
        // resume, so whichever reply arrives last wins.
        if (1 == result.getResultCode())
            MyApplication.getInstance().setCoinParamBeans(result.getData());
    }

    @Override
    public void setCurrentVersionResponse(HttpResult<VersionBean> result) {
        if (1 == result.getResultCode()) {
            VersionBean info = result.getData();
            if (info != null) {
                // The installed version name and the server's version go to
                // VersionUtils.compareVersion; a true result opens the update dialog.
                String currentVersion = APPUtils.getAppVersionInfo(MainActivity.this, APPUtils.TYPE_VERSION.TYPE_VERSION_NAME);
                if (VersionUtils.compareVersion(currentVersion, info.getVersion())) {
                    appDownloadTip(info);
                }
            }
        }
    }

    @Override
    public void ResponseError() {
        // Shared error path for presenter requests: it shows a generic network-error toast and
        // makes no retry.
        SZToastUtils.showToast(getString(R.string.netwrod_error));
    }

    @Override
    public void showDissmissDialogResponse() {
        dismissDialog();
    }

    /**
     * app下载提示
     *
     * @param info 版本信息
     */
    private void appDownloadTip(VersionBean info) {
        // Without a download URL no dialog is built, and the user only sees a toast.
        if (TextUtils.isEmpty(info.getUrl())) {
            SZToastUtils.showToast(getString(R.string.can_download_version));
            return;
        }
        final UpdateAppBean updateAppBean = new UpdateAppBean();
        updateAppBean.setApkFileUrl(info.getUrl());
        AppUpdateDialog updateDialog = new AppUpdateDialog(MainActivity.this);
        updateDialog.setContent(info.getIntro());
        // The server's force flag is handed to AppUpdateDialog unchanged.
        updateDialog.setForce(info.isForce());
        updateDialog.setUpdateAppBean(updateAppBean);
        updateDialog.show();
    }

    /**
     * Runs on the Timer's background thread, so it only posts message 1 to mMyHandler instead of
     * calling the presenter directly.
     */
    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            mMyHandler.sendEmptyMessage(1);
        }
    }


    private void initFragment() {
        // Page order must match the TAB_ constants and mTabViews: home, trade, arena, conversation
        // list, mine.
        mFragmentList.add(MainTwoFragment.newInstance());
        mFragmentList.add(TradeFragment.newInstance());
        mFragmentList.add(ArenaFragment.newInstance(false));
        mFragmentList.add(ImConversationListFragment.newInstance(false));
        mFragmentList.add(MineFragment.newInstance());
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        fragmentAdapter.setFragments(mFragmentList);
        dataBinding.vp.setAdapter(fragmentAdapter);
        // With five pages and a limit of 3, pages within three positions of the current one stay
        // alive. From home (0) the mine page (4) may be destroyed, while from arena (2) all five
        // are kept.
        dataBinding.vp.setOffscreenPageLimit(3);

        // The page listener is attached only after the initial page is set, so onPageSelected does
        // not run for home and its tab is highlighted by hand here.
        mTabViews[0].setSelected(true);
        dataBinding.vp.setCurrentItem(TAB_HOME, false);
        dataBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Updating previousPosition and the selection state here covers tab clicks,
                // swipes, selectTab and LiveData events alike, since all of them go through the
                // ViewPager.
                previousPosition = position;
                for (int i = 0; i < mTabViews.length; i++) {
                    mTabViews[i].setSelected(i == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Clicks pass false for smooth scroll, so tabs jump directly instead of animating across
        // the pages in between.
        dataBinding.vTabZero.setOnClickListener(v -> onHomeTabClick(v));
        dataBinding.vTabOne.setOnClickListener(v -> onTradeTabClick(v));
        dataBinding.vTabTwo.setOnClickListener(v -> onProsocialTabClick(v));
        dataBinding.vTabThree.setOnClickListener(v -> onCommunityTabClick(v));
        dataBinding.vTabFour.setOnClickListener(v -> onAssetsTabClick(v));
    }

    private void onHomeTabClick(View view) {
        dataBinding.vp.setCurrentItem(TAB_HOME, false);
    }

    private void onTradeTabClick(View view) {
        dataBinding.vp.setCurrentItem(TAB_TRADE, false);
    }

    private void onProsocialTabClick(View view) {
        dataBinding.vp.setCurrentItem(TAB_PROSOCIAL, false);
    }

    private void onCommunityTabClick(View view) {
        dataBinding.vp.setCurrentItem(TAB_COMMUNITY, false);
    }

    private void onAssetsTabClick(View view) {
        dataBinding.vp.setCurrentItem(TAB_ASSETS, false);
    }

    /**
     * 根据 liveData 的 String position 切换 Tab。
     */
    private void selectTabFromEvent(Object value) {
        // The event payload is a tab index as text; empty, non-numeric or out-of-range values are
        // ignored. For example, "1" opens trade, while "5" or "x" does nothing.
        String positionText = (String) value;
        if (TextUtils.isEmpty(positionText)) {
            return;
        }
        int position;
        try {
            position = Integer.parseInt(positionText);
        } catch (NumberFormatException e) {
            return;
        }
        if (position < 0 || position >= mTabViews.length) {
            return;
        }
        selectTab(position);
    }

    @Override
    public void setCoinListResponse(List<CoinListBean> result) {
    }

    private void coinConfigPage() {
        HttpsUtils.coinConfigPage(new RequestBodyBuilder()
                .addParam("pageNum", 1)
                .addParam("pageSize", 99)
                .addParam("type", "all")
                .addParam("asset", true)
                .build(), list -> {
            if (list != null) {
                list.size();
            }
        });
    }

    private void handleOutIpAddressEvent(Object value) {
        String event = (String) value;
        // The out-IP key doubles as its own trigger value: posting exactly that string opens
        // OutAddressActivity, "reset psw" shows the password dialog, and anything else is ignored.
        if (LiveDataKey.OUT_IP_ADDRESS_SOURCE.equals(event))
            goToActivity(OutAddressActivity.class);
        else {
            if (Objects.equals("reset psw", event)) {
                resetPsw();
            }
        }
    }

    @Override
    public void onPause() {
        // The quote timer is stopped before the base class pauses, so no polling continues while
        // the activity is in the background.
        stopTimer();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Each return to the foreground refreshes the unread count, whose listener updates the
        // community dot, and reloads symbol config into MyApplication.
        super.onResume();
        // 切回前台即刻刷一次聚合未读
        XcProactive.check();
        //获取币种配置参数信息
        getSymbolAllComfig();
        startTimer();
        showCheckDialog();
    }

    /**
     * 切到指定 Tab。
     */
    public void selectTab(int position) {
        // Entry point for other components; it returns quietly before the binding exists and
        // ignores indices outside the five fragments.
        if (dataBinding == null) {
            return;
        }
        if (position >= 0 && position < mFragmentList.size()) {
            dataBinding.vp.setCurrentItem(position, false);
        }
    }

    /**
     * 把聚合未读总数同步到「社区」Tab 的小红点——有未读显示、清零隐藏。
     */
    private void updateCommunityDot(ProactiveGate.Result result) {
        if (dataBinding == null) {
            return;
        }
        // GONE rather than INVISIBLE, so the dot takes no layout space when nothing is unread.
        dataBinding.vCommunityDot.setVisibility(result.unread > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 获取币种配置参数信息
     */
    private void getSymbolAllComfig() {
        // Runs on every onResume with mRequest. Unlike the presenter callbacks, which treat result
        // code 1 as success, this reply counts only 200. A null, failed or empty reply leaves the
        // stored coin parameters unchanged.
        HttpsUtils.findSymbolConfig(mRequest, list->{
            if (list == null) {
                return;
            }
            if (200 != list.getResultCode()) {
                return;
            }
            List<CoinParamBean> data=list.data;
            if(data!=null&&data.size()>0){
                //保存配置参数信息
                MyApplication.getInstance().setCoinParamBeans(list.data);
                int size= list.data.size();
                for (int i=0;i<size;i++) {

                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override//规定时间内再次返回关闭app
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 当前页是 ChainBussinessFragment 时交给它自己的 onKeyDown 处理，不走双击退出
            Fragment f = fragmentAdapter.getItem(previousPosition);
            if (f instanceof ChainBussinessFragment) {
                ((ChainBussinessFragment) f).onKeyDown(keyCode, event);
            } else {
                finishedCurrent();
            }
            // The back key is consumed here whichever branch ran.
            return true;
        }

        // Other keys reach the base class, but false is returned regardless of what it reports.
        super.onKeyDown(keyCode, event);
        return false;
    }

    @Override
    public void onBackPressed() {
        // When the video player's backPress returns true, the back press stops here and the
        // activity stays open.
        if (ZQVideoPlayer.backPress()) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Teardown order: first the unread listener added in initView, then the presenter's
        // subscriptions, then any queued handler messages, so that none of them reach a destroyed
        // activity.
        XcProactive.removeListener(mProactiveListener);
        mPresenterlmpl.unsubscribe();
        mMyHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Time of the last back press that showed the exit toast; 0 means there has been none yet.
     */
    private long firstPressTime = 0;

    private boolean finishedCurrent() {
        long secondTime = System.currentTimeMillis();

        // Example: a press at 10000 ms with firstPressTime 0 differs by 10000, so it shows the toast
        // and stores 10000. A press at 11500 differs by 1500 and finishes the activity. A press at
        // 12500 instead (2500 apart) shows the toast again.
        if (secondTime - firstPressTime > 2000) { //用户按下返回键的时间间隔大于2秒
            SZToastUtils.showToast(getString(R.string.agai_exit_app));
            firstPressTime = secondTime; //更新用户第一次按下返回键的时间
            return true;
        }

        //用户按下返回键的时间间隔小于2秒
        finish();
        return true;
    }

    /**
     * Static setter, so the callback outlives any single MainActivity; passing null stops
     * set24HDataResponse from forwarding.
     */
    public static void setRefreshCannback(MarkectRefreshCannback value) {
        mRefreshCannback = value;
    }

    private static class MyHandler extends Handler {
        //需要将外部类的强引用修改为弱引用，否则内存溢出。
        private WeakReference<Activity> mWeakReference;

        public MyHandler(MainActivity activity) {
            mWeakReference = new WeakReference<Activity>(activity);
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The weak reference is read for each message; message 1 makes the presenter fetch
            // 24-hour quotes with the shared mRequest.
            MainActivity activity = (MainActivity) mWeakReference.get();
            if (msg.what == 1) {
                activity.mPresenterlmpl.get24HData(activity.mRequest);
            }
        }
    }

    private void startTimer() {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mMyTimerTask == null) {
            mMyTimerTask = new MyTimerTask();
        }
        // The first run is immediate, then every 3000 ms; each tick goes through MyTimerTask and
        // the handler to get24HData.
        mTimer.schedule(mMyTimerTask, 0, (long) (3 * 1000));
    }

    private void stopTimer() {
        if (mTimer != null) {
            // Both objects are cancelled and dropped because java.util.Timer and TimerTask cannot
            // be reused once cancelled; startTimer builds fresh ones.
            mTimer.cancel();
            mTimer = null;
        }
        if (mMyTimerTask != null) {
            mMyTimerTask.cancel();
            mMyTimerTask = null;
        }
    }

    @Override
    public void set24HDataResponse(HttpResultList<QuotesBean> response) {
        // Non-empty quote lists with result code 1 go to the static callback; nothing is kept in
        // this activity.
        if (1 == response.getResultCode() && response != null && response.getData().size() > 0) {
            if (mRefreshCannback != null)
                mRefreshCannback.setMarkectListener(response.getData());
        }
    }

    private void handleSymbolDataRefresh(Object value) {
        String data = (String) value;
        // Reloads coin parameters only when the payload equals the key string itself; the reply
        // arrives in setCoinParamsListResponse.
        if (LiveDataKey.MARKECT_REFRESH_SYMBOLDATA.equals(data)) {//刷新币种数据
            mPresenterlmpl.getCoinListParam(mRequest);
        }
    }

    @Override
    public void setCoinListCofigResponse(HttpResultList<CoinBasicBean.CoinBean> response) {
        response.getResultCode();
    }

    @Override
    public void setNoteListResponse(HttpResult<NoteAllBean> result) {
    }

    @Override
    public void setMainImagesResponse(HttpResult<BannerAllBean> result) {
    }

    @Override
    public void setMainPageTipResponse(HttpResult<MainTipBean> result) {
        if (1 == result.getResultCode() && result.getData() != null) {
            // A tip with non-empty content opens OutTipActivity, passing the whole tip bean as the
            // "info" extra.
            if (!TextUtils.isEmpty(result.data.content))
                startActivity(new Intent(this, OutTipActivity.class).putExtra("info", result.data));
        }
    }

    @Override
    public void setPublicKeyResponse(HttpResult<Object> result) {
        if (1 == result.getResultCode()) {
            String publicKey = (String) result.getData();
            if (!TextUtils.isEmpty(publicKey)) {
                // The key is stored under "public_key" only when non-empty, so a blank reply keeps
                // any earlier key.
                PrefUtils.putString(this, "public_key", publicKey);
            }
        }
    }

    @Override
    public void setServiceAdvertisResponse(HttpResultList<ServiceNoteBean> response) {
        if (1 == response.getResultCode() && response.getData() != null) {
            if (response.getData().size() > 0) {
                // The first advert is shown when no id is stored or the stored id differs, and
                // MainAdvertActivity saves the id when it closes. For example, stored "12" with
                // server id "12" shows nothing, while server id "13" opens the advert.
                String serviceId = PrefUtils.getString(this, "service_advertis", "");
                if (TextUtils.isEmpty(serviceId))
                    startActivity(new Intent(this, MainAdvertActivity.class).putExtra("info", (Serializable) response.getData().get(0)));
                else {
                    if (!serviceId.equals(response.getData().get(0).getId()))
                        startActivity(new Intent(this, MainAdvertActivity.class).putExtra("info", (Serializable) response.getData().get(0)));
                }
            }
        }
    }


    private void resetPsw() {
        // Confirming opens AccountSecurityActivity; cancelling only closes the dialog.
        CustomDialog customDialog = new CustomDialog(this, getString(R.string.reset_login_psw),
                getString(R.string.first_set_login_psw), 0,
                getString(R.string.cancel), getString(R.string.go_to_set), true);
        customDialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick() {
                startActivity(new Intent(MainActivity.this, AccountSecurityActivity.class));
            }

            @Override
            public void onCancelClick() {
            }
        });
        customDialog.show();
    }

    @Override
    public void setChainBussinessTokenResponse(HttpResult<ChainTokenEntity> response) {
        currentResponse = response;
    }

    @Override
    public void setQueryUserIsManagerResponse(HttpResultList<UserBean> result) {
        if (1 == result.getResultCode()) {
            // Sets manager_key to true when the list is non-empty; this method never writes false.
            if (result.getData() != null && result.getData().size() > 0)
                PrefUtils.putBoolean(this, "manager_key", true);
        }
    }

    @Override
    public void setSilentLoginByWalletResponse(HttpResult<UserBean> response) {
        // The loading dialog is dismissed before the result is checked, so it closes on failure
        // too.
        dismissDialog();
        if (1 == response.getResultCode()) {
            UserBean user = response.getData();
            // The user id feeds two follow-up requests, whose replies land in
            // setChainBussinessTokenResponse and setQueryUserIsManagerResponse.
            if (user != null) {
                //交易所登陆
                UserSpUtil.saveUser(this, user);
                try {
                    // A failing ApiBase init is only logged, so the token and manager requests
                    // below still go out.
                    ApiBase.getInstance().init(this.getApplicationContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //获取经济体的token
                mPresenterlmpl.getChainBussinessToken(user.getId() + "");
                //判断是否是经济体的管理员
                mPresenterlmpl.queryUserIsManager(user.getId());
            }
        }
    }

    private void showCheckDialog() {
        // Redirects to ComplianceCheckActivity only when a user exists, isVerify is not 2 and
        // "arthurization_show" is 0; because the default is 1, a missing preference never
        // redirects.
        if (MyApplication.getInstance().getSignedInUser() == null)
            return;
        if (MyApplication.getInstance().getSignedInUser().getIsVerify() != 2)
            if (PrefUtils.getInt(MainActivity.this, "arthurization_show", 1) == 0) {
                goToActivity(ComplianceCheckActivity.class);
            }
    }

}
