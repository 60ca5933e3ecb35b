/*
 * Runs a screen with two tabs: a roadshow video list that pages vertically, and a three-column
 * grid of the signed-in user's collected videos. initData creates the presenter, wires the
 * listeners and both lists, then asks for the roadshow list and the first collection page. The
 * presenter answers through the set...Response callbacks, which fill the shared lists and the info
 * panel. When a page scroll settles on a new item, the activity restarts playback and requests
 * that video's details and praise state. The last loaded details stay in mVedioBean for sharing
 * and for refreshing counts; tab clicks only flip visibility.
 */
package com.mibenix.probe.ui.roadshow;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.baseframe.customview.RecycleItemSpance;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.CollectListAdapter;
import com.mibenix.probe.adapter.RoadshowListAdapter;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CollectAllBean;
import com.mibenix.probe.data.model.CommentAllBean;
import com.mibenix.probe.data.model.RoadShowAllBean;
import com.mibenix.probe.data.model.ShareParamBean;
import com.mibenix.probe.data.model.VedioBean;
import com.mibenix.probe.data.model.VedioPairseAllBean;
import com.mibenix.probe.databinding.ActivityRoadNewShowBinding;
import com.mibenix.probe.presenter.roadshow.RoadshowContract;
import com.mibenix.probe.presenter.roadshow.RoadshowPresenterlmpl;
import com.mibenix.probe.utils.ShareHelper;
import com.jaltanor.basic.base.BaseNoModelActivity;
import com.jaltanor.basic.eyes.Eyes;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;
import com.jaltanor.basic.utils.DensityUtil;
import com.zhangqie.zqvideolibrary.ZQVideoPlayer;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class RoadShowNewActivity extends BaseNoModelActivity<ActivityRoadNewShowBinding> implements RoadshowContract.View, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Index of the visible tab, 0 for the video pager and 1 for the collection grid; changeState
     * ignores any other value.
     */
    private  int currentPosition = 0;
    /**
     * Backing list for mRecordAdapter; it is cleared and refilled in place, so the adapter keeps
     * seeing the same list object.
     */
    private List<RoadShowAllBean.RoadshowVedioBean> mList;
    private RoadshowListAdapter mRecordAdapter;
    /**
     * Backing list for mCollectListAdapter, refilled in place the same way as mList.
     */
    private List<VedioPairseAllBean> mCollectList;
    private CollectListAdapter mCollectListAdapter;
    private RoadshowPresenterlmpl mPresenterlmpl;
    /**
     * First praise record returned for the current video, or null when the last successful reply
     * had none; only setVedioPaiseInfoResponse writes it.
     */
    private VedioPairseAllBean mPraiseInfo;
    private PagerSnapHelper snapHelper;
    private  LinearLayoutManager layoutManager;
    /**
     * Adapter position of the page last seen at rest. It starts at 0 because
     * setRoadshowListResponse already loads item 0's details, so settling on page 0 triggers no
     * second request.
     */
    private int currentSelect;
    /**
     * Details of the video in the info panel; null until the first video-info reply, which is why
     * sharing returns early.
     */
    private VedioBean mVedioBean;
    @Override
    protected int onCreate() {
        Eyes.setStatusBarColor(this, ContextCompat.getColor(this, R.color.black));
        return R.layout.activity_road_new_show;
    }

    @Override
    protected void initData() {
        // The lists must exist before the adapters are built on them, and the requests are sent
        // last so their replies find the adapters attached.
        mPresenterlmpl = new RoadshowPresenterlmpl(this);
        mList = new ArrayList<>();
        mCollectList = new ArrayList<>();
        initListener();
        initCollectAdapter();
        initAdapter();
        mPresenterlmpl.getRoadshowList();
        getCollectData(1);
    }

    private void initListener() {
        dataBinding.rlRoadshow.setOnClickListener(this::onRoadshowTabClick);
        dataBinding.rlCollect.setOnClickListener(this::onCollectTabClick);
        dataBinding.ivShare.setOnClickListener(this::onShareClick);
        // Observing with this activity as lifecycle owner ties the bus subscription to the
        // activity's lifecycle.
        LiveDataBus.get().with(LiveDataKey.RAOD_SHOW_SHARESUCCESS, String.class).observe(this, this::onShareSuccess);

        dataBinding.ivCollect.setOnClickListener(this::onCollectClick);
    }
    private void  onBackClick(View view){
        finish();
    }

    /**
     * 点击收藏 取消收藏
     * @param view
     */
    private void onCollectClick(View view) {
    }

    /**
     * 分享成功
     * @param o
     */
    private  void  onShareSuccess(Object o){
        // The bus value is cast to String. Only the exact "shareSuccess" message is reported to
        // the server, and only while a user is signed in; the user id becomes a string by
        // concatenation.
        String success = (String)o;
        if("shareSuccess".equals(success)){
            if(MyApplication.getInstance().getSignedInUser()!=null)
            mPresenterlmpl.commitShareVedio(""+ MyApplication.getInstance().getSignedInUser().getId(),mVedioBean.getId());
        }
    }
    /**
     * 分享
     * @param view
     */
    private void onShareClick(View view) {
        // Sharing is ignored until a video-info reply has filled mVedioBean.
        if(mVedioBean==null)return;
        ShareHelper shareHelper = new ShareHelper(this);
        ShareParamBean bean = new ShareParamBean();
        bean.setId(mVedioBean.getId());
        bean.setConten(mVedioBean.getDescription());
        bean.setTitle(mVedioBean.getTitle());
        bean.setUrl("");
        shareHelper.showShareDialog(bean);

    }

    /**
     * 点击收藏tab
     * @param view
     */
    private void onCollectTabClick(View view) {
        // Only the tab index changes here; changeState does all the view work.
        currentPosition = 1;
        changeState();

    }
    /**
     * 点击路演tab
     * @param view
     */
    private void onRoadshowTabClick(View view) {

        currentPosition = 0;
        changeState();
    }

    private  void changeState(){
        // Each case turns the chosen tab's label white and shows its underline, greys the other
        // tab, and swaps rlVedio with refreshLayout.
        switch (currentPosition){
            case 0:
                dataBinding.tvShow.setTextColor(getResources().getColor(R.color.white));
                dataBinding.viewShow.setVisibility(View.VISIBLE);
                dataBinding.tvColect.setTextColor(getResources().getColor(R.color.grey));
                dataBinding.viewC.setVisibility(View.GONE);
                dataBinding.rlVedio.setVisibility(View.VISIBLE);
                dataBinding.refreshLayout.setVisibility(View.GONE);
                break;
            case 1:
                dataBinding.tvColect.setTextColor(getResources().getColor(R.color.white));
                dataBinding.viewC.setVisibility(View.VISIBLE);
                dataBinding.tvShow.setTextColor(getResources().getColor(R.color.grey));
                dataBinding.viewShow.setVisibility(View.GONE);
                dataBinding.rlVedio.setVisibility(View.GONE);
                dataBinding.refreshLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 获取收藏视频列表
     * @param page
     */
    private void  getCollectData(int page){
        // No request is sent without a signed-in user. The page number travels to
        // setCollectListResponse, which uses it to choose between replacing and appending.
        if(MyApplication.getInstance().getSignedInUser()!=null) {
        mPresenterlmpl.getCollectList(MyApplication.getInstance().getSignedInUser().getId(),page);
    }}
    private void initAdapter() {
        // The snap helper makes every fling stop on exactly one item, so with the vertical linear
        // layout each page holds one video.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(dataBinding.rvVedio);
        mRecordAdapter = new RoadshowListAdapter(mList);
        layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        dataBinding.rvVedio.setLayoutManager(layoutManager);
        dataBinding.rvVedio.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
        dataBinding.rvVedio.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Work is done only once scrolling stops, so the positions passed during a drag
                // start no playback and send no requests.
                if(newState==RecyclerView.SCROLL_STATE_IDLE){
                    // The snap view is the item the helper has settled on, and its adapter
                    // position is the current page.
                    View view = snapHelper.findSnapView(layoutManager);
                    int position = recyclerView.getChildAdapterPosition(view);
                    // Example: currentSelect is 0 and the user swipes to page 1. All players are
                    // released, page 1's player starts, details for mList.get(1) are requested,
                    // praise state is requested only for a signed-in user, and currentSelect
                    // becomes 1.
                    if(currentSelect!=position){
                        ZQVideoPlayer.releaseAllVideos();
                        RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                        if(viewHolder!=null &&viewHolder instanceof RoadshowListAdapter.VideoViewHolder){
                            ((RoadshowListAdapter.VideoViewHolder) viewHolder).videoPlayer.startVideo();
                        }
                        mPresenterlmpl.getRoadshowVideoInfo(mList.get(position).getId());
                        if(MyApplication.getInstance().getSignedInUser()!=null) {
                            mPresenterlmpl.getVedioPaiseInfo(mList.get(position).getId(), "" + MyApplication.getInstance().getSignedInUser().getId());
                        }
                    }
                    // This is written even when the page did not change, so it always matches the
                    // settled page.
                    currentSelect = position;
                }
            }
        });
    }

    private void initCollectAdapter() {
        // The activity itself is the refresh listener; onRefresh reloads collection page 1.
        dataBinding.refreshLayout.setOnRefreshListener(this);
        mCollectListAdapter = new CollectListAdapter(R.layout.collect_list_item,mCollectList);
        // The view is inflated with no parent; the adapter shows it while mCollectList is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mCollectListAdapter.setEmptyView(emptyView);
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color),getResources().getColor(R.color.register_marjar_color),getResources().getColor(R.color.google_yellow));
        GridLayoutManager manager = new GridLayoutManager(this,3, OrientationHelper.VERTICAL,false);
        dataBinding.rvCollect.setLayoutManager(manager);
        // Spacing of 3dp is converted to pixels for the three-column grid.
        dataBinding.rvCollect.addItemDecoration(new RecycleItemSpance(DensityUtil.dip2px(this,3),3));
        dataBinding.rvCollect.setAdapter(mCollectListAdapter);
        mCollectListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        dataBinding.llBack.setOnClickListener(this::onBackClick);
    }

    @Override
    protected void onDestroy() {
        // The presenter's subscriptions are dropped when the screen is destroyed.
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Playback stops whenever the activity leaves the foreground. On return, no video starts
        // until a scroll settles on a different page, since startVideo is called only from the
        // scroll listener.
        ZQVideoPlayer.releaseAllVideos();
        super.onPause();
    }

    @Override
    public void onRefresh() {
        getCollectData(1);
    }

    @Override
    public void setCollectListResponse(HttpResult<CollectAllBean> response,int page) {
        // The spinner is stopped on every reply, including failures, so a pull-to-refresh always
        // ends once a reply arrives.
        dataBinding.refreshLayout.setRefreshing(false);
        // A result code of 1 means success in all these callbacks; any other code leaves the shown
        // data unchanged.
        if(1==response.getResultCode()){
            // Page 1 replaces the list contents and reattaches the adapter, later pages are
            // appended through addData, and both paths finish with a full refresh.
            if(page==1){
                mCollectList.clear();
                mCollectList.addAll(response.getData().getList());
                dataBinding.rvCollect.setAdapter(mCollectListAdapter);
            }else {
                mCollectListAdapter.addData(response.getData().getList());
            }
            mCollectListAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void setCommitShareVedioResponse(HttpResult<Object> response) {
        // After the server records a share, the video's details are fetched again so initVedioInfo
        // shows the updated counts.
        if(1==response.getResultCode()){
            mPresenterlmpl.getRoadshowVideoInfo(mVedioBean.getId());
        }
    }

    @Override
    public void setComtentListResponse(HttpResult<CommentAllBean> response) {
        response.getResultCode();
    }

    @Override
    public void setRoadshowListResponse(HttpResult<RoadShowAllBean> response) {
        if(1==response.getResultCode()) {
            // A null or empty list keeps whatever was shown before. Otherwise the list is replaced
            // and item 0's details load, which matches currentSelect starting at 0.
            if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                mList.clear();
                mList.addAll(response.getData().getList());
                dataBinding.rvVedio.setAdapter(mRecordAdapter);
                mRecordAdapter.notifyDataSetChanged();
                mPresenterlmpl.getRoadshowVideoInfo(mList.get(0).getId());
                if(MyApplication.getInstance().getSignedInUser()!=null) {
                    mPresenterlmpl.getVedioPaiseInfo(mList.get(0).getId(), "" + MyApplication.getInstance().getSignedInUser().getId());
                }
            }
        }
    }

    @Override
    public void setRoadshowVideoInfoResponse(HttpResult<VedioBean> response) {
        if(1==response.getResultCode()){
            // A successful reply with no data keeps the previously shown video and its panel.
            if(response.getData()!=null) {
                mVedioBean = response.getData();
                initVedioInfo();
            }
        }
    }

    private void initVedioInfo() {
        dataBinding.tvTitle.setText(mVedioBean.getTitle());
        dataBinding.tvDescript.setText(mVedioBean.getDescription());
        // Concatenating with a string hands setText text rather than an int, which TextView would
        // treat as a resource id.
        dataBinding.tvCollectNums.setText(""+mVedioBean.getPraiseCount());
        dataBinding.tvContentNums.setText(""+mVedioBean.getReviceCount());
        dataBinding.tvShareNums.setText(""+mVedioBean.getTurnCount());
    }

    @Override
    public void setVedioPaiseInfoResponse(HttpResultList<VedioPairseAllBean> response) {
        if(1==response.getResultCode()){
            // Any returned praise record shows the collected icon, and an empty or null list shows
            // the plain icon and clears the record; failure codes leave the icon as it was.
            if(response.getData()!=null && response.getData().size()>0){
                mPraiseInfo = response.getData().get(0);
                dataBinding.ivCollect.setBackgroundResource(R.mipmap.icon_collect_get);
            }else {
                mPraiseInfo = null;
                dataBinding.ivCollect.setBackgroundResource(R.mipmap.icon_collect);
            }
        }
    }
}
