/*
 * P2P profile page. It shows the user's PID, name, avatar and verification badge, counts from a
 * dashboard overview, and the user's ads, for the side picked in optType (0 uses the sell
 * endpoints, 1 the buy ones). getAllData is the one refresh path: initData, lazyLoad, swipe
 * refresh, visibility and a type change all call it. It clears mList and then starts async
 * requests whose callbacks append to mList and notify the adapter, which wraps that same list.
 * initView must run first, since it creates mList and the adapter that getAllData and the
 * callbacks use. With no user, the header is reset and the list emptied.
 */
package com.mibenix.probe.ui.transaction.p2p;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.dialogs.StationCoinDialog;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.AdsProfileAdapter;
import com.mibenix.probe.data.model.AdsInfo;
import com.mibenix.probe.data.model.CommonBean;
import com.mibenix.probe.data.model.FiatOverviewBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.databinding.FragmentP2pProfileBinding;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.mibenix.probe.ui.mainpage.viewmodel.MainViewModel;
import com.mibenix.probe.ui.mine.account.ModifyRealnameActivity;
import com.mibenix.probe.ui.mine.ads.AdsInfoActivity;
import com.mibenix.probe.ui.mine.ads.MyAdvertiseActivity;
import com.mibenix.probe.ui.mine.order.fiatorder.MessagesListActivity;
import com.mibenix.probe.ui.mine.payfortype.ReceiptTypeActivity;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseLazyFragment;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class P2pProfileFragment extends BaseLazyFragment<MainViewModel, FragmentP2pProfileBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private AdsProfileAdapter mAdsAdapter;
    /**
     * Shared with mAdsAdapter. Callbacks change it in place, and the adapter only sees new data
     * while this same instance is kept.
     */
    private List<AdsInfo> mList;
    /**
     * 0 picks the sell list and sell overview, 1 the buy ones. It is also sent as the "type" extra
     * to MessagesListActivity.
     */
    private int optType = 0;
    /**
     * Incremented by every getAllData call; callbacks from an earlier call are ignored.
     */
    private int mLoadSeq = 0;

    /**
     * An empty URL skips loading and leaves the image the view already holds.
     * aurora_headicon_default is used as the fallback image for the load.
     */
    private void loadAvatar(String icon) {
        if (!TextUtils.isEmpty(icon)) {
            GlideUtils.displayCircle(requireActivity(), dataBinding.ivAvatar, icon, R.mipmap.aurora_headicon_default, true);
        }
    }


    /**
     * Always stops the refresh spinner, even on a null result. Each ad is tagged with tradeType 2
     * (the buy list uses 1) and then appended. The list is not replaced here, because getAllData
     * clears it before making the request. The tvList header shows only if mList is non-empty
     * after the append.
     */
    private void onSellListLoaded(List list) {
        dataBinding.refreshLayout.setRefreshing(false);
        if (list != null && list.size() > 0) {
            for (AdsInfo adsInfo : (List<AdsInfo>) list) {
                adsInfo.tradeType = 2;
            }
            mList.addAll(list);
        }
        if (mList.size() > 0) {
            dataBinding.tvList.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvList.setVisibility(View.GONE);
        }
        mAdsAdapter.notifyDataSetChanged();
    }

    /**
     * A null bean leaves the previous numbers on screen. The in-order figure is inOrderCount
     * alone. The unread badge is hidden at 0 and capped from 99 up: 150 and 99 both show "+99",
     * while 42 shows "42".
     */
    private void showSellOverview(FiatOverviewBean fiatOverviewBean) {
        if (fiatOverviewBean != null) {
            dataBinding.tvLast.setText(String.valueOf(fiatOverviewBean.last30DayTradesCount));
            dataBinding.tvInorder.setText(String.valueOf(fiatOverviewBean.inOrderCount));
            int message = fiatOverviewBean.unreadMessageCount;
            if (message == 0) {
                dataBinding.tvCount.setVisibility(View.GONE);
            } else {
                dataBinding.tvCount.setVisibility(View.VISIBLE);
                if (message >= 99) {
                    dataBinding.tvCount.setText("+99");
                } else {
                    dataBinding.tvCount.setText(String.valueOf(message));
                }
            }
        }
    }

    /**
     * Same flow as onSellListLoaded, but each ad is tagged with tradeType 1.
     */
    private void onBuyListLoaded(List list) {
        dataBinding.refreshLayout.setRefreshing(false);
        if (list != null && list.size() > 0) {
            for (AdsInfo adsInfo : (List<AdsInfo>) list) {
                adsInfo.tradeType = 1;
            }
            mList.addAll(list);
        }
        if (mList.size() > 0) {
            dataBinding.tvList.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvList.setVisibility(View.GONE);
        }
        mAdsAdapter.notifyDataSetChanged();
    }

    /**
     * Unlike the sell overview, the in-order figure adds awaitingReleaseCount and
     * pendingPaymentCount, so 2 and 3 show 5. The badge rules are the same as in the sell
     * overview: hidden at 0, "+99" from 99 up.
     */
    private void showBuyOverview(FiatOverviewBean fiatOverviewBean) {
        if (fiatOverviewBean != null) {
            dataBinding.tvLast.setText(String.valueOf(fiatOverviewBean.last30DayTradesCount));
            dataBinding.tvInorder.setText(String.valueOf(fiatOverviewBean.awaitingReleaseCount + fiatOverviewBean.pendingPaymentCount));
            int message = fiatOverviewBean.unreadMessageCount;
            if (message == 0) {
                dataBinding.tvCount.setVisibility(View.GONE);
            } else {
                dataBinding.tvCount.setVisibility(View.VISIBLE);
                if (message >= 99) {
                    dataBinding.tvCount.setText("+99");
                } else {
                    dataBinding.tvCount.setText(String.valueOf(message));
                }
            }
        }
    }

    /**
     * The whole ad is passed to AdsInfoActivity as the "info" extra. A null item opens nothing.
     */
    private void onAdItemClick(BaseQuickAdapter adapter, View view, int position) {
        AdsInfo adsInfo = (AdsInfo) adapter.getItem(position);
        if (adsInfo != null) {
            startActivity(new Intent(this.requireActivity(), AdsInfoActivity.class).putExtra("info", adsInfo));
        }
    }


    /**
     * Built over mList, so mList must already exist; initView creates it first.
     */
    private void initAdapter() {
        mAdsAdapter = new AdsProfileAdapter(mList);
        // 使用 LinearLayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(layoutManager);
        dataBinding.rv.setAdapter(mAdsAdapter);
        mAdsAdapter.notifyDataSetChanged();
        mAdsAdapter.setOnItemClickListener((adapter, view, position) -> onAdItemClick(adapter, view, position));
    }

    private void initListener() {
        dataBinding.rlPost.setOnClickListener(view -> onPostClick(view));
        dataBinding.rlBot.setOnClickListener(view -> onReceiptTypeClick(view));
        dataBinding.rlMessage.setOnClickListener(view -> onMessageClick(view));
        // This entry opens no screen itself. It posts "1" under P2P_TYPE_ORDER for whatever
        // observer handles that key.
        dataBinding.rlOrder.setOnClickListener(view -> LiveDataBus.get().with(LiveDataKey.P2P_TYPE_ORDER).postValue("1"));
        dataBinding.rlType.setOnClickListener(view -> showTypePicker(view));
        dataBinding.rtModify.setOnClickListener(view -> onModifyClick(view));
    }

    private void initToolbar() {
        dataBinding.layoutToolbar.tvTitle.setText(getString(R.string.mine));
        dataBinding.layoutToolbar.imBack.setOnClickListener(view -> finishPage(view));
    }

    /**
     * The display name comes from a separate findByUserId request, so it can arrive after the rest
     * of the header. A non-empty head icon is first resolved through downloadUrl and then loaded.
     * Only isVerify == 2 gets the green verified badge; any other value shows the grey
     * not-certified text.
     */
    private void initUserInfo(UserBean user) {
        if (user != null) {
            dataBinding.tvPid.setText("PID:" + user.getId());
            HttpsUtils.findByUserId(bean -> showUserName(bean));
            if (!TextUtils.isEmpty(user.getHeadIcon())) {
                HttpsUtils.downloadUrl(user.getHeadIcon(), url -> loadAvatar(url));
            } else {
                dataBinding.ivAvatar.setImageResource(R.mipmap.aurora_headicon_default);
            }
            dataBinding.rtVerify.setVisibility(View.VISIBLE);
            dataBinding.rtModify.setVisibility(View.VISIBLE);
            if (user.getIsVerify() == 2) {
                dataBinding.rtVerify.setText(getString(R.string.verified_2));
                dataBinding.rtVerify.getDelegate().setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.color_green_text));
            } else {
                dataBinding.rtVerify.setText(getString(R.string.not_certify));
                dataBinding.rtVerify.getDelegate().setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.future_text_5));
            }
        } else {
            dataBinding.tvPid.setText("PID:--");
            dataBinding.tvName.setText(getString(R.string.login_register));
            dataBinding.rtVerify.setVisibility(View.GONE);
            dataBinding.rtModify.setVisibility(View.GONE);
        }
    }


    /**
     * Checks getSignedInUser for a logged-in user, while onReceiptTypeClick uses isLogin. Without a
     * user, both send the user to LoginNewActivity.
     */
    private void onPostClick(View view) {
        if (MyApplication.getInstance().getSignedInUser() != null) {
            goToActivity(MyAdvertiseActivity.class);
        } else {
            goToActivity(LoginNewActivity.class);
        }
    }

    private void onReceiptTypeClick(View view) {
        if (MyApplication.getInstance().isLogin()) {
            goToActivity(ReceiptTypeActivity.class);
        } else {
            goToActivity(LoginNewActivity.class);
        }
    }


    public static P2pProfileFragment newInstance() {
        return new P2pProfileFragment();
    }

    @Override
    public void onRefresh() {
        getAllData();
    }


    private void onMessageClick(View view) {
        startActivity(new Intent(requireActivity(), MessagesListActivity.class).putExtra("type", optType));
    }

    /**
     * The choice is matched by text: content equal to the seller string gives 0, anything else
     * gives 1. The label is then rewritten from optType and the whole page reloads.
     */
    private void onTypeSelected(CommonBean bean) {
        if (Objects.equals(getActivity().getString(R.string.seller), bean.content)) {
            optType = 0;
        } else {
            optType = 1;
        }
        dataBinding.tvType.setText(optType == 0 ? getActivity().getString(R.string.seller) : getActivity().getString(R.string.seller_p2p));
        getAllData();
    }

    /**
     * Each option uses the same localized string as both title and content, which lets
     * onTypeSelected compare content with R.string.seller. The second argument to setList is the
     * label of the current optType.
     */
    private void showTypePicker(View view) {
        List<CommonBean> list = new ArrayList<>();
        CommonBean commonBean = new CommonBean();
        commonBean.title = getActivity().getString(R.string.seller);
        commonBean.content = getActivity().getString(R.string.seller);
        list.add(commonBean);
        commonBean = new CommonBean();
        commonBean.title = getActivity().getString(R.string.seller_p2p);
        commonBean.content = getActivity().getString(R.string.seller_p2p);
        list.add(commonBean);
        StationCoinDialog dialog = new StationCoinDialog(requireActivity());
        dialog.setList(list, optType == 0 ? getActivity().getString(R.string.seller) : getActivity().getString(R.string.seller_p2p));
        dialog.setOnCommonDialogClickListener(bean -> onTypeSelected(bean));
        dialog.show();
    }

    /**
     * Always sends type 1 to ModifyRealnameActivity.
     */
    private void onModifyClick(View view) {
        startActivity(new Intent(requireActivity(), ModifyRealnameActivity.class).putExtra("type", 1));
    }

    private void finishPage(View view) {
        getActivity().finish();
    }

    /**
     * A null bean shows the prompt to set a name instead of leaving the old one.
     */
    private void showUserName(UserBean userBean) {
        if (userBean != null) {
            dataBinding.tvName.setText(userBean.getName());
        } else {
            dataBinding.tvName.setText(getString(R.string.set_sh_name));
        }
    }

    /**
     * mList is cleared before the requests start, so the list callback appends to an empty list.
     * The inner user checks repeat the outer one. In the logged-out branch the spinner is stopped
     * and the adapter is null-checked before it is notified.
     */
    public void getAllData() {
        if (MyApplication.getInstance().getSignedInUser() != null) {
            initUserInfo(MyApplication.getInstance().getSignedInUser());
            mList.clear();
            final int seq = ++mLoadSeq;
            if (optType == 0) {
                HttpsUtils.getUserP2pSellList("", 0, list -> {
                    if (seq == mLoadSeq) {
                        onSellListLoaded(list);
                    }
                });
                if (MyApplication.getInstance().getSignedInUser() != null) {
                    HttpsUtils.dashboardOverview(bean -> {
                        if (seq == mLoadSeq) {
                            showSellOverview(bean);
                        }
                    });
                }
            } else {
                HttpsUtils.getUserP2pBuyList("", 0, list -> {
                    if (seq == mLoadSeq) {
                        onBuyListLoaded(list);
                    }
                });
                if (MyApplication.getInstance().getSignedInUser() != null) {
                    HttpsUtils.dashboardBuyOverview(bean -> {
                        if (seq == mLoadSeq) {
                            showBuyOverview(bean);
                        }
                    });
                }
            }
        } else {
            dataBinding.tvPid.setText("PID:--");
            dataBinding.tvName.setText(getString(R.string.login_register));
            dataBinding.rtVerify.setVisibility(View.GONE);
            dataBinding.rtModify.setVisibility(View.GONE);
            dataBinding.ivAvatar.setImageResource(R.mipmap.aurora_headicon_default);
            dataBinding.tvLast.setText("--");
            dataBinding.tvInorder.setText("--");
            dataBinding.tvCount.setVisibility(View.GONE);
            dataBinding.refreshLayout.setRefreshing(false);
            mLoadSeq++;
            mList.clear();
            if (mAdsAdapter != null) {
                mAdsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void initData() {
        getAllData();
    }

    @Override
    protected void initView() {
        // A pull-to-refresh gesture calls onRefresh, which runs getAllData.
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setColorSchemeColors(
                ColorUtils.getColor(requireActivity(), R.color.login_marjar_color),
                ColorUtils.getColor(requireActivity(), R.color.register_marjar_color),
                ColorUtils.getColor(requireActivity(), R.color.google_yellow));
        // Must be created before initAdapter, which wraps this instance.
        mList = new ArrayList<>();
        initToolbar();
        initListener();
        initAdapter();
    }

    @Override
    protected void lazyLoad() {
        getAllData();
    }

    @Override
    protected void showError(Object errorMsg) {

    }


    @Override
    protected void visibleToUser() {
        getAllData();
    }

    @Override
    protected MainViewModel initViewModel() {
        return null;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_p2p_profile;
    }

}
