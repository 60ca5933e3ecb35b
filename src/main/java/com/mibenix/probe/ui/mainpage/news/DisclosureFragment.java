/*
 * Shows a short preview of news items on a home page, with a More link that opens
 * DisclosureActivity for the full list. initView creates mList, the presenter and the adapter,
 * then initData requests the list and listens for the home page refresh event so the preview
 * reloads when that event is posted. The presenter answers in setAdvisoryListResponse, which keeps
 * at most the first five items. Tapping an item opens the web container, either with a detail URL
 * built from the item id and the logged-in user or with the item's own link.
 */
package com.mibenix.probe.ui.mainpage.news;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.News2Adapter;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.api.base.Rurl;
import com.mibenix.probe.data.model.BannerAllBean;
import com.mibenix.probe.data.model.NewsBean;
import com.mibenix.probe.data.model.ShareParamBean;
import com.mibenix.probe.databinding.FragmentDisclosureBinding;
import com.mibenix.probe.presenter.mainpage.news.NewsContract;
import com.mibenix.probe.presenter.mainpage.news.NewsPresenterlmpl;
import com.mibenix.probe.ui.webs.WebTitleCommonActivity;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;
import com.jaltanor.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class DisclosureFragment extends BaseNoModelFragment<FragmentDisclosureBinding> implements NewsContract.View {
    /**
     * Bound to mList, which setAdvisoryListResponse clears and refills in place.
     */
    private News2Adapter mRecordAdapter;

    private NewsPresenterlmpl mPresenterlmpl;
    private List<NewsBean> mList;
    private List<String> urlList;

    private void onMoreClick(View view){
        goToActivity(DisclosureActivity.class);
    }

    /**
     * Reloads only when the posted value equals HOMEPAGE_REFRESH_DATA; other strings sent on the
     * same key are ignored.
     */
    private void onHomepageRefresh(Object value){
        String key= (String) value;
        if(LiveDataKey.HOMEPAGE_REFRESH_DATA.equals(key)){
            getData();
        }
    }
    private void getData(){
        mPresenterlmpl.getAdvisoryList(103);
    }
    private void initAdapter() {
        mRecordAdapter = new News2Adapter(R.layout.news2_item,mList);
        View notDataView = LayoutInflater.from(getActivity()).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(notDataView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(linearLayoutManager);
        RecyclerViewDivider divider = new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL,
                DensityUtil.dip2px(getActivity(), 0.6f), getResources().getColor(R.color.menber_upgrade_color_hs_q));
        dataBinding.rv.addItemDecoration(divider);
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
        mRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsBean bean = (NewsBean) adapter.getItem(position);
                if (TextUtils.isEmpty(bean.getLinkUrl())) {

                    // The detail URL carries the item id and type 0. Its userId parameter holds
                    // the current user's id when one is logged in and is left empty otherwise.
                    String url = "";
                    if (MyApplication.getInstance().getSignedInUser() != null) {
                        url = Rurl.INFORMATION_DETAILE_URL + "id=" + bean.getId() + "&type=" + 0 + "&userId=" + MyApplication.getInstance().getSignedInUser().getId();
                    } else {
                        url = Rurl.INFORMATION_DETAILE_URL + "id=" + bean.getId() + "&type=" + 0 + "&userId=";
                    }

                    if(bean==null){
                        return;
                    }
                    // The page title follows info type 1, 2 or 3; any other type leaves it empty.
                    String titleStr = "";
                    if (bean.getInfoType() == 1) {
                        titleStr = getString(R.string.info_detail);
                    } else if (bean.getInfoType() == 2) {
                        titleStr = getString(R.string.platform_announcement);
                    } else if (bean.getInfoType() == 3) {
                        titleStr = getString(R.string.information_disclosure_3);
                    }

                    // Share data sent along with the page: the app name as title, the item title
                    // as content, and the same detail URL.
                    ShareParamBean shareParamBean=new ShareParamBean();
                    shareParamBean.setId(bean.getId());
                    shareParamBean.setTitle(getString(R.string.app_name));
                    shareParamBean.setUrl(url);
                    shareParamBean.setConten(bean.getTitle());
                    shareParamBean.setType(1);
                    // The web container gets the built URL, the title, the share data and a source
                    // value of 1.
                    startActivity(new Intent(getActivity(), WebTitleCommonActivity.class).putExtra("url", url).putExtra("title", titleStr).putExtra("info",shareParamBean).putExtra("source",1));

                } else {
                    // Items that carry their own link open it directly under a generic detail
                    // title, with no share data.
                    startActivity(new Intent(getActivity(), WebTitleCommonActivity.class)
                            .putExtra("url", bean.getLinkUrl())
                            .putExtra("title", getString(R.string.info_detail_1)));

                }
            }
        });
    }

    public static DisclosureFragment newInstance() {
        return new DisclosureFragment();
    }

    @Override
    protected void initData() {
        getData();
        dataBinding.tvMore.setOnClickListener(view -> onMoreClick(view));
        // Observed with this fragment as the lifecycle owner, so the callback stops once the
        // fragment is destroyed.
        LiveDataBus.get().with(LiveDataKey.HOMEPAGE_REFRESH_DATA, String.class).observe(this, str -> onHomepageRefresh(str));
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        urlList=new ArrayList<>();
        mPresenterlmpl = new NewsPresenterlmpl(this);
        initAdapter();
    }

    @Override
    public void onDestroy() {
        // Releases the presenter's subscriptions before the fragment is torn down.
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void setAdvisoryListResponse(HttpResultList<NewsBean> value) {
        // Only result code 1 is handled. A null or empty data list keeps the previous items, but
        // the adapter is still rebound.
        if (1 == value.getResultCode()) {
            if(value.getData()!=null&&value.getData().size()>0){
                mList.clear();
                // Caps the preview at five items: a reply of eight keeps indices 0 to 4, while a
                // reply of five or fewer is copied whole.
                if(value.getData().size()>5){
                    mList.add(value.getData().get(0));
                    mList.add(value.getData().get(1));
                    mList.add(value.getData().get(2));
                    mList.add(value.getData().get(3));
                    mList.add(value.getData().get(4));
                }else{
                    mList.addAll(value.getData());
                }
            }
            // Setting the adapter again makes rv rebind against the refilled mList.
            dataBinding.rv.setAdapter(mRecordAdapter);
            mRecordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdvisoryDataResponse(HttpResultList<NewsBean> value, int page) {

    }

    @Override
    public void setBannerImagesResponse(HttpResult<BannerAllBean> value) {
        value.getResultCode();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_disclosure;
    }
}
