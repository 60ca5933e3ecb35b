/*
 * Lets the user mint a compound token out of the element coins they hold. One coin-list request
 * fills allDatas, the single source for everything else. "compound" entries become the selectable
 * tokens, and "elements" entries with a positive balance become the holdings grid. For the
 * selected token, dealData parses its formula into required elements, recomputes currentNums and
 * shows it as the entry limit. onMintClick checks the typed amount against that limit before
 * sending the mint, and a successful mint reloads the list so every derived view is rebuilt.
 * initAdapter must run before any list callback, because the recompute paths notify both adapters.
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
import com.mibenix.baseframe.customview.nicespinner.NiceSpinner;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.MintTokenAdapter;
import com.mibenix.probe.adapter.PopularToken2Adapter;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.MintTokenEntity;
import com.mibenix.probe.databinding.ActivityMintTokenBinding;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.LocationDataUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MintTokenActivity extends BaseNoModelWhiteActivity<ActivityMintTokenBinding> {
    /**
     * Compound coins in response order; getCurrentCoinId scans it to turn the selected display
     * name into the id sent with a mint.
     */
    private List<CoinBean> popularList;
    private PopularToken2Adapter mElementsAdapter;
    /**
     * Display names parallel to popularList (same index, same order), handed to the spinner.
     */
    private List<String> datasList;
    private String currentToken;
    /**
     * Required elements of currentToken; MintTokenAdapter holds this same instance, so it is only
     * ever cleared and refilled, never reassigned.
     */
    private List<MintTokenEntity> mTokenEntities;
    private MintTokenAdapter mMintTokenAdapter;
    /**
     * Maximum whole number of mints the holdings allow; shown as the input hint and used as the
     * upper bound in onMintClick, 0 whenever any requirement cannot be met.
     */
    private int currentNums = 0;
    /**
     * Owned elements with a positive balance; the instance is shared with mElementsAdapter.
     */
    private List<CoinBean> mElementList;
    /**
     * Full coin list from the last non-empty response; every other list is derived from it.
     */
    private List<CoinBean> allDatas;

    @Override
    protected int onCreate() {
        return R.layout.activity_mint_token;
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.mint_token));
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);

        // Created here because initAdapter in initData wraps these exact instances.
        allDatas = new ArrayList<>();
        popularList = new ArrayList<>();
        mElementList = new ArrayList<>();
        datasList = new ArrayList<>();
        mTokenEntities = new ArrayList<>();




    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void initData() {
        // Adapters first, so the asynchronous list callback can notify them; listener last, which
        // leaves the button inert until then.
        initAdapter();
        getPopularTokenList();
        initListener();
    }

    /**
     * 常规计算 - 根据用户持有的元素计算最大可铸造数量
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void calculateMaxMintable() {
        // Nothing required or nothing loaded both mean nothing can be minted.
        if (mTokenEntities == null || mTokenEntities.isEmpty()) {
            currentNums = 0;
            return;
        }

        if(allDatas==null  ||  allDatas.isEmpty())

        {
            currentNums = 0;
            return;
        }

        // 将用户元素转换为Map，方便O(1)查找
        Map<String, CoinBean> userElementMap = new HashMap<>();

        // Keyed by display name over element-type coins only; if two entries share a name, the
        // later one wins.
        for(CoinBean tr  : allDatas){
            if(Objects.equals("elements",tr.getType())){
                userElementMap.put(tr.getDisplayName(), tr);
            }
        }



        // Sentinel for the running minimum; each required element can only lower it.
        int minMintableCount = Integer.MAX_VALUE;

        // The bottleneck element decides the result. For example, needing 2 H and 1 O while
        // holding 5 H and 3 O gives 5/2 = 2 and 3/1 = 3, so currentNums is 2. Any missing or empty
        // element short-circuits to 0.
        for (MintTokenEntity requiredElement : mTokenEntities) {
            // 如果有任何一个必需元素的数量为 0，直接返回 0
            if (requiredElement.nums <= 0) {
                currentNums = 0;
                return;
            }

            CoinBean userElement = userElementMap.get(requiredElement.token);

            // 如果用户没有此元素，则直接返回0
            if (userElement == null) {
                currentNums = 0;
                return;
            }

            // The quotient is rounded down to 8 places and then truncated by intValue, so only
            // whole mints count: 2.7 available against 1 required allows 2.
            BigDecimal userElementCount = userElement.getUserAvailable();
            // 如果用户元素可用数量为空或不大于0，则直接返回0
            if (userElementCount == null || userElementCount.compareTo(BigDecimal.ZERO) <= 0) {
                currentNums = 0;
                return;
            }

            // 计算当前元素能支持的铸造数量
            int currentMintable = userElementCount.divide(new BigDecimal(requiredElement.nums), 8, RoundingMode.DOWN).intValue();

            // 更新最小值
            minMintableCount = Math.min(minMintableCount, currentMintable);
        }

        // 如果 minMintableCount 仍是初始值 Integer.MAX_VALUE，则重置为 0
        if (minMintableCount == Integer.MAX_VALUE) {
            currentNums = 0;
        } else {
            currentNums = minMintableCount;
        }


    }


    /**
     * 以 s 开头的代币的计算 - 只使用 sLI、sFE、sP、sO，并以 "s" + 公式 作为查找键
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void calculateMaxMintableForSToken() {
        if (mTokenEntities == null || mTokenEntities.isEmpty()) {
            currentNums = 0;
            return;
        }

        if(allDatas==null  ||  allDatas.isEmpty())

        {
            currentNums = 0;
            return;
        }

        // 将用户元素转换为Map，方便O(1)查找
        Map<String, CoinBean> userElementMap = new HashMap<>();

        // Only the four named coins are indexed, keyed by "s" plus their formula, so a required
        // token string only matches when it equals "s" followed by one of those formulas.
        for(CoinBean tr  : allDatas){
            if(Objects.equals(tr.getDisplayName(),  "sLI") || Objects.equals(tr.getDisplayName(),  "sFE")   || Objects.equals(tr.getDisplayName(),  "sP")  ||  Objects.equals(tr.getDisplayName(),  "sO")){
                userElementMap.put("s"+tr.getFormula(), tr);
            }
        }



        // From here on the bottleneck logic is identical to calculateMaxMintable, only the lookup
        // map differs.
        int minMintableCount = Integer.MAX_VALUE;

        for (MintTokenEntity requiredElement : mTokenEntities) {
            // 如果有任何一个必需元素的数量为 0，直接返回 0
            if (requiredElement.nums <= 0) {
                currentNums = 0;
                return;
            }

            CoinBean userElement = userElementMap.get(requiredElement.token);

            // 如果用户没有此元素，则直接返回0
            if (userElement == null) {
                currentNums = 0;
                return;
            }

            BigDecimal userElementCount = userElement.getUserAvailable();
            // 如果用户元素可用数量为空或不大于0，则直接返回0
            if (userElementCount == null || userElementCount.compareTo(BigDecimal.ZERO) <= 0) {
                currentNums = 0;
                return;
            }

            // 计算当前元素能支持的铸造数量
            int currentMintable = userElementCount.divide(new BigDecimal(requiredElement.nums), 8, RoundingMode.DOWN).intValue();

            // 更新最小值
            minMintableCount = Math.min(minMintableCount, currentMintable);
        }

        // 如果 minMintableCount 仍是初始值 Integer.MAX_VALUE，则重置为 0
        if (minMintableCount == Integer.MAX_VALUE) {
            currentNums = 0;
        } else {
            currentNums = minMintableCount;
        }

    }



    @RequiresApi(api = Build.VERSION_CODES.N)
    private void dealData(){
        // Refilled in place so the adapter, which holds this list, sees the new entries on notify.
        mTokenEntities.clear();
        // The calculations read each parsed entry's token and nums fields.
        mTokenEntities.addAll(LocationDataUtils.elementParser(currentToken));
        dataBinding.tvCurrentToken.setText(currentToken);
        mMintTokenAdapter.notifyDataSetChanged();

        // 以 s 开头的代币使用单独的计算方式
        if (currentToken.startsWith("s"))
            calculateMaxMintableForSToken();
        else  calculateMaxMintable();

        // Displays the limit as "≦" plus the count, e.g. "≦2"; the field is not cleared when the
        // token changes.
        dataBinding.etNums.setHint("≦"+currentNums);

    }

    /**
     * Both grids use a Flexbox layout that flows items left to right and wraps onto new rows,
     * aligned to the start.
     */
    private void initAdapter() {
        // 当前代币所需元素的适配器
        mMintTokenAdapter = new MintTokenAdapter(mTokenEntities);
        FlexboxLayoutManager layoutManager =new FlexboxLayoutManager(MintTokenActivity.this);
        layoutManager.setFlexDirection(FlexDirection.ROW);// 设置主轴排列方式
        layoutManager.setFlexWrap(FlexWrap.WRAP);// 设置是否换行
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);// 设置对其方式
        dataBinding.rv.setLayoutManager(layoutManager);
        dataBinding.rv.setAdapter(mMintTokenAdapter);
        mMintTokenAdapter.notifyDataSetChanged();

        // 用户持有元素的适配器
        mElementsAdapter = new PopularToken2Adapter(mElementList);
        FlexboxLayoutManager elementLayoutManager =new FlexboxLayoutManager(MintTokenActivity.this);
        elementLayoutManager.setFlexDirection(FlexDirection.ROW);// 设置主轴排列方式
        elementLayoutManager.setFlexWrap(FlexWrap.WRAP);// 设置是否换行
        elementLayoutManager.setJustifyContent(JustifyContent.FLEX_START);// 设置对其方式
        dataBinding.rvElement.setLayoutManager(elementLayoutManager);
        dataBinding.rvElement.setAdapter(mElementsAdapter);
        mElementsAdapter.notifyDataSetChanged();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void initListener() {
        dataBinding.rtCreate.setOnClickListener(this::onMintClick);
    }

    /**
     * Rebuilds the holdings grid from allDatas, skipping elements whose available balance is zero
     * or below.
     */
    private void paramsElementDatas() {
        mElementList.clear();
        if (allDatas.size()>0){
            for (CoinBean datum : allDatas) {
                if (Objects.equals("elements",datum.getType())){
                    // 自己有的代币才展示
                    if (datum.getUserAvailable().compareTo(BigDecimal.ZERO) > 0) {
                        mElementList.add(datum);
                    }

                }
            }
        }
        // Notified even when the list ends up empty, so items from a previous load disappear.
        mElementsAdapter.notifyDataSetChanged();



    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void paramsPopularDatas() {
        // Both lists are rebuilt together to keep index i of datasList aligned with popularList.
        popularList.clear();
        datasList.clear();
        if (allDatas.size()>0){
            for (CoinBean datum : allDatas) {
                if (Objects.equals("compound",datum.getType())){
                    popularList.add(datum);
                    datasList.add(datum.getDisplayName());
                }
            }
        }
        // The first compound token is preselected, so the required elements and the limit show
        // without any user choice.
        if (datasList.size()>0){
            currentToken = datasList.get(0);
            dealData();

        }


        // With exactly one token, a static label replaces the spinner. Otherwise, including zero
        // tokens, the spinner receives the names and the selection callback.
        if (datasList.size()==1){
            dataBinding.tvCoinName.setVisibility(View.VISIBLE);
            dataBinding.tvCoinName.setText(currentToken);
            dataBinding.npLocation.setVisibility(View.GONE);
        }else {
            dataBinding.npLocation.attachDataSource(datasList);
            dataBinding.npLocation.setOnSpinnerItemSelectedListener(this::onTokenSelected);
        }
    }

    /**
     * 返回按钮
     */
    private void onBackClick(View view) {
        finish();

    }

    /**
     * Linear scan in which the last matching name wins; 0 when the list is empty or nothing
     * matches.
     */
    private int getCurrentCoinId() {
        if (popularList.size()==0){
            return 0;
        }

        int id = 0;

        for (CoinBean popularDatum : popularList) {

            if (Objects.equals(currentToken,popularDatum.getDisplayName())){
                id = popularDatum.getId();
            }
        }

        return id;

    }

    /**
     * 获取流行代币列表
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void getPopularTokenList() {
        // Asks for page 1 with a page size of 999 so the whole coin list arrives in one response,
        // delivered to onCoinListLoaded.
        HttpsUtils.coinConfigPage(new RequestBodyBuilder()
                .addParam("pageNum", 1)
                .addParam("pageSize", 999)
                 .addParam("type",null)
                .addParam("asset",true)
                .build(),this::onCoinListLoaded);
    }

    /**
     * 代币列表加载成功
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void onCoinListLoaded(List coinList) {
        // A null or empty response leaves the previous data and screen untouched.
        if (coinList == null || coinList.size() <= 0) {
            return;
        }

        // Replaced rather than appended, so reloading after a mint does not duplicate coins.
        allDatas.clear();

        if (coinList != null && coinList.size() > 0) {
            allDatas.addAll(coinList);
        }

        // 取新的数据
        paramsPopularDatas();
        // Runs after the compound pass; the two passes read allDatas independently.
        paramsElementDatas();


    }

    /**
     * 选中代币
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void onTokenSelected(NiceSpinner view, View itemView, int i, long l) {
        // The spinner item's text becomes the token name, and everything that depends on it is
        // recomputed.
        currentToken = view.getItemAtPosition(i).toString();
        dataBinding.tvCurrentToken.setVisibility(View.VISIBLE);
        dealData();

    }

    /**
     * 铸造点击事件
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void onMintClick(View view) {
        // Checks run in order: token chosen, amount entered, amount positive, amount within limit.
        if (TextUtils.isEmpty(currentToken)) {
            ToastUtils.show(getString(R.string.select_a_token));
            return;
        }
        String nums = dataBinding.etNums.getText().toString().trim();
        if (TextUtils.isEmpty(nums)) {
            ToastUtils.show(R.string.enter_quality);
            return;
        }

        // Zero or negative amounts are rejected.
        BigDecimal amount;
        try {
            amount = new BigDecimal(nums);
        } catch (NumberFormatException e) {
            ToastUtils.show(R.string.nus_illegal);
            return;
        }
        if (amount.compareTo(BigDecimal.ZERO) <= 0) {
            ToastUtils.show(R.string.nus_illegal);
            return;
        }


        // Compared as decimals against the whole-number limit: with a limit of 2, "2" passes and
        // "2.5" is rejected.
        if (new BigDecimal(nums).compareTo(new BigDecimal(currentNums)) >0) {
            ToastUtils.show(R.string.nus_illegal);
            return;
        }



        // Sends the selected token's id from popularList together with the trimmed text exactly as
        // typed.
        HttpsUtils.everythingMint(
                String.valueOf(getCurrentCoinId()),
                nums,
                this::onMintResult
        );
    }

    /**
     * 铸造结果
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void onMintResult(String s) {
        // Any non-empty result counts as success. It clears the input and reloads the list, which
        // rebuilds the holdings and recomputes the limit.
        if (!TextUtils.isEmpty(s)) {
            ToastUtils.show(R.string.successful_operation);
            dataBinding.etNums.setText("");
            getPopularTokenList();

        }
    }



}
