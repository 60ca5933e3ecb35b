/*
 * Shows the details of one order record, fetched by the id passed in the intent. initView reads
 * the "id" and "type" extras, creates the presenter and asks it for that record. The presenter
 * answers through setOrderDetailResponse, which passes a successful result to initDetail to fill
 * the bound views. initData reads source for the confirm button, so that button reflects the
 * intent's "type" only if initView has already run. The other contract callbacks are left empty,
 * and onDestroy releases the presenter.
 */
package com.mibenix.probe.ui.mine.order.preorder;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CoinOrderBean;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.data.model.OrderAllBean;
import com.mibenix.probe.databinding.ActivityOrderRecordDetailBinding;
import com.mibenix.probe.presenter.ordermanager.OrderManagerContract;
import com.mibenix.probe.presenter.ordermanager.OrderManagerPresenterlmpl;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelActivity;

public class OrderRecordDetailActivity extends BaseNoModelActivity<ActivityOrderRecordDetailBinding> implements OrderManagerContract.View {

    /**
     * Holds the intent's "type" extra; any positive value shows the confirm button, and the
     * default 0 hides it.
     */
    private int source=0;
    //id
    private String recordId;
    /**
     * Created in initView with this screen as its view, so its results come back through the View
     * methods below; onDestroy uses it, which assumes initView ran.
     */
    private OrderManagerPresenterlmpl mPresenterlmpl;


    @Override
    protected int onCreate() {
        setNotState();
        return R.layout.activity_order_record_detail;
    }

    @Override
    protected void initData() {


        // 有来源时才显示确认按钮
        if(source>0){
            dataBinding.tvSure.setVisibility(View.VISIBLE);
        }else{
            dataBinding.tvSure.setVisibility(View.GONE);
        }


        // Confirm does nothing but close the screen, the same as the back arrow.
        dataBinding.tvSure.setOnClickListener(view -> onConfirmClick(view));

        dataBinding.tvCopy.setOnClickListener(view -> copyOrderNumber(view));

    }



    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        // A missing extra gives null, which is passed to getOrderDetail without a check.
        recordId = getIntent().getStringExtra("id");
        source = getIntent().getIntExtra("type",0);

        dataBinding.llToolbar.imBack.setOnClickListener(view -> onBackClick(view));

        mPresenterlmpl = new OrderManagerPresenterlmpl(this);

        // The answer arrives later in setOrderDetailResponse, and the fields keep their layout
        // values until then.
        mPresenterlmpl.getOrderDetail(recordId);
    }

    /**
     * 点击返回
     *
     * @param view
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 复制订单号
     *
     * @param view
     */
    private void copyOrderNumber(View view) {
        // Copies whatever initDetail put in tvOrderNumber, so before the detail loads the text is
        // empty and the "no content" toast shows.
        String orderNo = dataBinding.tvOrderNumber.getText().toString();
        if(!TextUtils.isEmpty(orderNo)){
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cmb.setText(orderNo);
            SZToastUtils.showToast(getString(R.string.copied));
        }else{
            SZToastUtils.showToast(getString(R.string.no_content_copy));
        }
    }

    /**
     * 点击确认按钮
     *
     * @param view
     */
    private void onConfirmClick(View view) {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's work for this screen once the activity is going away.
        mPresenterlmpl.unsubscribe();
    }


    /**
     * 订单记录列表
     *
     * @param mHttpResult
     */
    @Override
    public void setOrderRecordListResponse(HttpResult<OrderAllBean> mHttpResult, int page) {


    }


    /**
     * 订单详细
     *
     * @param mHttpResult
     */
    @Override
    public void setOrderDetailResponse(HttpResult<OrderAllBean.OrderBean> mHttpResult) {
        // Only result code 1 counts as success; any other code leaves the screen as it is and
        // shows no message.
        if (1 == mHttpResult.getResultCode()) {
            initDetail(mHttpResult.getData());
        }
    }

    /**
     * 详细数据展示
     *
     * @param orderBean
     */
    private void initDetail(OrderAllBean.OrderBean orderBean) {
        // Null data leaves every field at its layout value.
        if(orderBean==null){
            return;
        }

        dataBinding.tvOrderNumber.setText(orderBean.getOrderNo());
        dataBinding.tvStartTime.setText(orderBean.getCreateTime());
        dataBinding.tvcoinName.setText(orderBean.getCoinName());
        dataBinding.tvQh.setText(orderBean.getPreissuiingCoinProductPeriods());
        if(orderBean.getPrice()!=null){
            dataBinding.tvPrice.setText(BigDecimalUtils.transfer2Usdt(orderBean.getPrice())+" "+orderBean.getPriceCoinName());
            // The tip shows only when the price, as a double, equals 0.4 and the status is 3. For
            // example, a price of 0.40 gives 0.4 - 0.4 = 0.0, so status 3 shows llTip; a price of
            // 0.5 hides it.
            if(orderBean.getPrice().doubleValue()-Double.parseDouble("0.4")==0.0){
                if(orderBean.getOrderStatus()==3){
                    dataBinding.llTip.setVisibility(View.VISIBLE);
                }else{
                    dataBinding.llTip.setVisibility(View.GONE);
                }
            }else{
                dataBinding.llTip.setVisibility(View.GONE);
            }
        }else{
            // A null price falls back to the numsParse(4) text plus the price coin name, and the
            // tip stays hidden.
            dataBinding.tvPrice.setText(USDTSelectUtils.numsParse(4)+" "+orderBean.getPriceCoinName());
            dataBinding.llTip.setVisibility(View.GONE);
        }
        // Total is handled like price: it is formatted when present, and numsParse(4) is used when
        // it is null.
        if(orderBean.getTotal()!=null){
            dataBinding.tvNums.setText(BigDecimalUtils.transfer2Usdt(orderBean.getTotal())+" "+orderBean.getPriceCoinName());
        }else{
            dataBinding.tvNums.setText(USDTSelectUtils.numsParse(4)+" "+orderBean.getPriceCoinName());
        }
        // Status 3 is shown in green and 2, -1 and 0-with-isOutTime in white. Any other status,
        // including 0 when not timed out, leaves tvState's text and colour unchanged.
        if (orderBean.getOrderStatus()==3) {
            dataBinding.tvState.setText(getString(R.string.order)+" "+getString(R.string.closed_1));
            dataBinding.tvState.setTextColor(getResources().getColor(R.color.color_green_text));
        } else if (orderBean.getOrderStatus() == 2) {
            dataBinding.tvState.setText(getString(R.string.order)+" "+getString(R.string.ordered));
            dataBinding.tvState.setTextColor(getResources().getColor(R.color.white));
        } else if (orderBean.getOrderStatus() == -1) {
            dataBinding.tvState.setText(getString(R.string.order)+" "+getString(R.string.yi_cancel));
            dataBinding.tvState.setTextColor(getResources().getColor(R.color.white));
        }else if (orderBean.getOrderStatus() == 0 && orderBean.isOutTime()) {
            dataBinding.tvState.setText(getString(R.string.order) + " " + getString(R.string.timed_out));
            dataBinding.tvState.setTextColor(getResources().getColor(R.color.white));
        }

        // Pay type codes 1 to 6 and 10 each pick a label, and any other code leaves tvPayType
        // unchanged. Codes 6 and 10 pass the resource id straight to setText, which resolves it
        // the same way.
        if (orderBean.getPayType()==1) {
            dataBinding.tvPayType.setText(getString(R.string.payby_alipay));
        } else if(orderBean.getPayType()==2) {
            dataBinding.tvPayType.setText(getString(R.string.pay_by_wechat));
        }else if(orderBean.getPayType()==3) {
            dataBinding.tvPayType.setText(getString(R.string.pay_by_bankcard));
        }else if(orderBean.getPayType()==4) {
            dataBinding.tvPayType.setText(getString(R.string.pay_by_balance));
        }else if(orderBean.getPayType()==5) {
            dataBinding.tvPayType.setText(getString(R.string.pay_by_usdt));
        }else if(orderBean.getPayType()==6) {
            dataBinding.tvPayType.setText(R.string.paypal_pay);
        }else if(orderBean.getPayType()==10) {
            dataBinding.tvPayType.setText(R.string.off_site_deposit);
        }
        // The amount is paired with coinName, while price and total above use priceCoinName.
        dataBinding.tvMoney.setText(orderBean.getAmount()+" "+orderBean.getCoinName());
    }

    /**
     * 法币订单详细
     *
     * @param mHttpResult
     */
    @Override
    public void setFiatOrderDetailResponse(HttpResult<FiatOrderAllBean> mHttpResult, int source) {

    }


    /**
     * The contract requires this callback, but this screen does not use chain-type results.
     */
    @Override
    public void setQueryChainType(HttpResultList<CoinOrderBean> mHttpResult) {

    }

}
