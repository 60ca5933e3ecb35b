/*
 * Runs a sell screen for fiat trading. The user picks a coin and enters either a money amount or a
 * coin quantity. The fragment then drives an asynchronous chain through LegalSellPresenterlmpl,
 * whose results come back through the LegalSellContract.View callbacks: input checks,
 * payment-method list, an optional unfinished-order check, payment-method dialog, quote request,
 * confirmation dialog, asset-password status, password entry, password check, amount check, then
 * order submission. State passes between callbacks in fields (coin, payment method, confirmed
 * quote, password, transfer token). The built order is stored in MyApplication before commitOrder
 * reads it back, so each step depends on the ones before it having run.
 */
package com.mibenix.probe.ui.transaction.legal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.mibenix.baseframe.customview.dialogs.AssestCheckCodeDialog;
import com.mibenix.baseframe.customview.dialogs.AssestCheckNotDialog;
import com.mibenix.baseframe.customview.dialogs.AssetsInputDialog;
import com.mibenix.baseframe.customview.dialogs.OrderCheckDialog;
import com.mibenix.baseframe.customview.dialogs.SellSelectAddrssDialog;
import com.mibenix.baseframe.customview.dialogs.StationCoin2Dialog;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.data.model.CheckAssestPswEntity;
import com.mibenix.probe.data.model.CheckResultEntity;
import com.mibenix.probe.data.model.FiatCheckBean;
import com.mibenix.probe.data.model.FiatCoinBean;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.data.model.FiatOrderBean;
import com.mibenix.probe.data.model.PayforTypeBean;
import com.mibenix.probe.databinding.FragmentSellLegalItemBinding;
import com.mibenix.probe.presenter.transaction.LegalSellContract;
import com.mibenix.probe.presenter.transaction.LegalSellPresenterlmpl;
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
import java.util.Objects;

@Deprecated
public class SellLegalItemFragment extends BaseNoModelFragment<FragmentSellLegalItemBinding> implements LegalSellContract.View {


    /**
     * Coins passed in through the "info" argument. Every lookup by coin name searches this list,
     * and the coin-selection dialog builds its choices from it.
     */
    private List<FiatCoinBean> fiatList;
    private LegalSellPresenterlmpl mPresenterlmpl;
    /**
     * Payment methods kept for the current sell attempt. It is cleared and refilled each time the
     * payment-type list arrives, and selectPayforType shows nothing while it is empty.
     */
    private List<PayforTypeBean> mList;
    /**
     * Currently selected coin. It is null when the requested name is not in fiatList, and most
     * handlers dereference it without a check.
     */
    private FiatCoinBean mFiatCoinBean;
    /**
     * Sent to fastBuyFromServer as the exchange argument. initView and initFiatInfo both end by
     * loading it from MyApplication.getExChange().
     */
    private String exchange = "";
    private String maxSellMoney = "0";
    /**
     * Available balance of the selected coin, or null unless the latest setLegalCointResponse got a
     * non-empty result. fillAllNums and the quantity branch of onBuyClick check it before reading
     * its available value.
     */
    private AssetsEntity mTransferAllBean = null;
    /**
     * Payment method chosen in SellSelectAddrssDialog. It is later read by createPayforResult and
     * createOrderEntity.
     */
    private PayforTypeBean mTypeBean;
    private int position = 0;
    /**
     * Input mode: 0 means the user types a money amount (llMoney shown), 1 means a coin quantity
     * (llMuns shown). It starts at 0 by Java default.
     */
    private int currentType;
    /**
     * For EURC only: 0 prices the order in CNY, any other value in EUR. initFiatInfo resets it
     * from its type argument.
     */
    private int eurcType = 0;
    /**
     * Result of the asset-password status check. Its transfer token feeds the password check, the
     * amount check, the verification-code dialog and the built order. It is set to null whenever
     * the check gives no usable token.
     */
    private CheckAssestPswEntity mAssestPswEntity;
    /**
     * Quote the user confirmed in OrderCheckDialog. Its quantity goes to the amount check, and it
     * is the source of the order's price and amount.
     */
    private CheckResultEntity selectEntity;
    private OrderCheckDialog mOrderCheckDialog;
    private AssestCheckCodeDialog mAssestCheckCodeDialog;
    /**
     * Password typed in AssetsInputDialog. It is kept so that createOrderEntity can put it into
     * the order after the asynchronous checks succeed.
     */
    private String assestPassword = "";
    /**
     * Only read when choosing the coin suffix for the verification-code message: 1 adds "USDT",
     * anything else adds "OZ".
     */
    private int coinType = 1;

    @Override
    protected void initData() {
        // Listeners are registered before the first balance query, so the LiveDataBus observer is
        // already active for later coin changes.
        initListener();
        dataBinding.etMoney.setFilters(new InputFilter[]{new MyInputFilter(2)});
        dataBinding.etNums.setFilters(new InputFilter[]{new MyInputFilter(8)});
        // This relies on initView having already created mPresenterlmpl and chosen mFiatCoinBean.
        // Without a coin, it only clears the inputs.
        getFiatCoinAssest();
    }


    /**
     * 检查资产密码或验证码
     */
    private void assestPswDialogView(CheckAssestPswEntity model) {
        // Shown when the password status check gives no transfer token (result code 1 without a
        // token, or code 702). The dialog only displays the returned entity and closes on its
        // button.
        AssestCheckNotDialog assestCheckDialog = new AssestCheckNotDialog(getActivity());
        assestCheckDialog.setContent(model);
        assestCheckDialog.setOnCommonDialogClickListener(() -> assestCheckDialog.dismiss()
        );
        assestCheckDialog.show();
    }


    /**
     * The dialog is created once and reused, and its content is replaced on every call. flag is 0
     * for result code 700 and 1 for code 701. The server message gets a coin suffix, and the
     * transfer token is passed along, so mAssestPswEntity must not be null here.
     */
    private void assestValidateCodeView(int flag, String info) {
        if (mAssestCheckCodeDialog == null) {
            mAssestCheckCodeDialog = new AssestCheckCodeDialog(getActivity());
        }
        if (coinType == 1) {
            mAssestCheckCodeDialog.setContent(flag, info + "USDT", mAssestPswEntity.getTransToken());
        } else {
            mAssestCheckCodeDialog.setContent(flag, info + "OZ", mAssestPswEntity.getTransToken());
        }

        mAssestCheckCodeDialog.setOnCommonDialogClickListener(() -> {
        });
        mAssestCheckCodeDialog.show();
    }

    /**
     * 资产密码弹出框
     */
    private void assetsPasswordDialog(String assestToken) {
        // A new dialog is made for each password prompt. Confirming stores the password for the
        // later order build and sends it with the token to the presenter, using the fixed argument
        // "3". The answer arrives in setCheckAssestPasswordValidateResponse.
        AssetsInputDialog assetsWithInputDialog = new AssetsInputDialog(getActivity());
        assetsWithInputDialog.setOnCommonDialogClickListener(new AssetsInputDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick(String psw) {
                assestPassword = psw;
                mPresenterlmpl.checkAssestPasswordValidate(assestToken, psw, "3");
            }

            @Override
            public void onCancelClick() {

            }
        });
        assetsWithInputDialog.show();
    }

    /**
     * 确认下单
     */
    private void confirmOrderCheck(CheckResultEntity entity) {
        // The quote is saved before the asynchronous password status request, because
        // setCheckAssestPasswordValidateResponse later reads its quantity.
        mOrderCheckDialog.dismiss();
        selectEntity = entity;
        // 检验资产密码
        mPresenterlmpl.checkAssestPassword();
    }

    /**
     * 更改卖币类型选择状态
     */
    private void changeCoinType(int type) {
        // Type 1 highlights tv1 and selects USDT, and type 2 highlights tv2 and selects OZ. Each
        // then reloads the display and balance. Any other value changes nothing.
        if (type == 1) {
            dataBinding.tv1.setBackgroundResource(R.drawable.fiat_home_top_white_shape);
            dataBinding.tv1.setTextColor(getResources().getColor(R.color.all_main_color));
            dataBinding.tv2.setBackgroundColor(getResources().getColor(R.color.transparent));
            dataBinding.tv2.setTextColor(getResources().getColor(R.color.invitation_text_color));
            mFiatCoinBean = getFiatCoinBeanInfo("USDT");
            initFiatInfo(mFiatCoinBean, 0);
            getFiatCoinAssest();
        } else if (type == 2) {
            dataBinding.tv2.setBackgroundResource(R.drawable.fiat_home_top_white_shape);
            dataBinding.tv2.setTextColor(getResources().getColor(R.color.all_main_color));
            dataBinding.tv1.setBackgroundColor(getResources().getColor(R.color.transparent));
            dataBinding.tv1.setTextColor(getResources().getColor(R.color.invitation_text_color));
            mFiatCoinBean = getFiatCoinBeanInfo("OZ");
            initFiatInfo(mFiatCoinBean, 0);
            getFiatCoinAssest();
        }
    }

    @Override
    protected void initView() {
        exchange = MyApplication.getInstance().getExChange();
        // The cast depends on newInstance having stored a List under "info". A fragment built
        // without those arguments fails here because getArguments() returns null.
        fiatList = (List<FiatCoinBean>) getArguments().getSerializable("info");
        mList = new ArrayList<>();
        // The screen opens on the coin named "OZ". If fiatList has no such entry, mFiatCoinBean
        // stays null, and initFiatInfo only resets the fee text.
        mFiatCoinBean = getFiatCoinBeanInfo("OZ");
        initFiatInfo(mFiatCoinBean, 0);
        // The presenter must exist before initData runs getFiatCoinAssest and before any click
        // handler runs.
        mPresenterlmpl = new LegalSellPresenterlmpl(this, getActivity());
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_sell_legal_item;
    }


    /**
     * 更改定额限额状态
     */
    private void changeMoneyState() {
        // Only restyles the two mode tabs. The selected tab gets the main colour on white and the
        // other gets grey text on transparent. Values other than 0 and 1 leave both unchanged.
        if (currentType == 0) {
            dataBinding.rlAmount.setTextColor(ColorUtils.getColor(getActivity(), R.color.all_main_color));
            dataBinding.rlAmount.getDelegate().setBackgroundColor(ColorUtils.getColor(getActivity(), R.color.white));
            dataBinding.rlNums.setTextColor(ColorUtils.getColor(getActivity(), R.color.text_80_black));
            dataBinding.rlNums.getDelegate().setBackgroundColor(Color.TRANSPARENT);

        } else if (currentType == 1) {
            dataBinding.rlNums.setTextColor(ColorUtils.getColor(getActivity(), R.color.all_main_color));
            dataBinding.rlNums.getDelegate().setBackgroundColor(ColorUtils.getColor(getActivity(), R.color.white));
            dataBinding.rlAmount.setTextColor(ColorUtils.getColor(getActivity(), R.color.text_80_black));
            dataBinding.rlAmount.getDelegate().setBackgroundColor(Color.TRANSPARENT);
        }
    }


    /**
     * 提交委托
     */
    private void commitOrder() {
        // Reads back the order that createOrderEntity stored in MyApplication. If nothing was
        // stored, no request is sent.
        FiatOrderBean order = MyApplication.getInstance().getFiatOrderBean();
        if (order != null) {
            mPresenterlmpl.commitBuyOrder(order);
        }
    }


    /**
     * 创建委托单记录用于委托
     *
     * @param entity
     * @param typeBean
     * @param assestPsw
     */
    private void createOrderEntity(CheckResultEntity entity, PayforTypeBean typeBean, String assestPsw) {
        // Builds the order from the confirmed quote, the chosen payment method and the checked
        // password, then stores it in MyApplication for commitOrder. setTradeType and setTransType
        // always get the same fixed values here.
        FiatOrderBean fiatOrderBean = new FiatOrderBean();
        fiatOrderBean.setTradeType(0);
        fiatOrderBean.setTransType(2);
        fiatOrderBean.setPayType(typeBean.getPayType());
        fiatOrderBean.setPrice(entity.getExchange());
        // Only EURC can be priced in EUR, and only when eurcType is not 0. Every other coin is
        // priced in CNY.
        if ("EURC".equals(mFiatCoinBean.getCoinName())) {
            if (eurcType == 0) {
                fiatOrderBean.setPriceCoin("CNY");
            } else {
                fiatOrderBean.setPriceCoin("EUR");
            }
        } else {
            fiatOrderBean.setPriceCoin("CNY");
        }
        fiatOrderBean.setCoinId(mFiatCoinBean.getCoinId());
        fiatOrderBean.setUserIdSell(MyApplication.getInstance().getSignedInUser().getId());
        // Money mode fills paySum from the quote's money string. Quantity mode fills amount
        // instead, so each order carries only one of the two.
        if (currentType == 0) {
            fiatOrderBean.setBuyType(0);
            fiatOrderBean.setPaySum(new BigDecimal(entity.getMoney()));
        } else {
            fiatOrderBean.setBuyType(1);
            fiatOrderBean.setAmount(entity.getNums());
        }
        fiatOrderBean.setAssetPassword(assestPsw);
        fiatOrderBean.setPaymentAccountNo(typeBean.getAccountNo());
        fiatOrderBean.setPaymentUserName(typeBean.getName());
        fiatOrderBean.setPaymentQrCode(typeBean.getQrCode());
        // Requires a non-null mAssestPswEntity. It is only set when the password status check
        // returned a transfer token.
        fiatOrderBean.setTransToken(mAssestPswEntity.getTransToken());

        // The bank name is attached only for payment type 3.
        if (typeBean.getPayType() == 3) {
            fiatOrderBean.setPaymentBankName(typeBean.getBankName());
        }
        MyApplication.getInstance().setFiatOrderBean(fiatOrderBean);

    }


    /**
     * 创建快捷交易下单
     *
     * @param entity
     */
    private void createPayforResult(FiatCheckBean entity) {
        // Both inputs are read, but only the one for the current mode is used. The other value is
        // worked out from the quoted price.
        String nums = dataBinding.etNums.getText().toString().trim();
        String money = dataBinding.etMoney.getText().toString().trim();
        CheckResultEntity checkResultEntity = new CheckResultEntity();
        checkResultEntity.setType(2);
        checkResultEntity.setPayforType(mTypeBean.getPayType());
        checkResultEntity.setCoinName(mFiatCoinBean.getCoinName());
        // Money mode divides by the price to 4 places, rounding up. For example, 100 at price 7
        // gives 14.285714…, which becomes 14.2858. Quantity mode multiplies the quantity by the
        // price to 2 places instead.
        if (currentType == 0) {
            checkResultEntity.setMoney(money);
            checkResultEntity.setNums(new BigDecimal(money).divide(entity.getPrice(), 4, RoundingMode.UP).toEngineeringString());
        } else {
            checkResultEntity.setNums(nums);
            checkResultEntity.setMoney(BigDecimalUtils.calculationMultiplication(new BigDecimal(nums), entity.getPrice(), 2));
        }
        checkResultEntity.setExchange(entity.getPrice().toPlainString());
        // Unlike createOrderEntity, this label ignores eurcType: EURC always shows EUR.
        if ("EURC".equals(mFiatCoinBean.getCoinName())) {
            checkResultEntity.setPriceCoin("EUR");
        } else {
            checkResultEntity.setPriceCoin("CNY");
        }
        // The confirmation dialog is kept in a field so that setCommitBuyOrderResponse can close
        // it after a successful submit. Its content and listener are replaced on each quote.
        if (mOrderCheckDialog == null) {
            mOrderCheckDialog = new OrderCheckDialog(getActivity());
        }
        mOrderCheckDialog.setCheckResultEntity(checkResultEntity);
        mOrderCheckDialog.setOnCommonDialogClickListener(() -> {
            confirmOrderCheck(checkResultEntity);
        });
        mOrderCheckDialog.show();
    }

    /**
     * 选择记住上次的币种
     *
     * @param coinName
     */
    private void selectCoin(String coinName) {
        // Posting the name on FIAT_MODE_SELECT_REFRSH notifies observers of that key. initListener
        // registers onFiatModeSelected on the same key, and it runs the same lookup and balance
        // refresh.
        mFiatCoinBean = getFiatCoinBeanInfo(coinName);
        LiveDataBus.get().with(LiveDataKey.FIAT_MODE_SELECT_REFRSH).postValue(coinName);
        initFiatInfo(mFiatCoinBean, 0);
        getFiatCoinAssest();
    }


    @Override
    public void onDestroyView() {
        // The presenter's subscriptions are released before the view is torn down, so late
        // responses do not reach a destroyed binding.
        mPresenterlmpl.unsubscribe();
        super.onDestroyView();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setFiatCoinListResponse(HttpResultList<FiatCoinBean> data) {

    }

    @Override
    public void setPayforTypeListResponse(HttpResultList<PayforTypeBean> data) {
        // Responses whose result code is not 1 are ignored without a message.
        if (ApiBase.ErrorCode.SUCCESS == data.getResultCode()) {
            if (data.getData() != null && data.getData().size() > 0) {
                ///usdt
                if ("USDT".equals(mFiatCoinBean.getCoinName()) || Objects.equals(mFiatCoinBean.getCoinName(), "OZ")) {
                    List<PayforTypeBean> wechatBeanList = queryPayList(2, data.getData());
                    if (wechatBeanList != null && wechatBeanList.size() > 0) {
                        mList.clear();
                        mList.addAll(wechatBeanList);
                        selectPayforType();
                    } else {
                        SZToastUtils.showToast(R.string.add_payfor_type_tip);
                    }

                } else if ("EURC".equals(mFiatCoinBean.getCoinName())) {
                    // For EURC, CNY pricing uses non-6 methods and EUR pricing uses only type 6.
                    // Both then ask about unfinished orders, and that answer decides whether the
                    // dialog opens.
                    if (eurcType == 0) {
                        List<PayforTypeBean> wechatBeanList = queryPayList(2, data.getData());
                        if (wechatBeanList != null && wechatBeanList.size() > 0) {
                            mList.clear();
                            mList.addAll(wechatBeanList);
                            /**未完成订单**/
                            mPresenterlmpl.checkIsNotFinishedOrder(1);
                        } else {
                            SZToastUtils.showToast(R.string.add_payfor_type_tip);
                        }
                    } else {
                        List<PayforTypeBean> wechatBeanList = queryPayList(1, data.getData());
                        if (wechatBeanList != null && wechatBeanList.size() > 0) {
                            mList.clear();
                            mList.addAll(wechatBeanList);
                            /**未完成订单**/
                            mPresenterlmpl.checkIsNotFinishedOrder(1);
                        } else {
                            SZToastUtils.showToast(R.string.add_paypal_type);
                        }
                    }
                }
            } else {
                SZToastUtils.showToast(R.string.add_payfor_type_tip);
            }
        }
    }


    @Override
    public void setFastBuyFromServer(HttpResultList<FiatCheckBean> data) {
        // Only the first quote in the list is used. An empty list shows the "no order" message.
        if (ApiBase.ErrorCode.SUCCESS == data.getResultCode()) {
            if (data.getData() != null && data.getData().size() > 0) {
                createPayforResult(data.getData().get(0));
            } else {
                SZToastUtils.showToast(R.string.current_no_order);
            }

        }

    }

    @Override
    public void setCommitBuyOrderResponse(HttpResultList<FiatOrderAllBean.FiatOrder> data) {
        if (ApiBase.ErrorCode.SUCCESS == data.getResultCode()) {
            // The success branch checks isAdded() because it uses getString and startActivity,
            // which need an attached fragment.
            if (isAdded()) {
                SZToastUtils.showToast(getString(R.string.successful_operation));
                if (mOrderCheckDialog != null && mOrderCheckDialog.isShowing()) {
                    mOrderCheckDialog.dismiss();
                }
                if (mAssestCheckCodeDialog != null && mAssestCheckCodeDialog.isShowing()) {
                    mAssestCheckCodeDialog.dismiss();
                }
                if (data.getData() != null && data.getData().size() > 0) {
                    // The result list is cast to Serializable for the intent extra, so it must be
                    // a serializable List implementation.
                    startActivity(new Intent(getActivity(), MachResultActivity.class).putExtra("info", (Serializable) data.getData()));
                }
            }
        } else if (ApiBase.ErrorCode.STATE_PREDICTION_BALANCE_NOT == data.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.insufficent_balance));
        }
    }

    @Override
    public void setCheckIsNotFinishedOrderResponse(HttpResultList<FiatOrderBean> data) {
        if (ApiBase.ErrorCode.SUCCESS == data.getResultCode()) {
            // Any unfinished order blocks the sale with a message. An empty or null list opens the
            // payment-method dialog from mList.
            if (data.getData() != null && data.getData().size() > 0) {
                SZToastUtils.showToast(R.string.order_not_finish);
            } else {
                selectPayforType();
            }
        }
    }


    /**
     * Type 1 keeps only payment type 6, and type 2 keeps everything else. Any other type gives an
     * empty list, never null.
     */
    private List<PayforTypeBean> queryPayList(int type, List<PayforTypeBean> list) {
        List<PayforTypeBean> result = new ArrayList<>();
        if (type == 1) {
            for (PayforTypeBean payforTypeBean : list) {
                if (payforTypeBean.getPayType() == 6) {
                    result.add(payforTypeBean);
                }
            }
        } else if (type == 2) {
            for (PayforTypeBean payforTypeBean : list) {
                if (payforTypeBean.getPayType() != 6) {
                    result.add(payforTypeBean);
                }
            }
        }

        return result;
    }

    @Override
    public void setLegalCointResponse(HttpResultList<AssetsEntity> data) {
        if (ApiBase.ErrorCode.SUCCESS == data.getResultCode()) {
            if (data.getData() != null && data.getData().size() > 0) {
                // Only the first asset entry is used. The hint shows the balance cut to 8 places
                // with trailing zeros removed: 5.123456789 becomes 5.12345678, and 5.10000000
                // becomes 5.1. The available label keeps all 8 places.
                mTransferAllBean = data.getData().get(0);
                if (mTransferAllBean.getAvailable() != null) {
                    dataBinding.etNums.setHint(getString(R.string.more_than_money, mTransferAllBean.getAvailable().setScale(8, RoundingMode.DOWN).stripTrailingZeros().toPlainString()));
                    dataBinding.tvMoneyKy.setText(getString(R.string.available) + " :" + mTransferAllBean.getAvailable().setScale(8, RoundingMode.DOWN) + " " + mFiatCoinBean.getCoinName());
                } else {
                    dataBinding.etNums.setHint(getString(R.string.more_than_money, ("0.0000")));
                }
            } else {
                mTransferAllBean = null;
                dataBinding.etMoney.setHint(getString(R.string.more_than_amount_in, "0.00"));
                dataBinding.etNums.setHint(getString(R.string.more_than_money, ("0.0000")));
            }
        }
    }

    @Override
    public void setCheckAssestPasswordResponse(HttpResult<CheckAssestPswEntity> data) {
        //资产模式判断
        if (ApiBase.ErrorCode.SUCCESS == data.getResultCode()) {
            // A usable token stores the entity and opens the password prompt. Otherwise the token
            // is cleared and the status dialog is shown. Result codes other than 1 and 702 change
            // nothing.
            if (data.getData() != null && !TextUtils.isEmpty(data.getData().getTransToken())) {
                mAssestPswEntity = data.getData();
                assetsPasswordDialog(data.getData().getTransToken());
            } else {
                mAssestPswEntity = null;
                assestPswDialogView(data.getData());
            }
        } else if (ApiBase.ErrorCode.ASSEST_PASSWORD_INVALIDATE == data.getResultCode()) {
            mAssestPswEntity = null;
            assestPswDialogView(data.getData());
        }
    }

    @Override
    public void setCheckAssestPasswordValidateResponse(HttpResult<Object> data) {
        if (ApiBase.ErrorCode.SUCCESS == data.getResultCode()) {
            // The amount check uses the quantity from the confirmed quote. In money mode this is
            // the value worked out by the division in createPayforResult.
            mPresenterlmpl.checkAssestMoneyValidate(mAssestPswEntity.getTransToken(), selectEntity.getNums());
        }
    }

    @Override
    public void setcheckAssestMoneyValidateResponse(HttpResult<Object> data) {
        // The order is built before the result code is checked. So MyApplication holds it in every
        // branch, including codes 700 and 701, where no commit is made here.
        createOrderEntity(selectEntity, mTypeBean, assestPassword);
        if (ApiBase.ErrorCode.SUCCESS == data.getResultCode()) {
            commitOrder();
        } else if (ApiBase.ErrorCode.ASSEST_TB_100 == data.resultCode) {
            assestValidateCodeView(0, data.getMsg());
        } else if (ApiBase.ErrorCode.ASSEST_TB_2000 == data.resultCode) {
            assestValidateCodeView(1, data.getMsg());
        }

    }

    /**
     * The list is cast to Serializable for the bundle, so callers must pass a serializable
     * implementation such as ArrayList. initView reads it back under the same "info" key.
     */
    public static SellLegalItemFragment newInstance(List<FiatCoinBean> list) {
        SellLegalItemFragment fragment = new SellLegalItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", (Serializable) list);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * 获取所有币种
     */
    private List<String> getCoins() {
        // Coin names in fiatList order, duplicates included. The list is empty when fiatList is
        // null or empty.
        List<String> coins = new ArrayList<>();

        if (fiatList != null && fiatList.size() > 0) {
            for (FiatCoinBean bean : fiatList) {
                coins.add(bean.getCoinName());
            }
        }
        return coins;


    }

    /**
     * 获取可用
     */
    private void getFiatCoinAssest() {
        // The balance is only requested for a logged-in user with a resolved coin. The inputs are
        // cleared in every case, so changing coin always drops typed values.
        if (MyApplication.getInstance().getSignedInUser() != null) {
            if (mFiatCoinBean != null) {
                mPresenterlmpl.queryFiaCoint(mFiatCoinBean.getCoinId());
            }
        }
        dataBinding.etMoney.setText("");
        dataBinding.etNums.setText("");
    }

    /**
     * 根据币种名称获取币种信息
     *
     * @param coinName
     */
    private FiatCoinBean getFiatCoinBeanInfo(String coinName) {
        // The loop does not stop at the first match, so with duplicate names the last entry wins.
        // It returns null when there is no match. coinName must not be null.
        FiatCoinBean fiatCoinBean = null;
        if (fiatList != null && fiatList.size() > 0) {
            for (FiatCoinBean bean : fiatList) {
                if (coinName.equals(bean.getCoinName())) {
                    fiatCoinBean = bean;
                }
            }
        }
        return fiatCoinBean;
    }

    /**
     * 切换为数量模式
     *
     * @param v
     */
    private void switchToNumsMode(View v) {
        dataBinding.llMoney.setVisibility(View.GONE);
        dataBinding.llMuns.setVisibility(View.VISIBLE);
        // Hiding the money row and showing the quantity row switches which input onBuyClick and
        // onPayforTypeSelected read.
        currentType = 1;
        changeMoneyState();
    }

    /**
     * 切换为定额模式
     *
     * @param v
     */
    private void switchToMoneyMode(View v) {
        dataBinding.llMoney.setVisibility(View.VISIBLE);
        dataBinding.llMuns.setVisibility(View.GONE);
        currentType = 0;
        changeMoneyState();
    }

    /**
     * Fills the quantity box with the balance cut to 8 places and trailing zeros removed, and
     * moves the cursor to the end. It does nothing until setLegalCointResponse has set
     * mTransferAllBean with an available value.
     */
    private void fillAllNums(View v) {
        if (mTransferAllBean == null || mTransferAllBean.getAvailable() == null) {
            return;
        }
        dataBinding.etNums.setText(mTransferAllBean.getAvailable().setScale(8, RoundingMode.DOWN).stripTrailingZeros().toPlainString());
        dataBinding.etNums.setSelection(dataBinding.etNums.getText().length());
    }

    /**
     * Copies maxSellMoney, which starts at "0", into the amount box and moves the cursor to the
     * end.
     */
    private void fillAllMoney(View v) {
        dataBinding.etMoney.setText(maxSellMoney);
        dataBinding.etMoney.setSelection(dataBinding.etMoney.getText().length());

    }

    /**
     * Local checks run before any network call, and each failure returns after one message. The
     * money branch checks the minimum and maximum money limits only. The quantity branch checks
     * the count limits and the available balance. Limits that are null are skipped, and compareTo
     * ignores scale, so "100.0" equals a limit of 100.
     */
    private void onBuyClick(View v) {
        if (mFiatCoinBean == null) {
            return;
        }
        if (currentType == 0) {
            String money = dataBinding.etMoney.getText().toString().trim();
            if (TextUtils.isEmpty(money)) {
                SZToastUtils.showToast(R.string.enter_sell_account);
                return;
            }
            if (mFiatCoinBean.getMinSellMoney() != null) {
                // For example, with a minimum of 100, entering 99.99 compares below it and shows
                // the message with 100 followed by the pricing currency.
                if (new BigDecimal(money).compareTo(mFiatCoinBean.getMinSellMoney()) < 0) {
                    if ("EURC".equals(mFiatCoinBean.getCoinName())) {
                        if (eurcType == 0) {
                            SZToastUtils.showToast(getString(R.string.amount_less_than, mFiatCoinBean.getMinSellMoney().toPlainString()) + " CNY");
                        } else if (eurcType == 1) {
                            SZToastUtils.showToast(getString(R.string.amount_less_than, mFiatCoinBean.getMinSellMoney().toPlainString()) + " EUR");
                        }
                    } else {
                        SZToastUtils.showToast(getString(R.string.amount_less_than, mFiatCoinBean.getMinSellMoney().toPlainString()) + " CNY");
                    }
                    return;
                }
            }
            if (mFiatCoinBean.getMaxSellMoney() != null) {
                if (new BigDecimal(money).compareTo(mFiatCoinBean.getMaxSellMoney()) > 0) {
                    if ("EURC".equals(mFiatCoinBean.getCoinName())) {
                        if (eurcType == 0) {
                            SZToastUtils.showToast(getString(R.string.max_sell_amount, mFiatCoinBean.getMaxSellMoney().toPlainString()) + " CNY");
                        } else if (eurcType == 1) {
                            SZToastUtils.showToast(getString(R.string.max_sell_amount, mFiatCoinBean.getMaxSellMoney().toPlainString()) + " EUR");
                        }
                    } else {
                        SZToastUtils.showToast(getString(R.string.max_sell_amount, mFiatCoinBean.getMaxSellMoney().toPlainString()) + " CNY");
                    }
                    return;
                }
            }
            // A logged-out user gets no message, and nothing is requested.
            if (MyApplication.getInstance().getSignedInUser() == null) {
                return;
            }
            /**获取收款方式**/
            mPresenterlmpl.getPayforTypeList();
        } else if (currentType == 1) {
            String nums = dataBinding.etNums.getText().toString().trim();
            if (TextUtils.isEmpty(nums)) {
                SZToastUtils.showToast(getString(R.string.enter_sell_nums));
                return;
            }
            if (mFiatCoinBean.getMinSellCount() != null) {
                if (new BigDecimal(nums).compareTo(mFiatCoinBean.getMinSellCount()) < 0) {
                    SZToastUtils.showToast(getString(R.string.no_less_than_1, mFiatCoinBean.getMinSellCount().toPlainString()) + mFiatCoinBean.getCoinName());
                    return;
                }
            }
            if (mFiatCoinBean.getMaxSellCount() != null) {
                if (new BigDecimal(nums).compareTo(mFiatCoinBean.getMaxSellCount()) > 0) {
                    SZToastUtils.showToast(getString(R.string.no_more_than, mFiatCoinBean.getMaxSellCount().toPlainString()) + mFiatCoinBean.getCoinName());
                    return;
                }
            }
            // The quantity must not exceed the loaded balance. For a logged-in user with no loaded
            // balance, the quantity is treated as too large.
            if (MyApplication.getInstance().getSignedInUser() != null && (mTransferAllBean == null || mTransferAllBean.getAvailable() == null
                    || new BigDecimal(nums).compareTo(mTransferAllBean.getAvailable()) > 0)) {
                SZToastUtils.showToast(R.string.more_than_avalible);
                return;
            }
            if (MyApplication.getInstance().getSignedInUser() == null) {
                return;
            }
            /**获取收款方式**/
            mPresenterlmpl.getPayforTypeList();
        }
    }

    /**
     * 选择法币撮合交易方式
     */
    private void selectPayforType() {
        // An empty mList opens no dialog. The dialog starts with the entry at index 0 marked, and
        // the user's choice continues the flow in onPayforTypeSelected.
        if (mList.size() == 0) {
            return;
        }
        SellSelectAddrssDialog addrssDialog = new SellSelectAddrssDialog(getActivity());
        addrssDialog.setList(mList, 0);
        addrssDialog.show();
        addrssDialog.setOnCommonDialogClickListener(selectType -> {
            onPayforTypeSelected(selectType);
        });

    }


    /**
     * 法币选择响应
     */
    private void onPayforTypeSelected(PayforTypeBean typeBean) {
        // The chosen method is kept for createPayforResult and createOrderEntity. The quote
        // request sends only the active input and an empty string for the other, plus the pricing
        // currency chosen by the same EURC rule used elsewhere.
        mTypeBean = typeBean;
        String priceCoin = "EURC".equals(mFiatCoinBean.getCoinName()) && eurcType != 0 ? "EUR" : "CNY";
        if (currentType == 0) {
            mPresenterlmpl.fastBuyFromServer(currentType, "", dataBinding.etMoney.getText().toString().trim(), mTypeBean.getPayType(), mFiatCoinBean.getCoinId(), exchange, 1, priceCoin);
        } else {
            mPresenterlmpl.fastBuyFromServer(currentType, dataBinding.etNums.getText().toString().trim(), "", mTypeBean.getPayType(), mFiatCoinBean.getCoinId(), exchange, 1, priceCoin);
        }
    }

    /**
     * 初始化控件设置
     */
    private void initFiatInfo(FiatCoinBean entity, int type) {
        /**UI部分*****************/
        if (entity != null) {
            dataBinding.tvCoin.setText(entity.getCoinName());
            dataBinding.tvCoinNameNums.setText(entity.getCoinName());
            // exchange is set from the coin's CNY price but later reassigned from MyApplication in
            // the same block, so the application value is what stays.
            exchange = entity.getPriceCny().toPlainString();
            // The fee rate is shown as a percentage cut to 2 places: 0.0015 becomes 0.1500, then
            // 0.15, shown as "0.15%". A null rate shows 0.00%.
            if (entity.getSellFeeScale() != null) {
                dataBinding.tvFee.setText(getString(R.string.transaction_fee, entity.getSellFeeScale().multiply(new BigDecimal(100)).setScale(2, RoundingMode.DOWN).toPlainString() + "%"));
            } else {
                dataBinding.tvFee.setText(getString(R.string.transaction_fee, "0.00" + "%"));
            }
            dataBinding.llCoinType.setVisibility(View.GONE);
            dataBinding.tvPriceUnit1.setText(getString(R.string.unit_price_usdt, entity.getPriceCny().toPlainString(), entity.getCoinName()));
            dataBinding.tvPriceUnit2.setText(getString(R.string.unit_price_usdt, entity.getPriceCny().toPlainString(), entity.getCoinName()));
            exchange = MyApplication.getInstance().getExChange();
            // Each coin change resets eurcType from the type argument, and every call shown passes
            // 0.
            position = 0;
            eurcType = type;
            coinType = "USDT".equals(entity.getCoinName()) ? 1 : 2;
        } else {
            dataBinding.tvFee.setText(getString(R.string.transaction_fee, "0.00" + "%"));
        }
    }

    private void initListener() {
        dataBinding.llType.setOnClickListener(this::showCoinSelectDialog);
        dataBinding.rlNums.setOnClickListener(this::switchToNumsMode);
        dataBinding.rlAmount.setOnClickListener(this::switchToMoneyMode);
        dataBinding.tvAll.setOnClickListener(this::fillAllNums);
        dataBinding.tvAllMoney.setOnClickListener(this::fillAllMoney);
        dataBinding.tvBuy.setOnClickListener(this::onBuyClick);
        // Observing with this fragment as lifecycle owner ties delivery to its lifecycle. Coin
        // names posted on this key, including those from selectCoin, reload the coin and balance.
        LiveDataBus.get().with(LiveDataKey.FIAT_MODE_SELECT_REFRSH, String.class).observe(this, this::onFiatModeSelected);
    }

    /**
     * 显示币种选择弹框
     *
     * @param view
     */
    private void showCoinSelectDialog(View view) {
        // The choices come from getCoins. The picked name goes through selectCoin, which also
        // broadcasts it on the LiveDataBus key.
        StationCoin2Dialog stationCoinDialog = new StationCoin2Dialog(requireActivity());
        stationCoinDialog.setContentList(getCoins());
        stationCoinDialog.setOnCommonDialogClickListener(coinName -> {
            selectCoin(coinName);
        });

        stationCoinDialog.show();
    }

    /**
     * 响应模式选择
     *
     * @param coinName
     */
    private void onFiatModeSelected(Object coinName) {
        // The posted value must be a String coin name. A name missing from fiatList leaves
        // mFiatCoinBean null, and the later handlers that dereference it would fail.
        mFiatCoinBean = getFiatCoinBeanInfo((String) coinName);
        initFiatInfo(mFiatCoinBean, 0);
        getFiatCoinAssest();
    }
}
