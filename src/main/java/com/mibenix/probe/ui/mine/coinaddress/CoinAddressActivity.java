/*
 * Shows the signed-in user's saved addresses for one coin in a pull-to-refresh list. The user can
 * delete an entry or open a screen to add one, and when the screen is opened with a positive
 * "type" extra, a tapped address is sent back to the caller. Intent extras are read in initView,
 * while the presenter and the list are built in initData. Every fetch goes through getData, which
 * asks the presenter for page 1 on resume, on pull and after a successful delete. The presenter
 * answers through the CoinAddressContract.View callbacks, where setCoinAddressListResponse
 * replaces the whole backing list and switches between the list and the empty view.
 */
package com.mibenix.probe.ui.mine.coinaddress;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.CoinAddressAdapter;
import com.mibenix.probe.adapter.CoinAddressListAdapter;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CoinAddressBean;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.databinding.ActivityCoinAddressBinding;
import com.mibenix.probe.presenter.mine.coinaddress.CoinAddressContract;
import com.mibenix.probe.presenter.mine.coinaddress.CoinAddressPresenterlmpl;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;

import java.util.ArrayList;
import java.util.List;

/**
 * 币种地址列表
 **/
public class CoinAddressActivity extends BaseNoModelWhiteActivity<ActivityCoinAddressBinding> implements CoinAddressContract.View, SwipeRefreshLayout.OnRefreshListener {

    private CoinAddressPresenterlmpl mPresenterlmpl;
    private CoinAddressAdapter mAddressAdapter;

    /**
     * The one list instance handed to the adapter; it is cleared and refilled in place, so the
     * adapter always sees the current rows without being rebuilt.
     */
    private List<CoinAddressBean.CoinAddress> mList;
    private CoinAddressListAdapter mCoinAddressListAdapter;
    private int sourceType = 0; // 页面来源，大于 0 时点击条目即选中地址并返回
    private CustomDialog mDeleteDialog;
    /**
     * Id of the row whose delete button was tapped last. The dialog and its listener are built
     * only once, so the confirm callback reads this field instead of holding on to an item.
     */
    private int deleteId;
    /**
     * Taken from the "coinName" extra; it filters the list request and is forwarded to the add
     * screen.
     */
    private String coinName;


    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        // A missing extra leaves 0, so taps on rows select nothing and the screen does not close.
        sourceType = getIntent().getIntExtra("type", 0);
        coinName = getIntent().getStringExtra("coinName");

        initToolbar();

    }

    @Override
    protected void initData() {
        initListener();
        // getData and onDestroy both use mPresenterlmpl, so it has to be created here before any
        // fetch or teardown.
        mPresenterlmpl = new CoinAddressPresenterlmpl(this);
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setColorSchemeColors(ColorUtils.getColor(this, R.color.login_marjar_color),
                ColorUtils.getColor(this, R.color.register_marjar_color),
                ColorUtils.getColor(this, R.color.google_yellow));

        // Created before initListView because the adapter is built around this same list instance.
        mList = new ArrayList<>();
        initListView();

    }

    @Override
    protected void onDestroy() {
        // Releases the presenter's subscriptions before the activity is torn down.
        mPresenterlmpl.unsubscribe();
        if (mDeleteDialog != null){
            mDeleteDialog.dismiss();
            mDeleteDialog = null;
        }
        super.onDestroy();
    }

//===================================== UI BEGIN =========================================

    private void initToolbar() {
        dataBinding.layouttoolbar.tvTitle.setText(getString(R.string.currency_address_manage));
        dataBinding.layouttoolbar.imBack.setOnClickListener(this::onBackClick);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_coin_address;
    }

    private void initLoadMoreListener() {
        dataBinding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (mPresenterlmpl.isLastPage()) {
                    return;
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mAddressAdapter.getItemCount()) {
                    getData(2);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
    }

    private void initListener() {
        dataBinding.tvAdd.setOnClickListener(this::onAddAddressClick);
    }

    private void initListView() {
        mCoinAddressListAdapter = new CoinAddressListAdapter(mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(layoutManager);
        dataBinding.rv.setAdapter(mCoinAddressListAdapter);
        mCoinAddressListAdapter.notifyDataSetChanged();
        mCoinAddressListAdapter.setOnItemChildClickListener((adapter, view, position) -> handleItemChildClick(adapter, view, position));
        mCoinAddressListAdapter.setOnItemClickListener((adapter, view, position) -> handleItemClick(adapter, view, position));
    }

    private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CoinAddressBean.CoinAddress item = (CoinAddressBean.CoinAddress) adapter.getItem(position);
        if (item == null)
            return;

        // In picking mode the modify button behaves like a tap on the row; outside picking mode
        // it opens the address for editing.
        if (view.getId() == R.id.tv_modify) {
            if (sourceType > 0) {
                LiveDataBus.get().with(LiveDataKey.COIN_ADDRESS_SELECT).postValue(item);
                finish();
            } else {
                startActivity(new Intent(this, EditeCoinAddressActivity.class).putExtra("info", item));
            }
        } else if (view.getId() == R.id.tv_delete) {
            // Stored before the dialog opens because onConfirmClick reads the field rather than
            // the item.
            deleteId = item.getId();
            deleteAddressDialog();
        }
    }

    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        CoinAddressBean.CoinAddress item = (CoinAddressBean.CoinAddress) adapter.getItem(position);
        if (item == null)
            return;

        if (sourceType > 0) {
            LiveDataBus.get().with(LiveDataKey.COIN_ADDRESS_SELECT).postValue(item);
            finish();
        }
    }

    /**
     * 删除 地址
     */
    private void deleteAddressDialog() {
        // The dialog is created lazily once and reused for every delete; the isShowing check below
        // keeps repeated taps from stacking it.
        if (mDeleteDialog == null) {
            mDeleteDialog = new CustomDialog(this, "", getString(R.string.weather_delete_address), 0, true);
            mDeleteDialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
                @Override
                public void onConfirmClick() {
                    mPresenterlmpl.deleteCoinAddress(deleteId);
                }

                @Override
                public void onCancelClick() {

                }
            });
        }
        if (!mDeleteDialog.isShowing()) {
            mDeleteDialog.show();
        }
    }

//===================================== OnClick BEGIN =========================================

    /**
     * 增加地址
     */
    private void onAddAddressClick(View view) {
        // The coin name is passed under "info". The new address appears on return because onResume
        // reloads page 1.
        startActivity(new Intent(this, AddCoinAddressActivity.class).putExtra("info",coinName));

    }


    private void onBackClick(View view) {
        finish();
    }


//===================================== CallBack BEGIN =========================================

    private void getData(int page) {
        // Without a user no request is sent, so the list keeps its old rows and the refresh
        // spinner is stopped here.
        if (MyApplication.getInstance().getSignedInUser() != null) {
            mPresenterlmpl.getCoinAddressList(MyApplication.getInstance().getSignedInUser().getId(), coinName, page);
        } else {
            dataBinding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        getData(1);
    }

    @Override
    public void onResume() {
        // Runs on first display and on every return to this screen, for example after adding an
        // address.
        getData(1);
        super.onResume();
    }

    @Override
    public void setCoinAddressListResponse(HttpResult<CoinAddressBean> result, int page) {
        dataBinding.refreshLayout.setRefreshing(false);
        // Only result code 1 counts as success; any other code leaves the list and the visibility
        // as they were, and only the spinner stops.
        if (1 == result.getResultCode()) {
            if (result.getData() != null && result.getData().getList().size() > 0) {
                dataBinding.refreshLayout.setVisibility(View.VISIBLE);
                dataBinding.llNotData.setVisibility(View.GONE);
                // The page argument is not consulted, so each successful reply replaces the rows
                // instead of appending. For example, 3 shown rows followed by a reply of 2 leaves
                // 2 rows.
                mList.clear();
                mList.addAll(result.getData().getList());
                mCoinAddressListAdapter.notifyDataSetChanged();
            } else {
                dataBinding.refreshLayout.setVisibility(View.GONE);
                dataBinding.llNotData.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * This screen never queries the coin list, so the callback has nothing to do.
     */
    @Override
    public void setQueryCoinListResponse(HttpResultList<CoinBean> result) {

    }

    @Override
    public void setDeleteCoinAddressResponse(HttpResult<Object> result) {
        if (1 == result.getResultCode()) {
            // Reloads page 1 so the deleted row disappears; a failed delete leaves the list
            // untouched.
            getData(1);
        }
    }

    @Override
    public void setEditeCoinAddressResponse(HttpResult<Object> result) {

    }


    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dismissLoadingDialog() {

    }
}
