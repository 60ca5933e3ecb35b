/*
 * Lists the user's coin holdings grouped by type and runs three operations on a chosen compound
 * token: mint it from its element parts, swap it into KGEN at a quoted rate, or decompose it into
 * parts. Every refresh path calls getPopularTokenList: initData, lazyLoad, visibleToUser,
 * pull-to-refresh and each success callback. Its response rebuilds allDatas and the per-type
 * lists, then re-runs the step for the tab stored in position. The field currentMintToken is
 * shared by all three tabs. Tab switches, dialog picks and reloads overwrite it, and the balance,
 * maximum, id and rate lookups all read it.
 */
package com.mibenix.probe.ui.mint;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.toast.ToastUtils;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.mibenix.baseframe.customview.dialogs.StationCoinDialog;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.MintTokenAdapter;
import com.mibenix.probe.adapter.PopularToken2Adapter;
import com.mibenix.probe.adapter.PopularTokenAdapter;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import okhttp3.RequestBody;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.CommonBean;
import com.mibenix.probe.data.model.MintQuoteInfo;
import com.mibenix.probe.data.model.MintTokenEntity;
import com.mibenix.probe.databinding.FragmentEverythingBinding;
import com.mibenix.probe.ui.mainpage.viewmodel.MainViewModel;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.LocationDataUtils;
import com.jaltanor.basic.base.BaseLazyFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class EverythingFragment extends BaseLazyFragment<MainViewModel, FragmentEverythingBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Choices for the mint dialog. It has one entry per compound coin whatever its balance, while
     * mCompoundList keeps only compounds with a positive balance.
     */
    private List<CommonBean> mintChoices;
    /**
     * Set from a string resource in initView and only displayed, by setToListData.
     */
    private String toAccount = "";//收款对象
    /**
     * Full coin list from the last non-empty load. Every per-type list is filtered from it, and
     * the mint maximum reads balances from it.
     */
    private List<CoinBean> allDatas;
    /**
     * Every AIO_Sandbox coin, with no balance filter, unlike mSandList.
     */
    private List<CoinBean> popularList;
    /**
     * Each of these per-type lists holds only coins whose available balance is above zero. Each
     * list is wrapped by its own adapter in initAdapter, so it is cleared and refilled in place
     * and never reassigned.
     */
    private List<CoinBean> mGoldList;
    private List<CoinBean> mSandList;
    private List<CoinBean> mCryptoList;
    private List<CoinBean> mElementList;
    private List<CoinBean> mCompoundList;
    private List<AssetsEntity> mAssetsEntities;
    /**
     * Active tab: 0 is mint, 1 is swap, 2 is decompose. It picks the visible panel in changeBg,
     * the action in onSureClick and the step re-run after each reload.
     */
    private int position = 0;

    /**
     * Largest whole number of units the current token can be minted from the held parts. It feeds
     * the input hint and the Max button, and it is the upper bound checked in mintComfirm.
     */
    private int currentmintNums = 0;

    /**
     * Holds a display name, and the same field serves whichever tab is active.
     */
    private String currentMintToken;//当前操作的token

    /**
     * Last quote returned for KGEN. Its rate converts a swap amount, and it stays null until the
     * first reply.
     */
    private MintQuoteInfo mMintQuoteInfo;
    private final CompositeDisposable mTextChangesDisposables = new CompositeDisposable();

    /**
     * The adapters keep references to the list fields, so every list change is followed by
     * notifyDataSetChanged on the matching adapter.
     */
    private PopularTokenAdapter mPopularTokenAdapter;
    private PopularToken2Adapter mGoldAdapter;
    private PopularToken2Adapter mSandAdapter;
    private PopularToken2Adapter mCryptoAdapter;
    private PopularToken2Adapter mElementsAdapter;
    private PopularToken2Adapter mCompoundAdapter;
    private MintTokenAdapter mMintTokenAdapter;
    private MintTokenAdapter mDecomposeTokenAdapter;

    /**
     * Parts from LocationDataUtils.elementParser for the current token, with nums taken as the
     * amount needed per unit minted.
     */
    private List<MintTokenEntity> mTokenMint;//合成消耗
    /**
     * The same kind of parts, with nums scaled by the amount typed in the decompose field.
     */
    private List<MintTokenEntity> mTokenDecompose;//拆解得到

    public static EverythingFragment newInstance() {
        return new EverythingFragment();
    }

    /**
     * Registers listeners, binds adapters, resets to the mint tab, then starts the load. Adapters
     * must exist before the load returns, because onCoinListLoaded notifies them.
     */
    @SuppressLint("CheckResult")
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void initData() {
        initListener();
        initAdapter();
        position = 0;
        changeBg(position);
        getPopularTokenList();
    }

    /**
     * Allocates every list that initAdapter wraps. Lists created later would not be the ones the
     * adapters render.
     */
    @Override
    protected void initView() {
        dataBinding.ivOne.setColorFilter(ColorUtils.getColor(requireActivity(), R.color.future_text_6));
        dataBinding.ivTwo.setColorFilter(ColorUtils.getColor(requireActivity(), R.color.future_text_6));
        dataBinding.ivThree.setColorFilter(ColorUtils.getColor(requireActivity(), R.color.future_text_6));

        allDatas = new ArrayList<>();
        popularList = new ArrayList<>();
        mGoldList = new ArrayList<>();
        mSandList = new ArrayList<>();
        mCryptoList = new ArrayList<>();
        mElementList = new ArrayList<>();
        mCompoundList = new ArrayList<>();
        mAssetsEntities = new ArrayList<>();
        mintChoices = new ArrayList<>();
        mTokenMint = new ArrayList<>();
        mTokenDecompose = new ArrayList<>();
        toAccount = getString(R.string.gold_public);
    }

    /**
     * Same reset as initData (mint tab, then reload) without registering listeners or adapters
     * again.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    protected void lazyLoad() {
        position = 0;
        changeBg(position);
        getPopularTokenList();
    }

    /**
     * Keeps the current tab. After the reload, that tab's step selects the first token of its list
     * again.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onRefresh() {
        getPopularTokenList();
    }

    /** initListener subscribes again when the view is created again. */
    @Override
    public void onDestroyView() {
        mTextChangesDisposables.clear();
        super.onDestroyView();
    }

    /**
     * Returns to the mint tab each time the fragment becomes visible, so a selection made on the
     * swap or decompose tab is dropped.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    protected void visibleToUser(){
        position = 0;
        changeBg(position);
        getPopularTokenList();
    }

    /**
     * Both history entry points open the same screen.
     */
    private void openMintHistory(View view) {
        goToActivity(MintHistoryActivity.class);
    }

    private void openMintHistoryList(View view) {
        goToActivity(MintHistoryActivity.class);
    }

    /**
     * The step runs before changeBg. It picks the first compound and recomputes the recipe and
     * maximum before the panel is shown.
     */
    private void selectMintTab(View view) {
        position = 0;
        mintStep();
        changeBg(position);
    }

    /**
     * swapStep also asks for a fresh KGEN quote, so the rate label may update after the panel is
     * already visible.
     */
    private void selectSwapTab(View view) {
        position = 1;
        swapStep();
        changeBg(position);
    }

    /**
     * Resets the decompose panel to the first held compound with all part counts at zero.
     */
    private void selectDecomposeTab(View view) {
        position = 2;
        decomposeStep();
        changeBg(position);
    }

    private void openMintToken(View view) {
        goToActivity(MintTokenActivity.class);
    }

    private void openSwapToken(View view) {
        goToActivity(SwapTokenActivity.class);
    }

    private void openDecomposeToken(View view) {
        goToActivity(DecomposeTokenActivity.class);
    }

    /**
     * Wires the buttons that open other screens, the three tab selectors, the token pickers and
     * two debounced amount watchers. The confirm button dispatches on position.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void initListener() {
        dataBinding.l1.setOnClickListener(v -> openMintToken(v));
        dataBinding.ll2.setOnClickListener(v -> openDecomposeToken(v));
        dataBinding.ll3.setOnClickListener(v -> openSwapToken(v));
        dataBinding.tvStory.setOnClickListener(v -> openMintHistory(v));
        dataBinding.rlHistory.setOnClickListener(v -> openMintHistoryList(v));


        dataBinding.rl1.setOnClickListener(v -> selectMintTab(v));
        dataBinding.rl2.setOnClickListener(v -> selectSwapTab(v));
        dataBinding.rl3.setOnClickListener(v -> selectDecomposeTab(v));

        dataBinding.llCoins.setOnClickListener(v -> showMintTokenDialog(v));

        //max
        dataBinding.tvMax.setOnClickListener(v -> fillMaxMintNums(v));

        //交换
        dataBinding.llCoinsSwap.setOnClickListener(v -> showSwapTokenDialog(v));
        //拆解
        dataBinding.llCoinsDecompose.setOnClickListener(v -> showDecomposeTokenDialog(v));

        // Recomputes the decompose parts 600 ms after typing pauses. skip(1) drops the current
        // text that RxBinding emits on subscribe. observeOn is needed because debounce delivers on
        // a background scheduler and the handler touches views.
        RxTextView.textChanges(dataBinding.etDecomposeNums)
                .debounce(600, TimeUnit.MILLISECONDS)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mTextChangesDisposables.add(d);
                    }

                    @SuppressLint("CheckResult")
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void onNext(CharSequence charSequence) {
                        // An empty field shows zero parts. An amount above the held balance shows
                        // a toast and zero parts; for example, holding 5 and typing 7 gives the
                        // toast. Otherwise the parts are scaled by the typed amount.
                        String nums = charSequence.toString();
                        if (TextUtils.isEmpty(currentMintToken)) return;
                        if (TextUtils.isEmpty(nums)) {
                            dealDecomposeData(0);
                        } else {
                            BigDecimal currentNums = getCurrentCoinNums();
                            BigDecimal typedNums;
                            try {
                                typedNums = new BigDecimal(nums);
                            } catch (NumberFormatException e) {
                                dealDecomposeData(0);
                                return;
                            }
                            if (typedNums.compareTo(currentNums) > 0) {
                                ToastUtils.show(R.string.avalible_not_enought);
                                dealDecomposeData(0);
                                return;
                            }
                            dealDecomposeData(1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Shows the KGEN amount received after typing pauses, with the same debounce and
        // first-value skip as the decompose watcher.
        RxTextView.textChanges(dataBinding.etSwapNums)
                .debounce(600, TimeUnit.MILLISECONDS)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mTextChangesDisposables.add(d);
                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(CharSequence charSequence) {
                        String nums = charSequence.toString();
                        if (TextUtils.isEmpty(currentMintToken)) return;
                        if (TextUtils.isEmpty(nums)) {
                            dataBinding.tvGet.setText("0");
                        } else {
                            // Shows 0 until a quote has arrived instead of multiplying by a
                            // missing rate.
                            if (mMintQuoteInfo == null) {
                                dataBinding.tvGet.setText("0");
                                return;
                            }
                            // Amount times rate with trailing zeros stripped. For example, 2.5 ×
                            // 0.4 gives 1.00, which is shown as "1".
                            try {
                                dataBinding.tvGet.setText(new BigDecimal(nums).multiply(mMintQuoteInfo.getRate()).stripTrailingZeros().toPlainString());
                            } catch (NumberFormatException e) {
                                dataBinding.tvGet.setText("0");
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

        //fillSwapMax
        dataBinding.rtSwapMax.setOnClickListener(v -> fillSwapMax(v));
        dataBinding.rtSure.setOnClickListener(v -> onSureClick(v));
    }

    /*
    填充铸造最大
     */
    private void fillMaxMintNums(View view) {
        // Writes the whole-number maximum worked out by paramsMintToken, which is 0 when nothing
        // can be minted.
        dataBinding.etMintNums.setText("" + currentmintNums);
    }

    /**
     * The dialog offers every compound (mintChoices), including those not held, and marks the current
     * token.
     */
    private void showMintTokenDialog(View view) {
        StationCoinDialog coinDialog = new StationCoinDialog(requireActivity());
        coinDialog.setList(mintChoices, currentMintToken);
        coinDialog.setOnCommonDialogClickListener(
                commonBean -> onMintTokenSelected(commonBean)
        );
        coinDialog.show();
    }

    /*
        改变选择后的状态
         */
    private void onMintTokenSelected(CommonBean bean) {
        currentMintToken = bean.content;
        dataBinding.tvMintToken.setText(currentMintToken);
        paramsMintToken();

    }

    /*
    铸造token后的回调
     */
    private void onMintSuccess(String result) {
        if (!TextUtils.isEmpty(result)) {
            ToastUtils.show(R.string.successful_operation);
            dataBinding.etMintNums.setText("");
            getPopularTokenList();
        }
    }

    /**
     * Takes the minimum over all parts of floor(balance ÷ needed), reading balances by display
     * name among "elements" coins. For example, needing 2 of A and 3 of B while holding 7 and 10
     * gives 3.5→3 and 3.33→3, so the result is 3. A part that is missing, needs zero or fewer, or
     * has no positive balance makes the result 0.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void calculateMaxMintable() {
        if (mTokenMint == null || mTokenMint.isEmpty()) {
            currentmintNums = 0;
            return;
        }
        if (allDatas == null || allDatas.isEmpty()) {
            currentmintNums = 0;
            return;
        }

        // 构建余额映射
        Map<String, CoinBean> balanceMap = new HashMap<>();
        for (CoinBean coinBean : allDatas) {
            if (Objects.equals("elements", coinBean.getType())) {
                balanceMap.put(coinBean.getDisplayName(), coinBean);
            }
        }
        int minCount = Integer.MAX_VALUE;
        for (MintTokenEntity entity : mTokenMint) {
            if (entity.nums <= 0) {
                currentmintNums = 0;
                return;
            }
            CoinBean bean = balanceMap.get(entity.token);
            if (bean == null) {
                currentmintNums = 0;
                return;
            }
            BigDecimal balanceDecimal = bean.getUserAvailable();
            if (balanceDecimal == null || balanceDecimal.compareTo(BigDecimal.ZERO) <= 0) {
                currentmintNums = 0;
                return;
            }
            // 余额 / balanceNeeded，使用BigDecimal确保精度，然后取整
            BigDecimal ratio = balanceDecimal.divide(new BigDecimal(entity.nums), 8, java.math.RoundingMode.DOWN);
            int possibleCount = ratio.intValue();
            minCount = Math.min(minCount, possibleCount);
        }
        // Maps the starting sentinel to 0 if no part ever lowered minCount.
        currentmintNums = minCount == Integer.MAX_VALUE ? 0 : minCount;
    }

    /**
     * Same arithmetic as calculateMaxMintable, but balances come only from the coins named sLI,
     * sFE, sP and sO and are keyed as "s" plus their formula. paramsMintToken picks this version
     * for tokens whose name starts with "s".
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void calculateMaxMintableForSToken() {
        if (mTokenMint == null || mTokenMint.isEmpty()) {
            currentmintNums = 0;
            return;
        }
        if (allDatas == null || allDatas.isEmpty()) {
            currentmintNums = 0;
            return;
        }

        // 构建余额映射
        Map<String, CoinBean> balanceMap = new HashMap<>();
        for (CoinBean coinBean : allDatas) {
            if (Objects.equals(coinBean.getDisplayName(), "sLI") || Objects.equals(coinBean.getDisplayName(), "sFE") ||
                    Objects.equals(coinBean.getDisplayName(), "sP") || Objects.equals(coinBean.getDisplayName(), "sO")) {
                balanceMap.put(("s" + coinBean.getFormula()), coinBean);
            }
        }
        int minCount = Integer.MAX_VALUE;
        for (MintTokenEntity entity : mTokenMint) {
            if (entity.nums <= 0) {
                currentmintNums = 0;
                return;
            }
            CoinBean bean = balanceMap.get(entity.token);
            if (bean == null) {
                currentmintNums = 0;
                return;
            }
            BigDecimal balanceDecimal = bean.getUserAvailable();
            if (balanceDecimal == null || balanceDecimal.compareTo(BigDecimal.ZERO) <= 0) {
                currentmintNums = 0;
                return;
            }
            // 余额 / balanceNeeded，使用BigDecimal确保精度，然后取整
            BigDecimal ratio = balanceDecimal.divide(new BigDecimal(entity.nums), 8, java.math.RoundingMode.DOWN);
            int possibleCount = ratio.intValue();
            minCount = Math.min(minCount, possibleCount);
        }
        currentmintNums = minCount == Integer.MAX_VALUE ? 0 : minCount;
    }

    /*
    改变BG
     */
    private void changeBg(int position) {
        if (position == 0) {
            dataBinding.rtSure.setText(getString(R.string.mint_token));
            dataBinding.rl1.getDelegate().setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.saving_im_1));
            dataBinding.rl1.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.all_main_color));
            dataBinding.rl2.getDelegate().setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.rl2.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_6));
            dataBinding.rl3.getDelegate().setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.rl3.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_6));
            dataBinding.llMint.setVisibility(View.VISIBLE);
            dataBinding.llDecompose.setVisibility(View.GONE);
            dataBinding.llSwap.setVisibility(View.GONE);
        } else if (position == 1) {
            dataBinding.rtSure.setText(getString(R.string.transaction_1));
            dataBinding.rl2.getDelegate().setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.saving_im_1));
            dataBinding.rl2.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.all_main_color));
            dataBinding.rl1.getDelegate().setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.rl1.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_6));
            dataBinding.rl3.getDelegate().setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.rl3.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_6));
            dataBinding.llMint.setVisibility(View.GONE);
            dataBinding.llDecompose.setVisibility(View.GONE);
            dataBinding.llSwap.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            dataBinding.rtSure.setText(getString(R.string.decompose_token));
            dataBinding.rl3.getDelegate().setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.saving_im_1));
            dataBinding.rl3.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.all_main_color));
            dataBinding.rl1.getDelegate().setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.rl1.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_6));
            dataBinding.rl2.getDelegate().setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.rl2.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_6));
            dataBinding.llMint.setVisibility(View.GONE);
            dataBinding.llDecompose.setVisibility(View.VISIBLE);
            dataBinding.llSwap.setVisibility(View.GONE);
        }
    }

    /**
     * Fills in the whole available balance of the current token, as plain text without trailing
     * zeros.
     */
    private void fillSwapMax(View view) {
        BigDecimal currentNums = getCurrentCoinNums();
        dataBinding.etSwapNums.setText(currentNums.stripTrailingZeros().toPlainString());
    }

    /**
     * Offers only compounds with a positive balance. When none are held, no dialog opens.
     */
    private void showSwapTokenDialog(View view) {
        List<CommonBean> choices = new ArrayList<>();
        if (mCompoundList.size() > 0) {
            for(CoinBean coin : mCompoundList){
                CommonBean bean = new CommonBean();
                bean.title = coin.getDisplayName();
                bean.content = coin.getDisplayName();
                choices.add(bean);
            }
            StationCoinDialog coinDialog = new StationCoinDialog(requireActivity());
            coinDialog.setList(choices, currentMintToken);
            coinDialog.setOnCommonDialogClickListener(
                    commonBean -> onSwapTokenSelected(commonBean));
            coinDialog.show();
        }
    }

    /**
     * Same list and rule as the swap picker, but a pick resets the decompose panel.
     */
    private void showDecomposeTokenDialog(View view) {
        List<CommonBean> choices = new ArrayList<>();
        if (mCompoundList.size() > 0) {
            for(CoinBean coin : mCompoundList){
                CommonBean bean = new CommonBean();
                bean.title = coin.getDisplayName();
                bean.content = coin.getDisplayName();
                choices.add(bean);
            }
            StationCoinDialog coinDialog = new StationCoinDialog(requireActivity());
            coinDialog.setList(choices, currentMintToken);
            coinDialog.setOnCommonDialogClickListener(
                    commonBean -> onDecomposeTokenSelected(commonBean));
            coinDialog.show();
        }
    }

    /**
     * Clears the typed amount and shows the parts at zero for the new token.
     */
    private void onDecomposeTokenSelected(CommonBean bean) {
        String name = bean.content;
        currentMintToken = name;
        dataBinding.tvDecompostToken.setText(name);
        dataBinding.rtDecomposeToken.setText(currentMintToken);
        dataBinding.etDecomposeNums.setText("");
        dealDecomposeData(0);
    }

    /**
     * Shows the new token's balance, clears the amount and fetches a new KGEN quote.
     */
    private void onSwapTokenSelected(CommonBean bean) {
        String name = bean.content;
        currentMintToken = name;
        dataBinding.tvSwapToken.setText(name);
        dataBinding.rtSwapToken2.setText(currentMintToken);
        paramsSwapToken();
        setToListData();
    }

    /**
     * One confirm button serves all tabs, and position decides which request is checked and sent.
     */
    private void onSureClick(View view) {
        if (position == 0) {
            mintComfirm();
        } else if (position == 1) {
            swapComfirm();
        } else if (position == 2) {
            decomposeComfirm();
        }
    }

    /**
     * Type 0 sets every part count to zero. Any other type multiplies each per-unit count by the
     * typed amount and truncates the product to an int. For example, a part of 2 per unit with
     * amount 1.5 gives 3, and a part of 1 gives 1.5, which becomes 1. The balance label is
     * refreshed as well.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void dealDecomposeData(int type) {
        mTokenDecompose.clear();
        if (TextUtils.isEmpty(currentMintToken)) return;
        List<MintTokenEntity> decomposeList = LocationDataUtils.elementParser(currentMintToken);
        if (type == 0) {
            decomposeList.stream().forEach(mintTokenEntity -> {
                mintTokenEntity.nums = 0;
            });
        } else {
            String calNums = dataBinding.etDecomposeNums.getText().toString().trim();
            decomposeList.stream().forEach(mintTokenEntity -> {
                BigDecimal result = new BigDecimal(mintTokenEntity.nums).multiply(new BigDecimal(calNums));
                mintTokenEntity.nums = result.intValue();
            });
        }
        mTokenDecompose.addAll(decomposeList);
        mDecomposeTokenAdapter.notifyDataSetChanged();

        BigDecimal currentNums = getCurrentCoinNums();
        dataBinding.tvBalance.setText(getString(R.string.available_money, currentNums.stripTrailingZeros().toPlainString()));
    }

    /**
     * The swap target is always KGEN. The quote request is asynchronous, and the rate label is
     * written when updateMintQuote runs.
     */
    private void setToListData() {
        dataBinding.tvToAccount.setText(toAccount);
        dataBinding.tvToName.setText("KGEN");
        //获取KGEN价格
        HttpsUtils.everythingPublic("KGEN", data -> updateMintQuote(data));
    }

    /**
     * Stores the reply even when it is null. The label changes only for a non-null quote, so the
     * earlier text otherwise stays.
     */
    private void updateMintQuote(MintQuoteInfo data) {
        mMintQuoteInfo = data;
        if (mMintQuoteInfo != null) {
            dataBinding.tvRate.setText("1 " + currentMintToken + " = " + mMintQuoteInfo.getRate().stripTrailingZeros().toPlainString() + " " + "KGEN");
        }
    }

    /**
     * Scans all coins by display name, and the last match wins. The result is 0 when the list is
     * empty or the name is absent.
     */
    private int getCurrentCoinId(String name) {
        if (allDatas.size() == 0) {
            return 0;
        }
        int id = 0;
        for (CoinBean coinBean : allDatas) {
            if (Objects.equals(name, coinBean.getDisplayName())) {
                id = coinBean.getId();
            }
        }
        return id;
    }

    /*
   清单币数量
    */
    private BigDecimal getCurrentCoinNums() {
        if (mCompoundList.size() == 0) {
            return BigDecimal.ZERO;
        }
        BigDecimal nums = BigDecimal.ZERO;
        for (CoinBean bean : mCompoundList) {
            if (Objects.equals(currentMintToken, bean.getDisplayName())) {
                nums = bean.getUserAvailable();
            }
        }
        return nums;
    }

    /**
     * Same success pattern as onMintSuccess: toast, clear the swap amount, reload.
     */
    private void onSwapSuccess(String result) {
        if (!TextUtils.isEmpty(result)) {
            ToastUtils.show(R.string.successful_operation);
            dataBinding.etSwapNums.setText("");
            getPopularTokenList();
        }
    }

    /**
     * Same success pattern: toast, clear the decompose amount, reload.
     */
    private void onDecomposeSuccess(String result) {
        if (!TextUtils.isEmpty(result)) {
            ToastUtils.show(R.string.successful_operation);
            dataBinding.etDecomposeNums.setText("");
            getPopularTokenList();
        }
    }

    /**
     * Clearing the amount makes the swap watcher reset the received amount to 0 after the
     * debounce. The rate label uses the previous quote until a new one arrives.
     */
    private void paramsSwapToken() {
        BigDecimal currentNums = getCurrentCoinNums();
        dataBinding.tvBalanceSwap.setText(getString(R.string.available_money, currentNums.stripTrailingZeros().toPlainString()));
        dataBinding.etSwapNums.setText("");
        if (mMintQuoteInfo != null) {
            dataBinding.tvRate.setText("1 " + currentMintToken + " = " + mMintQuoteInfo.getRate().stripTrailingZeros().toPlainString() + " " + "KGEN");
        }
    }

    /**
     * Callers set currentMintToken first, because the "s" prefix check reads it. The recipe is
     * rebuilt, and then the maximum is worked out by the variant that matches the prefix. The
     * maximum is shown as the hint, for example "≦3".
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void paramsMintToken() {
        mTokenMint.clear();
        mTokenMint.addAll(LocationDataUtils.elementParser(currentMintToken));
        mMintTokenAdapter.notifyDataSetChanged();
        if (currentMintToken.startsWith("s")) {
            calculateMaxMintableForSToken();
        } else {
            calculateMaxMintable();
        }
        dataBinding.etMintNums.setHint("≦" + currentmintNums);
    }

    /**
     * Each RecyclerView gets its own FlexboxLayoutManager, because a layout manager can be
     * attached to only one RecyclerView. Items flow in rows that wrap and align to the start. The
     * first notify calls render the still-empty lists.
     */
    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color),
                getResources().getColor(R.color.register_marjar_color), getResources().getColor(R.color.google_yellow));
        mPopularTokenAdapter = new PopularTokenAdapter(popularList);
        FlexboxLayoutManager popularLayoutManager = new FlexboxLayoutManager(requireActivity());
        popularLayoutManager.setFlexDirection(FlexDirection.ROW);
        popularLayoutManager.setFlexWrap(FlexWrap.WRAP);
        popularLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        dataBinding.rvPopular.setLayoutManager(popularLayoutManager);
        dataBinding.rvPopular.setAdapter(mPopularTokenAdapter);
        mPopularTokenAdapter.notifyDataSetChanged();

        mGoldAdapter = new PopularToken2Adapter(mGoldList);
        FlexboxLayoutManager goldLayoutManager = new FlexboxLayoutManager(requireActivity());
        goldLayoutManager.setFlexDirection(FlexDirection.ROW);
        goldLayoutManager.setFlexWrap(FlexWrap.WRAP);
        goldLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        dataBinding.rvGold.setLayoutManager(goldLayoutManager);
        dataBinding.rvGold.setAdapter(mGoldAdapter);
        mGoldAdapter.notifyDataSetChanged();

        mSandAdapter = new PopularToken2Adapter(mSandList);
        FlexboxLayoutManager sandLayoutManager = new FlexboxLayoutManager(requireActivity());
        sandLayoutManager.setFlexDirection(FlexDirection.ROW);
        sandLayoutManager.setFlexWrap(FlexWrap.WRAP);
        sandLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        dataBinding.rvSand.setLayoutManager(sandLayoutManager);
        dataBinding.rvSand.setAdapter(mSandAdapter);
        mSandAdapter.notifyDataSetChanged();

        mCryptoAdapter = new PopularToken2Adapter(mCryptoList);
        FlexboxLayoutManager cryptoLayoutManager = new FlexboxLayoutManager(requireActivity());
        cryptoLayoutManager.setFlexDirection(FlexDirection.ROW);
        cryptoLayoutManager.setFlexWrap(FlexWrap.WRAP);
        cryptoLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        dataBinding.rvCrypto.setLayoutManager(cryptoLayoutManager);
        dataBinding.rvCrypto.setAdapter(mCryptoAdapter);
        mCryptoAdapter.notifyDataSetChanged();

        mElementsAdapter = new PopularToken2Adapter(mElementList);
        FlexboxLayoutManager elementLayoutManager = new FlexboxLayoutManager(requireActivity());
        elementLayoutManager.setFlexDirection(FlexDirection.ROW);
        elementLayoutManager.setFlexWrap(FlexWrap.WRAP);
        elementLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        dataBinding.rvElement.setLayoutManager(elementLayoutManager);
        dataBinding.rvElement.setAdapter(mElementsAdapter);
        mElementsAdapter.notifyDataSetChanged();

        mCompoundAdapter = new PopularToken2Adapter(mCompoundList);
        FlexboxLayoutManager compoundLayoutManager = new FlexboxLayoutManager(requireActivity());
        compoundLayoutManager.setFlexDirection(FlexDirection.ROW);
        compoundLayoutManager.setFlexWrap(FlexWrap.WRAP);
        compoundLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        dataBinding.rvCompound.setLayoutManager(compoundLayoutManager);
        dataBinding.rvCompound.setAdapter(mCompoundAdapter);
        mCompoundAdapter.notifyDataSetChanged();

        mMintTokenAdapter = new MintTokenAdapter(mTokenMint);
        FlexboxLayoutManager mintLayoutManager = new FlexboxLayoutManager(requireActivity());
        mintLayoutManager.setFlexDirection(FlexDirection.ROW);
        mintLayoutManager.setFlexWrap(FlexWrap.WRAP);
        mintLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        dataBinding.rv1.setLayoutManager(mintLayoutManager);
        dataBinding.rv1.setAdapter(mMintTokenAdapter);
        mMintTokenAdapter.notifyDataSetChanged();

        mDecomposeTokenAdapter = new MintTokenAdapter(mTokenDecompose);
        FlexboxLayoutManager decomposeLayoutManager = new FlexboxLayoutManager(requireActivity());
        decomposeLayoutManager.setFlexDirection(FlexDirection.ROW);
        decomposeLayoutManager.setFlexWrap(FlexWrap.WRAP);
        decomposeLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        dataBinding.rv2.setLayoutManager(decomposeLayoutManager);
        dataBinding.rv2.setAdapter(mDecomposeTokenAdapter);
        mDecomposeTokenAdapter.notifyDataSetChanged();
    }


    /**
     * No view model is supplied. Loading goes straight through HttpsUtils callbacks.
     */
    @Override
    protected MainViewModel initViewModel() {
        return null;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_everything;
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    /**
     * Requests a single page of up to 999 coins with the asset flag set and no type filter. The
     * loading dialog shown here is dismissed in onCoinListLoaded.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void getPopularTokenList() {
        showDialog(getString(R.string.loading));
        RequestBody body = new RequestBodyBuilder()
                .addParam("pageNum", 1)
                .addParam("pageSize", 999)
                .addParam("type", null)
                .addParam("asset", true)
                .build();
        HttpsUtils.coinConfigPage(body, data -> onCoinListLoaded(data));
    }

    /**
     * A null or empty reply keeps the previous data and lists and only stops the spinners.
     * allDatas must be refilled before the builders run, because each filters it. The compound
     * builder runs last and re-runs the active tab's step.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void onCoinListLoaded(List<CoinBean> data) {
        dismissDialog();
        dataBinding.refreshLayout.setRefreshing(false);
        if (data != null && data.size() > 0) {
            allDatas.clear();
            if (data != null && data.size() > 0) {
                allDatas.addAll(data);
            }
            paramsPopularDatas();
            paramsGoldDatas();
            paramsSandDatas();
            paramsCryptoDatas();
            paramsElementDatas();
            paramsCompoundDatas();
        }
    }

    /*
    参数popular
     */
    private void paramsPopularDatas() {
        popularList.clear();
        if (allDatas.size() > 0) {
            for (CoinBean coin : allDatas) {
                if (Objects.equals("AIO_Sandbox", coin.getType())) {
                    popularList.add(coin);
                }
            }
        }
        mPopularTokenAdapter.notifyDataSetChanged();
    }

    /**
     * 参数金属矿物
     */
    private void paramsGoldDatas() {
        mGoldList.clear();
        if (allDatas.size() > 0) {
            for (CoinBean coin : allDatas) {
                if (Objects.equals("gold", coin.getType())) {
                    if (coin.getUserAvailable().compareTo(BigDecimal.ZERO) > 0) {
                        mGoldList.add(coin);
                    }
                }
            }
        }
        mGoldAdapter.notifyDataSetChanged();
        if (mGoldList.size() == 0) {
            dataBinding.rlGold.setVisibility(View.GONE);
        } else {
            dataBinding.rlGold.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 参数沙盒
     */
    private void paramsSandDatas() {
        mSandList.clear();
        if (allDatas.size() > 0) {
            for (CoinBean coin : allDatas) {
                if (Objects.equals("AIO_Sandbox", coin.getType())) {
                    if (coin.getUserAvailable().compareTo(BigDecimal.ZERO) > 0) {
                        mSandList.add(coin);
                    }
                }
            }
        }
        mSandAdapter.notifyDataSetChanged();
        if (mSandList.size() == 0) {
            dataBinding.rlSand.setVisibility(View.GONE);
        } else {
            dataBinding.rlSand.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 参数加密
     */
    private void paramsCryptoDatas() {
        mCryptoList.clear();
        if (allDatas.size() > 0) {
            for (CoinBean coin : allDatas) {
                if (Objects.equals("crypto", coin.getType())) {
                    if (coin.getUserAvailable().compareTo(BigDecimal.ZERO) > 0) {
                        mCryptoList.add(coin);
                    }
                }
            }
        }
        mCryptoAdapter.notifyDataSetChanged();
        if (mCryptoList.size() == 0) {
            dataBinding.rlRypto.setVisibility(View.GONE);
        } else {
            dataBinding.rlRypto.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 参数元素
     */
    private void paramsElementDatas() {
        mElementList.clear();
        if (allDatas.size() > 0) {
            for (CoinBean coin : allDatas) {
                if (Objects.equals("elements", coin.getType())) {
                    if (coin.getUserAvailable().compareTo(BigDecimal.ZERO) > 0) {
                        mElementList.add(coin);
                    }
                }
            }
        }
        mElementsAdapter.notifyDataSetChanged();
        if (mElementList.size() == 0) {
            dataBinding.rlElement.setVisibility(View.GONE);
        } else {
            dataBinding.rlElement.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 参数化合物
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void paramsCompoundDatas() {
        mCompoundList.clear();
        mintChoices.clear();
        if (allDatas.size() > 0) {
            for (CoinBean coin : allDatas) {
                if (Objects.equals("compound", coin.getType())) {
                    if (coin.getUserAvailable().compareTo(BigDecimal.ZERO) > 0) {
                        mCompoundList.add(coin);
                    }
                    CommonBean commonBean = new CommonBean();
                    commonBean.content = coin.getDisplayName();
                    commonBean.title = coin.getDisplayName();
                    mintChoices.add(commonBean);
                }
            }
        }
        mCompoundAdapter.notifyDataSetChanged();
        if (mCompoundList.size() == 0) {
            dataBinding.rvCompound.setVisibility(View.GONE);
        } else {
            dataBinding.rvCompound.setVisibility(View.VISIBLE);
        }
        if (position == 0) {
            mintStep();
        } else if (position == 1) {
            swapStep();
        } else if(position == 2){
            // Same work as decomposeStep, written inline.
            if (mCompoundList.size() > 0) {
                currentMintToken = mCompoundList.get(0).getDisplayName();
                dataBinding.tvDecompostToken.setText(currentMintToken);
                dataBinding.rtDecomposeToken.setText(currentMintToken);
                dealDecomposeData(0);
            }
        }
    }

    /**
     * Picks the first compound, which may not be held. When there are no compounds, the previous
     * token and recipe stay.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void mintStep() {
        if (mintChoices.size() > 0) {
            currentMintToken = mintChoices.get(0).content;
            dataBinding.tvMintToken.setText(currentMintToken);
            paramsMintToken();
        }
    }

    /**
     * setToListData runs even when no compound is held, so the KGEN quote is still requested.
     */
    private void swapStep() {
        if (mCompoundList.size() > 0) {
            currentMintToken = mCompoundList.get(0).getDisplayName();
            dataBinding.tvSwapToken.setText(currentMintToken);
            dataBinding.rtSwapToken2.setText(currentMintToken);
            paramsSwapToken();
        }
        setToListData();
    }

    /**
     * With no held compound, the token and the parts list keep their previous state.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void decomposeStep() {
        if (mCompoundList.size() > 0) {
            currentMintToken = mCompoundList.get(0).getDisplayName();
            dataBinding.tvDecompostToken.setText(currentMintToken);
            dataBinding.rtDecomposeToken.setText(currentMintToken);
            dealDecomposeData(0);
        }
    }

    /*
    铸造
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void mintComfirm() {
        if (TextUtils.isEmpty(currentMintToken)) {
            ToastUtils.show(getString(R.string.select_a_token));
            return;
        }
        String nums = dataBinding.etMintNums.getText().toString().trim();
        if (TextUtils.isEmpty(nums)) {
            ToastUtils.show(R.string.enter_quality);
            return;
        }
        if (!BigDecimalUtils.isNumber(nums)) {
            ToastUtils.show(R.string.nus_illegal);
            return;
        }
        BigDecimal numsDecimal = new BigDecimal(nums);
        if (numsDecimal.compareTo(BigDecimal.ZERO) <= 0) {
            ToastUtils.show(R.string.nus_illegal);
            return;
        }
        BigDecimal currentMax = new BigDecimal(currentmintNums);
        if (numsDecimal.compareTo(currentMax) > 0) {
            ToastUtils.show(R.string.nus_illegal);
            return;
        }
        int nameMintId = getCurrentCoinId(currentMintToken);
        HttpsUtils.everythingMint(String.valueOf(nameMintId), nums, data -> onMintSuccess(data));
    }

    /*
       交换
        */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void swapComfirm() {
        String nums = dataBinding.etSwapNums.getText().toString().trim();
        if (TextUtils.isEmpty(currentMintToken)) {
            ToastUtils.show(getString(R.string.select_a_token));
            return;
        }
        if (TextUtils.isEmpty(nums)) {
            ToastUtils.show(R.string.enter_quality);
            return;
        }
        if (!BigDecimalUtils.isNumber(nums)) {
            ToastUtils.show(R.string.nus_illegal);
            return;
        }
        BigDecimal numsDecimal = new BigDecimal(nums);
        if (numsDecimal.compareTo(BigDecimal.ZERO) <= 0) {
            ToastUtils.show(R.string.nus_illegal);
            return;
        }
        BigDecimal currentMax = getCurrentCoinNums();
        if (new BigDecimal(nums).compareTo(currentMax) > 0) {
            ToastUtils.show(R.string.avalible_not_enought);
            return;
        }
        if (mMintQuoteInfo == null) {
            setToListData();
            return;
        }
        int nameIdIn = getCurrentCoinId(currentMintToken);
        int nameIdTo = getCurrentCoinId("KGEN");
        HttpsUtils.everythingSwap(String.valueOf(nameIdIn), String.valueOf(nameIdTo), nums, mMintQuoteInfo.getRate().stripTrailingZeros().toPlainString(), data -> onSwapSuccess(data));
    }

    /*
       拆解
        */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void decomposeComfirm() {
        if (TextUtils.isEmpty(currentMintToken)) {
            ToastUtils.show(getString(R.string.select_a_token));
            return;
        }
        String nums = dataBinding.etDecomposeNums.getText().toString().trim();
        if (TextUtils.isEmpty(nums)) {
            ToastUtils.show(R.string.enter_quality);
            return;
        }
        if (!BigDecimalUtils.isNumber(nums)) {
            ToastUtils.show(R.string.nus_illegal);
            return;
        }
        BigDecimal numsDecimal = new BigDecimal(nums);
        if (numsDecimal.compareTo(BigDecimal.ZERO) <= 0) {
            ToastUtils.show(R.string.nus_illegal);
            return;
        }
        BigDecimal currentMax = getCurrentCoinNums();
        if (new BigDecimal(nums).compareTo(currentMax) > 0) {
            ToastUtils.show(R.string.avalible_not_enought);
            return;
        }
        int nameId = getCurrentCoinId(currentMintToken);
        HttpsUtils.everythingDecompose(String.valueOf(nameId), nums, data -> onDecomposeSuccess(data));
    }
}
