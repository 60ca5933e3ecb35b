/*
 * Lists the open positions of one symbol type and lets the user close or edit them. sourceType,
 * read from the arguments in onCreate, switches the behaviour: 1 enables pull-to-refresh, and 0
 * uses a different empty view and divider colour. getData requests the positions and updateList
 * refills the shared list. Row taps open a detail dialog, while buttons inside a row open dialogs
 * that either change take-profit and stop-loss or place a LIMIT or MARKET closing order, and each
 * successful change reloads the list.
 */
package com.mibenix.probe.ui.future;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.dialogs.future.LimitPriceDialog;
import com.mibenix.baseframe.customview.dialogs.future.TpChangeDialog;
import com.mibenix.baseframe.customview.dialogs.future.info.FutureOneInfoDialog;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.FutureOneAdapter;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.future.FutureOneBean;
import com.mibenix.probe.databinding.FragmentFutureOneItemBinding;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class FutureOneItemFragment extends BaseNoModelFragment<FragmentFutureOneItemBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Defaults to CRYPTO_PERP when the argument is absent, and initView also falls back to it when
     * the argument is an empty string.
     */
    private String symbolType;
    private int sourceType = 0;
    /**
     * The adapter's own data list; updates clear and refill it in place.
     */
    private List<FutureOneBean> mList;
    private FutureOneAdapter mRecordAdapter;

    @Override
    protected int onCreate() {
        // Arguments are read here, before initView builds the adapter that depends on sourceType.
        // The fragment must come from newInstance, or getArguments returns null.
        sourceType = getArguments().getInt("sourceType", 0);
        symbolType = getArguments().getString("symbolType", "CRYPTO_PERP");
        return R.layout.fragment_future_one_item;
    }

    /**
     * A null or empty result is treated as failure and shows nothing. Any other text counts as
     * success, shows a toast and reloads the positions.
     */
    private void onOrderCommitted(String result) {
        if (!TextUtils.isEmpty(result)) {
            SZToastUtils.showToast(getString(R.string.commit_success));
            getData();
        }
    }

    /**
     * The spinner is only stopped for sourceType 1, the only mode where refresh is enabled.
     * Setting the adapter again, rather than notifying it, makes the RecyclerView rebind every row
     * from the refilled list.
     */
    private void updateList(List list) {
        if (sourceType == 1) {
            dataBinding.refreshLayout.setRefreshing(false);
        }
        mList.clear();
        if (list != null && list.size() > 0) {
            mList.addAll(list);
        }
        dataBinding.rv.setAdapter(mRecordAdapter);
    }

    private void showItemInfo(BaseQuickAdapter adapter, View view, int position) {
        FutureOneBean mTaskBean = (FutureOneBean) adapter.getItem(position);
        if (mTaskBean == null) {
            return;
        }

        FutureOneInfoDialog mTaskInfoDialog = new FutureOneInfoDialog(requireActivity());
        mTaskInfoDialog.setDataSource(mTaskBean);
        mTaskInfoDialog.show();
    }

    /**
     * Sends the order built by getRequestBody and passes the server reply to onOrderCommitted.
     */
    private void futureOrder(FutureOneBean mTaskBean, String type, String price, String quantity) {
        HttpsUtils.futureOrder(
                getRequestBody(mTaskBean, type, price, quantity),
                result -> {
                    onOrderCommitted(result);
                });
    }

    /**
     * 事件处理
     */
    private void onTpChanged() {
        // Runs after the take-profit/stop-loss dialog confirms, reloading so the row shows the new
        // values.
        getData();
    }

    /**
     * Every order is a close: positionEffect is fixed to CLOSE, positionSide is the position's own
     * side, and leverage and margin mode are copied from the position. Only type, price and
     * quantity come from the dialog, and orders stay active until cancelled (GTC).
     */
    private RequestBody getRequestBody(FutureOneBean mTaskBean, String type, String price, String quantity) {
        RequestBodyBuilder mRequestBodyBuilder = new RequestBodyBuilder();
        mRequestBodyBuilder.addParam("symbol", mTaskBean.getSymbol());//交易对
        mRequestBodyBuilder.addParam("type", type);//订单类型
        mRequestBodyBuilder.addParam("price", price);//价格
        mRequestBodyBuilder.addParam("quantity", quantity);//数量

        mRequestBodyBuilder.addParam("positionEffect", "CLOSE");

        mRequestBodyBuilder.addParam("positionSide", mTaskBean.getSide());
        mRequestBodyBuilder.addParam("timeInForce", "GTC");

        mRequestBodyBuilder.addParam("leverage", mTaskBean.getLeverage());//杠杆
        mRequestBodyBuilder.addParam("marginMode", mTaskBean.getMarginMode());//CROSS、ISOLATED

        return mRequestBodyBuilder.build();
    }

    private void placeLimitOrder(FutureOneBean mTaskBean, String price, String quantity) {
        futureOrder(mTaskBean, "LIMIT", price, quantity);
    }

    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setColorSchemeColors(
                ColorUtils.getColor(requireActivity(), R.color.login_marjar_color),
                ColorUtils.getColor(requireActivity(), R.color.register_marjar_color),
                ColorUtils.getColor(requireActivity(), R.color.google_yellow));
        // Pull-to-refresh is enabled only for sourceType 1.
        dataBinding.refreshLayout.setEnabled(sourceType == 1);

        mRecordAdapter = new FutureOneAdapter(mList);
        mRecordAdapter.setSourceType(sourceType);
        // sourceType 0 uses not_data_item_view3 and a future_text_5 divider; other values use
        // not_data_item_view and the default background colour.
        View emptyView = LayoutInflater.from(getActivity()).inflate(sourceType == 0 ? R.layout.not_data_item_view3 : R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(emptyView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        dataBinding.rv.setLayoutManager(linearLayoutManager);
        dataBinding.rv.addItemDecoration((new RecyclerViewDivider(getActivity(), 0,
                DensityUtil.dip2px(getActivity(), 1),
                sourceType == 0 ? getResources().getColor(R.color.future_text_5) : getResources().getColor(R.color.color_bg_default))));

        //创建适配器对象，并传入数据,展示数据
        dataBinding.rv.setAdapter(mRecordAdapter);
        //调用适配器的notifyDataSetChanged方法
        mRecordAdapter.notifyDataSetChanged();

        mRecordAdapter.setOnItemClickListener((adapter1, view, position) -> showItemInfo(adapter1, view, position));
        // Buttons inside a row go to onItemChildClick, which dispatches on the clicked view's id.
        mRecordAdapter.setOnItemChildClickListener((adapter1, view, position) -> onItemChildClick(adapter1, view, position));
    }

    private void placeMarketOrder(FutureOneBean mTaskBean, String price, String quantity) {
        futureOrder(mTaskBean, "MARKET", price, quantity);
    }

    /**
     * 事件处理
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores taps where the adapter has no item at that position.
        FutureOneBean mTaskBean = (FutureOneBean) adapter.getItem(position);
        if (mTaskBean == null) {
            return;
        }

        if (view.getId() == R.id.tv_edit) {//修改止盈止损
            TpChangeDialog mTpChangeDialog = new TpChangeDialog(requireActivity());
            mTpChangeDialog.setFutureOneData(mTaskBean);
            mTpChangeDialog.setOnCommonDialogClickListener(() -> {
                onTpChanged();
            });
            mTpChangeDialog.show();
        } else if (view.getId() == R.id.tv_market) {//市价平仓 type = 1
            LimitPriceDialog mLimitPriceDialog = new LimitPriceDialog(requireActivity());
            mLimitPriceDialog.setType(1);
            mLimitPriceDialog.setOnCommonDialogClickListener((price, quantity) -> {
                placeMarketOrder(mTaskBean, price, quantity);
            });
            mLimitPriceDialog.show();
        } else if (view.getId() == R.id.tv_limit) {//限价平仓 type = 0
            LimitPriceDialog mLimitPriceDialog = new LimitPriceDialog(requireActivity());
            mLimitPriceDialog.setType(0);
            mLimitPriceDialog.setOnCommonDialogClickListener((price, quantity) -> {
                placeLimitOrder(mTaskBean, price, quantity);
            });
            mLimitPriceDialog.show();
        }
    }

    /**
     * sourceType and symbolType reach the fragment only through these arguments, which onCreate
     * reads.
     */
    public static FutureOneItemFragment newInstance(int sourceType, String symbolType) {
        FutureOneItemFragment fragment = new FutureOneItemFragment();
        Bundle args = new Bundle();
        args.putInt("sourceType", sourceType);
        args.putString("symbolType", symbolType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Public so owners can force a reload; it does nothing while no user is stored, leaving the
     * current list in place.
     */
    public void getData() {
        if (MyApplication.getInstance().getSignedInUser() == null) {
            return;
        }

        HttpsUtils.positionsOpen(
                symbolType,
                positions -> {
                    updateList(positions);
                });
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        // Replaces an empty symbolType, which getString's default does not cover because that
        // default applies only to a missing key.
        if (TextUtils.isEmpty(symbolType)) {
            symbolType = "CRYPTO_PERP";
        }

        initAdapter();
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * Only reachable for sourceType 1, where refresh is enabled.
     */
    @Override
    public void onRefresh() {
        if (MyApplication.getInstance().getSignedInUser() == null) {
            dataBinding.refreshLayout.setRefreshing(false);
        }
        getData();
    }
}
