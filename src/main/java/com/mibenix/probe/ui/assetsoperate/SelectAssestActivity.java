/*
 * Lets the user pick a coin from the withdraw-enabled coins and sends the chosen name back through
 * LiveDataBus. initView reads the currently chosen name from the "info" extra. initData sets up
 * the list adapter and requests the coins; parseData then removes duplicates, sorts them, marks
 * the current coin and binds the list. Tapping a row posts that coin's name under
 * SELECT_ASSEST_TYPE and closes the screen.
 */
package com.mibenix.probe.ui.assetsoperate;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.fastadapter.FastAdapter;
import com.mibenix.probe.adapter.fastadapter.ViewHolder;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.databinding.ActivitySelectAssestBinding;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import okhttp3.RequestBody;

public class SelectAssestActivity extends BaseNoModelWhiteActivity<ActivitySelectAssestBinding> {
    /**
     * This single list backs the adapter. parseData fills it, and selectCoinItem reads from it by
     * row position.
     */
    private List<CoinBean> datas;
    private FastAdapter<CoinBean> coinAdapter;
    /**
     * The name of the coin to highlight. When it is null or empty, no row is highlighted.
     */
    private String coinName;

    @Override
    protected int onCreate() {
        return R.layout.activity_select_assest;
    }

    @Override
    protected void initView() {
        initTopLayout();

        coinName = getIntent().getStringExtra("info");
        datas = new ArrayList<>();
    }

    @Override
    protected void initData() {
        // Each row shows the coin name, colored by its select flag, so only the entry matching
        // coinName stands out.
        coinAdapter = new FastAdapter<CoinBean>(context, datas, R.layout.item_select_assest) {
            @Override
            public void convert(ViewHolder holder, CoinBean coin, int currentPos) {
                TextView tvArea = ((TextView) holder.getView(R.id.tv_area));
                tvArea.setText(coin.getCoinName());
                if (coin.isSelect()) {
                    tvArea.setTextColor(SelectAssestActivity.this.getResources().getColor(R.color.purse_bg_color));
                } else {
                    tvArea.setTextColor(SelectAssestActivity.this.getResources().getColor(R.color.color_grey_999999));
                }

            }
        };
        dataBinding.lv.setOnItemClickListener((parent, view, position, id) -> selectCoinItem(parent, view, position, id));
        //网络请求--获取币种
        getWithdrowCoinList();
    }

    /*
     * 货币列表 */
    private void getWithdrowCoinList() {
        // Makes one request for page 1 with up to 99 coins, filtered to withdrawEnable = 1. Coins
        // beyond the first 99 are never fetched.
        RequestBody body = new RequestBodyBuilder()
                .addParam("pageNum", 1)
                .addParam("pageSize", 99)
                .addParam("withdrawEnable", 1)
                .build();
        ApiBase.getInstance().getCoinAccountApi()
                .coinConfigPage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<CoinBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResultList<CoinBean> result) {
                        // This endpoint treats code 200 as success. The list is cleared first; if
                        // the data is null or empty, parseData is skipped and the adapter is not
                        // attached to the ListView.
                        if (200 == result.getResultCode()) {
                            datas.clear();
                            if ((result.getData() != null) && (result.getData().size() > 0)) {
                                parseData(result.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        SZToastUtils.showToast(R.string.netwrod_error);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void parseData(List<CoinBean> coinBeansList) {
        // The comparator on coin name both sorts the coins and treats equal names as duplicates.
        // TreeSet keeps the first one added. Example: [ETH(a), BTC, ETH(b)] becomes [BTC, ETH(a)].
        Set<CoinBean> set = new TreeSet<>(Comparator.comparing(CoinBean::getCoinName));
        set.addAll(coinBeansList);
        datas.addAll(set);
        if (!TextUtils.isEmpty(coinName) && datas.size() > 0) {
            // Marks every row whose name equals coinName exactly, case included. After duplicates
            // are removed, at most one row matches.
            for (int i = 0; i < datas.size(); i++) {
                if (coinName.equals(datas.get(i).getCoinName())) {
                    datas.get(i).setSelect(true);
                }
            }
        }
        // The adapter is attached to the ListView only here, once a successful response with data
        // has arrived.
        coinAdapter.setData(datas);
        dataBinding.lv.setAdapter(coinAdapter);
        coinAdapter.notifyDataSetChanged();
    }

    private void initTopLayout() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llLayoutIcon.tvTitle.setText(getString(R.string.select_coin));
        dataBinding.llLayoutIcon.imBack.setOnClickListener((v) ->
                onBackClicked(v)
        );
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void selectCoinItem(AdapterView<?> parent, View view, int position, long id) {
        // position maps straight into datas because the adapter shows that same list in the same
        // order.
        CoinBean coin = datas.get(position);
        // The name is posted to the bus observers and the screen closes right away; nothing is
        // returned through an activity result.
        LiveDataBus.get().with(LiveDataKey.SELECT_ASSEST_TYPE).postValue(coin.getCoinName());
        finish();
    }
}
