/*
 * Shows the signed-in user's commission records as a header of four selectable tiles above a
 * paged, refreshable list. The first tile holds an all-coin total in USDT, and the other three
 * hold per-coin totals. initView builds the presenter and lists, and initData then asks for a
 * per-coin summary and wires up the list, scroll paging and tile clicks. The summary reply fills
 * the tiles through initCoinDatas, builds the tile-to-coin table mResultList and requests the
 * first page. Tile taps, pull-to-refresh and scrolling to the end all go through getData with the
 * shared coinName filter, and the paged reply either replaces or appends rows.
 */
package com.mibenix.probe.ui.mine.invitation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.CommissionFlowAdapter;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.InvitateAll;
import com.mibenix.probe.data.model.InvitateRecordBean;
import com.mibenix.probe.databinding.ActivityCommissionFlowBinding;
import com.mibenix.probe.presenter.invitation.CommissionFlowContract;
import com.mibenix.probe.presenter.invitation.CommissionFlowPresenterlmpl;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelTitleActivity;
import com.jaltanor.basic.eyes.Eyes;
import com.jaltanor.basic.utils.DensityUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 佣金流水
 */
public class CommissionFlowActivity extends BaseNoModelTitleActivity<ActivityCommissionFlowBinding> implements
        SwipeRefreshLayout.OnRefreshListener, CommissionFlowContract.View {
    /**
     * Adapter for the record list, built on mList; later pages reach it through addData rather
     * than through mList.
     */
    private CommissionFlowAdapter mAdapter;
    /**
     * Rows for the current coin filter, handed to the adapter's constructor; a type 1 reply clears
     * and refills it in place.
     */
    private List<InvitateAll.InvitateEntity> mList;
    /**
     * Created in initView; every request goes through it, and its replies come back through the
     * two setInvitateRecordListResponse callbacks.
     */
    private CommissionFlowPresenterlmpl mPresenterlmpl;
    /**
     * Filter sent with every list request: "" after tile 1, or a coin name taken from mResultList
     * after tiles 2 to 4; it stays null until one of those sets it.
     */
    private String coinName;//币种名称
    /**
     * Coin table read by tile index in changeState, filled only by initCoinDatas; index 0 is an
     * empty-name record meaning all coins.
     */
    private List<InvitateRecordBean.InvitateRecord> mResultList;

    /**
     * Decimal places for per-coin amounts and their USDT values, always cut with
     * RoundingMode.DOWN, so 12.3456 shows as "12.34".
     */
    private int decimalPlaces = 2;

    private void onTab1Click(View view){
        changeState(1);
    }

    /**
     * State 1 to 4 is the tapped tile: all four tiles are repainted (the chosen one gets
     * assets_sure_zb_select and white text, the rest contract_buy_button_shape and
     * invitation_text_color), then coinName is set and page type 1 is requested; any other value
     * does nothing, and so does a coin tile whose entry is not yet in mResultList.
     */
    private void changeState(int state){
        if (state > 1 && mResultList.size() < state){
            return;
        }
        switch (state){
            case 1:
                dataBinding.llC1.setBackgroundResource(R.drawable.assets_sure_zb_select);
                dataBinding.tvTotal.setTextColor(getResources().getColor(R.color.white));
                dataBinding.tvAllTotal.setTextColor(getResources().getColor(R.color.white));
                dataBinding.llC2.setBackgroundResource(R.drawable.contract_buy_button_shape);
                dataBinding.tvCoinName1.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.tvCoinNum1.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.tvCoinT1.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.llC3.setBackgroundResource(R.drawable.contract_buy_button_shape);
                dataBinding.tvCoinName2.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.tvCoinNum2.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.tvCoinT2.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.llC4.setBackgroundResource(R.drawable.contract_buy_button_shape);
                dataBinding.tvCoinName3.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.tvCoinNum3.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.tvCoinT3.setTextColor(getResources().getColor(R.color.invitation_text_color));
                // The empty name is the all-coins filter and matches the empty record kept at
                // mResultList index 0, so no table lookup is needed here.
                coinName = "";
                getData("",1);
                break;
            case 2:

                dataBinding.llC1.setBackgroundResource(R.drawable.contract_buy_button_shape);
                dataBinding.tvTotal.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.tvAllTotal.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.llC2.setBackgroundResource(R.drawable.assets_sure_zb_select);
                dataBinding.tvCoinName1.setTextColor(getResources().getColor(R.color.white));
                dataBinding.tvCoinNum1.setTextColor(getResources().getColor(R.color.white));
                dataBinding.tvCoinT1.setTextColor(getResources().getColor(R.color.white));
                dataBinding.llC3.setBackgroundResource(R.drawable.contract_buy_button_shape);
                dataBinding.tvCoinName2.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.tvCoinNum2.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.tvCoinT2.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.llC4.setBackgroundResource(R.drawable.contract_buy_button_shape);
                dataBinding.tvCoinName3.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.tvCoinNum3.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.tvCoinT3.setTextColor(getResources().getColor(R.color.invitation_text_color));

                // Needs mResultList to have at least two entries, which is true only after
                // initCoinDatas has run; before the summary arrives the tap returns at the top of
                // this method.
                coinName = mResultList.get(1).getCoinName();
                getData(coinName, 1);
                break;
            case 3:

                dataBinding.llC1.setBackgroundResource(R.drawable.contract_buy_button_shape);
                dataBinding.tvTotal.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.tvAllTotal.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.llC2.setBackgroundResource(R.drawable.contract_buy_button_shape);
                dataBinding.tvCoinName1.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.tvCoinNum1.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.tvCoinT1.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.llC3.setBackgroundResource(R.drawable.assets_sure_zb_select);
                dataBinding.tvCoinName2.setTextColor(getResources().getColor(R.color.white));
                dataBinding.tvCoinNum2.setTextColor(getResources().getColor(R.color.white));
                dataBinding.tvCoinT2.setTextColor(getResources().getColor(R.color.white));
                dataBinding.llC4.setBackgroundResource(R.drawable.contract_buy_button_shape);
                dataBinding.tvCoinName3.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.tvCoinNum3.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.tvCoinT3.setTextColor(getResources().getColor(R.color.invitation_text_color));
                // Needs at least three entries, which initCoinDatas yields in each of its branches
                // for known coins.
                coinName = mResultList.get(2).getCoinName();
                getData(coinName, 1);
                break;

            case 4:

                dataBinding.llC1.setBackgroundResource(R.drawable.contract_buy_button_shape);
                dataBinding.tvTotal.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.tvAllTotal.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.llC2.setBackgroundResource(R.drawable.contract_buy_button_shape);
                dataBinding.tvCoinName1.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.tvCoinNum1.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.tvCoinT1.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.llC3.setBackgroundResource(R.drawable.contract_buy_button_shape);
                dataBinding.tvCoinName2.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.tvCoinNum2.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.tvCoinT2.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.llC4.setBackgroundResource(R.drawable.assets_sure_zb_select);
                dataBinding.tvCoinName3.setTextColor(getResources().getColor(R.color.white));
                dataBinding.tvCoinNum3.setTextColor(getResources().getColor(R.color.white));
                dataBinding.tvCoinT3.setTextColor(getResources().getColor(R.color.white));
                // Needs at least four entries, which initCoinDatas produces in each of its
                // branches for known coins.
                coinName = mResultList.get(3).getCoinName();
                getData(coinName, 1);
                break;
        }
    }

    /**
     * Tiles llC2 to llC4 map to states 2 to 4; they are wired in initListener.
     */
    private void onTab2Click(View view) {
        changeState(2);
    }

    private void onTab3Click(View view) {
        changeState(3);
    }

    private void onTab4Click(View view){
        changeState(4);
    }

    /**
     * Relies on mPresenterlmpl and mList already created in initView, so initView has to run
     * before this method.
     */
    @Override
    protected void initData() {
        // The one-argument call asks only for the per-coin summary; the list itself is first
        // requested from initCoinDatas once that summary has arrived.
        mPresenterlmpl.getInvitateRecordList(MyApplication.getInstance().getSignedInUser().getId());
        initAdapter();
        initLoadMoreListener();
        initListener();
    }


    /**
     * pageType 1 asks for the first page and makes the reply replace the rows, while 2 asks for
     * the next page and makes the reply append; the paging position lives in the presenter, and
     * this class only reads isLastPage.
     */
    private void getData(String  coinName, int pageType) {
        mPresenterlmpl.getInvitateRecordList(MyApplication.getInstance().getSignedInUser().getId(), coinName, pageType);
    }

    @Override
    protected void initView() {
        // The cast requires llRootTab's parent to be a RelativeLayout; the top margin equals the
        // status bar height so the tab row starts below the status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.llRootTab.getLayoutParams();
        layoutParams.topMargin = Eyes.getStatusBarHeight(this);
        dataBinding.llRootTab.setLayoutParams(layoutParams);
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.imBack.setOnClickListener(this::onBackClick);
        // The lists and presenter are created here because initData and the reply callbacks use
        // them.
        mList = new ArrayList<>();
        mPresenterlmpl = new CommissionFlowPresenterlmpl(this);
        mResultList=new ArrayList<>();
    }

    @Override
    protected void onDestroy() {
        // The presenter is told to unsubscribe before super.onDestroy, while the activity and its
        // binding still exist.
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    @Override
    protected int onCreate() {
        // Returns only the layout resource for this screen; it does not do the usual creation
        // work.
        return R.layout.activity_commission_flow;
    }

    private void onBackClick(View view){
        finish();
    }

    /**
     * Binds mList to the RecyclerView through the adapter and sets up a placeholder view for when
     * there are no rows, the refresh spinner colours and a 1dp divider.
     */
    private void initAdapter(){
        dataBinding.refreshLayout.setOnRefreshListener(this);
        mAdapter = new CommissionFlowAdapter(R.layout.commission_flow_record_item, mList);
        View notDataView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mAdapter.setEmptyView(notDataView);
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color),
                getResources().getColor(R.color.register_marjar_color),
                getResources().getColor(R.color.google_yellow));
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        dataBinding.rv.setLayoutManager(manager);
        // DensityUtil turns the 1dp divider height into pixels for this screen's density.
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(this, 0, DensityUtil.dip2px(this, 1), getResources().getColor(R.color.color_bg_default)));
        dataBinding.rv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Reloads page type 1 with the current coinName, so a refresh keeps the chosen tile's filter.
     */
    @Override
    public void onRefresh() {
        getData(coinName,1);
    }

    /**
     * Pages on demand: onScrolled records the last visible position, and when scrolling stops on
     * the final item the next page is requested.
     */
    private void initLoadMoreListener(){
        dataBinding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Once the presenter reports the last page, no further requests are made.
                if (mPresenterlmpl.isLastPage()){
                    return;
                }
                // For example, with 20 items and lastVisibleItem at 19, 19 + 1 == 20 when
                // scrolling goes idle, so page type 2 is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mAdapter.getItemCount()) {
                    getData(coinName,2);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Refreshed on every scroll so the idle check in onScrollStateChanged sees the
                // latest position.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void setInvitateRecordListResponse(HttpResult<InvitateRecordBean> response) {
        // Result code 1 counts as success. With any other code, or an empty or null list, the
        // tiles stay as laid out and no first page is requested from here; rows then load only
        // after a refresh or a tile tap.
        if (1 == response.getResultCode() && response.getData().getList()!=null && response.getData().getList().size()>0) {
            initCoinDatas(response.getData().getList());
        }
    }

    private void initListener(){

        dataBinding.llC1.setOnClickListener(this::onTab1Click);
        dataBinding.llC2.setOnClickListener(this::onTab2Click);
        dataBinding.llC3.setOnClickListener(this::onTab3Click);
        dataBinding.llC4.setOnClickListener(this::onTab4Click);

    }

    @Override
    public void setInvitateRecordListResponse(HttpResult<InvitateAll>  response, int type) {
        // The spinner stops whatever the result code is, so a failed refresh does not leave it
        // spinning.
        dataBinding.refreshLayout.setRefreshing(false);
        if (1 == response.getResultCode()) {
            // Type 1 replaces all rows with the new page, and any other type appends the page to
            // the adapter.
            if (type==1){
                mList.clear();
                mList.addAll(response.getData().getList());
                // The adapter is attached again after its rows are swapped.
                dataBinding.rv.setAdapter(mAdapter);
            }else{
                mAdapter.addData(response.getData().getList());
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the three coin tiles from the summary, adds entries to mResultList, requests the first
     * list page and writes the USDT total. Each tile shows the amount cut to decimalPlaces places and, for
     * coins other than USDT, an approximate USDT value from USDTSelectUtils.getCoinInfo; a coin
     * with no known price shows "≈ 0.00 USDT".
     */
    private void initCoinDatas(List<InvitateRecordBean.InvitateRecord> list){
        // A single coin fills the first tile and pads the other two with zeroed known coins. A
        // name other than DAO, USDT or EURC matches no branch and leaves the tiles unchanged.
        if (list.size()==1){
            if ("DAO".equals(list.get(0).getCoinName())){
                dataBinding.tvCoinName1.setText(list.get(0).getCoinName());
                if (list.get(0).getTotal()!=null){
                    dataBinding.tvCoinNum1.setText(list.get(0).getTotal().setScale(decimalPlaces, RoundingMode.DOWN).toPlainString());
                    CoinBean coinInfo=USDTSelectUtils.getCoinInfo("DAO");
                    if (coinInfo  != null && coinInfo.getPriceUsdt()!=null){
                        // For example, a total of 5 DAO at a priceUsdt of 0.4 shows "≈ 2.00USDT",
                        // cut to decimalPlaces places.
                        dataBinding.tvCoinT1.setText("≈ " + list.get(0).getTotal().multiply(coinInfo.getPriceUsdt()).setScale(decimalPlaces , RoundingMode.DOWN).toPlainString() + "USDT");
                    }else{
                        dataBinding.tvCoinT1.setText("≈ " + "0.00 USDT");
                    }
                }else{
                    dataBinding.tvCoinT1.setText("≈ " + "0.00 USDT");
                }
                dataBinding.tvCoinName2.setText("EURC");
                dataBinding.tvCoinNum2.setText("0.00");
                dataBinding.tvCoinT2.setText("≈ " + "0.00 USDT");
                dataBinding.tvCoinName3.setText("USDT");
                dataBinding.tvCoinNum3.setText("0.00");
                // The reported DAO record is added before the two zero-filled coins, so the table
                // ends up as the empty record, DAO, EURC and USDT.
                InvitateRecordBean.InvitateRecord eurcRecord=new InvitateRecordBean.InvitateRecord();
                eurcRecord.setCoinName("EURC");
                InvitateRecordBean.InvitateRecord usdtRecord=new InvitateRecordBean.InvitateRecord();
                usdtRecord.setCoinName("USDT");
                mResultList.add(list.get(0));
                mResultList.add(eurcRecord);
                mResultList.add(usdtRecord);

            }else if ("USDT".equals(list.get(0).getCoinName())){
                dataBinding.tvCoinName1.setText(list.get(0).getCoinName());
                if (list.get(0).getTotal()!=null){
                    dataBinding.tvCoinNum1.setText(list.get(0).getTotal().setScale(decimalPlaces, RoundingMode.DOWN).toPlainString());
                }
                dataBinding.tvCoinName2.setText("EURC");
                dataBinding.tvCoinNum2.setText("0.00");
                dataBinding.tvCoinT2.setText("≈ " + "0.00 USDT");
                dataBinding.tvCoinName3.setText("DAO");
                dataBinding.tvCoinNum3.setText("0.00");
                dataBinding.tvCoinT3.setText("≈ " + "0.00 USDT");
                // As in the DAO case, the reported USDT record is added before the padded EURC and DAO entries.
                InvitateRecordBean.InvitateRecord eurcRecord=new InvitateRecordBean.InvitateRecord();
                eurcRecord.setCoinName("EURC");
                InvitateRecordBean.InvitateRecord daoRecord=new InvitateRecordBean.InvitateRecord();
                daoRecord.setCoinName("DAO");
                mResultList.add(list.get(0));
                mResultList.add(eurcRecord);
                mResultList.add(daoRecord);
            }else if ("EURC".equals(list.get(0).getCoinName())){
                dataBinding.tvCoinName1.setText(list.get(0).getCoinName());
                if (list.get(0).getTotal()!=null){
                    dataBinding.tvCoinNum1.setText(list.get(0).getTotal().setScale(decimalPlaces, RoundingMode.DOWN).toPlainString());
                    CoinBean coinInfo=USDTSelectUtils.getCoinInfo("EURC");
                    if (coinInfo  != null && coinInfo.getPriceUsdt()!=null){
                        dataBinding.tvCoinT1.setText("≈ " + list.get(0).getTotal().multiply(coinInfo.getPriceUsdt()).setScale(decimalPlaces , RoundingMode.DOWN).toPlainString() + "USDT");
                    }else{
                        dataBinding.tvCoinT1.setText("≈ " + "0.00 USDT");
                    }
                }else{
                    dataBinding.tvCoinT1.setText("≈ " + "0.00 USDT");
                }
                dataBinding.tvCoinName2.setText("DAO");
                dataBinding.tvCoinNum2.setText("0.00");
                dataBinding.tvCoinT2.setText("≈ " + "0.00 USDT");
                dataBinding.tvCoinName3.setText("USDT");
                dataBinding.tvCoinNum3.setText("0.00");
                // The reported EURC record is added before the padded DAO and USDT entries.
                InvitateRecordBean.InvitateRecord daoRecord=new InvitateRecordBean.InvitateRecord();
                daoRecord.setCoinName("DAO");
                InvitateRecordBean.InvitateRecord usdtRecord=new InvitateRecordBean.InvitateRecord();
                usdtRecord.setCoinName("USDT");
                mResultList.add(list.get(0));
                mResultList.add(daoRecord);
                mResultList.add(usdtRecord);
            }
        }else if (list.size()==2){
            // The order comes from InvitateRecord's own compareTo, so tile order follows that
            // comparison and not the server's order.
            Collections.sort(list);
            dataBinding.tvCoinName1.setText(list.get(0).getCoinName());
            if (list.get(0).getTotal()!=null){
                dataBinding.tvCoinNum1.setText(list.get(0).getTotal().setScale(decimalPlaces, RoundingMode.DOWN).toPlainString());
                // A USDT tile gets no approximate value, because the amount is already in USDT.
                if (!list.get(0).getCoinName().equals("USDT")){
                    CoinBean coinInfo=USDTSelectUtils.getCoinInfo(list.get(0).getCoinName());
                    if (coinInfo  != null && coinInfo.getPriceUsdt()!=null){
                        dataBinding.tvCoinT1.setText("≈ " + list.get(0).getTotal().multiply(coinInfo.getPriceUsdt()).setScale(decimalPlaces , RoundingMode.DOWN).toPlainString() + "USDT");
                    }else{
                        dataBinding.tvCoinT1.setText("≈ " + "0.00 USDT");
                    }
                }
            }
            dataBinding.tvCoinName2.setText(list.get(1).getCoinName());
            if (list.get(1).getTotal()!=null){
                dataBinding.tvCoinNum2.setText(list.get(1).getTotal().setScale(decimalPlaces, RoundingMode.DOWN).toPlainString());
                if (!list.get(1).getCoinName().equals("USDT")){
                    CoinBean coinInfo=USDTSelectUtils.getCoinInfo(list.get(1).getCoinName());
                    if (coinInfo  != null && coinInfo.getPriceUsdt()!=null){
                        dataBinding.tvCoinT2.setText("≈ " + list.get(1).getTotal().multiply(coinInfo.getPriceUsdt()).setScale(decimalPlaces , RoundingMode.DOWN).toPlainString() + "USDT");
                    }else{
                        dataBinding.tvCoinT2.setText("≈ " + "0.00 USDT");
                    }
                }
            }
            // The third slot shows the first known coin that is missing from the list
            String coinName="";
            // For example, with USDT and EURC reported, DAO is the first name not found and fills
            // tile 3; with DAO and USDT reported, EURC fills it.
            String[] knownCoins=new String[]{"DAO","USDT","EURC"};
            for (int i=0;i<knownCoins.length;i++){
                boolean listed=queryEntityCoin(knownCoins[i],list);
                if (!listed){
                    coinName=knownCoins[i];
                    break;
                }
            }
            dataBinding.tvCoinName3.setText(coinName);
            dataBinding.tvCoinNum3.setText("0.00");
            // A USDT padding tile shows no approximate line, as in the other branches.
            if (!"USDT".equals(coinName)){
                dataBinding.tvCoinT3.setText("≈ " + "0.00 USDT");
            }
            // Both sorted records are added before the padding coin, so after the insert at index 0
            // the table holds four entries matching the tiles.
            mResultList.addAll(list);
            InvitateRecordBean.InvitateRecord paddingRecord=new InvitateRecordBean.InvitateRecord();
            paddingRecord.setCoinName(coinName);
            mResultList.add(paddingRecord);
        }else{
            // With three or more coins, only the first three after sorting are shown; any further
            // records still count toward the total below.
            Collections.sort(list);
            dataBinding.tvCoinName1.setText(list.get(0).getCoinName());
            if (list.get(0).getTotal()!=null){
                dataBinding.tvCoinNum1.setText(list.get(0).getTotal().setScale(decimalPlaces, RoundingMode.DOWN).toPlainString());
                if (!list.get(0).getCoinName().equals("USDT")){
                    CoinBean coinInfo=USDTSelectUtils.getCoinInfo(list.get(0).getCoinName());
                    if (coinInfo  != null && coinInfo.getPriceUsdt()!=null){
                        dataBinding.tvCoinT1.setText("≈ " + list.get(0).getTotal().multiply(coinInfo.getPriceUsdt()).setScale(decimalPlaces , RoundingMode.DOWN).toPlainString() + "USDT");
                    }else{
                        dataBinding.tvCoinT1.setText("≈ " + "0.00 USDT");
                    }
                }
            }
            dataBinding.tvCoinName2.setText(list.get(1).getCoinName());
            if (list.get(1).getTotal()!=null){
                dataBinding.tvCoinNum2.setText(list.get(1).getTotal().setScale(decimalPlaces, RoundingMode.DOWN).toPlainString());
                if (!list.get(1).getCoinName().equals("USDT")){
                    CoinBean coinInfo=USDTSelectUtils.getCoinInfo(list.get(1).getCoinName());
                    if (coinInfo  != null && coinInfo.getPriceUsdt()!=null){
                        dataBinding.tvCoinT2.setText("≈ " + list.get(1).getTotal().multiply(coinInfo.getPriceUsdt()).setScale(decimalPlaces , RoundingMode.DOWN).toPlainString() + "USDT");
                    }else{
                        dataBinding.tvCoinT2.setText("≈ " + "0.00 USDT");
                    }
                }
            }
            dataBinding.tvCoinName3.setText(list.get(2).getCoinName());
            if (list.get(2).getTotal()!=null){
                dataBinding.tvCoinNum3.setText(list.get(2).getTotal().setScale(decimalPlaces , RoundingMode.DOWN).toPlainString());
                if (!list.get(2).getCoinName().equals("USDT")){
                    CoinBean coinInfo=USDTSelectUtils.getCoinInfo(list.get(2).getCoinName());
                    if (coinInfo  != null && coinInfo.getPriceUsdt()!=null){
                        dataBinding.tvCoinT3.setText("≈ " + list.get(2).getTotal().multiply(coinInfo.getPriceUsdt()).setScale(decimalPlaces , RoundingMode.DOWN).toPlainString() + "USDT");
                    }else{
                        dataBinding.tvCoinT3.setText("≈ " + "0.00 USDT");
                    }
                }
            }
            // All sorted records are added, so after the empty record goes in at index 0, entries
            // 1 to 3 match tiles 2 to 4 that changeState reads.
            mResultList.addAll(list);
        }
        // Added last and inserted at 0, which shifts every earlier entry up by one so that tile 1
        // maps to index 0.
        InvitateRecordBean.InvitateRecord emptyRecord=new InvitateRecordBean.InvitateRecord();
        emptyRecord.setCoinName("");
        mResultList.add(0,emptyRecord);
        // This uses the field coinName, because the local of the same name in the two-coin branch
        // went out of scope with its block; the value is null unless a tile has set it.
        getData(coinName,1);

        // Converts every record to USDT and sums them. USDT counts as is; other coins are
        // multiplied by priceUsdt, and a coin with no price or a null total adds nothing. For
        // example, 10 USDT plus 5 DAO at 0.4 gives 12, shown as "12.00 USDT".
        BigDecimal total=BigDecimal.ZERO;
        for (InvitateRecordBean.InvitateRecord record:list){
            if (record.getTotal()==null){
                continue;
            }
            if ("USDT".equals(record.getCoinName())){
                total=total.add(record.getTotal());
            }else{
                CoinBean coinInfo=USDTSelectUtils.getCoinInfo(record.getCoinName());
                if (coinInfo  != null && coinInfo.getPriceUsdt()!=null){
                    total=total.add(record.getTotal().multiply(coinInfo.getPriceUsdt()));
                }
            }

        }
        // Always two places, cut with RoundingMode.DOWN, independent of decimalPlaces.
        dataBinding.tvAllTotal.setText(total.setScale(2, RoundingMode.DOWN).toPlainString() + " USDT");
    }

    /**
     * Linear search that returns true at the first record whose name equals coinName. coinName
     * must not be null, because equals is called on it, while record names may be null.
     */
    private  boolean queryEntityCoin(String coinName,List<InvitateRecordBean.InvitateRecord> list){
        for (InvitateRecordBean.InvitateRecord record:list){
            if (coinName.equals(record.getCoinName())){
                return true;
            }
        }
        return false;
    }
}
