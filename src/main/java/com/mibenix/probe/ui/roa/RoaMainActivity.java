/*
 * Shows the TCO mining home screen: a summary card with balances, computing power, invite count
 * and level, above a list of the user's mining machines. roaHome loads both at once by firing two
 * HttpsUtils requests. Their callbacks fill the card and the list separately, and roaHome runs on
 * every onResume and on pull-to-refresh. The card reads from mMainEntity and the list from mList,
 * which the adapter wraps directly, so the list is changed in place and then notified. Taps on the
 * card open the balance, purchase, calculator, invitation and host screens.
 */
package com.mibenix.probe.ui.roa;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.dialogs.RoaInfoDialog;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.RoaMyAdapter;
import com.mibenix.probe.data.model.roa.RoaEntity;
import com.mibenix.probe.data.model.roa.RoaMainEntity;
import com.mibenix.probe.databinding.ActivityRoaMainBinding;
import com.mibenix.probe.ui.mine.InvitationReturnActivity;
import com.mibenix.probe.ui.mint.EverythingHostActivity;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RoaMainActivity extends BaseNoModelWhiteActivity<ActivityRoaMainBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Backing list handed to RoaMyAdapter by reference. It is created in initView and afterwards
     * only cleared and refilled, never replaced, so the adapter keeps seeing the same instance.
     */
    private List<RoaEntity> mList;
    private RoaMyAdapter mRecordAdapter;
    /**
     * Last summary received from the home request. It stays null until the first non-null
     * response, and a null response keeps the previous value.
     */
    private RoaMainEntity mMainEntity;
    @Override
    protected void initData() {
        // initAdapter wraps mList, so it needs initView to have created the list first.
        initAdapter();
        initListener();
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llLayoutIcon.tvTitle.setText("TCO "+getString(R.string.roa_mining_m));
        dataBinding.llLayoutIcon.imBack.setOnClickListener(view -> onBackClick(view));
        mList = new ArrayList<>();
        dataBinding.tvCoinName.setText("TCO");
    }



    @Override
    protected int onCreate() {
        return R.layout.activity_roa_main;
    }

    private void initAdapter() {
        mRecordAdapter = new RoaMyAdapter(mList);
        // The adapter shows this only while mList is empty, which means before the first machine
        // load completes, since onMinesLoaded always leaves at least one row.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(emptyView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(layoutManager);
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();


        // Each row opens a detail dialog for the tapped machine.
        mRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            showEntityDialog(adapter, view, position);
        });
    }


    /**
     * Copies mMainEntity into the summary views and does nothing before the first successful load.
     * Decimal values drop trailing zeros and print without an exponent, so 12.500 shows as 12.5
     * and 100.00 as 100 rather than 1E+2.
     */
    private void initBaseData() {
        if (mMainEntity != null) {
            dataBinding.tvRoa.setText(mMainEntity.getRoaBalance().stripTrailingZeros().toPlainString());
            dataBinding.tvFee.setText(mMainEntity.getMtlBalance().stripTrailingZeros().toPlainString());
            dataBinding.tvAllPower.setText(mMainEntity.getPowerTotal().stripTrailingZeros().toPlainString());
            dataBinding.tvBasePower.setText(mMainEntity.getPowerBase().stripTrailingZeros().toPlainString());
            dataBinding.tvZtPower.setText(mMainEntity.getPowerDirect().stripTrailingZeros().toPlainString());
            dataBinding.tvTeaPower.setText(mMainEntity.getPowerTeam().stripTrailingZeros().toPlainString());
            dataBinding.tvInvate.setText("" + mMainEntity.getInviteNum());
            // A null or empty level shows a dash placeholder and the lowest background.
            if (TextUtils.isEmpty(mMainEntity.getLevel())) {
                dataBinding.rtLevel.setText("--");
                dataBinding.ivBg.setImageResource(R.mipmap.icon_roa_g1);
            } else {
                dataBinding.rtLevel.setText(mMainEntity.getLevel());
                dataBinding.ivBg.setImageResource(getBgSource(mMainEntity.getLevel()));
            }
        }
    }


    /**
     * Maps level codes L0 to L4 onto backgrounds g1 to g5, so L2 gives icon_roa_g3. Any other
     * code, including null, falls back to g1.
     */
    private int getBgSource(String level) {
        int source = R.mipmap.icon_roa_g1;
        if (Objects.equals(level, "L0")) {
            source = R.mipmap.icon_roa_g1;
        } else if (Objects.equals(level, "L1")) {
            source = R.mipmap.icon_roa_g2;
        } else if (Objects.equals(level, "L2")) {
            source = R.mipmap.icon_roa_g3;
        } else if (Objects.equals(level, "L3")) {
            source = R.mipmap.icon_roa_g4;
        } else if (Objects.equals(level, "L4")) {
            source = R.mipmap.icon_roa_g5;
        }
        return source;
    }

    private void initListener() {

        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setColorSchemeColors(ColorUtils.getColor(this, R.color.login_marjar_color),
                ColorUtils.getColor(this, R.color.register_marjar_color),
                ColorUtils.getColor(this, R.color.google_yellow));

        // The section and its value text both open the same balance screen. Type 0 selects the ROA
        // balance and type 1, set below, the fee balance.
        dataBinding.llRoa.setOnClickListener(this::openRoaBalance);
        dataBinding.tvRoa.setOnClickListener(this::openRoaBalanceFromRoa);

        dataBinding.llFe.setOnClickListener(this::openFeeBalance);
        dataBinding.tvFee.setOnClickListener(this::openFeeBalanceFromValue);
        dataBinding.rtBuy.setOnClickListener(this::openRoaList);
        dataBinding.llDetail.setOnClickListener(this::openRoaCalculator);
        dataBinding.llInvite.setOnClickListener(this::openInvitationReturn);
        dataBinding.rtHc.setOnClickListener(this::openEverythingHost);
    }

    private void openRoaBalance(View view) {
        startActivity(new Intent(this, RoaBalanceActivity.class)
                .putExtra("type", 0));
    }

    private void openRoaBalanceFromRoa(View view) {
        startActivity(new Intent(this, RoaBalanceActivity.class)
                .putExtra("type", 0));
    }


    private void openFeeBalance(View view) {
        startActivity(new Intent(this, RoaBalanceActivity.class)
                .putExtra("type", 1));
    }


    private void openFeeBalanceFromValue(View view) {
        startActivity(new Intent(this, RoaBalanceActivity.class)
                .putExtra("type", 1));
    }

    private void openRoaList(View view) {
        goToActivity(RoaListActivity.class);
    }


    private void openRoaCalculator(View view) {
        goToActivity(RoaCalActivity.class);
    }

    private void openInvitationReturn(View view) {
        goToActivity(InvitationReturnActivity.class);
    }

    private void openEverythingHost(View view) {
        EverythingHostActivity.start(this);
    }

    /**
     * Starts both requests without waiting. Their callbacks can arrive in either order, and each
     * updates only its own part of the screen.
     */
    private void roaHome() {
        HttpsUtils.roaHome(this::onRoaHomeLoaded);
        HttpsUtils.myMines(this::onMinesLoaded);
    }

    private void onBackClick(View v) {
        finish();
    }


    private void onRoaHomeLoaded(RoaMainEntity list) {
        // Stops the pull-to-refresh spinner even when the response is null. The machine callback
        // never touches the spinner, so only this request's return clears it.
        dataBinding.refreshLayout.setRefreshing(false);
        if (list != null) {
            mMainEntity = list;
            initBaseData();
        }
    }
    /**
     * Rebuilds mList in place from the machine response. An empty or null response becomes a
     * single local L0 placeholder row with status roa_status_t1, so the list is never empty after
     * a load. The raw List is added unchecked, so its elements are taken to be RoaEntity.
     */
    private void onMinesLoaded(List list) {
        mList.clear();
        if (list != null && list.size() > 0) {
            mList.addAll(list);
        } else {
            // No machines yet: show a placeholder experience machine
            RoaEntity roaEntity = new RoaEntity();
            roaEntity.level = "L0";
            roaEntity.zhName = "体验矿机";
            roaEntity.enName = "Experience mining machine";
            roaEntity.status = getString(R.string.roa_status_t1);
            mList.add(roaEntity);
        }
        mRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        roaHome();
    }

    private void showEntityDialog(BaseQuickAdapter adapter, View view, int position) {
        // The position comes from the adapter's own data, and the null check skips the dialog when
        // no item is returned.
        RoaEntity entity = (RoaEntity) adapter.getItem(position);
        if (entity == null) {
            return;
        }

        RoaInfoDialog infoDialog = new RoaInfoDialog(this);
        infoDialog.setDataSource(entity);
        infoDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        roaHome();
    }
}
