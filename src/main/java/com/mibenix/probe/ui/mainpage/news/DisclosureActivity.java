/*
 * Shows a paged list of news items with a collapsible row of coin choices, a search field and
 * pull-to-refresh. initView creates mList, mChildBeanList, the presenter and both adapters before
 * initData asks for page 1, so every getData call can rely on them existing. Requests go through
 * the presenter, which answers in setAdvisoryDataResponse: page 1 replaces the list and any other
 * page is appended to it. Tapping an item opens InformationDetailActivity by id, or
 * WebTitleCommonActivity when the item carries its own link.
 */
package com.mibenix.probe.ui.mainpage.news;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.DisclosureCoinsAdapter;
import com.mibenix.probe.adapter.NewsCoins3Adapter;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.CoinBasicBean;
import com.mibenix.probe.data.model.NewsBean;
import com.mibenix.probe.databinding.ActivityDisclosureBinding;
import com.mibenix.probe.presenter.mainpage.news.NewsCoinsContract;
import com.mibenix.probe.presenter.mainpage.news.NewsCoinsPresenterlmpl;
import com.mibenix.probe.ui.webs.WebTitleCommonActivity;
import com.mibenix.probe.utils.DensityUtils;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.utils.DensityUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

/**
 * 信息披露
 */
public class DisclosureActivity extends BaseNoModelWhiteActivity<ActivityDisclosureBinding> implements SwipeRefreshLayout.OnRefreshListener, NewsCoinsContract.View {
    /**
     * Adapter for the main news list, built over mList itself, so clearing and refilling mList in
     * setAdvisoryDataResponse changes what it shows.
     */
    private NewsCoins3Adapter mRecordAdapter;

    private NewsCoinsPresenterlmpl mPresenterlmpl;
    private List<NewsBean> mList;

    private DisclosureCoinsAdapter mDisclosureCoinsAdapter;
    /**
     * Coin choices shown in rvCoins; each bean's select flag is changed in place by
     * onCoinItemClick and read by getSelectCoins.
     */
    private List<CoinBasicBean.CoinBean> mChildBeanList;
    /**
     * Whether rvCoins is expanded to its full height; toggleCoinList flips it together with the
     * arrow rotation.
     */
    private boolean isOpen=false;

    /**
     * Matches the tapped coin by id rather than by object identity, so every bean in
     * mChildBeanList with that id has its select flag flipped. Page 1 is then requested again, and
     * the coin grid is redrawn to show the new selection.
     */
    private void onCoinItemClick(AdapterView<?> parent, View view, int position, long id){
        CoinBasicBean.CoinBean clicked= (CoinBasicBean.CoinBean) parent.getItemAtPosition(position);
        for (CoinBasicBean.CoinBean bean:mChildBeanList){
            if (bean.getId()==clicked.getId()){
               if (bean.isSelect()){
                   bean.setSelect(false);
               }else {
                   bean.setSelect(true);
               }
            }
        }

        // The request is asynchronous, so the coin grid is redrawn right away, before any reply
        // arrives.
        getData(1);
        mDisclosureCoinsAdapter.notifyDataSetChanged();
    }
    private void toggleCoinList(View view){
        if (!isOpen){
            // Expanding is posted to llCoins so the height change runs on a later UI pass;
            // collapsing below applies at once.
            dataBinding.llCoins.post(new Runnable() {
                @Override
                public void run() {
                    LinearLayout.LayoutParams param= (LinearLayout.LayoutParams) dataBinding.rvCoins.getLayoutParams();
                            // WRAP_CONTENT lets the coin grid grow to show every row.
                            param.height=LinearLayout.LayoutParams.WRAP_CONTENT;
                    dataBinding.rvCoins.setLayoutParams(param);
                }
            });
            isOpen=true;
            // The arrow turns to 180 degrees when open and back to 0 when closed. The targets are
            // absolute angles, so repeated toggles never pile up rotation.
            startRotationAmimator(dataBinding.iv,180f);
        }else {
            LinearLayout.LayoutParams param= (LinearLayout.LayoutParams) dataBinding.rvCoins.getLayoutParams();
            // The collapsed height is fixed at 25dp, converted to pixels for the current screen
            // density.
            param.height= DensityUtils.dp2px(this,25);
            dataBinding.rvCoins.setLayoutParams(param);
            isOpen=false;

            startRotationAmimator(dataBinding.iv,0f);
        }
    }
    private void onSearchClick(View view){
        // A blank or whitespace-only query does nothing here; clearing the field is handled by the
        // debounced text watcher instead.
        if(TextUtils.isEmpty(dataBinding.et.getText().toString().trim())){
            return;
        }
        getData(1);
    }
    private void onBackClick(View view) {
        finish();
    }

    private void getCoinPakeList(){
        RequestBody requestBody = new RequestBodyBuilder()
                .addParam("owner", 1)
                .build();
        ApiBase
                .getInstance()
                .getCoinAccountApi()
                .queryAllCoinInfoListByOwner2(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<HttpResultList<CoinBasicBean.CoinBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResultList<CoinBasicBean.CoinBean> value) {
                        // Only result code 1 with a non-empty list replaces the coin choices; an
                        // error, another code or an empty reply leaves the previous list in place.
                        if (1 == value.getResultCode()) {
                            if (value.getData() != null && value.getData().size() > 0) {
                                mChildBeanList.clear();
                                mChildBeanList.addAll(USDTSelectUtils.querySimulateList(value.getData()));

                                mDisclosureCoinsAdapter.setList(mChildBeanList);
                                mDisclosureCoinsAdapter.notifyDataSetChanged();
                            }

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

    @Override
    protected void initData() {
        getCoinPakeList();
        getData(1);
    }


    /**
     * Refresh, search, coin toggles, the cleared search field and scroll loading all come through
     * here. Page 1 means replace and any other value means append in setAdvisoryDataResponse.
     */
    private void getData(int page){
        String title=dataBinding.et.getText().toString().trim();
        String coins=getSelectCoins();
        mPresenterlmpl.getAdvisoryList(3, coins, title, page);
    }

    /**
     * Joins the names of the selected coins with commas. Each name is appended with a trailing
     * comma and the last comma is cut off: selecting A and C gives "A," then "A,C," then "A,C". It
     * returns an empty string when the list is empty or nothing is selected.
     */
    private String getSelectCoins(){
        int len=mChildBeanList.size();
        String coins="";
        if (len>0){
            for(int i=0;i<mChildBeanList.size();i++){
                if (mChildBeanList.get(i).isSelect()){
                    coins+=mChildBeanList.get(i).getCoinName()+',';
                }
            }
            // Needed because with nothing selected, cutting one character from an empty string
            // would throw.
            if (!TextUtils.isEmpty(coins)){
                coins=coins.substring(0,coins.length()-1);
            }
        }

        return coins;
    }
    private void initAdapter() {
        mDisclosureCoinsAdapter=new DisclosureCoinsAdapter(this);
        mDisclosureCoinsAdapter.setList(mChildBeanList);
        dataBinding.rvCoins.setAdapter(mDisclosureCoinsAdapter);
        mDisclosureCoinsAdapter.notifyDataSetChanged();
        // rvCoins takes an AdapterView-style listener, so the tapped bean is looked up through the
        // parent view.
        dataBinding.rvCoins.setOnItemClickListener((parent, view, position, id) -> onCoinItemClick(parent,view,position,id));

        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color), getResources().getColor(R.color.register_marjar_color), getResources().getColor(R.color.google_yellow));
        // The adapter is handed mList itself, so later edits to mList are what the list renders.
        mRecordAdapter = new NewsCoins3Adapter(this, mList);
        // Shown by the adapter whenever the news list has no items.
        View notDataView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(notDataView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(linearLayoutManager);
        // A 0.6dp divider between news rows, converted to pixels.
        RecyclerViewDivider divider = new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL,
                DensityUtil.dip2px(this, 0.6f), getResources().getColor(R.color.color_bg_default));
        dataBinding.rv.addItemDecoration(divider);
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
        mRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsBean bean = (NewsBean) adapter.getItem(position);
                // A missing item at the tapped position is ignored rather than opened.
                if(bean==null){
                    return;
                }
                String titleStr = "";
                // The detail title follows the item's info type 1, 2 or 3; any other type leaves
                // it empty.
                if (bean.getInfoType() == 1) {
                    titleStr = getString(R.string.info_detail);
                } else if (bean.getInfoType() == 2) {
                    titleStr = getString(R.string.platform_announcement);
                } else if (bean.getInfoType() == 3) {
                    titleStr = getString(R.string.information_disclosure_3);
                }
                // Items without a link open the in-app detail screen by id with the chosen title.
                // Items with a link open it in the web container under a fixed title.
                if (TextUtils.isEmpty(bean.getLinkUrl())) {
                    startActivity(new Intent(DisclosureActivity.this, InformationDetailActivity.class).putExtra("id", bean.getId()).putExtra("title", titleStr));
                } else {
                    startActivity(new Intent(DisclosureActivity.this, WebTitleCommonActivity.class)
                            .putExtra("url", bean.getLinkUrl())
                            .putExtra("title", getString(R.string.info_detail_1)));
                }
            }
        });
        dataBinding.rlOpen.setOnClickListener(view -> toggleCoinList(view));
        dataBinding.ivSearch.setOnClickListener(view -> onSearchClick(view));


        // Watches the search field with an 800 ms debounce, so only a pause in typing emits a
        // value.
        RxTextView.textChanges(dataBinding.et).debounce(800L, TimeUnit.MILLISECONDS)
                .skip(1)    // skip first , attach view bind will execute first
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        String txt = charSequence.toString();
                        // Only an emptied field reloads page 1; non-empty text waits for the
                        // search icon.
                        if (TextUtils.isEmpty(txt)) {
                            getData(1);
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

    /**
     * Loads more when scrolling stops with the last item on screen, unless the presenter reports
     * that no pages remain.
     */
    private void initLoadMoreListener() {
        dataBinding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Once the presenter says the last page was reached, further scrolling never
                // requests data.
                if (mPresenterlmpl.isLastPage()) return;
                // With 20 items, the last visible position 19 plus one equals the item count 20,
                // so the end of the list is on screen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == mRecordAdapter.getItemCount()) {
                    getData(2);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Cached on every scroll event because onScrollStateChanged gets no position of
                // its own.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llLayoutIcon.tvTitle.setText(getString(R.string.information_disclosure_4));
        dataBinding.llLayoutIcon.imBack.setOnClickListener(view -> onBackClick(view));

        // These must exist before initAdapter, which hands mList and mChildBeanList to the
        // adapters.
        mList = new ArrayList<>();
        mPresenterlmpl = new NewsCoinsPresenterlmpl(this);

        mChildBeanList=new ArrayList<>();
        initAdapter();
        initLoadMoreListener();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always asks for page 1, so the list is replaced rather than extended.
        getData(1);
    }

    @Override
    public void setAdvisoryDataResponse(HttpResultList<NewsBean> value, int page) {
        // The spinner is stopped and the loading view swapped for the data view whatever the
        // result code, so a failed reply never leaves the spinner running.
        dataBinding.refreshLayout.setRefreshing(false);
        dataBinding.llData.setVisibility(View.VISIBLE);
        dataBinding.llLoad.setVisibility(View.GONE);
        // Only code 200 changes the list; any other code keeps the current items.
        if (200 == value.getResultCode()) {
            if (page == 1) {
                mList.clear();
                // mList is refilled in place so the adapter keeps its reference, and setting the
                // adapter again makes rv rebind against it.
                mList.addAll(value.getData());
                dataBinding.rv.setAdapter(mRecordAdapter);
            } else {

                // Later pages are appended through the adapter instead of through mList.
                mRecordAdapter.addData(value.getData());
            }
            mRecordAdapter.notifyDataSetChanged();

        }
    }

    private void startRotationAmimator(ImageView imageView, Float totalRotation) {
        // With a single value, the animator turns the view from its current angle to the given one
        // over one second.
        ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "rotation", new float[]{totalRotation});
        animator.setDuration(1000);
        animator.start();
    }
    @Override
    protected int onCreate() {
        return R.layout.activity_disclosure;
    }

}
