/*
 * Collects an insider review application from a name field and three spinners (country, company
 * and insider type) and submits it through the presenter as review type 1. initView must run first
 * to create the presenter. initData then sends three independent list requests, and each reply
 * fills its own spinner only when it has code 1 and data. Submit reads whatever each spinner
 * currently selects, so it can only pass after all three lists have loaded. A successful submit
 * posts ADD_REVIEW_FINISH on the LiveDataBus, the same event the other review forms post.
 */
package com.mibenix.probe.ui.mainpage.review;

import android.text.TextUtils;
import android.view.View;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.fastadapter.FastAdapter;
import com.mibenix.probe.adapter.fastadapter.ViewHolder;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CompanyBean;
import com.mibenix.probe.data.model.InsiderTypeBean;
import com.mibenix.probe.data.model.PhoneFrontBean;
import com.mibenix.probe.databinding.FragmentInsiderBinding;
import com.mibenix.probe.presenter.mainpage.review.InsiderContract;
import com.mibenix.probe.presenter.mainpage.review.InsiderPresenterlmpl;
import com.mibenix.probe.presenter.mainpage.review.request.ReviewRequest;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;

import java.util.ArrayList;
import java.util.List;

public class InsiderFragment extends BaseNoModelFragment<FragmentInsiderBinding> implements InsiderContract.View{
    private List<CompanyBean> companyList;
    private List<PhoneFrontBean> countryLists;
    private List<InsiderTypeBean> insiderList;
    private FastAdapter<CompanyBean> companyAdapter;
    private FastAdapter<PhoneFrontBean> countryAdapter;
    private FastAdapter<InsiderTypeBean> insiderAdapter;
    private InsiderPresenterlmpl mPresenterlmpl;

    private void onSubmitClick(View view){
        commitInsider();
    }

    /**
     * Validates name, country, company and type in that fixed order and stops at the first failure
     * with a toast. A spinner whose reply failed or was empty never gets an adapter, so its
     * selected item stays null and submit cannot get past that check.
     */
    private void commitInsider(){
        String name = dataBinding.etNickName.getText().toString().trim();
        PhoneFrontBean phoneFrontBean = (PhoneFrontBean) dataBinding.spCountry.getSelectedItem();
        CompanyBean companyBean = (CompanyBean) dataBinding.spCompany.getSelectedItem();
        InsiderTypeBean typeBean = (InsiderTypeBean)dataBinding.spPersonType.getSelectedItem();
        if (TextUtils.isEmpty(name)){
            SZToastUtils.showToast(getString(R.string.enter_insider_name));
            return;
        }
        if (phoneFrontBean == null){
            SZToastUtils.showToast(getString(R.string.select_insider_country));
            return;
        }
        if (companyBean == null){
            SZToastUtils.showToast(getString(R.string.select_insider_company));
            return;
        }
        if (typeBean == null){
            SZToastUtils.showToast(getString(R.string.select_sider_type));
            return;
        }
        ReviewRequest request = new ReviewRequest();
        request.setUserId(""+ MyApplication.getInstance().getSignedInUser().getId());
        request.setCountry(phoneFrontBean.getCountryCode());
        request.setName(name);
        // The company is sent by its display name, not an id. The insider type is sent as its
        // numeric id turned into a string, so id 4 becomes "4".
        request.setCompany(companyBean.getCompanyName());
        request.setInsideType(""+typeBean.getId());
        // Type 1 sets this form apart from the lawyer (2) and accountant (3) forms, which call the
        // same presenter method.
        request.setReviewType(1);
        mPresenterlmpl.addInsider(request);
    }

    public static InsiderFragment newInstance() {
        return new InsiderFragment();
    }

    /**
     * The three requests are not chained, so their replies may arrive in any order, and each
     * setter touches only its own list and spinner. The submit listener is attached at once,
     * before any reply.
     */
    @Override
    protected void initData() {
        mPresenterlmpl.getReviewCountryList();
        mPresenterlmpl.getReviewCompany();
        mPresenterlmpl.getInsiderTypeList();
        dataBinding.tvNext.setOnClickListener(view -> onSubmitClick(view));
    }

    @Override
    protected void initView() {
        mPresenterlmpl = new InsiderPresenterlmpl(this);
        companyList = new ArrayList<>();
        countryLists = new ArrayList<>();
        insiderList = new ArrayList<>();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_insider;
    }


    @Override
    public void onDestroy() {
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    /**
     * Swaps in the server list and a new adapter only for code 1 with at least one company.
     * Otherwise the spinner keeps the adapter it had, which is none on first load. Rows show the
     * company name, the same value submit sends.
     */
    @Override
    public void setReviewCompanyResponse(HttpResultList<CompanyBean> list) {
        if (1 == list.getResultCode() && list.getData() != null && list.getData().size() > 0) {
            companyList = list.getData();
            companyAdapter = new FastAdapter<CompanyBean>(context, companyList, R.layout.item_spinner_area) {
                @Override
                public void convert(ViewHolder holder, CompanyBean model, int position) {
                    if (model != null){
                        holder.setText(R.id.tv_area, model.getCompanyName());
                    }
                }
            };
            dataBinding.spCompany.setAdapter(companyAdapter);
        }
    }

    /**
     * Same rule as the company list: only code 1 with data replaces the adapter. Rows show the
     * country name, but submit sends getCountryCode from the selected bean.
     */
    @Override
    public void setReviewCountry(HttpResultList<PhoneFrontBean> list) {
        if (1 == list.getResultCode() && list.getData() != null && list.getData().size() > 0) {
            countryLists = list.getData();
            countryAdapter = new FastAdapter<PhoneFrontBean>(context, countryLists, R.layout.item_spinner_area) {
                @Override
                public void convert(ViewHolder holder, PhoneFrontBean model, int position) {
                    if (model != null){
                        holder.setText(R.id.tv_area, model.getCountryName());
                    }
                }
            };
            dataBinding.spCountry.setAdapter(countryAdapter);
        }
    }

    /**
     * Rows show the label from getInsiderType, while submit sends the bean's id. A failed or empty
     * reply leaves the type spinner unchanged.
     */
    @Override
    public void setInsiderTypeListResponse(HttpResultList<InsiderTypeBean> list) {
        if (1 == list.getResultCode() && list.getData() != null && list.getData().size() > 0) {
            insiderList = list.getData();
            insiderAdapter = new FastAdapter<InsiderTypeBean>(context, insiderList, R.layout.item_spinner_area) {
                @Override
                public void convert(ViewHolder holder, InsiderTypeBean model, int position) {
                    if (model != null){
                        holder.setText(R.id.tv_area, model.getInsiderType());
                    }
                }
            };
            dataBinding.spPersonType.setAdapter(insiderAdapter);
        }
    }

    /**
     * Acts only on result code 1; other codes produce no message. The event carries its own key as
     * its value.
     */
    @Override
    public void setAddInsiderResponse(HttpResult<Object> result) {
        if (1 == result.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.commit_success));
            LiveDataBus.get().with(LiveDataKey.ADD_REVIEW_FINISH).postValue(LiveDataKey.ADD_REVIEW_FINISH);
        }
    }
}
