/*
 * Shows a paged list of fiat-market offers for one selected coin and walks the user through
 * selling into a chosen offer. The list is requested from OptionalSellPresenterlmpl and comes back
 * through setOptionalBuyListResponse; onResume, pull-to-refresh and every coin change reload page
 * 1. A sale is a chain of dialogs and presenter callbacks: order dialog, payment-type list,
 * payment-type picker, order confirmation, asset-password token check, password entry, password
 * validation, amount validation, and finally order commit. Each step stores its result in fields
 * that later steps read (optionSellBean, selectEntity, mPayforTypeBean, mAssestPswEntity,
 * assestPassword), so the steps only work in that order.
 */
package com.mibenix.probe.ui.transaction.legal.optional;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.dialogs.AssestCheckCodeDialog;
import com.mibenix.baseframe.customview.dialogs.AssestCheckNotDialog;
import com.mibenix.baseframe.customview.dialogs.AssetsInputDialog;
import com.mibenix.baseframe.customview.dialogs.CheckTipDialog;
import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.customview.dialogs.OptionOrderSellDialog;
import com.mibenix.baseframe.customview.dialogs.OrderCheckDialog;
import com.mibenix.baseframe.customview.dialogs.SellSelectAddrssDialog;
import com.mibenix.baseframe.customview.dialogs.StationCoin2Dialog;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.OptionalBuyAdapter;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CheckAssestPswEntity;
import com.mibenix.probe.data.model.CheckResultEntity;
import com.mibenix.probe.data.model.FiatCoinBean;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.data.model.FiatOrderBean;
import com.mibenix.probe.data.model.OptionSellAllBean;
import com.mibenix.probe.data.model.PayforTypeBean;
import com.mibenix.probe.databinding.FragmentOptionalBuyItemBinding;
import com.mibenix.probe.presenter.transaction.optional.OptionalSellContract;
import com.mibenix.probe.presenter.transaction.optional.OptionalSellPresenterlmpl;
import com.mibenix.probe.ui.mine.AccountSecurityActivity;
import com.mibenix.probe.ui.mine.order.fiatorder.FiatOrderPaymentActivity;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;
import com.jaltanor.basic.utils.DensityUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is the presenter's View: it starts every request through mPresenterlmpl and
 * continues the sale flow from the matching set...Response callback.
 */
@Deprecated
public class OptionalSellItemFragment extends  BaseNoModelFragment<FragmentOptionalBuyItemBinding> implements SwipeRefreshLayout.OnRefreshListener, OptionalSellContract.View {

    /**
     * Every coin the fragment can switch to; set once from the arguments bundle and searched by
     * name in getFiatCoinBeanInfo.
     */
    private List<FiatCoinBean> fiatList;//币种

    private FiatCoinBean mFiatCoinBean;//选中币种
    /**
     * The offer whose row was clicked last; the sale flow and createOrderEntity read its id,
     * owner, price and accepted payment types.
     */
    private OptionSellAllBean.OptionSellBean optionSellBean;
    private OptionalSellPresenterlmpl mPresenterlmpl;

    private OptionalBuyAdapter mRecordAdapter;
    /**
     * Backing list handed to mRecordAdapter, so clearing or refilling it changes what the adapter
     * shows; row positions index into it.
     */
    private List<OptionSellAllBean.OptionSellBean> mList;

    /**
     * Order choices returned by the order dialog, later given the coin name, the payment type and
     * type 2 before it is shown for confirmation and used to build the order.
     */
    private CheckResultEntity selectEntity;
    /**
     * Payment types fetched by the presenter; refilled on every successful response and passed to
     * the picker dialog.
     */
    private List<PayforTypeBean> payTypeList;

    private PayforTypeBean mPayforTypeBean;
    /**
     * Holds the transaction token from the asset-password check; null when the server returned no
     * token, and read by the password, amount and order steps.
     */
    private CheckAssestPswEntity mAssestPswEntity;//资产密码
    /**
     * Last password typed in the asset-password dialog; copied into the order bean by
     * createOrderEntity.
     */
    private String assestPassword="";//资产密码

    private AssetsInputDialog mAssetsInputDialog;//资产密码弹框
    private AssestCheckCodeDialog mAssestCheckCodeDialog;//短信验证弹框

    private OrderCheckDialog mOrderCheckDialog;//订单确认弹框

    /**
     * Chooses the coin suffix appended to the message in the verification-code dialog: 1 gives
     * USDT, anything else OZ.
     */
    private int coinType=1;

    @Override
    protected int onCreate() {
        return R.layout.fragment_optional_buy_item;
    }

    /**
     * The list is cast to Serializable, so the caller must pass a serializable List implementation
     * such as ArrayList or the cast throws ClassCastException.
     */
    public static OptionalSellItemFragment newInstance(List<FiatCoinBean> fiatList){
        OptionalSellItemFragment fragment = new OptionalSellItemFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("info", (Serializable) fiatList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // Reads back the list stored by newInstance; the fragment must be created through
        // newInstance or getArguments() is null here.
        fiatList= (List<FiatCoinBean>) getArguments().getSerializable("info");
        mPresenterlmpl=new OptionalSellPresenterlmpl(this,getActivity());
        // Starts on the coin named OZ; getFiatCoinBeanInfo returns null when no coin has that
        // name, and the label then keeps its layout text.
        mFiatCoinBean=getFiatCoinBeanInfo("OZ");
        if (mFiatCoinBean!=null)
            dataBinding.tvCoin.setText(mFiatCoinBean.getCoinName());
        mList=new ArrayList<>();
        payTypeList=new ArrayList<>();
    }

    @Override
    protected void initData() {
        initListener();
        initAdapter();
        initLoadMoreListener();
    }

    /**
     * Reloads page 1 on every resume, so the list is refreshed after returning from the payment or
     * account-security screens opened by this fragment.
     */
    @Override
    public void onResume() {
        getOptinalSellList(1);
        super.onResume();
    }

    private void initLoadMoreListener() {
        dataBinding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (mPresenterlmpl.isLastPage()) {
                    return;
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mRecordAdapter.getItemCount()) {
                    getOptinalSellList(2);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }


    /**
     * Builds the list once: a vertical layout, a 1dp divider, an empty-state view shown when mList
     * has no rows, and child-click handling that starts the sale flow.
     */
    private void initAdapter(){
        dataBinding.refreshLayout.setOnRefreshListener(this);
        mRecordAdapter = new OptionalBuyAdapter(R.layout.optional_buy_item,mList);
        mRecordAdapter.setType(1);
        View view=LayoutInflater.from(getActivity()).inflate(R.layout.not_data_item_view,null);
        mRecordAdapter.setEmptyView(view);
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color), getResources().getColor(R.color.register_marjar_color), getResources().getColor(R.color.google_yellow));
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        dataBinding.recyclerView.setLayoutManager(linearlayoutmanager);
        dataBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(getActivity(),1), getResources().getColor(R.color.color_bg_default)));
        dataBinding.recyclerView.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();

        mRecordAdapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    /**
     * Registers the coin-selector click and an observer on FIAT_MODE_SELECT_REFRSH tied to this
     * fragment's lifecycle, so coin names published under that key switch this list too.
     */
    private void initListener(){
        dataBinding.llType.setOnClickListener(this::showCoinSelector);
        LiveDataBus.get().with(LiveDataKey.FIAT_MODE_SELECT_REFRSH, String.class)
                .observe(this, this::onFiatModeSelectRefresh);
    }

    private void showCoinSelector(View view) {
        StationCoin2Dialog dialog = new StationCoin2Dialog(requireActivity());
        dialog.setContentList(getCoins());
        dialog.setOnCommonDialogClickListener(this::selectCoinByName);
        dialog.show();
    }

    /**
     * Received from the LiveDataBus as Object and cast to String, matching the String type it was
     * registered with.
     */
    private void onFiatModeSelectRefresh(Object coinName){
        mFiatCoinBean = getFiatCoinBeanInfo((String) coinName);
        dataBinding.tvCoin.setText(mFiatCoinBean.getCoinName());
        getOptinalSellList(1);
    }

    /**
     * Gatekeeping runs in order: no user ends silently, an unverified user sees CheckTipDialog,
     * and a user with no asset password is sent to set one; only a user passing all three sees the
     * order dialog.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position){
        optionSellBean=mList.get(position);
        if (optionSellBean!=null){
            if (MyApplication.getInstance().getSignedInUser() ==null){
                return;
            }else if (MyApplication.getInstance().getSignedInUser().getIsVerify()!=2){//您未验证
                new CheckTipDialog(getActivity()).show();
                return;
            }else if (TextUtils.isEmpty(MyApplication.getInstance().getSignedInUser().getAssetPassword())){//未设置资产密码
                assetsPassword();
                return;
            }
                OptionOrderSellDialog dialog = new OptionOrderSellDialog(getActivity());
                dialog.setCheckResultEntity(optionSellBean);
                dialog.setOnCommonDialogClickListener(this::onEntitySelected);
                dialog.show();
        }
    }

    /**
     * Returns coin names in fiatList order for the selector dialog; an empty list when fiatList is
     * null or empty.
     */
    private List<String> getCoins(){
        List<String>list=new ArrayList<>();
        if (fiatList!=null&&fiatList.size()>0){
            for (FiatCoinBean fiatCoinBean : fiatList) {
                list.add(fiatCoinBean.getCoinName());
            }
        }
        return list;
    }

    /**
     * Linear search with no early exit, so when several coins share a name the last one wins;
     * returns null when nothing matches, and coinName must be non-null because equals is called on
     * it.
     */
    private FiatCoinBean getFiatCoinBeanInfo(String coinName){
        FiatCoinBean bean=null;
        if (fiatList!=null&&fiatList.size()>0){
            for (FiatCoinBean coinBean : fiatList) {
                if (coinName.equals(coinBean.getCoinName())){
                    bean=coinBean;
                }
            }
        }
        return bean;
    }

    /**
     * Requests the given page for the current coin; with no coin selected the request is skipped
     * and the list stays as it was.
     */
    private void getOptinalSellList(int pageNo){
        if (mFiatCoinBean!=null)
            mPresenterlmpl.getOptionBuyList(mFiatCoinBean.getCoinId(),pageNo);
    }

    /**
     * Switches coin from the selector, publishes the name on the key observed in initListener, and
     * reloads page 1.
     */
    private void selectCoinByName(String text){
        mFiatCoinBean=getFiatCoinBeanInfo(text);
        dataBinding.tvCoin.setText(mFiatCoinBean.getCoinName());
        LiveDataBus.get().with(LiveDataKey.FIAT_MODE_SELECT_REFRSH).postValue(text);
        getOptinalSellList(1);
    }

    private void fiatListData(){
        FiatCoinBean usdtCoinBean=getFiatCoinBeanInfo("USDT");
        if (usdtCoinBean!=null){
            dataBinding.tv1.setText(usdtCoinBean.getCoinName()+"-"+usdtCoinBean.getCoinNameZh());
        }
        FiatCoinBean ozCoinBean=getFiatCoinBeanInfo("OZ");
        if (ozCoinBean!=null){
            dataBinding.tv2.setText(ozCoinBean.getCoinName()+"-"+ozCoinBean.getCoinNameZh());
        }
    }

    private void changeCoinType(int type){
        if (type==1){//第一个币种
            dataBinding.tv1.setBackgroundResource(R.drawable.fiat_home_top_white_shape);
            dataBinding.tv1.setTextColor(getResources().getColor(R.color.all_main_color));
            dataBinding.tv2.setBackgroundColor(getResources().getColor(R.color.transparent));
            dataBinding.tv2.setTextColor(getResources().getColor(R.color.invitation_text_color));
            mFiatCoinBean=getFiatCoinBeanInfo("USDT");
            getOptinalSellList(1);
        }else if (type==2){//第二个币种
            dataBinding.tv2.setBackgroundResource(R.drawable.fiat_home_top_white_shape);
            dataBinding.tv2.setTextColor(getResources().getColor(R.color.all_main_color));
            dataBinding.tv1.setBackgroundColor(getResources().getColor(R.color.transparent));
            dataBinding.tv1.setTextColor(getResources().getColor(R.color.invitation_text_color));
            mFiatCoinBean=getFiatCoinBeanInfo("OZ");
            getOptinalSellList(1);
        }
    }

    /**
     * The coin name is copied onto the order choices here because the confirmation dialog and
     * later steps receive only selectEntity; the payment-type request that follows continues in
     * setPayforTypeListResponse.
     */
    private void onEntitySelected(CheckResultEntity entity){
        selectEntity=entity;
        selectEntity.setCoinName(mFiatCoinBean.getCoinName());
        mPresenterlmpl.getPayforTypeList();
    }

    /**
     * Turns the offer's comma-separated payment codes into beans: payType "1,3" gives two beans
     * with payType 1 and 3. Integer.parseInt throws on anything non-numeric, including a space as
     * in "1, 3". Nothing is shown when the offer has no codes or payTypeList is empty.
     */
    private void selectPayforType(){
        if (optionSellBean!=null){
            if (!TextUtils.isEmpty(optionSellBean.getPayType())){
                if (payTypeList.size()!=0){
                    List<PayforTypeBean>list=new ArrayList<>();
                    String[] strings=optionSellBean.getPayType().split(",");
                    for (int i=0;i<strings.length;i++){
                        PayforTypeBean bean=new PayforTypeBean();
                        bean.setPayType(Integer.parseInt(strings[i]));
                        list.add(bean);
                    }

                    SellSelectAddrssDialog dialog = new SellSelectAddrssDialog(getActivity());
                    // The offer's accepted types and the fetched payment list both go to the
                    // picker; the picker's choice continues in onPayforTypeSelected.
                    dialog.setList(list,0);
                    dialog.setBuyList(payTypeList);
                    dialog.show();
                    dialog.setOnCommonDialogClickListener(this::onPayforTypeSelected);
                }
            }
        }
    }

    /**
     * Stores the chosen type in full (account, name, QR code, bank) for createOrderEntity, and
     * only its code on selectEntity before the confirmation dialog is shown.
     */
    private void onPayforTypeSelected(PayforTypeBean entity){
        mPayforTypeBean=entity;
        selectEntity.setPayforType(entity.getPayType());
        selectEntity.setType(2);
        createPayforResult();
    }

    /**---------接口回调设置----------开始------**/
    @Override
    public void setOptionalSellListResponse(HttpResult<OptionSellAllBean> orderListResult, int pageFlag) {
        
    }

    /**
     * Stops the refresh spinner whatever the result; on a failed result code the list is left
     * unchanged.
     */
    @Override
    public void setOptionalBuyListResponse(HttpResult<OptionSellAllBean> orderListResult, int pageFlag) {
        dataBinding.refreshLayout.setRefreshing(false);
        if (ApiBase.ErrorCode.SUCCESS == orderListResult.getResultCode()) {
            // Page 1 replaces the rows and re-attaches the adapter; any other page appends through
            // addData.
            if (pageFlag == 1) {
                mList.clear();
                mList.addAll(orderListResult.getData().getList());
                dataBinding.recyclerView.setAdapter(mRecordAdapter);
            } else {
                mRecordAdapter.addData(orderListResult.getData().getList());
            }
            mRecordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setCheckSellOrderStateResponse(HttpResult<OptionSellAllBean.OptionSellBean> orderEntityResult) {

    }

    /**
     * An order status of 0 lets the sale continue to the payment-type step; any other status, or
     * no data, shows the invalid-order toast. Failed result codes are ignored.
     */
    @Override
    public void setCheckBuyOrderStateResponse(HttpResult<OptionSellAllBean.OptionSellBean> orderEntityResult) {
        if (ApiBase.ErrorCode.SUCCESS == orderEntityResult.getResultCode()) {
            if (orderEntityResult.getData()!=null&&orderEntityResult.getData().getOrderStatus()==0){
                mPresenterlmpl.getPayforTypeList();
            }else {
                SZToastUtils.showToast(getString(R.string.order_invalisate));
            }
        }
    }

    /**
     * Any unfinished order returned blocks a new one with a toast; an empty list moves on to
     * checking the clicked offer's state.
     */
    @Override
    public void setCheckIsNotFinishedOrderResponse(HttpResultList<FiatOrderBean> orderListResult) {
        if (ApiBase.ErrorCode.SUCCESS == orderListResult.getResultCode()) {
            if (orderListResult.getData()!=null&&orderListResult.getData().size()>0){
                SZToastUtils.showToast(R.string.order_not_finish);
            }else {
                mPresenterlmpl.checkBuyOrderState(optionSellBean.getId());//购买之前需要校验订单状态
            }
        }
    }

    /**
     * A success with a transaction token opens the password dialog with that token; a success
     * without one, or code 702, clears the stored token and shows the notice dialog with whatever
     * data came back.
     */
    @Override
    public void setCheckAssestPasswordResponse(HttpResult<CheckAssestPswEntity> httpResult) {
        if (ApiBase.ErrorCode.SUCCESS == httpResult.getResultCode()) {
            if (httpResult.getData()==null||TextUtils.isEmpty(httpResult.getData().getTransToken())){
                mAssestPswEntity=null;
                assestPswDialogView(httpResult.getData());
            }else {
                mAssestPswEntity=httpResult.getData();
                assetsPasswordDialog(httpResult.getData().getTransToken());
            }
        }else if (ApiBase.ErrorCode.ASSEST_PASSWORD_INVALIDATE == httpResult.getResultCode()){
            mAssestPswEntity=null;
            assestPswDialogView(httpResult.getData());
        }
    }

    /**
     * Only success continues, to the amount check with the stored token and the quantity from
     * selectEntity; other codes end the flow silently.
     */
    @Override
    public void setCheckAssestPasswordValidateResponse(HttpResult<Object> httpResult) {
        if (ApiBase.ErrorCode.SUCCESS == httpResult.getResultCode()){
            mPresenterlmpl.checkAssestMoneyValidate(mAssestPswEntity.getTransToken(),selectEntity.getNums());
        }
    }

    /**
     * The order bean is built and stored before the result code is read, so the application holds
     * the latest order even when code 700 or 701 shows the verification-code dialog instead of
     * committing.
     */
    @Override
    public void setcheckAssestMoneyValidateResponse(HttpResult<Object> httpResult) {
        //保存订单
        createOrderEntity(selectEntity,mPayforTypeBean,assestPassword);
        if (ApiBase.ErrorCode.SUCCESS == httpResult.getResultCode()){
            commitOrder();//提交订单
        }else if (ApiBase.ErrorCode.ASSEST_TB_100 == httpResult.getResultCode()){
            // Codes 700 and 701 open the same verification-code dialog with type 0 and 1
            // respectively, passing the server message as its text.
            assestValidateCodeView(0,httpResult.getMsg());
        }else if (ApiBase.ErrorCode.ASSEST_TB_2000 == httpResult.getResultCode()){
            assestValidateCodeView(1,httpResult.getMsg());
        }
    }

    /**
     * Success with at least one payment type refills payTypeList and opens the picker; success
     * with none asks the user to add a payment type.
     */
    @Override
    public void setPayforTypeListResponse(HttpResultList<PayforTypeBean> httpResult) {
        if (ApiBase.ErrorCode.SUCCESS == httpResult.getResultCode()){
            if (httpResult.getData()!=null&&httpResult.getData().size()>0){
                payTypeList.clear();
                payTypeList.addAll(httpResult.getData());
                selectPayforType();
            }else {
                SZToastUtils.showToast(R.string.add_payfor_type_tip);
            }
        }
    }

    /**
     * On success the confirmation and verification-code dialogs are closed and the first returned
     * order is opened in FiatOrderPaymentActivity. Code 9001 shows an insufficient-balance toast
     * and 9093 shows CheckTipDialog.
     */
    @Override
    public void setCommitBuyOrderResponse(HttpResultList<FiatOrderAllBean.FiatOrder> httpResult) {
        if (ApiBase.ErrorCode.SUCCESS == httpResult.getResultCode()){
            // Skips the UI work when the fragment is no longer attached, since getString and
            // startActivity need a host.
            if (isAdded()){
                SZToastUtils.showToast(getString(R.string.successful_operation));
                if (mOrderCheckDialog != null && mOrderCheckDialog.isShowing()) {
                    mOrderCheckDialog.dismiss();
                }

                if (mAssestCheckCodeDialog != null && mAssestCheckCodeDialog.isShowing()) {
                    mAssestCheckCodeDialog.dismiss();
                }

                if (httpResult.getData()!=null&&httpResult.getData().size()>0){
                    startActivity(new Intent(getActivity(),FiatOrderPaymentActivity.class).putExtra("info",(Serializable) httpResult.getData().get(0)));
                }
            }
        }else if (ApiBase.ErrorCode.STATE_PREDICTION_BALANCE_NOT==httpResult.getResultCode()){
            SZToastUtils.showToast(getString(R.string.insufficent_balance));
        }else if (ApiBase.ErrorCode.AUTHOR_CODE_9093==httpResult.getResultCode()){
            new CheckTipDialog(getActivity()).show();
        }
    }

    /**---------接口回调设置----------结束------**/

    @Override
    public void onRefresh() {
        getOptinalSellList(1);
    }

    /**---------侧弹框设置----开始------**/

    private void assestPswDialogView(CheckAssestPswEntity entity){
        AssestCheckNotDialog assetsDialog=new AssestCheckNotDialog(getActivity());
        assetsDialog.setContent(entity);
        assetsDialog.setOnCommonDialogClickListener(()-> assetsDialog.dismiss());
        assetsDialog.show();
    }

    /**
     * Creates the dialog once and reuses it; falls back to the application instance when no
     * activity is attached. The stored transaction token must be non-null here.
     */
    private void assestValidateCodeView(int type,String phone){
        if (mAssestCheckCodeDialog==null){
            if (getActivity()!=null)
                mAssestCheckCodeDialog=new AssestCheckCodeDialog(getActivity());
            else
                mAssestCheckCodeDialog=new AssestCheckCodeDialog(MyApplication.getInstance());
        }

        if (coinType==1){
            mAssestCheckCodeDialog.setContent(type,phone+"USDT",mAssestPswEntity.getTransToken());
        }else {
            mAssestCheckCodeDialog.setContent(type,phone+"OZ",mAssestPswEntity.getTransToken());
        }

        mAssestCheckCodeDialog.setOnCommonDialogClickListener(()->{
        });
        mAssestCheckCodeDialog.show();
    }

    /**
     * A new dialog each time; the token is captured by the listener, and the typed password is
     * kept in assestPassword before validation so createOrderEntity can send it.
     */
    private void assetsPasswordDialog(String transToken){
        AssetsInputDialog inputDialog=new AssetsInputDialog(getActivity());
        inputDialog.setOnCommonDialogClickListener(new AssetsInputDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick(String input) {
                assestPassword=input;
                mPresenterlmpl.checkAssestPasswordValidate(transToken,input,"3");
            }

            @Override
            public void onCancelClick() {

            }
        });
        inputDialog.show();
    }

    /**
     * Shown when the user has no asset password; confirming opens AccountSecurityActivity and
     * cancelling does nothing.
     */
    private void assetsPassword(){
        CustomDialog assetsDialog=new CustomDialog(getActivity(),getString(R.string.fund_pw_prompt),getString(R.string.not_prompt_pw),0,true);
        assetsDialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick() {
                goToActivity(AccountSecurityActivity.class);
            }

            @Override
            public void onCancelClick() {

            }
        });
        assetsDialog.show();
    }

    /*---订单确认框---*/
    private void createPayforResult(){
        // Created once and reused; the entity and listener are set again on every show so they
        // always reflect the current selection.
        if (mOrderCheckDialog == null) {
            mOrderCheckDialog = new OrderCheckDialog(getActivity());
        }
        mOrderCheckDialog.setCheckResultEntity(selectEntity);
        mOrderCheckDialog.setOnCommonDialogClickListener(this::proceedAfterOrderCheck);
        mOrderCheckDialog.show();
    }

    /**提交校验资产密码*/
    private void proceedAfterOrderCheck() {
        // Closes the confirmation before the password check, whose answer continues in
        // setCheckAssestPasswordResponse.
        mOrderCheckDialog.dismiss();
        mPresenterlmpl.checkAssestPassword();
    }

    /**---------侧弹框设置----结束------**/

    /**--------提交订单信息---开始**/
    private void createOrderEntity(CheckResultEntity selectEntity,PayforTypeBean type,String assestPassword){
        // The offer owner is set as buyer and the current user as seller, and the offer id goes in
        // orderIdBuy, so the order sells into the clicked offer.
        FiatOrderBean bean=new FiatOrderBean();
        bean.setUserIdBuy(optionSellBean.getUserId());
        bean.setUserIdSell(MyApplication.getInstance().getSignedInUser().getId());
        bean.setCoinId(mFiatCoinBean.getCoinId());
        // toPlainString avoids exponent notation: a price of 1E+2 is sent as "100".
        bean.setPrice(optionSellBean.getPrice().toPlainString());
        // Buy type 0 sends a money total, parsed from the money string by BigDecimal, which throws
        // on non-numeric text; any other type sends a quantity instead.
        if (selectEntity.getBuyType()==0){
            bean.setPaySum(new BigDecimal(selectEntity.getMoney()));
            bean.setBuyType(0);
        }else {
            bean.setBuyType(1);
            bean.setAmount(selectEntity.getNums());
        }
        bean.setPayType(type.getPayType());
        bean.setOrderIdBuy(optionSellBean.getId());
        bean.setTransType(2);
        bean.setPriceCoin(selectEntity.getPriceCoin());
        bean.setTransToken(mAssestPswEntity.getTransToken());
        bean.setAssetPassword(assestPassword);
        bean.setPaymentAccountNo(type.getAccountNo());
        bean.setPaymentUserName(type.getName());
        bean.setPaymentQrCode(type.getQrCode());
        // The bank name is copied only for payment type 3; other types leave it unset.
        if (type.getPayType()==3){
            bean.setPaymentBankName(type.getBankName());
        }
        bean.setCoinName(mFiatCoinBean.getCoinName());
        // The bean is kept on the application instance rather than in a field, and commitOrder
        // reads it back from there.
        MyApplication.getInstance().setFiatOrderBean(bean);
    }

    /**
     * Submits the stored order; does nothing when no bean has been stored. The response arrives in
     * setCommitBuyOrderResponse.
     */
    private void commitOrder(){
        FiatOrderBean fiatOrderBean= MyApplication.getInstance().getFiatOrderBean();
        if (fiatOrderBean != null) {
            mPresenterlmpl.commitBuyOrder(fiatOrderBean);
        }
    }

}
