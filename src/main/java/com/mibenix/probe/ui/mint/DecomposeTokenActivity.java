/*
 * Lets the user split a held compound coin into its component entities. On start it fetches the
 * user's coin list, keeps only compound coins with a balance of at least one whole unit, and
 * selects the first one as currentToken. Typing an amount is debounced and checked against that
 * coin's available balance. dealData then rebuilds the preview by scaling each parsed component
 * count by the amount. Submitting re-validates the amount, sends the coin id and amount to
 * HttpsUtils.everythingDecompose, and on a non-empty reply clears the input and reloads the list,
 * which resets the selection to the first coin.
 */
package com.mibenix.probe.ui.mint;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.toast.ToastUtils;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.mibenix.baseframe.customview.nicespinner.NiceSpinner;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.MintTokenAdapter;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.MintTokenEntity;
import com.mibenix.probe.databinding.ActivityDecomposeTokenBinding;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.LocationDataUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class DecomposeTokenActivity extends BaseNoModelWhiteActivity<ActivityDecomposeTokenBinding> {

    private MintTokenAdapter mMintTokenAdapter;

    /**
     * Backing list of mMintTokenAdapter; dealData empties and refills this same instance, so the
     * adapter never needs a new list.
     */
    private List<MintTokenEntity> mTokenEntities;
    private List<CoinBean> allDatas;
    /**
     * Display names of the selectable coins, in the same order as popularList; this is what the
     * spinner shows.
     */
    private List<String> datasList;
    private List<CoinBean> popularList;
    /**
     * Display name of the selected coin, null until a coin list arrives; every id and balance
     * lookup compares it with CoinBean.getDisplayName.
     */
    private String currentToken;
    private Disposable mTextChangesDisposable;

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void initData() {
        // initAdapter must come before any dealData call, because dealData notifies
        // mMintTokenAdapter; it also relies on the lists created in initView.
        initAdapter();
        getPopularTokenList();
        initListener();
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.decompose_token));
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);
        allDatas = new ArrayList<>();
        mTokenEntities = new ArrayList<>();
        datasList = new ArrayList<>();
        popularList = new ArrayList<>();

    }

    @Override
    protected int onCreate() {
        return R.layout.activity_decompose_token;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mTextChangesDisposable != null) {
            mTextChangesDisposable.dispose();
        }
        super.onDestroy();
    }


    private void initAdapter() {
        mMintTokenAdapter = new MintTokenAdapter(mTokenEntities);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);//主轴为水平方向，起点在左端
        layoutManager.setFlexWrap(FlexWrap.WRAP);//按正常方向换行
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);//主轴的起点对齐
        dataBinding.rv.setLayoutManager(layoutManager);
        dataBinding.rv.setAdapter(mMintTokenAdapter);
        mMintTokenAdapter.notifyDataSetChanged();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void initListener() {
        // Each edit is handled only after 600 ms without further typing; skip(1) drops the first
        // debounced value, which for textChanges is normally the text already present at
        // subscription.
        RxTextView.textChanges(dataBinding.etNums)
                .debounce(600, TimeUnit.MILLISECONDS)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mTextChangesDisposable = d;
                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        String content = charSequence.toString();
                        // Nothing is previewed until a coin has been selected.
                        if (TextUtils.isEmpty(currentToken)) return;
                        // Empty input shows the component list with every count set to 0.
                        if (TextUtils.isEmpty(content)){
                            dealData(0);
                        }else{
                            BigDecimal available = getCurrentCoinNums();
                            BigDecimal amount;
                            try {
                                amount = new BigDecimal(content);
                            } catch (NumberFormatException e) {
                                dealData(0);
                                return;
                            }
                            // An amount above the available balance, e.g. 3 typed with 2.5
                            // available, shows a warning and falls back to the zeroed preview.
                            if (amount.compareTo(available) > 0) {
                                ToastUtils.show(R.string.avalible_not_enought);
                                dealData(0);
                                return;
                            }
                            dealData(1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        dataBinding.rtCreate.setOnClickListener(this::onCreateClick);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void dealData(int type) {
        mTokenEntities.clear();
        // This check runs after the clear, so with no selected coin the preview list is left
        // empty.
        if (TextUtils.isEmpty(currentToken)) return;
        List<MintTokenEntity> currentList = LocationDataUtils.elementParser(currentToken);
        if (type == 0) {
            currentList.stream().forEach(mintTokenEntity -> {
                mintTokenEntity.nums = 0;
            });
        } else {
            String inputNum = dataBinding.etNums.getText().toString().trim();
            currentList.stream().forEach(mintTokenEntity -> {
                int num = mintTokenEntity.nums;
                BigDecimal scaled = (new BigDecimal(num)).multiply(new BigDecimal(inputNum));
                // intValue drops the fraction without rounding, so 7.5 becomes 7.
                int res = scaled.intValue();
                mintTokenEntity.nums = res;
            });
        }
        mTokenEntities.addAll(currentList);
        mMintTokenAdapter.notifyDataSetChanged();
        //显示可用余额
        BigDecimal availableMoney = getCurrentCoinNums();
        // stripTrailingZeros with toPlainString shows 2.500 as 2.5 and 1E+2 as 100.
        dataBinding.tvBalance.setText(getString(R.string.available_money, availableMoney.stripTrailingZeros().toPlainString()));
    }

    //提交分解
    private void onCreateClick(View view) {
        // The checks run in order: coin chosen, amount entered, amount above zero, amount within
        // the available balance. The first failure shows its toast and stops the submit.
        if (TextUtils.isEmpty(currentToken)) {
            ToastUtils.show(getString(R.string.select_a_token));
            return;
        }
        String inputNum = dataBinding.etNums.getText().toString().trim();
        if (TextUtils.isEmpty(inputNum)) {
            ToastUtils.show(R.string.enter_quality);
            return;
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(inputNum);
        } catch (NumberFormatException e) {
            ToastUtils.show(R.string.nus_illegal);
            return;
        }
        if (amount.compareTo(BigDecimal.ZERO) <= 0) {
            ToastUtils.show(R.string.nus_illegal);
            return;
        }
        BigDecimal available = getCurrentCoinNums();
        if (amount.compareTo(available) > 0) {
            ToastUtils.show(R.string.avalible_not_enought);
            return;
        }
        // The coin id is sent as a decimal string; getCurrentCoinId yields 0 when no coin in
        // popularList matches currentToken.
        HttpsUtils.everythingDecompose(getCurrentCoinId() + "", inputNum, this::onTransactionSuccess);
    }

    private void onTransactionSuccess(String s) {
        // Only a non-empty reply counts as success; any other reply leaves the screen unchanged.
        if (!TextUtils.isEmpty(s)) {
            ToastUtils.show(R.string.successful_operation);
            // Clearing the input also reaches the debounced watcher, which redraws the zeroed
            // preview after 600 ms.
            dataBinding.etNums.setText("");
            // Reloading refreshes the balances and, through paramsPopularDatas, selects the first
            // coin again.
            getPopularTokenList();
        }
    }

    /**
     * Linear scan without break, so if two coins share a display name, the id of the last one
     * wins.
     */
    private int getCurrentCoinId() {
        int res = 0;
        if (popularList.size() == 0) return res;
        for (CoinBean item : popularList) {
            if (Objects.equals(currentToken, item.getDisplayName())) {
                res = item.getId();
            }
        }
        return res;
    }

    /**
     * Returns zero for an empty popularList; otherwise returns the balance of the last coin whose
     * display name equals currentToken.
     */
    private BigDecimal getCurrentCoinNums() {
        if (popularList.size() == 0) return BigDecimal.ZERO;
        BigDecimal res = null;
        for (CoinBean item : popularList) {
            if (Objects.equals(currentToken, item.getDisplayName())) {
                res = item.getUserAvailable();
            }
        }
        return res;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void getPopularTokenList() {
        // Asks for one page of up to 999 coins with asset set, so the whole list is expected in a
        // single reply.
        HttpsUtils.coinConfigPage(new RequestBodyBuilder().addParam("pageNum", 1)
                .addParam("pageSize", 999)
                .addParam("type", null)
                .addParam("asset", true)//资产
                .build(), this::handleCoinList);
    }

    private void handleCoinList(List<CoinBean> data) {
        // A null or empty reply returns early and keeps the previous lists and selection.
        if (data == null || data.size() <= 0) {
            return;
        }
        allDatas.clear();
        if (data != null && data.size() > 0) {
            allDatas.addAll(data);
        }
        paramsPopularDatas();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void paramsPopularDatas() {
        datasList.clear();
        popularList.clear();
        if (allDatas.size() > 0) {
            for (CoinBean item : allDatas) {
                // intValue truncates the balance, so 0.8 becomes 0 and is dropped while 1.2
                // becomes 1 and is kept.
                if (Objects.equals("compound", item.getType()) && item.getUserAvailable().intValue() > 0) {
                    datasList.add(item.getDisplayName());
                    popularList.add(item);
                }
            }
        }
        // The first qualifying coin becomes the selection and its zeroed preview is shown; with
        // none, the earlier currentToken stays.
        if (datasList.size() > 0) {
            currentToken = datasList.get(0);
            dealData(0);
        }
        // A single choice shows a plain label instead of the spinner; zero or several choices go
        // to the spinner.
        if (datasList.size() == 1) {
            dataBinding.tvCoinName.setVisibility(View.VISIBLE);
            dataBinding.tvCoinName.setText(currentToken);
            dataBinding.npLocation.setVisibility(View.GONE);
        } else {
            dataBinding.npLocation.attachDataSource(datasList);
            dataBinding.npLocation.setOnSpinnerItemSelectedListener(this::onTokenSelected);
        }
    }

    /**
     * Switching coins clears the amount and shows the new coin's zeroed components; the cleared
     * text later passes through the debounced watcher as well.
     */
    private void onTokenSelected(NiceSpinner parent, View view, int position, long id) {
        this.currentToken = parent.getItemAtPosition(position).toString();
        dataBinding.etNums.setText("");
        dealData(0);
    }
}
