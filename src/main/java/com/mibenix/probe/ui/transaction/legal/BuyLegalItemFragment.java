/*
 * Drives a buy screen for fiat-priced coins: the user picks a coin and enters either a money
 * amount or a coin quantity, and the purchase then passes through a chain of dialogs and presenter
 * calls. onBuyClick validates the input, selectPayforType opens a payment-method dialog,
 * submitFastBuy asks the presenter for a quote, setFastBuyFromServer turns the reply into a
 * confirmation dialog, and its confirm button calls submitBuyOrder, whose reply opens
 * MachResultActivity. The fields currentType, mFiatCoinBean, payforType, exchange and eurcType
 * carry state between these steps, and each must be set before a later step reads it. The coin
 * list comes only from the arguments built by newInstance.
 */
package com.mibenix.probe.ui.transaction.legal;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.mibenix.baseframe.customview.dialogs.CheckTipDialog;
import com.mibenix.baseframe.customview.dialogs.OrderCheckDialog;
import com.mibenix.baseframe.customview.dialogs.StationCoin2Dialog;
import com.mibenix.baseframe.customview.dialogs.WithdrowTypeDialog;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.data.model.CheckResultEntity;
import com.mibenix.probe.data.model.FiatCheckBean;
import com.mibenix.probe.data.model.FiatCoinBean;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.data.model.FiatOrderBean;
import com.mibenix.probe.data.model.PayforTypeBean;
import com.mibenix.probe.databinding.FragmentBuyLegalItemBinding;
import com.mibenix.probe.presenter.transaction.LegalBuyContract;
import com.mibenix.probe.presenter.transaction.LegalBuyPresenterlmpl;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.MyInputFilter;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * @Descrip: 法币买入界面
 */
@Deprecated
public class BuyLegalItemFragment extends BaseNoModelFragment<FragmentBuyLegalItemBinding> implements LegalBuyContract.View {
    /**
     * 0 means the user enters a money amount and 1 means a coin quantity; validation, quoting,
     * confirmation and ordering all branch on this value.
     */
    private int currentType;//当前模式
    private LegalBuyPresenterlmpl mPresenterlmpl;
    /**
     * Filled from the "info" argument in initView; when it is null or empty, every coin lookup
     * returns null.
     */
    private List<FiatCoinBean> fiatList;
    /**
     * Set on every coin switch through getFiatCoinBeanInfo, then read by validation, quoting and
     * ordering.
     */
    private FiatCoinBean mFiatCoinBean;//当前选择的币种
    private OrderCheckDialog mOrderCheckDialog;
    /**
     * Payment method picked in WithdrowTypeDialog; submitFastBuy stores it, and the confirmation
     * and the order read it later.
     */
    private int payforType;
    /**
     * Re-read from MyApplication in initView and initFiatInfo, and sent as the price in both the
     * quote request and the order.
     */
    private String exchange = "";//汇率
    /**
     * Reset to 0 by initFiatInfo and handed to WithdrowTypeDialog together with eurcType.
     */
    private int position = 0;
    /**
     * 0 prices EURC in CNY and any other value prices it in EUR; it is only consulted when the
     * current coin is EURC.
     */
    private int eurcType = 0;


    /**
     * Runs when the user confirms OrderCheckDialog. The order price is the stored exchange rate,
     * not the quoted price shown in the dialog. In quantity mode the amount is the nums string
     * captured when the dialog was built, so edits made to the field afterwards are not sent.
     */
    private void submitBuyOrder(CheckResultEntity checkResultEntity, String nums) {
        FiatOrderBean fiatOrderBean = new FiatOrderBean();
        fiatOrderBean.setTradeType(0);//交易类型
        fiatOrderBean.setTransType(1);//翻转类型
        fiatOrderBean.setPayType(payforType);//支付类型
        fiatOrderBean.setPrice(exchange);
        fiatOrderBean.setCoinId(mFiatCoinBean.getCoinId());
        // onBuyClick has already returned early when getSignedInUser() is null, so a user exists by the
        // time this runs.
        fiatOrderBean.setUserIdBuy(MyApplication.getInstance().getSignedInUser().getId());
        // Uses the same pricing-currency rule as submitFastBuy, so the order matches the currency
        // of the quote.
        if ("EURC".equals(mFiatCoinBean.getCoinName())) {
            if (eurcType == 0) {
                fiatOrderBean.setPriceCoin("CNY");//人民币
            } else {
                fiatOrderBean.setPriceCoin("EUR");//欧元
            }
        } else {
            fiatOrderBean.setPriceCoin("CNY");//人民币
        }
        if (currentType == 0) {//法币交易
            fiatOrderBean.setBuyType(0);
            // The money string was already parsed as a BigDecimal in onBuyClick; a non-numeric
            // value would have thrown NumberFormatException there.
            fiatOrderBean.setPaySum(new BigDecimal(checkResultEntity.getMoney()));
        } else {//数量交易
            fiatOrderBean.setAmount(nums);
            fiatOrderBean.setBuyType(1);
        }
        mPresenterlmpl.commitBuyOrder(fiatOrderBean);

    }

    /**
     * Handles a pick in the coin dialog. The post on FIAT_MODE_SELECT_REFRSH also reaches this
     * fragment's own observer, which resolves the same name again in onCoinSelectRefresh, so
     * initFiatInfo runs once now and once more when the post is delivered.
     */
    private void onCoinSelected(String msg) {
        mFiatCoinBean = getFiatCoinBeanInfo(msg);
        LiveDataBus.get().with(LiveDataKey.FIAT_MODE_SELECT_REFRSH).postValue(msg);
        initFiatInfo(mFiatCoinBean, 0);
    }

    /**
     * Position 1 highlights tv1 and selects USDT, and position 2 highlights tv2 and selects OZ;
     * any other value keeps the current coin but still refreshes the display.
     */
    private void changeCoinType(int position) {
        if (position == 1) {
            dataBinding.tv1.setBackgroundResource(R.drawable.fiat_home_top_white_shape);
            dataBinding.tv1.setTextColor(getResources().getColor(R.color.all_main_color));
            dataBinding.tv2.setBackgroundColor(getResources().getColor(R.color.transparent));
            dataBinding.tv2.setTextColor(getResources().getColor(R.color.invitation_text_color));
            mFiatCoinBean = getFiatCoinBeanInfo("USDT");
        } else if (position == 2) {
            dataBinding.tv2.setBackgroundResource(R.drawable.fiat_home_top_white_shape);
            dataBinding.tv2.setTextColor(getResources().getColor(R.color.all_main_color));
            dataBinding.tv1.setBackgroundColor(getResources().getColor(R.color.transparent));
            dataBinding.tv1.setTextColor(getResources().getColor(R.color.invitation_text_color));
            mFiatCoinBean = getFiatCoinBeanInfo("OZ");
        }
        initFiatInfo(mFiatCoinBean, 0);
    }

    /**
     * Highlights the active mode tab with the main colour on white and dims the other tab; a
     * background colour of 0 is fully transparent.
     */
    private void changeMoneyState() {
        if (currentType == 0) {
            dataBinding.rlAmount.setTextColor(ColorUtils.getColor(getActivity(), R.color.all_main_color));
            dataBinding.rlAmount.getDelegate().setBackgroundColor(ColorUtils.getColor(getActivity(), R.color.white));
            dataBinding.rlNums.setTextColor(ColorUtils.getColor(getActivity(), R.color.text_80_black));
            dataBinding.rlNums.getDelegate().setBackgroundColor(0);
        } else if (currentType == 1) {
            dataBinding.rlNums.setTextColor(ColorUtils.getColor(getActivity(), R.color.all_main_color));
            dataBinding.rlNums.getDelegate().setBackgroundColor(ColorUtils.getColor(getActivity(), R.color.white));
            dataBinding.rlAmount.setTextColor(ColorUtils.getColor(getActivity(), R.color.text_80_black));
            dataBinding.rlAmount.getDelegate().setBackgroundColor(0);
        }
    }

    /**
     * Builds the confirmation from the server quote in bean. In money mode the quantity is money
     * divided by the quoted price, with 8 as the scale, the same scale MyInputFilter gets for
     * etNums. In quantity mode the money is quantity times price rounded up to 2 decimals: 1.5 ×
     * 7.123 = 10.6845, shown as 10.69.
     */
    private void createPayforResult(FiatCheckBean bean) {
        String nums = dataBinding.etNums.getText().toString().trim();
        String money = dataBinding.etMoney.getText().toString().trim();
        //构造结果
        CheckResultEntity checkResultEntity = new CheckResultEntity();
        checkResultEntity.setType(1);//买入
        checkResultEntity.setCoinName(mFiatCoinBean.getCoinName());
        checkResultEntity.setPayforType(payforType);
        if (currentType == 0) {//法币交易
            checkResultEntity.setMoney(money);
            //通过现价换算nums
            checkResultEntity.setNums(BigDecimalUtils.calculationDivisionToScale(new BigDecimal(money), bean.getPrice(), 8));
        } else {//数量交易
            checkResultEntity.setNums(nums);
            checkResultEntity.setMoney(new BigDecimal(nums).multiply(bean.getPrice()).setScale(2, RoundingMode.UP).toPlainString());
        }
        checkResultEntity.setExchange(bean.getPrice().toPlainString());
        checkResultEntity.setPriceCoin("CNY");
        // The dialog is created once and reused; each call replaces its entity and its confirm
        // listener, so confirming submits the latest quote.
        if (mOrderCheckDialog == null) {
            mOrderCheckDialog = new OrderCheckDialog(getActivity());
        }
        mOrderCheckDialog.setCheckResultEntity(checkResultEntity);
        mOrderCheckDialog.setOnCommonDialogClickListener(() -> submitBuyOrder(checkResultEntity, nums));
        mOrderCheckDialog.show();
    }


    /**
     * Offers the coin names from fiatList; the chosen name comes back as a string through
     * onCoinSelected.
     */
    private void showCoinSelectDialog(View view) {
        StationCoin2Dialog stationCoinDialog = new StationCoin2Dialog(requireActivity());
        stationCoinDialog.setContentList(getCoins());
        stationCoinDialog.setOnCommonDialogClickListener((data) -> onCoinSelected(data));
        stationCoinDialog.show();
    }

    /**
     * Labels the tv1 and tv2 tabs as "name-Chinese name" for USDT and OZ; a tab whose coin is not
     * in the list keeps its current text.
     */
    private void fiatListData() {
        FiatCoinBean info = getFiatCoinBeanInfo("USDT");
        if (info != null) {
            dataBinding.tv1.setText(info.getCoinName() + "-" + info.getCoinNameZh());
        }
        info = getFiatCoinBeanInfo("OZ");
        if (info != null) {
            dataBinding.tv2.setText(info.getCoinName() + "-" + info.getCoinNameZh());
        }
    }

    /**
     * Shows the money input, hides the quantity input and switches validation and quoting to money
     * mode.
     */
    private void switchToMoneyMode(View v) {
        dataBinding.llMoney.setVisibility(View.VISIBLE);
        dataBinding.llMuns.setVisibility(View.GONE);
        currentType = 0;
        changeMoneyState();
    }

    /**
     * Returns an empty list, never null, when no coins were passed in.
     */
    private List<String> getCoins() {
        List<String> data = new ArrayList<>();
        if (fiatList != null && fiatList.size() > 0) {
            for (FiatCoinBean bean : fiatList) {
                data.add(bean.getCoinName());
            }
        }
        return data;
    }

    /**
     * 通过币种名称换取币种信息
     */
    private FiatCoinBean getFiatCoinBeanInfo(String name) {
        FiatCoinBean fiatCoinBean = null;
        if (fiatList != null && fiatList.size() > 0) {
            for (FiatCoinBean fiatCoinBean1 : fiatList) {
                if (name.equals(fiatCoinBean1.getCoinName())) {
                    fiatCoinBean = fiatCoinBean1;
                }
            }
        }
        return fiatCoinBean;
    }

    /**
     * Shows the quantity input, hides the money input and switches validation and quoting to
     * quantity mode.
     */
    private void switchToNumsMode(View v) {
        dataBinding.llMoney.setVisibility(View.GONE);
        dataBinding.llMuns.setVisibility(View.VISIBLE);
        currentType = 1;
        changeMoneyState();
    }

    //初始化显示内容
    private void initFiatInfo(FiatCoinBean fiatCoinBean, int type) {
        if (fiatCoinBean != null) {
            //更改当前选择币种显示
            dataBinding.tvCoin.setText(fiatCoinBean.getCoinName());
            dataBinding.etNums.setHint(getString(R.string.less_1, fiatCoinBean.getMinBuyCount().toPlainString() + " " + fiatCoinBean.getCoinName()));
            dataBinding.tvCoinNameNum.setText(fiatCoinBean.getCoinName());
            dataBinding.llCoinType.setVisibility(View.GONE);
            exchange = MyApplication.getInstance().getExChange();
            position = 0;
            // The money hint always shows CNY, whatever eurcType holds.
            dataBinding.etMoney.setHint(getString(R.string.less_1, fiatCoinBean.getMinBuyMoney().toPlainString() + " CNY"));
            dataBinding.tvPriceUnit1.setText(getString(R.string.unit_price_usdt, fiatCoinBean.getPriceCny().toPlainString(), fiatCoinBean.getCoinName()));
            dataBinding.tvPriceUnit2.setText(getString(R.string.unit_price_usdt, fiatCoinBean.getPriceCny().toPlainString(), fiatCoinBean.getCoinName()));
            dataBinding.tvPriceCoin.setText("CNY");
            eurcType = type;
        }
    }

    /**
     * Called from initData; the bus observer is registered with this fragment as its lifecycle
     * owner.
     */
    private void initListener() {
        dataBinding.llType.setOnClickListener(view -> showCoinSelectDialog(view));
        dataBinding.rlAmount.setOnClickListener(v -> switchToMoneyMode(v));
        dataBinding.rlNums.setOnClickListener(v -> switchToNumsMode(v));
        dataBinding.tvBuy.setOnClickListener(view -> onBuyClick(view));
        //币种选择 刷新
        LiveDataBus.get().with(LiveDataKey.FIAT_MODE_SELECT_REFRSH, String.class).observe(this, info -> onCoinSelectRefresh(info));
    }

    /**
     * Checks the input for the current mode before any request: money mode checks only the minimum
     * money, while quantity mode checks both the minimum and the maximum count. A missing user
     * stops the flow without a message, and a user whose isVerify is not 2 gets CheckTipDialog
     * instead of the payment dialog.
     */
    private void onBuyClick(View view) {
        if (mFiatCoinBean == null) {
            return;
        }
        if (currentType == 0) {//法币交易
            String money = dataBinding.etMoney.getText().toString().trim();
            if (TextUtils.isEmpty(money)) {
                SZToastUtils.showToast(R.string.input_purchse_account);
                return;
            }
            // The limit is shown in EUR only for EURC with a non-zero eurcType, the same currency
            // the quote will use.
            if (new BigDecimal(money).compareTo(mFiatCoinBean.getMinBuyMoney()) < 0) {
                if ("EURC".equals(mFiatCoinBean.getCoinName())) {
                    if (eurcType == 0) {
                        SZToastUtils.showToast(getString(R.string.less_than_account, mFiatCoinBean.getMinBuyMoney().toPlainString()) + " CNY");
                    } else {
                        SZToastUtils.showToast(getString(R.string.less_than_account, mFiatCoinBean.getMinBuyMoney().toPlainString()) + " EUR");
                    }
                } else {
                    SZToastUtils.showToast(getString(R.string.less_than_account, mFiatCoinBean.getMinBuyMoney().toPlainString()) + " CNY");
                }
                return;
            }
            if (MyApplication.getInstance().getSignedInUser() == null) {
                return;
            }
            //未实名认证
            if (MyApplication.getInstance().getSignedInUser().getIsVerify() != 2) {
                CheckTipDialog checkTipDialog = new CheckTipDialog(getActivity());
                checkTipDialog.show();
                return;
            }
            selectPayforType();

        } else if (currentType == 1) {//数量交易
            String nums = dataBinding.etNums.getText().toString().trim();
            if (TextUtils.isEmpty(nums)) {
                SZToastUtils.showToast(R.string.enter_the_quelity);
                return;
            }
            if (new BigDecimal(nums).compareTo(mFiatCoinBean.getMinBuyCount()) < 0) {
                SZToastUtils.showToast(getString(R.string.quelity_less_than, mFiatCoinBean.getMinBuyCount().toPlainString()) + mFiatCoinBean.getCoinName());
                return;
            }
            if (new BigDecimal(nums).compareTo(mFiatCoinBean.getMaxBuyCount()) > 0) {
                SZToastUtils.showToast(getString(R.string.higt_than_qulity, mFiatCoinBean.getMaxBuyCount().toPlainString()) + mFiatCoinBean.getCoinName());
                return;
            }
            if (MyApplication.getInstance().getSignedInUser() == null) {
                return;
            }
            if (MyApplication.getInstance().getSignedInUser().getIsVerify() != 2) {
                CheckTipDialog checkTipDialog = new CheckTipDialog(getActivity());
                checkTipDialog.show();
                return;
            }
            selectPayforType();
        }
    }

    /**
     * Runs for every post on FIAT_MODE_SELECT_REFRSH, including those from onCoinSelected, and
     * sets EURC pricing back to CNY.
     */
    private void onCoinSelectRefresh(String info) {
        mFiatCoinBean = getFiatCoinBeanInfo(info);
        initFiatInfo(mFiatCoinBean, 0);
    }

    /**
     * The list must be Serializable at runtime, such as an ArrayList, or the cast throws
     * ClassCastException; initView reads it back under the same "info" key.
     */
    public static BuyLegalItemFragment newInstance(List<FiatCoinBean> fiatCoinBean) {
        BuyLegalItemFragment fragment = new BuyLegalItemFragment();
        Bundle data = new Bundle();
        data.putSerializable("info", (Serializable) fiatCoinBean);
        fragment.setArguments(data);
        return fragment;
    }


    @Override
    public void setLegalCointResponse(HttpResultList<AssetsEntity> listHttpData) {

    }

    @Override
    public void setPayforTypeListResponse(HttpResultList<PayforTypeBean> listHttpData) {

    }

    //检测是否存在未完成订单
    @Override
    public void setCheckIsNotFinishedOrderResponse(HttpResultList<FiatOrderBean> listHttpData) {
        // Only result code 1 is handled, and any other code does nothing. A non-empty list means
        // an unfinished order exists and blocks the purchase; an empty or null list goes on to the
        // payment dialog.
        if (ApiBase.ErrorCode.SUCCESS == listHttpData.getResultCode()) {
            if (listHttpData.getData() != null && listHttpData.getData().size() > 0) {
                SZToastUtils.showToast(R.string.order_not_finish);
            } else {
                selectPayforType();
            }
        }
    }

    @Override
    public void setCommitBuyOrderResponse(HttpResultList<FiatOrderAllBean.FiatOrder> listHttpData) {
        // On result code 1 the confirmation dialog is closed and, if orders came back, the list is
        // passed to MachResultActivity under "info"; any other code leaves the dialog open.
        if (ApiBase.ErrorCode.SUCCESS == listHttpData.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.successful_operation));
            if (mOrderCheckDialog != null && mOrderCheckDialog.isShowing()) {
                mOrderCheckDialog.dismiss();
            }
            if (listHttpData.getData() != null && listHttpData.getData().size() > 0) {
                Intent intent = new Intent(getActivity(), MachResultActivity.class);
                intent.putExtra("info", (Serializable) listHttpData.getData());
                startActivity(intent);
            }
        }
    }

    /**
     * 快购点击购买返回接口
     */
    @Override
    public void setFastBuyFromServer(HttpResultList<FiatCheckBean> fastBuyFromServer) {
        // Only the first quote in the list is used; an empty or null list shows the no-order toast
        // and goes no further.
        if (ApiBase.ErrorCode.SUCCESS == fastBuyFromServer.getResultCode()) {
            if (fastBuyFromServer.getData() != null && fastBuyFromServer.getData().size() > 0) {
                FiatCheckBean fiatCheckBean = fastBuyFromServer.getData().get(0);
                createPayforResult(fiatCheckBean);
            } else {
                SZToastUtils.showToast(R.string.current_no_order);
            }
        }
    }

    /**
     * Takes the payment method picked in WithdrowTypeDialog and requests a quote. Money mode sends
     * the money field with an empty count, and quantity mode does the reverse. The price currency
     * is EUR only for EURC with a non-zero eurcType, otherwise CNY. The reply arrives in
     * setFastBuyFromServer.
     */
    private void submitFastBuy(int type) {
        payforType = type;
        String priceCoin = "CNY";//计价币种
        if ("EURC".equals(mFiatCoinBean.getCoinName())) {
            if (eurcType != 0) {
                priceCoin = "EUR";
            }
        }
        if (currentType == 0) {
            mPresenterlmpl.fastBuyFromServer(currentType, "", dataBinding.etMoney.getText().toString().trim(), payforType, mFiatCoinBean.getCoinId(), exchange, 0, priceCoin);
        } else {
            mPresenterlmpl.fastBuyFromServer(currentType, dataBinding.etNums.getText().toString().trim(), "", payforType, mFiatCoinBean.getCoinId(), exchange, 0, priceCoin);
        }
    }

    //选择支付方式弹窗
    private void selectPayforType() {
        // position and eurcType go to the dialog through setSourceType, and the type the user
        // picks is passed on to submitFastBuy.
        WithdrowTypeDialog dialog = new WithdrowTypeDialog(getActivity());
        dialog.setSourceType(position, eurcType);
        dialog.show();
        dialog.setOnCommonDialogClickListener((data) -> submitFastBuy(data));
    }

    /**
     * @return 布局资源id
     */
    @Override
    protected int onCreate() {
        return R.layout.fragment_buy_legal_item;
    }

    /**
     * 请求数据等操作
     */
    @Override
    protected void initData() {
        // MyInputFilter gets 2 for money and 8 for quantity, the same scales createPayforResult
        // uses when it derives the other value.
        initListener();
        dataBinding.etMoney.setFilters(new InputFilter[]{new MyInputFilter(2)});
        dataBinding.etNums.setFilters(new InputFilter[]{new MyInputFilter(8)});
    }

    /**
     * 与控件相关的初始化操作
     */
    @Override
    protected void initView() {
        // Creates the presenter, loads the coin list from the arguments and starts on OZ; if OZ is
        // not in the list, mFiatCoinBean stays null and the labels keep their layout values.
        mPresenterlmpl = new LegalBuyPresenterlmpl(this, getActivity());
        fiatList = (List<FiatCoinBean>) getArguments().getSerializable("info");
        exchange = MyApplication.getInstance().getExChange();
        dataBinding.tvFee.setText(getString(R.string.transaction_fee, "0.00%"));
        mFiatCoinBean = getFiatCoinBeanInfo("OZ");
        initFiatInfo(mFiatCoinBean, 0);
    }

    @Override
    public void onDestroyView() {
        // The presenter is unsubscribed before the base class tears down the view.
        mPresenterlmpl.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // Both inputs are cleared on every resume, including the return from MachResultActivity.
        dataBinding.etMoney.setText("");
        dataBinding.etNums.setText("");
        super.onResume();
    }

    @Override
    public void setFiatCoinListResponse(HttpResultList<FiatCoinBean> listHttpData) {
    }
}
