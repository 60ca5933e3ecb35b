/*
 * Shows the futures-account balance list with pull-to-refresh and a local coin-name search. Both
 * the first load and each refresh call getData, whose callback applyBalances stops the spinner and
 * stores the full response in mAllList. rebuildList then filters mAllList into mList, which is the
 * same list instance the adapter was built on, so notifyDataSetChanged is enough to redraw.
 * onCoinSearch only updates mKeyword and reruns the filter, without a network request.
 */
package com.mibenix.probe.ui.assets;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.AssetsAdapter;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.databinding.FragmentFutureAssetBinding;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 合约资产 tab：复用 {@link AssetsAdapter} 列表样式，数据来自
 * {@link HttpsUtils#futureBalanceList}。
 */
public class FutureAssetFragment extends BaseNoModelFragment<FragmentFutureAssetBinding>
        implements SwipeRefreshLayout.OnRefreshListener, CoinSearchable {

    private AssetsAdapter mAssetsAdapter;
    /**
     * mList is created once in initView and handed to the adapter. It is cleared and refilled in
     * place and never reassigned, because the adapter keeps this exact instance.
     */
    private List<AssetsEntity> mList;
    /** 后端返回的全量未过滤列表，本地搜索在其上过滤到 {@link #mList}。 */
    private List<AssetsEntity> mAllList = new ArrayList<>();
    /** 当前搜索关键字（已去首尾空白），空串表示全部。 */
    private String mKeyword = "";

    public static FutureAssetFragment newInstance() {
        return new FutureAssetFragment();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_future_asset;
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        initAdapter();
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    public void onRefresh() {
        getData();
    }

    private void getData() {
        HttpsUtils.futureBalanceList(data -> applyBalances(data));
    }

    /** 余额回调入参为 {@link List} 原始类型，此处按 AssetsEntity 列表使用。 */
    @SuppressWarnings("unchecked")
    private void applyBalances(List data) {
        dataBinding.refreshLayout.setRefreshing(false);
        // 全量暂存，再按当前搜索词本地过滤进 mList
        mAllList.clear();
        // Null or empty data leaves mAllList empty, so the adapter shows its empty view.
        if (data != null && data.size() > 0) {
            mAllList.addAll(data);
        }
        rebuildList();
    }

    /** 按当前关键字把 {@link #mAllList} 过滤进 {@link #mList}（币种名称不区分大小写匹配）并刷新列表。 */
    private void rebuildList() {
        // mList is null until initView runs, so an early search only stores mKeyword.
        if (mList == null) {
            return;
        }
        mList.clear();
        if (TextUtils.isEmpty(mKeyword)) {
            mList.addAll(mAllList);
        } else {
            // For example, keyword "Bt" becomes "bt" and matches coin names "BTC" and "wbtc".
            // Entries with a null coin name are hidden whenever a keyword is set.
            String kw = mKeyword.toLowerCase();
            for (AssetsEntity a : mAllList) {
                if (a.getCoinName() != null && a.getCoinName().toLowerCase().contains(kw)) {
                    mList.add(a);
                }
            }
        }
        // The adapter is null until initAdapter runs.
        if (mAssetsAdapter != null) {
            mAssetsAdapter.notifyDataSetChanged();
        }
    }

    /** 资产页搜索透传的关键字：仅过滤本地列表，不另发网络请求。 */
    @Override
    public void onCoinSearch(String keyword) {
        // Null becomes the empty string and surrounding whitespace is trimmed, so a keyword of
        // only spaces shows the whole list.
        mKeyword = keyword == null ? "" : keyword.trim();
        rebuildList();
    }

    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        mAssetsAdapter = new AssetsAdapter(R.layout.legal_currency_item, mList);
        mAssetsAdapter.setType(0);
        mAssetsAdapter.setExChangeEurt("");
        dataBinding.refreshLayout.setColorSchemeColors(
                ColorUtils.getColor(requireActivity(), R.color.login_marjar_color),
                ColorUtils.getColor(requireActivity(), R.color.register_marjar_color),
                ColorUtils.getColor(requireActivity(), R.color.google_yellow));
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.not_data_item_view, null);
        mAssetsAdapter.setEmptyView(emptyView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        dataBinding.rv.setLayoutManager(layoutManager);
        dataBinding.rv.setAdapter(mAssetsAdapter);
        mAssetsAdapter.notifyDataSetChanged();

        mAssetsAdapter.setOnItemClickListener((adapter, view, position) -> {
            AssetsEntity entity = (AssetsEntity) adapter.getItem(position);
            if (entity == null) return;
            // 切换同 id 条目的 isHide 标记
            for (AssetsEntity p : mList) {
                // Every entry whose id equals the clicked one flips its isHide flag, and then the
                // whole list is redrawn.
                if (entity.getId() == p.getId()) {
                    p.isHide = !p.isHide;
                }
            }
            mAssetsAdapter.notifyDataSetChanged();
        });
    }
}
