/*
 * Home screen of the super master feature: shows balances, power totals, invite count, the level
 * with a matching background image, and the user's own packages. roaHome fires two independent
 * requests: one for the summary, which fills the header through initBaseData, and one for the
 * package list. It runs on every onResume and on pull to refresh, so the figures reload when the
 * user returns from the screens opened here. Those screens are the balance pages, the buy list,
 * the detail list, invitations, ranking and EverythingHostActivity. initData only wires the
 * adapter and click handlers and loads nothing itself.
 */
package com.mibenix.probe.ui.suppers;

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
import com.mibenix.probe.databinding.ActivitySupersMainBinding;
import com.mibenix.probe.ui.mine.InvitationReturnActivity;
import com.mibenix.probe.ui.mint.EverythingHostActivity;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Deprecated
public class SupersMainActivity extends BaseNoModelWhiteActivity<ActivitySupersMainBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private RoaMyAdapter mRecordAdapter;
    private List<RoaEntity> mList;
    /**
     * Last non-null summary, kept so initBaseData can draw from it; a null response leaves it
     * unchanged.
     */
    private RoaMainEntity mMainEntity;

    /**
     * A null item is ignored; otherwise RoaInfoDialog opens with the tapped package.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RoaEntity entity = (RoaEntity) adapter.getItem(position);
        if (entity == null) {
            return;
        }
        RoaInfoDialog infoDialog = new RoaInfoDialog(SupersMainActivity.this);
        infoDialog.setDataSource(entity);
        infoDialog.show();
    }

    private void onInviteRankClick(View v) {
        goToActivity(SuperRankActivity.class);
    }

    /**
     * The ROA row and its value both open SupersBalanceActivity with type 0.
     */
    private void onRoaClick(View v) {
        startActivity(new Intent(SupersMainActivity.this, SupersBalanceActivity.class).putExtra("type", 0));
    }

    private void onRoaValueClick(View v) {
        startActivity(new Intent(SupersMainActivity.this, SupersBalanceActivity.class).putExtra("type", 0));
    }

    /**
     * Maps level codes S0 to S4 onto images g1 to g5, so for example S3 gives icon_roa_g4. An
     * unknown or null code falls back to g1, since Objects.equals accepts null.
     */
    private int getBgSource(String v) {
        int res;
        if (Objects.equals(v, "S0")) {
            res = R.mipmap.icon_roa_g1;
        } else if (Objects.equals(v, "S1")) {
            res = R.mipmap.icon_roa_g2;
        } else if (Objects.equals(v, "S2")) {
            res = R.mipmap.icon_roa_g3;
        } else if (Objects.equals(v, "S3")) {
            res = R.mipmap.icon_roa_g4;
        } else if (Objects.equals(v, "S4")) {
            res = R.mipmap.icon_roa_g5;
        } else {
            res = R.mipmap.icon_roa_g1;
        }
        return res;
    }

    /**
     * The fee row and its value both open SupersBalanceActivity with type 1.
     */
    private void onFeeValueClick(View v) {
        startActivity(new Intent(SupersMainActivity.this, SupersBalanceActivity.class).putExtra("type", 1));
    }

    private void onFeeClick(View v) {
        startActivity(new Intent(SupersMainActivity.this, SupersBalanceActivity.class).putExtra("type", 1));
    }

    private void onBuyClick(View v) {
        goToActivity(SupersListActivity.class);
    }

    private void onDetailClick(View v) {
        goToActivity(SupersCalActivity.class);
    }

    private void onInviteClick(View v) {
        goToActivity(InvitationReturnActivity.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_supers_main;
    }

    @Override
    protected void initData() {
        initAdapter();
        initListener();
    }

    private void initAdapter() {
        mRecordAdapter = new RoaMyAdapter(mList);
        View view = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rv.setLayoutManager(layoutManager);
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
        mRecordAdapter.setOnItemClickListener((adapter, view1, position) -> onItemClick(adapter, view1, position));
    }

    /**
     * Does nothing until a summary has arrived. Amounts are BigDecimal values printed in plain
     * notation without trailing zeros, so 3.5000 shows as 3.5.
     */
    private void initBaseData() {
        if (mMainEntity != null) {
            dataBinding.tvRoa.setText(mMainEntity.getRoaBalance().stripTrailingZeros().toPlainString());
            dataBinding.tvFee.setText(mMainEntity.getMtlBalance().stripTrailingZeros().toPlainString());
            dataBinding.tvAllPower.setText(mMainEntity.getPowerTotal().stripTrailingZeros().toPlainString());
            dataBinding.tvBasePower.setText(mMainEntity.getPowerBase().stripTrailingZeros().toPlainString());
            dataBinding.tvZtPower.setText(mMainEntity.getPowerDirect().stripTrailingZeros().toPlainString());
            dataBinding.tvTeaPower.setText(mMainEntity.getPowerTeam().stripTrailingZeros().toPlainString());
            // Concatenating with an empty string hands setText a CharSequence, so a numeric count
            // is not taken as a string resource id by setText(int).
            dataBinding.tvInvate.setText("" + mMainEntity.getInviteNum());
            // An empty level shows "--" with the first background image.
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
     * Both a layout row and the number inside it get listeners, so a tap on either opens the same
     * screen.
     */
    private void initListener() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setColorSchemeColors(ColorUtils.getColor(this, R.color.login_marjar_color),
                ColorUtils.getColor(this, R.color.register_marjar_color),
                ColorUtils.getColor(this, R.color.google_yellow));
        dataBinding.llRoa.setOnClickListener(v -> onRoaClick(v));
        dataBinding.tvRoa.setOnClickListener(v -> onRoaValueClick(v));
        dataBinding.llFe.setOnClickListener(v -> onFeeClick(v));
        dataBinding.tvFee.setOnClickListener(v -> onFeeValueClick(v));
        dataBinding.rtBuy.setOnClickListener(v -> onBuyClick(v));
        dataBinding.llDetail.setOnClickListener(v -> onDetailClick(v));
        dataBinding.llInvite.setOnClickListener(v -> onInviteClick(v));
        dataBinding.rtHc.setOnClickListener(v -> onHcClick(v));
        dataBinding.llInviteRank.setOnClickListener(v -> onInviteRankClick(v));
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llLayoutIcon.tvTitle.setText("SUPER " + getString(R.string.super_master));
        dataBinding.llLayoutIcon.imBack.setOnClickListener(v -> onBackClick(v));
        mList = new ArrayList<>();
        dataBinding.tvCoinName.setText("SUPER");
    }

    @Override
    public void onRefresh() {
        roaHome();
    }

    /**
     * Reloading here also covers the first display, since initData makes no request.
     */
    @Override
    public void onResume() {
        super.onResume();
        roaHome();
    }

    /**
     * The two callbacks arrive independently, and only the summary callback stops the refresh
     * spinner.
     */
    private void roaHome() {
        HttpsUtils.supperHome(data -> onMainEntityLoaded(data));
        HttpsUtils.supperMyMines(list -> showMyMines(list));
    }

    private void onHcClick(View v) {
        EverythingHostActivity.start(SupersMainActivity.this);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * A null response keeps the previous figures on screen, though the spinner still stops.
     */
    private void onMainEntityLoaded(RoaMainEntity entity) {
        dataBinding.refreshLayout.setRefreshing(false);
        if (entity != null) {
            mMainEntity = entity;
            initBaseData();
        }
    }

    /**
     * An empty or null list hides the RecyclerView entirely. The list is still cleared and the
     * adapter notified, so stale rows do not come back when it is shown again.
     */
    private void showMyMines(List<RoaEntity> list) {
        mList.clear();
        if (list != null && list.size() > 0) {
            dataBinding.rv.setVisibility(View.VISIBLE);
            mList.addAll(list);
        } else {
            dataBinding.rv.setVisibility(View.GONE);
        }
        mRecordAdapter.notifyDataSetChanged();
    }
}
