/*
 * Builds the trade screen's top tab bar and its shared search box, and hosts one child Fragment
 * per page tab inside fl_content. Fixed tabs are added in initView, and tabs from the banner
 * request are appended later. Each tab records its kind and its views, and gets its child Fragment
 * only on first selection. Only the spot and futures kinds become child pages; every other kind
 * opens an Activity or a banner target when clicked and leaves the selection unchanged. The
 * selection index drives highlighting, search routing and the visible/hidden callbacks passed to
 * children through TradeTabChild.
 */
package com.mibenix.probe.ui.trade;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.BannerAllBean;
import com.mibenix.probe.databinding.FragmentTradeBinding;
import com.mibenix.probe.ui.luxury.LuxuryActivity;
import com.mibenix.probe.ui.prediction.PredictionActivity;
import com.mibenix.probe.ui.transaction.p2p.P2pMainActivity;
import com.mibenix.probe.ui.wind.WindMainActivity;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易页：顶部 Tab + 搜索，子 Fragment 按 Tab 持有。
 */
public class TradeFragment extends BaseNoModelFragment<FragmentTradeBinding> {

    private static final int KIND_SPOT = 0;
    private static final int KIND_FUTURE = 1;
    private static final int KIND_P2P = 2;
    private static final int KIND_LINK = 3;
    private static final int KIND_WIND = 4;
    private static final int KIND_PREDICT = 5;
    private static final int KIND_LUX = 6;

    /**
     * Banner type that marks a server entry as a trade tab; addBannerTabs skips every other type.
     */
    public static final String BANNER_TYPE_TRADE_TAB = "AppTradeTab";

    /**
     * Tabs in bar order. A tab's position here is also its child position in llTabs and the index
     * captured by its click listener, so entries are only ever appended.
     */
    private final List<Tab> mTabs = new ArrayList<>();
    /**
     * Index into mTabs of the selected page tab, or -1 before the first selection; select never
     * stores a launcher tab here.
     */
    private int mCurrent = -1;

    /**
     * Set before the banner request is sent, so at most one request goes out per instance, even if
     * it returns no tabs.
     */
    private boolean mActivityTabsRequested = false;
    /**
     * Last value passed to setUserVisibleHint; it gates the banner request and the delayed
     * onTabVisible call.
     */
    private boolean mVisible = false;

    /**
     * Per-tab state: view references for styling, a unique fragment tag, and the child Fragment,
     * which stays null until the tab is first selected.
     */
    private static class Tab {
        int kind;
        String title;
        String tag;
        View root;
        TextView tv;
        View indicator;
        Fragment fragment;
        // 仅 KIND_LINK 持有后台下发的配置；点击时交给 USDTSelectUtils 处理跳转。
        BannerAllBean.BannerBean banner;
    }

    public static TradeFragment newInstance() {
        return new TradeFragment();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_trade;
    }

    @Override
    protected void initData() {
        // 布局完成后再恢复选中态
        dataBinding.getRoot().post(this::restoreSelection);
    }

    @Override
    protected void initView() {
        // Fixed tabs in bar order get indices 0 to 5, spot at 0 being the default selection;
        // banner tabs follow from index 6.
        mTabs.clear();
        mActivityTabsRequested = false;
        addTab(KIND_SPOT, getString(R.string.in_stock), null);
        addTab(KIND_FUTURE, getString(R.string.in_future), null);
        addTab(KIND_P2P, getString(R.string.trade_tab_p2p), null);
        addTab(KIND_WIND, getString(R.string.wind_turbine), null);
        addTab(KIND_PREDICT, getString(R.string.pred_title), null);
        addTab(KIND_LUX, getString(R.string.lux_title), null);
        dataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // All child pages share one edit text, so each change goes only to the selected
                // child, trimmed, or as an empty string when the text is null.
                TradeTabChild child = currentChild();
                if (child != null) {
                    child.onSearch(s == null ? "" : s.toString().trim());
                }
            }
        });
        dataBinding.etSearch.setOnEditorActionListener(this::onSearchAction);
    }

    /** 搜索：收起键盘，数据已随输入实时过滤 */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the editor action; filtering already happened in
        // afterTextChanged.
        hideKeyboard();
        return true;
    }

    private void hideKeyboard() {
        // Posted and delayed callbacks can arrive after the view is gone, when dataBinding is
        // null.
        if (detached() || getContext() == null) return;
        dataBinding.etSearch.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(dataBinding.etSearch.getWindowToken(), 0);
        }
    }

    private void restoreSelection() {
        if (detached()) return;
        // 先隐藏恢复出来的旧子 Fragment，避免多页同时可见。
        hideRestoredChildren();
        // A fresh view selects tab 0 and a recreated view the tab it showed; select then reuses a
        // restored child with the same tag rather than adding a second one.
        int keep = Math.max(mCurrent, 0);
        mCurrent = -1;
        select(keep);
        // 可见时拉取活动 Tab
        if (mVisible) {
            // If setUserVisibleHint(true) arrived before the view was ready, its banner request is
            // made here instead.
            loadActivityTabs();
        }
    }

    /** 隐藏所有仍可见的子 Fragment */
    private void hideRestoredChildren() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments.isEmpty()) return;
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Nothing is committed when every child is already hidden.
        boolean changed = false;
        for (Fragment f : fragments) {
            if (f != null && !f.isHidden()) {
                ft.hide(f);
                changed = true;
            }
        }
        if (changed) {
            // commitAllowingStateLoss lets this run even after state has been saved, at the cost
            // that the change may not survive a later restore.
            ft.commitAllowingStateLoss();
        }
    }

    /** 只拉一次后台配置的活动 Tab */
    private void loadActivityTabs() {
        if (mActivityTabsRequested) return;
        mActivityTabsRequested = true;
        // The response goes to addBannerTabs, which appends tabs at the end of the bar.
        HttpsUtils.appHomeBanner(banners -> addBannerTabs(banners));
    }

    private void addBannerTabs(java.util.List<BannerAllBean.BannerBean> banners) {
        if (detached() || banners == null || banners.isEmpty()) return;
        for (BannerAllBean.BannerBean banner : banners) {
            // Entries without the trade-tab type, a name or a link type are skipped; each
            // remaining one becomes a launcher tab, in response order.
            if (banner == null || !BANNER_TYPE_TRADE_TAB.equals(banner.getType())) continue;
            if (TextUtils.isEmpty(banner.getName()) || TextUtils.isEmpty(banner.getLinkType())) continue;
            // Tab 名称来自后台；点击时由 USDTSelectUtils 处理跳转。
            addTab(KIND_LINK, banner.getName(), banner);
        }
    }

    private boolean detached() {
        // True when the binding, the attachment or the host Activity is gone; every callback that
        // may run late checks this before touching views.
        return dataBinding == null || !isAdded() || getActivity() == null;
    }

    /**
     * Launcher kinds have no child page; select opens them instead of switching.
     */
    private static boolean isLauncher(int kind) {
        return kind == KIND_P2P || kind == KIND_WIND || kind == KIND_LINK
                || kind == KIND_PREDICT || kind == KIND_LUX;
    }

    /** 追加一级 Tab，按累计数量定 index/tag，不预建 Fragment。banner 仅活动 Tab 传值。 */
    private void addTab(int kind, String title, BannerAllBean.BannerBean banner) {
        // An empty title adds no tab, so every later tab takes an index one lower.
        if (TextUtils.isEmpty(title)) return;

        Tab t = new Tab();
        t.kind = kind;
        t.title = title;
        t.banner = banner;
        // The tag joins kind and position, e.g. futures added second gets "trade_tab_1_1", so
        // findFragmentByTag matches a restored child only if tabs are added in the same order.
        t.tag = "trade_tab_" + t.kind + "_" + mTabs.size();

        View root = LayoutInflater.from(getContext())
                .inflate(R.layout.item_trade_tab, dataBinding.llTabs, false);
        t.root = root;
        t.tv = root.findViewById(R.id.tv_tab);
        t.indicator = root.findViewById(R.id.v_indicator);
        t.tv.setText(title);
        if (isLauncher(kind)) {
            // 外链 Tab：文字后画一个示意箭头，暗示点开去的不是本页子页
            t.tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_tab_external, 0);
            t.tv.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.ui_space_1) / 2);
        }
        // Read before mTabs.add, so it equals the new tab's position in the list.
        final int index = mTabs.size();
        root.setOnClickListener(v -> onTabClick(index, v));

        dataBinding.llTabs.addView(root);

        mTabs.add(t);
        // Restyles every tab so the new one gets the inactive look unless it is mCurrent.
        styleTabs();
    }

    private void onTabClick(int index, View v) {
        select(index);
    }

    /** 选中指定下标（懒创建 + show/hide；外链→打开对应 Activity；切走隐藏键盘） */
    private void select(int index) {
        if (detached()) return;
        // Out-of-range indices are ignored.
        if (index < 0 || index >= mTabs.size()) return;

        Tab t = mTabs.get(index);
        if (isLauncher(t.kind)) {
            // 外链不切页；mCurrent 停在当前自有 Tab，返回时高亮才正确
            openLauncher(t);
            return;
        }
        // Reselecting the current page tab does nothing, so its child is not told it became
        // visible again.
        if (mCurrent == index) return;

        Tab prev = (mCurrent >= 0) ? mTabs.get(mCurrent) : null;

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (prev != null && prev.fragment != null) {
            ft.hide(prev.fragment);
        }
        if (t.fragment == null) {
            // A child recreated by the FragmentManager still carries this tag; reusing it keeps
            // two children of the same page out of fl_content.
            Fragment exist = getChildFragmentManager().findFragmentByTag(t.tag);
            if (exist != null) {
                // 复用已恢复的同 tag Fragment
                t.fragment = exist;
                ft.show(t.fragment);
            } else {
                // Children are added, not replaced, so earlier pages keep their views and state
                // while hidden.
                t.fragment = createChild(t.kind);
                ft.add(R.id.fl_content, t.fragment, t.tag);
            }
        } else {
            ft.show(t.fragment);
        }
        ft.commitAllowingStateLoss();

        // Set before syncSearchBox, so the text clear it may trigger reaches the new child and not
        // the old one.
        mCurrent = index;

        // 通知旧页已隐藏
        if (prev != null && prev.fragment instanceof TradeTabChild) {
            ((TradeTabChild) prev.fragment).onTabHidden();
        }

        styleTabs();
        scrollTabIntoView(t);
        syncSearchBox(t);

        // 延后一帧再通知当前 Tab。
        dataBinding.getRoot().post(() -> notifyTabVisible(index, t));
    }

    /** `post` 回调里延后一帧通知；用下标校验避免慢帧回调把隐藏页误判为当前页。 */
    private void notifyTabVisible(int expectIndex, Tab expectTab) {
        // If another tab was selected or the whole page was hidden before the posted call ran, the
        // child gets no onTabVisible.
        if (detached() || mCurrent != expectIndex || !mVisible) return;
        if (expectTab.fragment instanceof TradeTabChild) {
            ((TradeTabChild) expectTab.fragment).onTabVisible();
        }
    }

    private Fragment createChild(int kind) {
        // Only SPOT and FUTURE reach here, since select returns earlier for launcher kinds; any
        // other kind falls back to spot.
        switch (kind) {
            case KIND_FUTURE:
                return TradeFutureFragment.newInstance();
            case KIND_SPOT:
            default:
                return TradeSpotFragment.newInstance();
        }
    }

    /** 只滚 Tab 栏；点击后 layout 已变，post 里取 left 才准 */
    private void scrollTabIntoView(Tab t) {
        if (t.root == null) return;
        dataBinding.hsvTabs.post(() -> centerTab(t));
    }

    /** 把 tab 居中到 Tab 栏可见区 */
    private void centerTab(Tab t) {
        if (detached()) return;
        int barW = dataBinding.hsvTabs.getWidth();
        int tabW = t.root.getWidth();
        int left = t.root.getLeft();
        // With a 1000 px bar and a 200 px tab at left 900 this gives 900 - 400 = 500; a tab at
        // left 100 gives -300, which is clamped to 0 below.
        int target = left - (barW - tabW) / 2;
        dataBinding.hsvTabs.smoothScrollTo(Math.max(0, target), 0);
    }

    /** 当前 Tab 高亮加粗并显示底部指示条 */
    private void styleTabs() {
        Context ctx = getContext();
        if (ctx == null) return;
        // Only the tab at mCurrent is styled active, so launcher tabs never look selected.
        int on = ColorUtils.getColor(ctx, R.color.ui_ink);
        int off = ColorUtils.getColor(ctx, R.color.ui_muted);
        for (int i = 0; i < mTabs.size(); i++) {
            Tab t = mTabs.get(i);
            boolean active = (i == mCurrent);
            t.tv.setTextColor(active ? on : off);
            t.tv.setTypeface(null, active ? Typeface.BOLD : Typeface.NORMAL);
            t.indicator.setVisibility(active ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** 按当前子 Tab 更新搜索框：有搜索能力则显示，并清空搜索词 */
    private void syncSearchBox(Tab t) {
        // The box is hidden for a child that is not a TradeTabChild or that declines search.
        boolean canSearch = t.fragment instanceof TradeTabChild
                && ((TradeTabChild) t.fragment).supportsSearch();
        // INVISIBLE 保持占位
        dataBinding.llSearch.setVisibility(canSearch ? View.VISIBLE : View.INVISIBLE);
        // Search text does not carry over from one tab to the next.
        if (!TextUtils.isEmpty(dataBinding.etSearch.getText())) {
            // 清空会再次触发 afterTextChanged，子 Tab 收到 onSearch("")
            dataBinding.etSearch.setText("");
        }
        hideKeyboard();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored before the detached check, so restoreSelection and notifyTabVisible see the
        // latest value even if the view was not ready yet.
        mVisible = isVisibleToUser;
        if (detached()) return;
        if (isVisibleToUser) loadActivityTabs();
        // 把可见性转发给当前子页
        TradeTabChild child = currentChild();
        if (child == null) return;
        if (isVisibleToUser) {
            child.onTabVisible();
        } else {
            child.onTabHidden();
        }
    }

    private TradeTabChild currentChild() {
        // Null before any selection or when the selected child does not implement TradeTabChild;
        // callers then skip the call.
        if (mCurrent < 0 || mCurrent >= mTabs.size()) return null;
        Fragment f = mTabs.get(mCurrent).fragment;
        return (f instanceof TradeTabChild) ? (TradeTabChild) f : null;
    }

    /** 切到对应 Tab */
    public void selectSpot() {
        selectKind(KIND_SPOT);
    }

    public void selectFuture() {
        selectKind(KIND_FUTURE);
    }

    public void selectP2p() {
        selectKind(KIND_P2P);
    }

    public void selectWind() {
        selectKind(KIND_WIND);
    }

    /** 切到指定 kind 的 Tab；不存在则忽略 */
    public void selectKind(int kind) {
        // Takes the first tab of that kind; for launcher kinds this opens the target instead of
        // switching, and KIND_LINK always hits the first banner tab.
        for (int i = 0; i < mTabs.size(); i++) {
            if (mTabs.get(i).kind == kind) {
                select(i);
                return;
            }
        }
    }

    /** 分派到对应入口，不切页 */
    private void openLauncher(Tab t) {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        // A link tab without a banner does nothing, and SPOT and FUTURE never reach this switch.
        switch (t.kind) {
            case KIND_P2P:
                startActivity(new Intent(activity, P2pMainActivity.class));
                break;
            case KIND_WIND:
                startActivity(new Intent(activity, WindMainActivity.class));
                break;
            case KIND_LINK:
                if (t.banner != null) {
                    USDTSelectUtils.bannerTransferView(t.banner, activity);
                }
                break;
            case KIND_PREDICT:
                startActivity(new Intent(activity, PredictionActivity.class));
                break;
            case KIND_LUX:
                startActivity(new Intent(activity, LuxuryActivity.class));
                break;
        }
    }
}
