/*
 * Runs a multi-step form for a business plan. The first panel shows ten free-text sections one at
 * a time in a single editor. The second panel has four sub-steps: token name and total, original
 * shareholders, public collection with fund uses, and custodian bank. The last sub-step submits
 * everything through the presenter. currenType picks the panel, while currentPosition and
 * twoPosition track the step inside each panel. Presenter callbacks move the flow on: the name
 * check advances the sub-step, the account lookup adds a shareholder row, and a successful save
 * opens StoTwoActivity.
 */
package com.mibenix.probe.ui.mainpage.sto;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.FundsUsesAdapter;
import com.mibenix.probe.adapter.OriginalTokenAdapter;
import com.mibenix.probe.adapter.fastadapter.FastAdapter;
import com.mibenix.probe.adapter.fastadapter.ViewHolder;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.BankBean;
import com.mibenix.probe.data.model.FundsUsesBean;
import com.mibenix.probe.data.model.OriginalTokenBean;
import com.mibenix.probe.data.model.StoBasicBean;
import com.mibenix.probe.data.model.StoFirstConten;
import com.mibenix.probe.data.model.StoPlanBean;
import com.mibenix.probe.data.model.StoPlanEntity;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.databinding.ActivityStoFirstBinding;
import com.mibenix.probe.presenter.mainpage.sto.StoFirstContract;
import com.mibenix.probe.presenter.mainpage.sto.StoFirstPresenterlmpl;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Description 创建STO-第二步
 */
public class StoFirstActivity extends BaseNoModelWhiteActivity<ActivityStoFirstBinding> implements StoFirstContract.View {

    /**
     * Section texts for the first panel. Each entry carries its position 0-9 and is kept in
     * position order, because addPlan and the editor read entries by list index.
     */
    private List<StoFirstConten> contents;
    /**
     * Ten section titles indexed by currentPosition; it is filled in initView and read by every
     * header update.
     */
    private String[] title;
    /**
     * Index of the section shown in the first panel, 0 to 9.
     */
    private int currentPosition = 0;
    /**
     * 0 while the ten-section panel is shown and 1 once the second panel is open; goNext and
     * goBack branch on it.
     */
    private int currenType;
    private StoFirstPresenterlmpl mPresenterlmpl;
    private FastAdapter<BankBean> bankAdapter;
    /**
     * Wraps mOriginalTokenList, so that list is only ever changed in place and never reassigned
     * once the adapter exists.
     */
    private OriginalTokenAdapter mRecordAdapter;
    private List<OriginalTokenBean> mOriginalTokenList;
    private List<FundsUsesBean> mUsesBeanList;
    /**
     * Wraps mUsesBeanList in the same way, so clears and adds must act on the same list instance.
     */
    private FundsUsesAdapter mFundsUsesAdapter;
    private List<BankBean> mBankBeanList;
    /**
     * Values copied from the second panel's inputs as each sub-step is validated; addPlan sends
     * them as they are. publicCollectPrice is also written by the collection-count text watcher.
     */
    private String tokenSymbol, publicCollectToken, originalTokens, issuTotalToken, publicCollectPrice;
    /**
     * Inputs checked by addOriginalHolder for the pending account lookup; null when none is
     * pending.
     */
    private String pendingAddress, pendingTokenNums, pendingDays;
    /**
     * Sub-step of the second panel, 0 to 3; at 3 the next button submits the plan instead of
     * validating.
     */
    private int twoPosition = 0;
    /**
     * Id of the plan's base record from the launching intent. When it is empty, no saved plan is
     * loaded on resume.
     */
    private String baseId;
    /**
     * Basic record passed in by the previous screen; its collect money is divided by the public
     * token count to derive the price.
     */
    private StoBasicBean mStoBasicBean;
    /**
     * Plan loaded from the server, if any. Its id is copied into the save request so an existing
     * plan is updated rather than added again.
     */
    private StoPlanBean mStoPlanBean;

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    protected int onCreate() {
        return R.layout.activity_sto_first;
    }

    /**
     * Reads title and mPresenterlmpl, which initView creates, so initView must have run first. It
     * then shows the header for section 1 of 10.
     */
    @Override
    protected void initData() {
        dataBinding.llFirstItem.tvPosition.setText(currentPosition + 1 + ".");
        dataBinding.llFirstItem.tvTitle.setText(title[currentPosition]);
        dataBinding.llFirstItem.tvPage.setText("(" + (currentPosition + 1) + "/10)");

        // The response builds the bank spinner adapter in setBankListResponse.
        mPresenterlmpl.getBankList();
        //设置监听
        initListener();
        // 设置适配器
        initOriginalAdapter();
    }

    @Override
    protected void initView() {
        //初始化统一标题
        initToolbar();
        title = new String[]{getString(R.string.company_resolve), getString(R.string.solution),
                getString(R.string.company_market_share),
                getString(R.string.business_model),
                getString(R.string.core_technologies),
                getString(R.string.core_jz_js),
                getString(R.string.why_us),
                getString(R.string.plan_market),
                getString(R.string.founding_team),
                getString(R.string.planned_milestones)};
        // Empty or absent for a new plan, which makes onResume skip the plan lookup.
        baseId = getIntent().getStringExtra("baseId");
        mStoBasicBean = (StoBasicBean) getIntent().getSerializableExtra("info");
        contents = new ArrayList<>();
        // The activity serves as both the context and the view that receives the response
        // callbacks.
        mPresenterlmpl = new StoFirstPresenterlmpl(this, this);
        mOriginalTokenList = new ArrayList<>();
        mUsesBeanList = new ArrayList<>();
        mBankBeanList = new ArrayList<>();
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter's subscriptions before the activity is torn down.
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    /**
     * Runs on every resume until a saved plan has been loaded, so coming back from a later screen
     * picks up a plan saved there. initBussinessPlanData then replaces the lists and inputs with
     * the server copy.
     */
    @Override
    public void onResume() {
        if (!TextUtils.isEmpty(baseId) && mStoPlanBean == null) {
            //查询商业计划
            mPresenterlmpl.getBusinessPlan(baseId);
        }
        super.onResume();
    }


    /**
     * 添加商业计划回调
     *
     * @param resultsBean
     */
    @Override
    public void setAddBussinessPlanResponse(HttpResult<StoPlanBean> resultsBean) {
        // A result code of 1 means success in every callback here. The next screen gets the base
        // id returned with the saved plan, not the local field.
        if (1 == resultsBean.getResultCode()) {
            startActivity(new Intent(StoFirstActivity.this, StoTwoActivity.class)
                    .putExtra("baseId", resultsBean.getData().getComeBaseId()));
        }
    }

    /**
     * 获取银行列表
     */
    @Override
    public void setBankListResponse(HttpResultList<BankBean> response) {
        // An empty or failed response leaves the spinner without an adapter, so getSelectedItem in
        // addPlan yields nothing and the submit is refused.
        if (1 == response.getResultCode()) {
            if (response.getData() != null && response.getData().size() > 0) {
                // getSelectBankPosition searches this list. While it is still empty, that method
                // returns 0.
                mBankBeanList = response.getData();
                bankAdapter = new FastAdapter<BankBean>(context, mBankBeanList, R.layout.item_spinner_area) {
                    @Override
                    public void convert(ViewHolder holder, BankBean item, int position) {
                        if (item != null) {
                            holder.setText(R.id.tv_area, item.getBankName());
                        }
                    }
                };
                // Only the bank name is bound into each row; addPlan reads the whole selected
                // BankBean for name and code.
                dataBinding.llFirstTwoItem.spCountry.setAdapter(bankAdapter);
                if (mStoPlanBean != null) {
                    dataBinding.llFirstTwoItem.spCountry.setSelection(getSelectBankPosition(mStoPlanBean.getCustodianBank()));
                }
            }

        }
    }

    /**
     * 获取商业计划列表
     */
    @Override
    public void setBusinessPlanResponse(HttpResultList<StoPlanBean> resultsBean) {
        // Only the first plan in the list is used to refill the form.
        if (1 == resultsBean.getResultCode()) {
            if (resultsBean.getData() != null && resultsBean.getData().size() > 0) {
                mStoPlanBean = resultsBean.getData().get(0);
                initBussinessPlanData(mStoPlanBean);
            }
        }
    }

    /**
     * 查询商业计划名称是否存在
     */
    @Override
    public void setQueryBussinessPlanInfoResponse(HttpResultList<StoPlanBean> resultsBean) {
        // Response to the token-name check started in sub-step 0. An empty result means the name
        // is free and the flow advances.
        if (1 == resultsBean.getResultCode() && twoPosition == 0) {
            if (resultsBean.getData() != null && resultsBean.getData().size() > 0) {
                StoPlanBean bussinessPlanBean = resultsBean.getData().get(0);
                if (bussinessPlanBean != null && !TextUtils.isEmpty(bussinessPlanBean.getComeBaseId())) {
                    // A match whose base id is this screen's baseId is the plan being edited, so
                    // reusing its own name is allowed. A match with an empty base id neither
                    // advances nor shows a message.
                    if (bussinessPlanBean.getComeBaseId().equals(baseId)) {
                        // The pre-increment stores the new sub-step in the field before that panel
                        // is shown.
                        twoPositionType(++twoPosition);
                    } else {
                        SZToastUtils.showToast(getString(R.string.token_name_exist));
                    }
                }
            } else {
                twoPositionType(++twoPosition);
            }

        }
    }

    /**
     * 查询用户是否存在
     */
    @Override
    public void setQueryUserByAccountResponse(HttpResultList<UserBean> resultsBean) {
        // Response to the account lookup from addOriginalHolder. The row is built from the values
        // that were checked before the request, and a response with none pending adds nothing.
        if (1 == resultsBean.getResultCode()) {
            if (resultsBean.getData() != null && resultsBean.getData().size() > 0) {
                if (pendingAddress == null) {
                    return;
                }
                //存在
                OriginalTokenBean originalTokenBean = new OriginalTokenBean();
                originalTokenBean.setExaddress(pendingAddress);
                // The count was already checked as a non-zero number in addOriginalHolder; here it
                // is kept as a BigDecimal so sums in sub-step 1 stay exact.
                originalTokenBean.setOriginalTokens(new BigDecimal(pendingTokenNums));
                originalTokenBean.setLockPeriod(pendingDays);
                pendingAddress = null;
                mOriginalTokenList.add(originalTokenBean);
                dataBinding.llFirstTwoItem.rvAddGd.setVisibility(View.VISIBLE);
                mRecordAdapter.notifyDataSetChanged();
                // The inputs are cleared only after a row is added, so a not-found account leaves
                // them for correction.
                dataBinding.llFirstTwoItem.etGdAddress.setText("");
                dataBinding.llFirstTwoItem.etGdTokenNums.setText("");
                dataBinding.llFirstTwoItem.etScDays.setText("");
            } else {
                //不存在，弹窗提示
                SZToastUtils.showToast(getString(R.string.adress_not_exits));
            }
        }
    }

    //-----------------------------------------------------------------------------------------------
    //初始化标题
    private void initToolbar() {
        setStatusBarView(R.id.view_status_bar);
        // The top back control closes the screen directly, while tvBack steps back through the
        // form.
        dataBinding.llStoTopItem.rlBack.setOnClickListener(this::finishPage);
    }

    private void initListener() {
        dataBinding.tvBack.setOnClickListener(view -> goBack(view));
        dataBinding.tvNext.setOnClickListener(view -> goNext(view));
        dataBinding.llFirstTwoItem.tvGdAdd.setOnClickListener(view -> addOriginalHolder(view));
        dataBinding.llFirstTwoItem.tvCreate.setOnClickListener(view -> {
        });
        dataBinding.llFirstTwoItem.tvAddMoneyUses.setOnClickListener(view -> addFundsUse(view));
        //根据输入的公开众筹总量计算众筹价格
        RxTextView.textChanges(dataBinding.llFirstTwoItem.etGkTokenNums)
                .debounce(600, TimeUnit.MILLISECONDS)
                .skip(1).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        String collectTokens = charSequence.toString();
                        // Empty, zero or negative input clears both the price field and
                        // publicCollectPrice, which makes sub-step 2 ask for a price.
                        if (!TextUtils.isEmpty(collectTokens)) {
                            if (Double.parseDouble(collectTokens) > 0) {
                                // Without a basic record or its collect money the price is left as
                                // it was.
                                if (mStoBasicBean == null || mStoBasicBean.getCollectMoney() == null) {
                                    return;
                                }
                                // Price is collect money divided by the token count, cut to 4
                                // decimals rounding down. For example, 1000 divided by 3 gives
                                // 333.3333.
                                publicCollectPrice = mStoBasicBean.getCollectMoney().divide(new BigDecimal(collectTokens), 4, RoundingMode.DOWN).toPlainString();
                                dataBinding.llFirstTwoItem.etGkPrice.setText(publicCollectPrice);
                            } else {
                                dataBinding.llFirstTwoItem.etGkPrice.setText("");
                                publicCollectPrice = "";
                            }
                        } else {
                            dataBinding.llFirstTwoItem.etGkPrice.setText("");
                            publicCollectPrice = "";
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    // 获取银行下表位置
    private int getSelectBankPosition(String bankName) {
        // Returns the index of the first bank whose name equals bankName, or 0 when the list is
        // empty, the name is empty or nothing matches. For example, a name at index 2 returns 2,
        // and an unknown name returns 0.
        if (mBankBeanList.size() == 0) {
            return 0;
        }
        if (TextUtils.isEmpty(bankName)) {
            return 0;
        }
        int selectPosition = 0;
        for (int i = 0; i < mBankBeanList.size(); i++) {
            if (bankName.equals(mBankBeanList.get(i).getBankName())) {
                selectPosition = i;
                break;
            }
        }
        return selectPosition;
    }

    // 增加币种使用情况
    private void addFundsUse(View view) {
        // Only checks that both inputs are non-empty. The amounts are summed and compared with the
        // public collection total when sub-step 2 is left.
        String tokenNums = dataBinding.llFirstTwoItem.etUseTokenNums.getText().toString().trim();
        String moneyUses = dataBinding.llFirstTwoItem.etMoneyUses.getText().toString().trim();
        if (TextUtils.isEmpty(tokenNums)) {
            SZToastUtils.showToast(getString(R.string.token_nums_uses));
            return;
        }
        if (TextUtils.isEmpty(moneyUses)) {
            SZToastUtils.showToast(getString(R.string.enter_fund_uses));
            return;
        }
        FundsUsesBean usesBean = new FundsUsesBean();
        usesBean.setNums(tokenNums);
        usesBean.setConten(moneyUses);
        mUsesBeanList.add(usesBean);
        dataBinding.llFirstTwoItem.rvAddMoney.setVisibility(View.VISIBLE);
        // Shows the list once it has a row; removeFundsUse hides it again when the last row goes.
        mFundsUsesAdapter.notifyDataSetChanged();
        dataBinding.llFirstTwoItem.etUseTokenNums.setText("");
        dataBinding.llFirstTwoItem.etMoneyUses.setText("");
    }

    //数据回填
    private void initBussinessPlanData(StoPlanBean bean) {
        // Rebuilds contents in title order so that list index equals section position. Both lists
        // are cleared in place because the adapters hold them.
        if (bean == null) {
            return;
        }
        mOriginalTokenList.clear();
        mUsesBeanList.clear();
        contents.clear();
        contents.add(new StoFirstConten(0, bean.getProblemsSolve()));
        contents.add(new StoFirstConten(1, bean.getSpecificSolution()));
        contents.add(new StoFirstConten(2, bean.getCompanySize()));
        contents.add(new StoFirstConten(3, bean.getBusinessModel()));
        contents.add(new StoFirstConten(4, bean.getCoreTechnology()));
        contents.add(new StoFirstConten(5, bean.getCoreCompetitionFactor()));
        contents.add(new StoFirstConten(6, bean.getWhyUs()));
        contents.add(new StoFirstConten(7, bean.getMarkentPlan()));
        contents.add(new StoFirstConten(8, bean.getFoundingTeam()));
        contents.add(new StoFirstConten(9, bean.getMilestonePromise()));
        // Refreshes only the section currently on screen; the others are shown from contents when
        // navigated to.
        dataBinding.llFirstItem.etContent.setText(contents.get(currentPosition).getContent());
        dataBinding.llFirstTwoItem.etTokenNums.setText("" + bean.getIssuTotalToken().toPlainString());
        dataBinding.llFirstTwoItem.etTokenName.setText(bean.getTokenSymbol());
        dataBinding.llFirstTwoItem.etOriginTokenNums.setText(bean.getOriginalTokens());
        // Original shareholders are stored as a JSON array of OriginalTokenBean, the same form
        // addPlan writes with toJson.
        List<OriginalTokenBean> list = new Gson().fromJson(bean.getOriginalShareholders(), new TypeToken<List<OriginalTokenBean>>() {
        }.getType());
        mOriginalTokenList.addAll(list);
        // The adapter is attached again before the list is shown and refreshed.
        dataBinding.llFirstTwoItem.rvAddGd.setAdapter(mRecordAdapter);
        dataBinding.llFirstTwoItem.rvAddGd.setVisibility(View.VISIBLE);
        mRecordAdapter.notifyDataSetChanged();
        // This setText also reaches the debounced watcher on etGkTokenNums, which may replace the
        // price set on the next line.
        dataBinding.llFirstTwoItem.etGkTokenNums.setText(bean.getPublicCollectToken().toPlainString());
        dataBinding.llFirstTwoItem.etGkPrice.setText(bean.getPublicCollectPrice().toPlainString());
        // spentOn holds entries of the form amount:use joined by "#@#", matching what
        // fundsUsesText writes. For example, "100:ads#@#50:staff" becomes two rows, (100,
        // ads) and (50, staff). Without the separator the whole string is one entry.
        if (!TextUtils.isEmpty(bean.getSpentOn())) {
            if (bean.getSpentOn().contains("#@#")) {
                String[] spents = bean.getSpentOn().split("#@#");
                for (int i = 0; i < spents.length; i++) {
                    FundsUsesBean usesBean = new FundsUsesBean();
                    usesBean.setNums(spents[i].split(":")[0]);
                    usesBean.setConten(spents[i].split(":", 2)[1]);
                    mUsesBeanList.add(usesBean);
                }
            } else {
                FundsUsesBean usesBean = new FundsUsesBean();
                usesBean.setNums(bean.getSpentOn().split(":")[0]);
                usesBean.setConten(bean.getSpentOn().split(":", 2)[1]);
                mUsesBeanList.add(usesBean);
            }
            dataBinding.llFirstTwoItem.rvAddMoney.setVisibility(View.VISIBLE);
            mFundsUsesAdapter.notifyDataSetChanged();
        }
        // Selects the saved custodian bank by name; see getSelectBankPosition for the fallback to
        // index 0.
        dataBinding.llFirstTwoItem.spCountry.setSelection(getSelectBankPosition(bean.getCustodianBank()));
    }

    // 添加原始股东
    private void addOriginalHolder(View view) {
        // Checks run in order: address, then a non-zero token count, then a non-zero lock period,
        // then a duplicate address in the local list. Only then does the server account lookup
        // run; the row itself is added in setQueryUserByAccountResponse.
        String address = dataBinding.llFirstTwoItem.etGdAddress.getText().toString().trim();
        String tokenNums = dataBinding.llFirstTwoItem.etGdTokenNums.getText().toString().trim();
        String days = dataBinding.llFirstTwoItem.etScDays.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            SZToastUtils.showToast(getString(R.string.enter_gd_address));
            return;
        }
        if (TextUtils.isEmpty(tokenNums)) {
            SZToastUtils.showToast(getString(R.string.num_holder_original));
            return;
        }

        // Zero is tested numerically, so "0" and "0.00" are both refused.
        if (Double.parseDouble(tokenNums) == 0) {
            SZToastUtils.showToast(getString(R.string.num_holder_original));
            return;
        }

        if (TextUtils.isEmpty(days)) {
            SZToastUtils.showToast(getString(R.string.enter_look_up_perid));
            return;
        }


        if (Double.parseDouble(days) == 0) {
            SZToastUtils.showToast(getString(R.string.enter_look_up_perid));
            return;
        }

        /***判断地址是否已经添加*/
        if (checkAccountIsExist(address)) {
            SZToastUtils.showToast(getString(R.string.same_address_not_enter));
            return;
        }

        //查询地址是否存在
        pendingAddress = address;
        pendingTokenNums = tokenNums;
        pendingDays = days;
        mPresenterlmpl.queryUserByAccount(address);
    }

    // 删除记录
    private void removeOriginalToken(BaseQuickAdapter adapter, View view, int position) {
        // position comes from the adapter's child click on the row's delete view.
        mOriginalTokenList.remove(position);
        if (mOriginalTokenList.size() == 0) {
            // The list is hidden once empty, matching the state before any row was added.
            dataBinding.llFirstTwoItem.rvAddGd.setVisibility(View.GONE);
        }
        mRecordAdapter.notifyDataSetChanged();
    }


    // 删除币种使用情况
    private void removeFundsUse(BaseQuickAdapter adapter, View view, int position) {
        // Same removal as for shareholders, applied to the fund-use list.
        mUsesBeanList.remove(position);
        if (mUsesBeanList.size() == 0) {
            dataBinding.llFirstTwoItem.rvAddMoney.setVisibility(View.GONE);
        }
        mFundsUsesAdapter.notifyDataSetChanged();
    }

    /**
     * 原始持股数量描述 币种使用情况
     */
    private String fundsUsesText() {
        // Joins each row as amount:use followed by "#@#" and then cuts the last three characters
        // to drop the trailing separator. For example, rows (100, a) and (50, b) give
        // "100:a#@#50:b".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mUsesBeanList.size(); i++) {
            FundsUsesBean recordBean = mUsesBeanList.get(i);
            builder.append(recordBean.getNums())
                    .append(":")
                    .append(recordBean.getConten())
                    .append("#@#");

        }
        return builder.toString().substring(0, builder.toString().length() - 3);
    }



    //检查增加原始股东是否已经添加
    private boolean checkAccountIsExist(String address) {
        // Returns true when any row already has this exact address.
        if (mOriginalTokenList.size() == 0) {
            return false;
        }
        boolean isHave = false;
        for (OriginalTokenBean bean : mOriginalTokenList) {
            if (address.equals(bean.getExaddress())) {
                isHave = true;
                break;
            }
        }
        return isHave;
    }

    //关闭页面
    private void finishPage(View v) {
        finish();
    }

    //初始化原始股东列表
    private void initOriginalAdapter() {
        // Both adapters get the field lists themselves, so later add, remove and clear calls on
        // those lists show up after notifyDataSetChanged.
        mRecordAdapter = new OriginalTokenAdapter(R.layout.sto_two_step_original_item, mOriginalTokenList);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.llFirstTwoItem.rvAddGd.setLayoutManager(manager);
        dataBinding.llFirstTwoItem.rvAddGd.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
        //删除单条记录
        mRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> removeOriginalToken(adapter, view, position));

        //初始化币种使用情况适配器
        mFundsUsesAdapter = new FundsUsesAdapter(R.layout.sto_two_step_funds_item, mUsesBeanList);
        LinearLayoutManager moneyManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.llFirstTwoItem.rvAddMoney.setLayoutManager(moneyManager);
        dataBinding.llFirstTwoItem.rvAddMoney.setAdapter(mFundsUsesAdapter);
        mFundsUsesAdapter.notifyDataSetChanged();
        //删除单条记录
        mFundsUsesAdapter.setOnItemChildClickListener((adapter, view, position) -> removeFundsUse(adapter, view, position));

    }

    //-----------------------------按下一步位置判断--------------------

    /**
     * 设置编辑标题的名字和内容
     */
    private void setCurrentPositionTitle(int currentPosition, int clickType) {
        // The currentPosition parameter shadows the field. With clickType 1, it only shows the
        // header and any stored text for that position and moves the cursor to the end. Any other
        // value saves the editor text at the parameter's position and then advances the field.
        if (clickType == 1) { //设置header数据
            dataBinding.llFirstItem.tvPosition.setText((currentPosition + 1) + ".");
            dataBinding.llFirstItem.tvTitle.setText(title[currentPosition]);
            dataBinding.llFirstItem.tvPage.setText("(" + (currentPosition + 1) + "/10)");
            if (contents.size() > 0) {
                dataBinding.llFirstItem.etContent.setText(contents.get(currentPosition).getContent());
                dataBinding.llFirstItem.etContent.setSelection(dataBinding.llFirstItem.etContent.getText().toString().length());
            }
        } else { //保存内容【currentPosition从0开始】
            // Empty text saves nothing and does not advance; goNext already refuses empty text
            // before calling this.
            String content = dataBinding.llFirstItem.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                return;
            }
            StoFirstConten bean = new StoFirstConten(currentPosition, content);
            // Sections are saved in order, so a new position equals contents.size() and is
            // appended. For example, with 3 entries, saving position 3 adds a fourth. A smaller
            // position updates the matching entry in place.
            if (contents.size() == 0) {
                contents.add(bean);
            } else {
                if ((currentPosition + 1) > contents.size()) {
                    contents.add(bean);
                } else {
                    for (int i = 0; i < contents.size(); i++) {
                        if (currentPosition == contents.get(i).getPosition()) {
                            contents.get(i).setContent(bean.getContent());
                        }
                    }
                }
            }
            // After the tenth section, the flow switches to the second panel at sub-step 0 without
            // advancing currentPosition, so going back from sub-step 0 shows section 10 again.
            if (this.currentPosition == 9) { //第十步 去第二步第一步
                dataBinding.llFirstItem.llF.setVisibility(View.GONE);
                dataBinding.llFirstTwoItem.nd.setVisibility(View.VISIBLE);
                dataBinding.llFirstTwoItem.llOne.setVisibility(View.VISIBLE);
                currenType = 1;
                twoPosition = 0;
                return;
            }
            // Moves to the next section and shows its stored text if one exists, otherwise an
            // empty editor.
            this.currentPosition++;

            if (this.currentPosition >= contents.size()) {
                dataBinding.llFirstItem.etContent.setText("");
            } else {
                dataBinding.llFirstItem.etContent.setText(contents.get(this.currentPosition).getContent());
                dataBinding.llFirstItem.etContent.setSelection(dataBinding.llFirstItem.etContent.getText().toString().length());
            }
            dataBinding.llFirstItem.tvPosition.setText((this.currentPosition + 1) + ".");
            dataBinding.llFirstItem.tvTitle.setText(title[this.currentPosition]);
            dataBinding.llFirstItem.tvPage.setText("(" + (this.currentPosition + 1) + "/10)");
        }
    }

    // 根据当前标题进入下一个标题
    private void goNext(View v) {
        // On the first panel, empty text is refused before saving. On the second panel, sub-steps
        // 0-2 are validated by twoTitleState, and sub-step 3 submits the plan.
        if (currenType == 0) {
            String editContent = dataBinding.llFirstItem.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(editContent)) {
                SZToastUtils.showToast(getString(R.string.enter_content));
                return;
            }
            setCurrentPositionTitle(currentPosition, 0);
        } else { //第二页
            if (twoPosition < 3) {
                twoTitleState();
            } else {
                //创建计划
                addPlan();
            }
        }
    }

    //创建计划{附带保存}
    private void addPlan() {
        // Null when the bank list never loaded, since the spinner then has no adapter.
        BankBean bankBean = (BankBean) dataBinding.llFirstTwoItem.spCountry.getSelectedItem();
        if (bankBean == null) {
            SZToastUtils.showToast(getString(R.string.please_bank_select));
            return;
        }
        StoPlanEntity entity = new StoPlanEntity();
        entity.setComeBaseId(this.baseId);
        // All ten entries exist here, because the second panel opens only after position 9 is
        // saved and every earlier position was saved on the way.
        entity.setProblemsSolve(contents.get(0).getContent());
        entity.setSpecificSolution(contents.get(1).getContent());
        entity.setCompanySize(contents.get(2).getContent());
        entity.setBusinessModel(contents.get(3).getContent());
        entity.setCoreTechnology(contents.get(4).getContent());
        entity.setCoreCompetitionFactor(contents.get(5).getContent());
        entity.setWhyUs(contents.get(6).getContent());
        entity.setMarkentPlan(contents.get(7).getContent());
        entity.setFoundingTeam(contents.get(8).getContent());
        entity.setMilestonePromise(contents.get(9).getContent());
        entity.setTokenSymbol(tokenSymbol);
        entity.setPublicCollectToken(publicCollectToken);
        entity.setOriginalTokens(originalTokens);
        // Shareholders go out as JSON and fund uses as the joined string, the two forms
        // initBussinessPlanData reads back.
        entity.setOriginalShareholders(new Gson().toJson(mOriginalTokenList));
        entity.setIssuTotalToken(issuTotalToken);
        entity.setSpentOn(fundsUsesText());
        entity.setPublicCollectPrice(publicCollectPrice);
        entity.setCustodianBank(bankBean.getBankName());
        entity.setCustodianBankCode(bankBean.getBankCode());
        //修改商业计划Id
        if (mStoPlanBean != null) {
            entity.setId(mStoPlanBean.getId());
        }
        //保存商业计划
        mPresenterlmpl.addBussinessPlan(entity);

    }

    /**
     * On the first section of the first panel, the flow returns to StoActivity and closes this
     * screen. Otherwise it steps back one section and shows the stored text without saving what is
     * in the editor.
     */
    private void goBack(View v) {
        if (currenType == 0) {
            if (currentPosition == 0) {
                goToActivity(StoActivity.class);
                finish();
                return;
            }
            this.currentPosition--;
            if (this.currentPosition < 0) { //position禁止小于0
                this.currentPosition = 0;
            }
            if (this.currentPosition == 0) {
                setCurrentPositionTitle(this.currentPosition, 1); //设置header数据
            } else {
                setCurrentPositionTitle(this.currentPosition, 1); //设置header数据
            }
        } else { //二级页面
            // At sub-step 0 the section panel is shown again; currentPosition is still 9 from the
            // forward pass.
            if (twoPosition <= 0) {
                dataBinding.llFirstItem.llF.setVisibility(View.VISIBLE);
                dataBinding.llFirstTwoItem.nd.setVisibility(View.GONE);
                currenType = 0;
                return;
            }
            twoPosition--;
            twoPositionType(twoPosition);
        }
    }

    /**
     * 二级页面
     */
    private void twoTitleState() {
        // Each case validates its inputs and stores them in fields. Case 0 advances only through
        // the name-check response, while cases 1 and 2 advance directly.
        switch (twoPosition) {
            case 0:
                issuTotalToken = dataBinding.llFirstTwoItem.etTokenNums.getText().toString().trim();
                tokenSymbol = dataBinding.llFirstTwoItem.etTokenName.getText().toString().trim();
                if (TextUtils.isEmpty(tokenSymbol)) {
                    SZToastUtils.showToast(getString(R.string.enter_token_name));
                    return;
                }
                if (TextUtils.isEmpty(issuTotalToken)) {
                    SZToastUtils.showToast(getString(R.string.enter_fx_total_nums));
                    return;
                }
                // The total must be between 100,000 and 1,000,000,000 inclusive.
                if (Double.parseDouble(issuTotalToken) > 1000000000
                        || Double.parseDouble(issuTotalToken) < 100000) {
                    SZToastUtils.showToast(getString(R.string.token_nums_zj));
                    return;
                }
                // The total must also be a multiple of 100. For example, 150,050 leaves 50 and is
                // refused, while 150,100 passes.
                if (Double.parseDouble(issuTotalToken) % 100 != 0) {
                    SZToastUtils.showToast(getString(R.string.nums_100_bs));
                    return;
                }
                //校验名称重复
                mPresenterlmpl.queryBussinessPlanInfo(tokenSymbol);
                break;
            case 1://原始股东
                originalTokens = dataBinding.llFirstTwoItem.etOriginTokenNums.getText().toString().trim();
                if (TextUtils.isEmpty(originalTokens)) {
                    SZToastUtils.showToast(getString(R.string.enter_original_nums));
                    return;
                }
                // Original tokens may not exceed 33% of the total. For example, with a total of
                // 1,000,000 the limit is about 330,000, and compareTo returning 1 means strictly
                // greater.
                if (new BigDecimal(originalTokens).compareTo(new BigDecimal(issuTotalToken).multiply(new BigDecimal(0.33))) == 1) {
                    SZToastUtils.showToast(getString(R.string.nums_bcg_33_1));
                    return;
                }
                if (mOriginalTokenList.size() == 0) {
                    SZToastUtils.showToast(getString(R.string.first_add_original));
                    return;
                }
                // The shareholder rows must add up exactly to the entered original total.
                // compareTo ignores scale, so 100 and 100.00 count as equal.
                BigDecimal gdNums = new BigDecimal("0");
                for (int i = 0; i < mOriginalTokenList.size(); i++) {
                    gdNums = gdNums.add(mOriginalTokenList.get(i).getOriginalTokens());
                }
                if (gdNums.compareTo(new BigDecimal(originalTokens)) != 0) {
                    SZToastUtils.showToast(getString(R.string.ys_gd_nums_1));
                    return;
                }

                twoPosition++;
                twoPositionType(twoPosition);
                break;
            case 2: //公开众筹
                // The price comes from the price field, which the debounced watcher fills from the
                // token count.
                publicCollectToken = dataBinding.llFirstTwoItem.etGkTokenNums.getText().toString().trim();
                publicCollectPrice = dataBinding.llFirstTwoItem.etGkPrice.getText().toString().trim();
                if (TextUtils.isEmpty(publicCollectToken)) {
                    SZToastUtils.showToast(getString(R.string.public_token_nums_gk));
                    return;
                }
                //本次公募代币数目不能超过发行总量的67%
                if (new BigDecimal(publicCollectToken).compareTo(new BigDecimal(issuTotalToken).multiply(new BigDecimal(0.67))) == 1) {
                    SZToastUtils.showToast(getString(R.string.bcg_67_public));
                    return;
                }
                if (TextUtils.isEmpty(publicCollectPrice)) {
                    SZToastUtils.showToast(getString(R.string.js_public_price));
                    return;
                }
                if (mUsesBeanList.size() == 0) {
                    SZToastUtils.showToast(getString(R.string.first_add_fund_uses));
                    return;
                }
                BigDecimal fundNums = new BigDecimal("0");
                //公开众筹总量 用于众筹总量
                for (FundsUsesBean bean : mUsesBeanList) {
                    fundNums = fundNums.add(new BigDecimal(bean.getNums()));
                }
                // The sum of the fund-use amounts may equal but not exceed the public token count.
                // For example, uses of 400 and 300 against 600 public tokens are refused.
                if (fundNums.compareTo(new BigDecimal(publicCollectToken)) == 1) {
                    SZToastUtils.showToast(getString(R.string.uses_token_not_cg_public_nums));
                    return;
                }
                twoPosition++;
                twoPositionType(twoPosition);
                break;
            default:
                break;
        }
    }

    /**
     * Shows only the sub-panel for index 0 to 3; other values change no visibility. The scroll
     * view is always scrolled back to its top.
     */
    private void twoPositionType(int step) {
        switch (step) {
            case 0:
                dataBinding.llFirstTwoItem.llOne.setVisibility(View.VISIBLE);
                dataBinding.llFirstTwoItem.llTwo.setVisibility(View.GONE);
                dataBinding.llFirstTwoItem.llThres.setVisibility(View.GONE);
                dataBinding.llFirstTwoItem.llFour.setVisibility(View.GONE);
                break;
            case 1:
                dataBinding.llFirstTwoItem.llOne.setVisibility(View.GONE);
                dataBinding.llFirstTwoItem.llTwo.setVisibility(View.VISIBLE);
                dataBinding.llFirstTwoItem.llThres.setVisibility(View.GONE);
                dataBinding.llFirstTwoItem.llFour.setVisibility(View.GONE);
                break;
            case 2:
                dataBinding.llFirstTwoItem.llOne.setVisibility(View.GONE);
                dataBinding.llFirstTwoItem.llTwo.setVisibility(View.GONE);
                dataBinding.llFirstTwoItem.llThres.setVisibility(View.VISIBLE);
                dataBinding.llFirstTwoItem.llFour.setVisibility(View.GONE);
                break;
            case 3:
                dataBinding.llFirstTwoItem.llOne.setVisibility(View.GONE);
                dataBinding.llFirstTwoItem.llTwo.setVisibility(View.GONE);
                dataBinding.llFirstTwoItem.llThres.setVisibility(View.GONE);
                dataBinding.llFirstTwoItem.llFour.setVisibility(View.VISIBLE);
                break;
        }
        dataBinding.llFirstTwoItem.nd.fullScroll(View.FOCUS_UP);
    }
}
