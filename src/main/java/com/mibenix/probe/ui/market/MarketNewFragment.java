/*
 * Shows the market screen: a horizontal strip of top entries, plus a vertical container (llAll)
 * into which section views are inserted in a server-defined order. Loading starts in getBaseData,
 * which asks the presenter for market parameters. setMarketParamsResponse splits those parameters
 * into topList and centerList, then requests data for each named center section. Replies are
 * handled by the MarketContract.View methods, which build the banner section or fill dataList and
 * insert the transaction section at the index its name holds in centerList. The adapters are built
 * over the same list objects the callbacks clear and refill, so those lists are mutated in place
 * and never reassigned.
 */
package com.mibenix.probe.ui.market;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzj.gallery.xbanner.XBanner;
import com.mibenix.baseframe.utils.APPUtils;
import com.mibenix.baseframe.utils.SystemUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.MarcketTopAdapter;
import com.mibenix.probe.adapter.MarkectCoinListAdapter;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.api.base.Rurl;
import com.mibenix.probe.data.model.BannerAllBean;
import com.mibenix.probe.data.model.CoinPackageBean;
import com.mibenix.probe.data.model.ContractAllBean;
import com.mibenix.probe.data.model.ContractPriceBean;
import com.mibenix.probe.data.model.MarketBean;
import com.mibenix.probe.data.model.MarketParamsBean;
import com.mibenix.probe.data.model.QuotesBean;
import com.mibenix.probe.data.model.ShareParamBean;
import com.mibenix.probe.data.model.StockAllBean;
import com.mibenix.probe.data.model.comparator.MarketParamsComparator;
import com.mibenix.probe.databinding.FragmentMarketNewBinding;
import com.mibenix.probe.presenter.market.MarketContract;
import com.mibenix.probe.presenter.market.MarketPresenterlmpl;
import com.mibenix.probe.presenter.market.transaction.requestbody.CoinParamRequest;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.mibenix.probe.ui.mainpage.MainActivity;
import com.mibenix.probe.ui.market.ktransation.CoinTransactionActivity;
import com.mibenix.probe.ui.transaction.p2p.P2pMainActivity;
import com.mibenix.probe.ui.webs.WebTitleCommonActivity;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes itself to the presenter as the MarketContract.View, and the set…Response methods below
 * handle the replies; it is also the pull-to-refresh listener.
 */
public class MarketNewFragment extends BaseNoModelFragment<FragmentMarketNewBinding>implements SwipeRefreshLayout.OnRefreshListener,MarketContract.View{
    private MarkectCoinListAdapter mCoinListAdapter;
    private View viewTransaction,viewSimulat,viewProject;
    private MarcketTopAdapter mMarcketTopAdapter;
    /**
     * Holds entries whose isShow is 1 or 3. The top adapter holds this same list, so it is cleared
     * and refilled, never replaced.
     */
    private List<MarketParamsBean> topList;
    /**
     * Holds rows for the horizontal transaction strip and is shared with mCoinListAdapter; symbols
     * containing TESTXX are left out when it is filled.
     */
    private List<MarketBean> dataList;
    /**
     * Holds entries whose isShow is 2 or 3, sorted with MarketParamsComparator; an entry's index
     * here becomes the child index of its section view in llAll.
     */
    private List<MarketParamsBean> centerList;
    private MarketPresenterlmpl mMarketPresenterlmpl;
    /**
     * A single request is reused for every get24SymbolList call; its source is set once in
     * initView.
     */
    private CoinParamRequest mRequest;
    private boolean isFirstVisible=false;
    private List<CoinPackageBean.QuetesChildBean> subcribeList;


    @Override
    protected int onCreate() {
        return R.layout.fragment_market_new;
    }

    @Override
    protected void initView() {
        initToobar();
        // The presenter takes this fragment as its view and is unsubscribed in onDestroy.
        mMarketPresenterlmpl=new MarketPresenterlmpl(this);
        // The lists must exist before initAdapter runs, because it hands them to the adapters.
        dataList=new ArrayList<>();
        topList=new ArrayList<>();
        centerList=new ArrayList<>();
        mRequest=new CoinParamRequest();
        subcribeList=new ArrayList<>();
        mRequest.setSource("3");
        initAdapter();

    }

    private void initListener() {
    }
    @Override
    protected void initData() {
    }


    @Override
    public void onDestroy() {
        // Releases the presenter's subscriptions before the fragment's own teardown.
        mMarketPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onRefresh() {
        // Reloads the whole page through getBaseData, then posts MARKECT_REFRESH_SYMBOLDATA on
        // LiveDataBus, with the key itself as the value, for observers of that key.
        getBaseData();

        //刷新交易图
        LiveDataBus.get().with(LiveDataKey.MARKECT_REFRESH_SYMBOLDATA).postValue(LiveDataKey.MARKECT_REFRESH_SYMBOLDATA);
    }
    @Override
    public void set24SymbolListResponse(HttpResultList<QuotesBean> response) {
        // Only result code 1 counts as success. The list goes through querySymbolData with code 0,
        // the path that also inserts the transaction section.
        if(ApiBase.ErrorCode.SUCCESS==response.getResultCode()){
            querySymbolData(response.getData(),0);
        }
    }

    @Override
    public void setBannerProjectResponse(HttpResult<BannerAllBean> response) {
        // On success, the banner list builds and inserts the "推荐项目" section.
        if(ApiBase.ErrorCode.SUCCESS==response.getResultCode()){
            createProjecList(response.getData().getList());
        }
    }
    /**
     * Handles both package requests: setMarketParamsResponse asks with code 0 for "申购" and with
     * code 1 for "认购". The refresh spinner stops whatever the result.
     */
    @Override
    public void setCoinPackageInfo(HttpResult<CoinPackageBean> response,int code) {
        dataBinding.refreshLayout.setRefreshing(false);
        if(ApiBase.ErrorCode.SUCCESS==response.getResultCode()){
            if(0==code){
                if(response.getData().getList()!=null){
                    response.getData().getList().size();
                }
            }
        }
    }
    /**
     * Stops the pull-to-refresh spinner on any reply.
     */
    @Override
    public void setContractProductListResponse(HttpResult<ContractAllBean> response) {
        dataBinding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void setContractPriceResponse(HttpResultList<ContractPriceBean> response) {
        if(ApiBase.ErrorCode.SUCCESS==response.getResultCode()){

        }
    }
    @Override
    public void setStockListResponse(HttpResult<StockAllBean> response) {
        if(ApiBase.ErrorCode.SUCCESS==response.getResultCode()){

        }
    }

    /**
     * Rebuilds the page skeleton from the market parameters. A non-success code changes nothing,
     * so the loading view set by getBaseData stays up; a null or empty list also keeps the loading
     * view shown.
     */
    @Override
    @SuppressLint("NewApi")
    public void setMarketParamsResponse(HttpResultList<MarketParamsBean> response) {
        //刷新页面
        if(ApiBase.ErrorCode.SUCCESS==response.getResultCode()){
            if(response.getData()!=null&&response.getData().size()>0){
                dataBinding.refreshLayout.setVisibility(View.VISIBLE);
                dataBinding.loadLayout.rlLoad.setVisibility(View.GONE);
                topList.clear();
                centerList.clear();
                for(int i=0;i<response.getData().size();i++){
                    // isShow is a numeric string: 1 puts the entry in the top strip, 2 in the
                    // center sections, and 3 in both. For example, isShow "3" lands in both
                    // topList and centerList. A non-numeric value makes Integer.parseInt throw
                    // NumberFormatException.
                    if(1==Integer.parseInt(response.getData().get(i).getIsShow())||3==Integer.parseInt(response.getData().get(i).getIsShow())){
                        topList.add(response.getData().get(i));
                    }

                    if(2==Integer.parseInt(response.getData().get(i).getIsShow())||3==Integer.parseInt(response.getData().get(i).getIsShow())){
                        centerList.add(response.getData().get(i));
                    }
                }
                // List.sort needs API level 24, hence the NewApi suppression on this method.
                // Sorting happens before any index lookup, because getProjectItemPosition indices
                // become view positions in llAll.
                centerList.sort(new MarketParamsComparator());

                dataBinding.recyclerTop.setAdapter(mMarcketTopAdapter);
                mMarcketTopAdapter.notifyDataSetChanged();
                if(centerList!=null&&centerList.size()>0){
                    // Each center section name triggers its own data request. Names not matched
                    // here get no request, and a duplicated name is requested once per occurrence.
                    for(int i=0;i<centerList.size();i++){
                        if("推荐项目".equals(centerList.get(i).getName())){
                            //获取推荐项目
                            if(USDTSelectUtils.getLanguageType(getActivity())==0){
                                mMarketPresenterlmpl.getBannerImages(5);
                            }else{
                                mMarketPresenterlmpl.getBannerImages(105);
                            }
                        }
                        if("申购".equals(centerList.get(i).getName())){
                            //获取申购列表信息
                            mMarketPresenterlmpl.getCoinPackageInfo(0);
                        }
                        if("交易".equals(centerList.get(i).getName())){
                            //获取交易列表
                            mMarketPresenterlmpl.get24SymbolList(mRequest);

                        }
                        if("预测".equals(centerList.get(i).getName())){
                            mMarketPresenterlmpl.getStockList();
                        }

                        if("认购".equals(centerList.get(i).getName())){
                            //获取认购列表
                            mMarketPresenterlmpl.getCoinPackageInfo(1);
                        }

                    }
                }
            }else{
                dataBinding.refreshLayout.setVisibility(View.GONE);
                dataBinding.loadLayout.rlLoad.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * 推荐项目的banner图切换
     *
     * @param list
     */
    private void createProjecList(List<BannerAllBean.BannerBean> list) {
        // Inflates the banner section against llAll without attaching it, so it can be inserted
        // later at the section's own index.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_market_project_item, dataBinding.llAll, false);
        XBanner banner = view.findViewById(R.id.banner_4);
        if(list!=null&&list.size()>0){
            // Autoplay is on only when there is more than one banner; a single banner stays still.
            if(list.size()>1){
                banner.setAutoPlayAble(true);
            }else{
                banner.setAutoPlayAble(false);
            }
            banner.setBannerData(list);
            banner.setVisibility(View.VISIBLE);
            // The click and image handlers forward to the helpers below; the click handler
            // captures list so it can look up the bean by position.
            banner.setOnItemClickListener((xBanner, model, view1, position) -> onBannerItemClick(list,xBanner,model,view1,position));
            banner.loadImage((xBanner, model, view12, position) -> loadBannerImage(xBanner,model,view12,position));

        }else{
            // An empty or null list still inserts the section, only with the banner hidden.
            banner.setVisibility(View.GONE);
        }

        // Uses the last index of "推荐项目" in centerList; with no such entry, the view is never
        // added.
        int i = getProjectItemPosition("推荐项目");
        if(i>-1){
            if(viewProject!=null){
                dataBinding.llAll.removeView(viewProject);
            }
            viewProject=view;
            dataBinding.llAll.addView(view,Math.min(i, dataBinding.llAll.getChildCount()));
        }
    }

    private void loadBannerImage(XBanner xBanner, Object model, View view, int position) {
        BannerAllBean.BannerBean bean = (BannerAllBean.BannerBean) model;
        // The banner img is a relative path joined to USDTSelectUtils.getCurrentUrl(), and 6 is
        // passed as the radius argument.
        GlideUtils.glideVisobleImagesByRedius(getContext().getApplicationContext(), (ImageView) view,  USDTSelectUtils.getCurrentUrl()+ bean.getImg(), 6);
    }

    private void onBannerItemClick(List list,XBanner xBanner, Object model, View view, int position) {
        //判断上面图标的链接跳转
        BannerAllBean.BannerBean bean = (BannerAllBean.BannerBean) list.get(position);
        addBannerListener(bean);

    }
    /**
     * Dispatches on linkType. href opens linkUrl in a web page, news builds an information-detail
     * URL, and exchange opens coin trading for linkId. A missing link field or any other type does
     * nothing.
     */
    private void addBannerListener(BannerAllBean.BannerBean bean) {
        if(TextUtils.isEmpty(bean.getLinkType())){
            return;
        }
        switch (bean.getLinkType()) {
            case "href":
                //内链
                if (!TextUtils.isEmpty(bean.getLinkUrl())) {
                    startActivity(new Intent(getActivity(), WebTitleCommonActivity.class).putExtra("url", bean.getLinkUrl()).putExtra("title", bean.getTitle()));
                }
                break;
            case "news":
                //资讯详情
                if (!TextUtils.isEmpty(bean.getLinkId())) {
                    String url;
                    // The userId parameter is filled only for a logged-in user. For example,
                    // linkId 42 and user id 7 give INFORMATION_DETAILE_URL +
                    // "id=42&type=1&userId=7"; with no user, the URL ends in "&userId=".
                    if (MyApplication.getInstance().getSignedInUser() != null) {
                        url = Rurl.INFORMATION_DETAILE_URL + "id=" + bean.getLinkId() + "&type=1&userId=" + MyApplication.getInstance().getSignedInUser().getId();
                    } else {
                        url = Rurl.INFORMATION_DETAILE_URL + "id=" + bean.getLinkId() + "&type=1&userId=";
                    }

                    //分享的参数
                    ShareParamBean shareBean = new ShareParamBean();
                    shareBean.setTitle(getString(R.string.app_name));
                    shareBean.setUrl(url);
                    shareBean.setConten(bean.getTitle());
                    shareBean.setType(1);
                    String title = getString(R.string.info_detail);
                    // Sets the page title to info_detail when the description is empty or equals
                    // "资讯详情", and to info_detail_1 for any other description.
                    if (!TextUtils.isEmpty(bean.getDescription())) {
                        if ("资讯详情".equals(bean.getDescription())) {
                            title = getString(R.string.info_detail);
                        } else {
                            title = getString(R.string.info_detail_1);
                        }
                    }
                    startActivity(new Intent(getActivity(), WebTitleCommonActivity.class).putExtra("url", url).putExtra("title", title).putExtra("info", shareBean).putExtra("source", 1));
                }
                break;
            case "exchange":
                //币币交易
                if (!TextUtils.isEmpty(bean.getLinkId())) {
                    // Passes linkId as the trading symbol extra.
                    startActivity(new Intent(getActivity(), CoinTransactionActivity.class).putExtra("info", bean.getLinkId()));
                }
                break;
            default:
                break;
        }
    }
    /**
     * Returns the last index whose name matches projectName, or -1 when none matches or centerList is
     * empty; callers use it as the insertion index in llAll.
     */
    private int getProjectItemPosition(String projectName) {
        int i = -1;
        if (centerList.size() > 0) {
            for (int j = 0; j < centerList.size(); j++) {
                if (projectName.equals(centerList.get(j).getName())) {
                    i = j;
                }
            }
        }
        return i;
    }
    private void initAdapter() {
        // The adapter wraps topList itself, so later in-place changes show after
        // notifyDataSetChanged.
        mMarcketTopAdapter=new MarcketTopAdapter(R.layout.marcket_top_item,topList);
        LinearLayoutManager managertop = new LinearLayoutManager(getActivity());
        managertop.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.recyclerTop.setLayoutManager(managertop);
        dataBinding.recyclerTop.setAdapter(mMarcketTopAdapter);
        mMarcketTopAdapter.notifyDataSetChanged();
        // Top-strip clicks are routed by entry name in onTopItemClick.
        mMarcketTopAdapter.setOnItemClickListener((adapter, view, position) -> onTopItemClick(adapter,view,position));
        // Builds the transaction section view now, so querySymbolData can insert it once quotes
        // arrive.
        transactionLayoutItem();
    }

    private void onTopItemClick(BaseQuickAdapter adapter, View view, int position) {
        MarketParamsBean bean = mMarcketTopAdapter.getItem(position);
        // "交易" always opens the fixed USDT/OZ pair. "稳定币" needs a logged-in user and otherwise
        // sends the user to login instead. Other names do nothing.
        if("交易".equals(bean.getName())){
            startActivity(new Intent(getActivity(),CoinTransactionActivity.class).putExtra("info","USDT/OZ"));
        }else if("稳定币".equals(bean.getName())){
            if(MyApplication.getInstance().getSignedInUser()==null){
                goToActivity(LoginNewActivity.class);
                return;
            }
            goToActivity(P2pMainActivity.class);
        }
    }

    private void initToobar() {
        // The status-bar spacer is sized only when APPUtils.isLargeAndroidM() is true; otherwise
        // it keeps its layout height.
        if (APPUtils.isLargeAndroidM()) {
            View view = dataBinding.viewStatusBar;
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            linearParams.height = SystemUtils.getStatusBarHeight(getActivity());  // 状态栏高度
            view.setBackgroundColor(getResources().getColor(R.color.purse_bg_color));
            view.setLayoutParams(linearParams);
        }
        dataBinding.layoutToobar.llRootTab.setBackgroundColor(getResources().getColor(R.color.purse_bg_color));
        dataBinding.layoutToobar.tvTitle.setTextColor(getResources().getColor(R.color.white));
        dataBinding.layoutToobar.view.setVisibility(View.GONE);
        dataBinding.layoutToobar.tvTitle.setText(R.string.market);
        dataBinding.layoutToobar.imBack.setVisibility(View.INVISIBLE);
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color), getResources().getColor(R.color.register_marjar_color),  getResources().getColor(R.color.google_yellow));
    }
    /**
     * Switches to the loading view and asks for market parameters; setMarketParamsResponse shows
     * the content again when the reply has entries.
     */
    private void getBaseData() {
        dataBinding.refreshLayout.setVisibility(View.GONE);
        dataBinding.loadLayout.rlLoad.setVisibility(View.VISIBLE);
        //获取市场根目录
        mMarketPresenterlmpl.getMarketParams();

    }
    private void transactionLayoutItem() {
        // Inflated once against llAll without attaching; querySymbolData adds it at the index of
        // "交易".
        viewTransaction= LayoutInflater.from(getActivity()).inflate(R.layout.fragment_market_transaction_item, dataBinding.llAll, false);
        LinearLayout ll_tran = viewTransaction.findViewById(R.id.ll_tran);
        RecyclerView recyclerView = viewTransaction.findViewById(R.id.recycler_view);
        mCoinListAdapter=new MarkectCoinListAdapter(R.layout.market_transation_item_layout,dataList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mCoinListAdapter);
        mCoinListAdapter.notifyDataSetChanged();
        // Only taps on the ll_rootview child open trading, using that row's symbol.
        mCoinListAdapter.setOnItemChildClickListener((adapter, view, position) -> onCoinItemChildClick(adapter,view,position));
        // Tapping the section header opens the first listed symbol.
        ll_tran.setOnClickListener(v -> onTransactionLayoutClick(v));
    }

    private void onTransactionLayoutClick(View view) {
        // Falls back to USDT/OZ while dataList is empty, for example before the first quotes
        // arrive.
        String info = "USDT/OZ";
        if (dataList.size() > 0) {
            info = dataList.get(0).getSymbol();
        }
        startActivity((new Intent(getActivity(), CoinTransactionActivity.class).putExtra("info", info)));
    }
    private void onCoinItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if(view.getId()==R.id.ll_rootview) {
            MarketBean bean = (MarketBean) adapter.getItem(position);
            startActivity(new Intent(getActivity(), CoinTransactionActivity.class).putExtra("info", bean.getSymbol()));
        }
    }

    /**
     * Keeps entries priced in USDT, plus the PROBE entry priced in EURT, in input order.
     */
    private List<CoinPackageBean.QuetesChildBean> queryViewCoinList(List<CoinPackageBean.QuetesChildBean> data){
        List<CoinPackageBean.QuetesChildBean> list=new ArrayList<>();
        for (CoinPackageBean.QuetesChildBean bean : data) {
            if ("USDT".equals(bean.getPriceCoinName())) {
                list.add(bean);
            } else if ("PROBE".equals(bean.getCoinName()) && "EURT".equals(bean.getPriceCoinName())) {
                list.add(bean);
            }
        }
        return list;

    }

    /**
     * Code 0 is the first load from set24SymbolListResponse and also inserts the "交易" and "模拟交易"
     * section views. Code 1 comes from the MainActivity refresh callback and only redraws the
     * strip. A null or empty list leaves dataList and the views untouched.
     */
    private void querySymbolData(List<QuotesBean> quotesList, int code) {
        if (quotesList != null && quotesList.size() > 0) {
            dataList.clear();
            for (QuotesBean quotesBean : quotesList) {
                //设置数据的显示
                MarketBean bean = new MarketBean();
                bean.setLast_price(quotesBean.getLastPrice());
                bean.setRose(quotesBean.getRose());
                bean.setSymbol(quotesBean.getSymbol());
                // Symbols containing TESTXX are skipped after the bean is built, so they never
                // reach dataList.
                if(quotesBean.getSymbol().contains("TESTXX")){
                    continue;
                }
                dataList.add(bean);
            }
            // Hands the application the filtered list after each fill.
            MyApplication.getInstance().setMarketList(dataList);
            if (0==code) {
                mCoinListAdapter.notifyDataSetChanged();
                int i = getProjectItemPosition("交易");
                if (i > -1) {
                    dataBinding.llAll.removeView(viewTransaction);
                    dataBinding.llAll.addView(viewTransaction, Math.min(i, dataBinding.llAll.getChildCount()));
                }

                int j = getProjectItemPosition("模拟交易");
                if (j > -1 && viewSimulat != null) {
                    dataBinding.llAll.addView(viewSimulat, j);
                }

            } else {
                mCoinListAdapter.notifyDataSetChanged();
            }
        }
    }



    public static MarketNewFragment newInstance(){
        return new MarketNewFragment();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each time the fragment becomes visible, it reloads the page and re-registers the
        // MainActivity refresh callback; becoming hidden does nothing.
        if (isVisibleToUser) {
            getBaseData();
            MainActivity.setRefreshCannback(list -> onMarketRefresh(list));
        }
    }

    /**
     * Pushed quotes use code 1, so they update the strip without adding section views again.
     */
    private void onMarketRefresh(List<QuotesBean> list) {
        querySymbolData(list,1);
    }
}
