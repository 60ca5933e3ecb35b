/*
 * Deprecated screen that lists the fiat orders passed in by the launching intent, with an
 * empty-state view when there are none. initView reads the list before initData builds the adapter
 * around it. Tapping an order opens FiatOrderPaymentActivity with that order under the key info.
 */
package com.mibenix.probe.ui.transaction.legal;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.FiatOrderRecordAdapter;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.databinding.ActivityMachResultBinding;
import com.mibenix.probe.ui.mine.order.fiatorder.FiatOrderPaymentActivity;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

@Deprecated()
public class MachResultActivity extends BaseNoModelWhiteActivity<ActivityMachResultBinding> {
    private List<FiatOrderAllBean.FiatOrder> mList;
    private FiatOrderRecordAdapter mRecordAdapter;

    @Override
    protected void initView() {
        initToobar();
        mList = new ArrayList<>();
        // The caller must put a Serializable List of FiatOrder under info. The unchecked cast
        // replaces the empty list assigned on the line above.
        mList = (List<FiatOrderAllBean.FiatOrder>) getIntent().getSerializableExtra("info");
    }

    @Override
    protected void initData() {
        initAdapter();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_mach_result;
    }


    private void initAdapter() {
        // The adapter shows the same list reference that was read from the intent.
        mRecordAdapter = new FiatOrderRecordAdapter(R.layout.fiat_order_record_item, mList);
        View view = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        // The placeholder view is shown while the adapter has no orders, including when the intent
        // carried an empty list.
        mRecordAdapter.setEmptyView(view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(linearLayoutManager);
        // Separates rows with a 1dp line in the default background colour, converted to pixels for
        // the current screen density.
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(this, 1), getResources().getColor(R.color.color_bg_default)));
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
        mRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FiatOrderAllBean.FiatOrder orderBean = (FiatOrderAllBean.FiatOrder) adapter.getItem(position);
                // No payment screen is opened when the adapter returns no item for the tapped
                // position.
                if (orderBean != null)
                    startActivity(new Intent(MachResultActivity.this, FiatOrderPaymentActivity.class)
                            .putExtra("info", orderBean));
            }
        });
    }


    /**
     * 设置标题
     */
    private void initToobar() {
        // Binds the status bar spacer and the title text, and makes the back arrow close this
        // screen.
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llToolbar.tvTitle.setText(getString(R.string.mach_result));
        dataBinding.llToolbar.imBack.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }
}
