/*
 * Shows one managed purchase order and lets the seller release coins for it. initView reads the
 * order id from the "id" extra and builds the presenter. initData then asks the presenter for the
 * order details and the payment account, and the presenter answers through the set...Response
 * methods, which only render when the result code is 1. initOrderInfo turns the order status into
 * a layout and sets orderStateCancel, which decides whether tvSure starts the release flow or
 * closes the screen. The release flow goes through two dialogs to manageReleaseCoin, and a
 * successful release reloads the details so the screen redraws; a 30-minute countdown in
 * timeDisposable is stopped in onDestroy.
 */
package com.mibenix.probe.ui.mine.order.manager;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mibenix.baseframe.customview.dialogs.AssetsInputDialog;
import com.mibenix.baseframe.customview.dialogs.PurchaseOrderYlManageCancelDialog;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.AppealAllBean;
import com.mibenix.probe.data.model.OrderAllBean;
import com.mibenix.probe.data.model.PayforTypeBean;
import com.mibenix.probe.data.model.WxParamsBean;
import com.mibenix.probe.databinding.ActivityManageOrderDetailBinding;
import com.mibenix.probe.presenter.precurrency.order.PurchaseOperateContract;
import com.mibenix.probe.presenter.precurrency.order.PurchaseOperatePresenterlmpl;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.DateUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 管理订单详情
 */
public class ManageOrderDetailActivity extends BaseNoModelWhiteActivity<ActivityManageOrderDetailBinding>
        implements PurchaseOperateContract.View {

    /**
     * Created in initView, so initData and every later request depend on initView having run
     * first; it is unsubscribed in onDestroy.
     */
    private PurchaseOperatePresenterlmpl mPresenterlmpl;

    /**
     * Read once from the "id" intent extra; when it is null or empty the details are never
     * requested, but the release request still passes it along unchanged.
     */
    private String orderId;//订单ID

    /**
     * Null until the first successful details response; initOrderInfo and setTimedown both read it
     * and assume it is set.
     */
    private OrderAllBean.OrderBean orderBean;//订单详情

    /**
     * 0 makes tvSure open the release dialog, and any other value makes it finish the activity.
     * Only status 1 sets 0, but an int field starts at 0, so before any details arrive the release
     * path is the one taken.
     */
    private int orderStateCancel;//订单取消

    /**
     * Kept so onDestroy can stop the countdown; stays null when the order is not in status 0 or 1,
     * or when 30 minutes have already passed.
     */
    private Disposable timeDisposable;//时间倒计时

    @Override
    protected int onCreate() {
        return R.layout.activity_manage_order_detail;
    }

    @Override
    protected void initView() {
        initToobar();

        orderId = getIntent().getStringExtra("id");

        // The presenter gets this activity as its view and reports every result back through the
        // set...Response callbacks below.
        mPresenterlmpl = new PurchaseOperatePresenterlmpl(this);
    }

    @Override
    protected void initData() {
        // Details need an id, so they are skipped for an empty one, while getBankType takes no
        // order argument and is always called.
        if (!TextUtils.isEmpty(orderId)) {
            mPresenterlmpl.getPurchaseOrderInfo(orderId);
        }
        mPresenterlmpl.getBankType();

        // The copy handlers read the TextViews, so a tap before the responses fill them shows the
        // no_content_copy toast.
        initListener();
    }

    @Override
    protected void onDestroy() {
        // Disposing the timer first stops its main-thread ticks from writing to tvTimeTip after
        // the activity is gone; the presenter is then unsubscribed from pending requests.
        if (timeDisposable != null) {
            if (!timeDisposable.isDisposed()) {
                timeDisposable.dispose();
            }
        }
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    /**
     * 支付方式详情
     *
     * @param result Response
     */
    @Override
    public void setBankTypeResponse(HttpResult<PayforTypeBean> result) {
        // Only result code 1 counts as success; any other code, or null data, leaves the account
        // fields as they were.
        if (1 == result.getResultCode()) {
            PayforTypeBean bean = result.getData();
            if (bean != null) {
                dataBinding.managePayforType.tvName.setText(bean.getName());//收款人姓名
                dataBinding.managePayforType.tvKhg.setText(bean.getBankName());//开户银行
                dataBinding.managePayforType.tvKhao.setText(bean.getAccountNo());//开户账号
                dataBinding.managePayforType.tvZhih.setText(bean.getBankAddress());//开户支行
            }
        }
    }

    /**
     * 释放币
     *
     * @param result Response
     */
    @Override
    public void setManageReleaseCoinResponse(HttpResult<Object> result) {
        // A successful release triggers a fresh details request, and its response re-runs
        // initOrderInfo so the status, button text and countdown follow the new state; a failed
        // release changes nothing here.
        if (1 == result.getResultCode()) {
            mPresenterlmpl.getPurchaseOrderInfo(orderId);
        }
    }

    /**
     * 订单详情
     *
     * @param result Response
     */
    @Override
    public void setPurchaseOrderInfoResponse(HttpResult<OrderAllBean.OrderBean> result) {
        // initOrderInfo dereferences orderBean throughout, so it is only called with non-null
        // data.
        if (1 == result.getResultCode()) {
            orderBean = result.getData();
            if (orderBean != null) {
                initOrderInfo();
            }
        }
    }

    @Override
    public void setPurchaseOrderResponse(HttpResult<OrderAllBean.OrderBean> result) {
        if (1 == result.getResultCode()) {
            // Handled the same way as a release: success reloads the details, and anything else is
            // ignored.
            mPresenterlmpl.getPurchaseOrderInfo(orderId);
        }
    }

    /**
     * Required by PurchaseOperateContract.View and left empty here, as are the two callbacks after
     * it.
     */
    @Override
    public void setAlipayParamResponse(HttpResult<Object> result) {

    }

    @Override
    public void setWxpayParamResponse(HttpResult<WxParamsBean> result) {

    }

    @Override
    public void setAppealOrderResponse(HttpResultList<AppealAllBean.AppealBean> result) {

    }

    /***************功能***************/

    private void initListener() {
        //点击复制姓名
        dataBinding.managePayforType.tvCopyShr.setOnClickListener(this::copyPayforName);

        //点击复制开户行账户
        dataBinding.managePayforType.tvCopyKh.setOnClickListener(this::copyAccountNo);

        //点击复制订单号
        dataBinding.orderDetail3.tvCopy.setOnClickListener(this::copyOrderNum);

        //点击复制参考号
        dataBinding.orderDetail3.tvCopyCkh.setOnClickListener(this::copyReferenceNum);

        //确定释放
        dataBinding.tvSure.setOnClickListener(this::onSureClick);

    }

    //订单详情
    private void initOrderInfo() {
        dataBinding.layoutToolbar.tvTitle.setText(getString(R.string.seller_usdt, orderBean.getPriceCoinName()));

        // Status 0 counts down from the creation time, hides the operation layer and sets 1, so
        // tvSure cannot release.
        if (orderBean.getOrderStatus() == 0) {
            dataBinding.imTip.setBackgroundResource(R.mipmap.icon_time_sl);
            dataBinding.llTime.setVisibility(View.VISIBLE);
            dataBinding.tvState.setText(R.string.dai_sk);
            dataBinding.tvTimeState.setText(getString(R.string.yuji_fk_time, "15"));
            dataBinding.llTipBg.setBackgroundColor(getResources().getColor(R.color.precurrency_text_color));

            dataBinding.llOperate.setVisibility(View.GONE);//隐藏下方层
            dataBinding.tvOrderTip.setVisibility(View.VISIBLE);//显示最底下的一行文字

            // setTimedown reads orderBean, which setPurchaseOrderInfoResponse assigns before
            // calling this method.
            setTimedown(0);

            orderStateCancel = 1;//不能取消订单
        } else if (orderBean.getOrderStatus() == 1) {
            dataBinding.imTip.setBackgroundResource(R.mipmap.icon_time_sl);
            dataBinding.llTime.setVisibility(View.VISIBLE);
            dataBinding.tvState.setText(R.string.pending);
            dataBinding.tvTimeState.setText(getString(R.string.yfk_fx_tip, orderBean.getPriceCoinName()));
            dataBinding.llTipBg.setBackgroundColor(getResources().getColor(R.color.precurrency_text_color));

            dataBinding.llOperate.setVisibility(View.VISIBLE);
            dataBinding.tvSure.setText(getString(R.string.release_price_coin, orderBean.getCoinName()));
            dataBinding.tvOrderTip.setVisibility(View.VISIBLE);

            setTimedown(1);

            orderStateCancel = 0;//点击确定时弹出释放币种对话框
        } else if (orderBean.getOrderStatus() == 2 || orderBean.getOrderStatus() == 3) {
            //已完成或已关闭 只能返回
            dataBinding.imTip.setBackgroundResource(R.mipmap.icon_sg_success);
            dataBinding.llTime.setVisibility(View.GONE);
            // Statuses 2 and 3 share one layout and differ only in the tvState text; tvSure then
            // simply closes the screen.
            if (orderBean.getOrderStatus() == 2) {
                dataBinding.tvState.setText(R.string.finished_state);
            } else {
                dataBinding.tvState.setText(R.string.closed_1);
            }
            dataBinding.llTipBg.setBackgroundColor(getResources().getColor(R.color.precurrency_text_color));

            dataBinding.llOperate.setVisibility(View.VISIBLE);
            dataBinding.tvSure.setText(getString(R.string.return_my_order));
            dataBinding.tvOrderTip.setVisibility(View.GONE);

            orderStateCancel = 1;//不能取消订单
        } else {
            //订单取消
            dataBinding.imTip.setBackgroundResource(R.mipmap.icon_sg_success);
            // Every status not handled above, negatives included, is shown as cancelled with its
            // own background color.
            dataBinding.llTime.setVisibility(View.GONE);
            dataBinding.tvState.setText(R.string.yi_cancel);
            dataBinding.llTipBg.setBackgroundColor(getResources().getColor(R.color.invitation_text_color));

            dataBinding.llOperate.setVisibility(View.VISIBLE);
            dataBinding.tvSure.setText(getString(R.string.return_my_order));
            dataBinding.tvOrderTip.setVisibility(View.GONE);

            orderStateCancel = 1;//不能取消订单
        }

        // Each amount can be null and is checked first, so a null keeps the previous text. The
        // total goes through transfer2Usdt followed by the price coin name, and the unit price and
        // pay amount go through transfer2Cny after the same prefix literal.
        if (orderBean.getTotal() != null) {
            dataBinding.manageOrder.tvPurchaseMoney.setText(BigDecimalUtils.transfer2Usdt(orderBean.getTotal()) + " " + orderBean.getPriceCoinName());//购买数量
        }
        if (orderBean.getUsdtCurrentPrice() != null) {
            dataBinding.manageOrder.tvPurchaseUnit.setText("\uffe5 " + BigDecimalUtils.transfer2Cny(orderBean.getUsdtCurrentPrice()));//购买费用单价
        }
        if (orderBean.getPayMoney() != null) {
            dataBinding.manageOrder.tvPayforMoney.setText("\uffe5 " + BigDecimalUtils.transfer2Cny(orderBean.getPayMoney()));//支付金额
        }
        // These three are set without null checks; the copy handlers later read them back from
        // these TextViews, not from orderBean.
        dataBinding.orderDetail3.tvOrderNum.setText(orderBean.getOrderNo());//订单号
        dataBinding.orderDetail3.tvQis.setText(orderBean.getReferenceNum());//参考号
        dataBinding.orderDetail3.tvTime.setText(orderBean.getCreateTime());//时间

        dataBinding.manageOrder.tvPriceCoin.setText(orderBean.getPriceCoinName() + " " + getString(R.string.unit_price_2));
    }

    //toolbar
    private void initToobar() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.layoutToolbar.imBack.setOnClickListener(this::onBackClick);
    }

    /**
     * 释放币种
     *
     * @param view View
     */
    private void onSureClick(View view) {
        // The dialog is created with type 0, and its confirm callback leads on to the
        // asset-password dialog.
        if (orderStateCancel == 0) {//确定释放币种按钮
            PurchaseOrderYlManageCancelDialog dialog = new PurchaseOrderYlManageCancelDialog(ManageOrderDetailActivity.this);
            dialog.setType(0);
            dialog.setOnCommonDialogClickListener(this::onReleaseConfirm);
            dialog.show();
        } else {
            finish();
        }
    }

    //返回
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 确定释放
     *
     * @param type int
     */
    private void onReleaseConfirm(int type) {
        // The type passed back by the dialog is not used: every confirm opens the password input.
        assetsPasswordDialog();
    }

    //点击复制参考号
    private void copyReferenceNum(View view) {
        // Copies the text as displayed. TextUtils.isEmpty counts an empty TextView as nothing to
        // copy and shows the no_content_copy toast instead; the three handlers below follow the
        // same pattern.
        String referenceNum = dataBinding.orderDetail3.tvQis.getText().toString();
        if (!TextUtils.isEmpty(referenceNum)) {
            ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(referenceNum);
            SZToastUtils.showToast(getString(R.string.copied));
        } else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));
        }
    }

    //点击复制订单号
    private void copyOrderNum(View view) {
        String orderNo = dataBinding.orderDetail3.tvOrderNum.getText().toString();
        if (!TextUtils.isEmpty(orderNo)) {
            ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(orderNo);
            SZToastUtils.showToast(getString(R.string.copied));
        } else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));
        }
    }

    //点击复制开户行账户
    private void copyAccountNo(View view) {
        String accountNo = dataBinding.managePayforType.tvKhao.getText().toString();
        if (!TextUtils.isEmpty(accountNo)) {
            ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(accountNo);
            SZToastUtils.showToast(getString(R.string.copied));
        } else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));
        }
    }

    //点击复制姓名
    private void copyPayforName(View view) {
        String name = dataBinding.managePayforType.tvName.getText().toString();
        if (!TextUtils.isEmpty(name)) {
            ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(name);
            SZToastUtils.showToast(getString(R.string.copied));
        } else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));
        }
    }

    /**
     * 释放币种
     */
    private void assetsPasswordDialog() {
        AssetsInputDialog dialog = new AssetsInputDialog(ManageOrderDetailActivity.this);
        dialog.setOnCommonDialogClickListener(new AssetsInputDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick(String string) {
                // The entered string is sent with the current user's id and this order's id, and
                // the result comes back in setManageReleaseCoinResponse. Cancelling sends no
                // request.
                mPresenterlmpl.manageReleaseCoin(MyApplication.getInstance().getSignedInUser().getId(), orderId, string);
            }

            @Override
            public void onCancelClick() {
            }
        });
        dialog.show();
    }

    /**
     * 订单超时时间
     *
     * @param stats 0: 按创建时间计算, 1: 按更新时间计算
     */
    private void setTimedown(int stats) {
        if (timeDisposable != null) {
            timeDisposable.dispose();
        }
        long nowMs = System.currentTimeMillis();//获取当前时间
        long timeMs;
        // Status 0 counts from getCreateTime and status 1 from getUpdateTime; DateUtils.Date2ms
        // turns either string into epoch milliseconds.
        if (stats == 0) {
            timeMs = DateUtils.Date2ms(orderBean.getCreateTime());
        } else {
            timeMs = DateUtils.Date2ms(orderBean.getUpdateTime());//订单时间
        }
        long time = 1800000;                 //30分钟 转化为毫秒
        // The timer only starts while less than 30 minutes have passed. Example: an update time 10
        // minutes ago gives an elapsed 600000, so countdownMs = 1800000 - 600000 = 1200000 ms remain.
        if ((nowMs - timeMs) < time) {
            long countdownMs = time - (nowMs - timeMs);

            // intervalRange emits countdownMs counts, 0 to countdownMs-1, one per millisecond with no initial delay,
            // scheduled on io. Each count is handed to the main thread so viewTime can touch
            // views, and completion calls onTimerComplete.
            timeDisposable = Observable.intervalRange(0, countdownMs, 0, 1, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> viewTime(aLong, countdownMs), Throwable::printStackTrace, this::onTimerComplete);
        }

    }

    /**
     * Runs once after the last tick and sets the label to 00:00; the throws clause matches the
     * RxJava Action it is passed as.
     */
    private void onTimerComplete() throws Exception {
        dataBinding.tvTimeTip.setText("00:00");
    }

    /**
     * 显示时间
     *
     * @param aLong long
     * @param countdownMs long
     */
    private void viewTime(long aLong, long countdownMs) {
        // aLong counts up from 0, so countdownMs - aLong is the remaining time in milliseconds. With countdownMs =
        // 1200000 the label runs from 1200000 down to 1 before the completion callback runs.
        dataBinding.tvTimeTip.setText(DateUtils.getHMS(countdownMs - aLong));
    }
}
