/*
 * Converts a held compound token into KGEN at a quoted rate. The coin list fills allDatas, and its
 * compound entries become the source choices. Each list load also re-requests the KGEN quote into
 * mMintQuoteInfo. dealData shows the balance of currentToken and the rate, while a debounced text
 * watcher previews the amount received as input times rate. onSwapClick checks the amount against
 * the balance, sends both coin ids with the quoted rate, and on success reloads the list,
 * restarting the whole chain.
 */
package com.mibenix.probe.ui.mint;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.hjq.toast.ToastUtils;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.mibenix.baseframe.customview.nicespinner.NiceSpinner;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.MintQuoteInfo;
import com.mibenix.probe.databinding.ActivitySwapTokenBinding;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class SwapTokenActivity extends BaseNoModelWhiteActivity<ActivitySwapTokenBinding> {
    /**
     * Display names of compound coins, handed to the source spinner.
     */
    private List<String> fromList;
    private List<CoinBean> allDatas;
    private String currentToken;
    /**
     * Label for the destination account, shown by setToListData.
     */
    private String toAccount = "";
    private List<String> toList  = null;
    /**
     * Latest KGEN quote; null until onQuoteLoaded delivers one, and the preview and rate label
     * both check for that.
     */
    private MintQuoteInfo mMintQuoteInfo;
    private Disposable mTextChangesDisposable;


    @Override
    protected int onCreate() {
        return R.layout.activity_swap_token;
    }


    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(R.string.redeemed_1);
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);


        allDatas = new ArrayList<>();
        fromList = new ArrayList<>();

        toAccount = getString(R.string.gold_public);
        toList = Arrays.asList(getString(R.string.gold_public), getString(R.string.gold_sandbox), getString(R.string.gold_experience));

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void initData() {
        // The text watcher is subscribed before any data arrives.
        initListener();
        getPopularTokenList();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void dealData(){
        // Trailing zeros are stripped for display, e.g. 12.500 shows as 12.5.
        BigDecimal avaliableAccount = getCurrentCoinNums();
        dataBinding.tvBalance.setText(getString(R.string.available_money,avaliableAccount.stripTrailingZeros().toPlainString()));
        // Clearing the field also resets the preview through the text watcher once the debounce
        // elapses.
        dataBinding.etNums.setText("");

        if(mMintQuoteInfo!=null)
            dataBinding.tvRate.setText("1 "+currentToken+" = "+mMintQuoteInfo.getRate().stripTrailingZeros().toPlainString()+" KGEN");

    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    private void initListener() {

        // Emits only after typing has paused for 600 ms. skip(1) drops the current-text value
        // RxBinding emits on subscribe. Results are moved back to the main thread because debounce
        // delivers on a background scheduler.
        RxTextView.textChanges(dataBinding.etNums)
                .debounce(600, TimeUnit.MILLISECONDS)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        mTextChangesDisposable = disposable;
                    }

                    @Override
                    public void onNext(@NonNull CharSequence charSequence) {
                        // An empty input or a missing quote previews "0"; otherwise amount times
                        // rate, e.g. 3 × 0.25 shows 0.75.
                        String number = charSequence.toString();
                        if (TextUtils.isEmpty(currentToken))
                            return;
                        if (TextUtils.isEmpty(number)) {
                            dataBinding.tvGet.setText("0");
                        } else {
                            if(mMintQuoteInfo == null){
                                dataBinding.tvGet.setText("0");
                                return;
                            }
                            try {
                                dataBinding.tvGet.setText(new BigDecimal(number).multiply(mMintQuoteInfo.getRate()).stripTrailingZeros().toPlainString());
                            } catch (NumberFormatException e) {
                                dataBinding.tvGet.setText("0");
                            }
                        }


                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });



        dataBinding.rtCreate.setOnClickListener(this::onSwapClick);
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    private void paramsPopularDatas() {
        // Only compound-type coins can be swapped from.
        fromList.clear();
        if (allDatas.size()>0){
            for (CoinBean datum : allDatas) {
                if (Objects.equals("compound",datum.getType())){
                    fromList.add(datum.getDisplayName());
                }
            }
        }

        // The first source token is preselected and its balance shown immediately.
        if (fromList.size()>0){
            currentToken = fromList.get(0);
            dataBinding.tvFromToken.setText(currentToken);
            dealData();

        }


        // With a single token, a static label replaces the spinner; otherwise the spinner gets the
        // names and the selection callback.
        if (fromList.size()==1){
            dataBinding.tvCoinName.setVisibility(View.VISIBLE);
            dataBinding.tvCoinName.setText(currentToken);
            dataBinding.npFrom.setVisibility(View.GONE);
        }else {
            dataBinding.npFrom.attachDataSource(fromList);
            dataBinding.npFrom.setOnSpinnerItemSelectedListener(this::onFromTokenSelected);
        }

         // Runs on every list load, so the quote is refreshed after each successful swap as well.
         setToListData();



    }

    /**
     * 返回按钮
     */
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

    /**
     * The destination is always KGEN; the quote arrives asynchronously in onQuoteLoaded.
     */
    private void setToListData() {
         dataBinding.tvToAccount.setText(toAccount);
         dataBinding.tvToName.setText("KGEN");
         dataBinding.tvToToken.setText("KGEN");
         HttpsUtils.everythingPublic("KGEN",this::onQuoteLoaded);


    }

    /**
     * Last match by display name wins; 0 when nothing matches. It is also used with "KGEN", so
     * that id comes from a coin of that name in allDatas.
     */
    private int getCurrentCoinId(String token) {
        if (allDatas.size()==0){
            return 0;
        }

        int id = 0;
        for (CoinBean popularDatum : allDatas) {
            if (Objects.equals(token,popularDatum.getDisplayName())){
                id = popularDatum.getId();
            }
        }

        return id;

    }

    /**
     * Returns the available balance of the last coin whose name matches currentToken, and zero
     * when the list is empty.
     */
    private BigDecimal getCurrentCoinNums() {
        if (allDatas.size()==0){
            return BigDecimal.ZERO;
        }

        BigDecimal count = null;

        for (CoinBean popularDatum : allDatas) {

            if (Objects.equals(currentToken,popularDatum.getDisplayName())){
                count = popularDatum.getUserAvailable();
            }
        }

        return count;
    }

    /**
     * 获取流行代币列表
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void getPopularTokenList() {
        HttpsUtils.coinConfigPage(new RequestBodyBuilder()
                .addParam("pageNum", 1)
                .addParam("pageSize", 999)
                 .addParam("type",null)
                .addParam("asset",true)
                .build(), this::onCoinListLoaded);
    }

    /**
     * 代币列表加载成功
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void onCoinListLoaded(List coinList) {
        if (coinList == null || coinList.size() <= 0) {
            return;
        }
        // Replaced rather than appended, so reloads do not duplicate coins.
        allDatas.clear();

        if (coinList != null && coinList.size() > 0) {
            allDatas.addAll(coinList);
        }

        // 取新的数据
        paramsPopularDatas();
    }

    /**
     * 选中代币
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void onFromTokenSelected(NiceSpinner view, View itemView, int i, long l) {
        // The spinner text becomes the source token; dealData then refreshes the balance, clears
        // the input and relabels the rate.
        currentToken = view.getItemAtPosition(i).toString();
        dataBinding.tvFromToken.setText(currentToken);
        dealData();
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    private void onSwapClick(View view) {
        // Checks run in order: token chosen, amount entered, amount positive, amount within
        // balance.
        String nums = dataBinding.etNums.getText().toString().trim();
        if (TextUtils.isEmpty(currentToken)) {
            ToastUtils.show(getString(R.string.select_a_token));
            return;
        }
        if (TextUtils.isEmpty(nums)) {
            ToastUtils.show(R.string.enter_quality);
            return;
        }

        try {
            if (new BigDecimal(nums).compareTo(BigDecimal.ZERO) <= 0) {
                ToastUtils.show(R.string.nus_illegal);
                return;
            }
        } catch (NumberFormatException e) {
            ToastUtils.show(R.string.nus_illegal);
            return;
        }


        // Compared against the current balance: with 5 available, "5" passes and "5.1" is
        // rejected.
        BigDecimal avaliable = getCurrentCoinNums();
        if (new BigDecimal(nums).compareTo(avaliable) >0) {
            ToastUtils.show(R.string.avalible_not_enought);
            return;
        }

        // Without a quote nothing is sent; the quote is asked for again.
        if (mMintQuoteInfo == null) {
            setToListData();
            return;
        }

        // Sends the source id, the KGEN id, the amount as typed and the current quote's rate as a
        // plain string, so the request uses the same rate as the preview.
        HttpsUtils.everythingSwap(
                String.valueOf(getCurrentCoinId(currentToken)),
                String.valueOf(getCurrentCoinId("KGEN")),
                nums,
                mMintQuoteInfo.getRate().stripTrailingZeros().toPlainString(),
                this::onSwapResult
        );
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void onSwapResult(String s) {
        // A non-empty result counts as success. The reload refreshes the balance, clears the input
        // via dealData and fetches a new quote.
        if (!TextUtils.isEmpty(s)) {
            ToastUtils.show(R.string.successful_operation);
            getPopularTokenList();

        }
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    private void onQuoteLoaded(MintQuoteInfo mintQuoteInfo) {
        // Kept for later previews and for the swap request; the label is only set when a quote is
        // present.
        mMintQuoteInfo = mintQuoteInfo;
        if(mMintQuoteInfo!=null)
            dataBinding.tvRate.setText("1 "+currentToken+" = "+mMintQuoteInfo.getRate().stripTrailingZeros().toPlainString()+" KGEN");
    }
}
