/*
 * Static helpers for the trading app's screens. They route banner and market-button taps to
 * activities, filter, dedupe and order coin lists, look up coins in the application-wide coin
 * cache, and mask user names and phone numbers. They also format decimals, pick the right half of
 * a bilingual "#@#" string, and derive environment-specific values from
 * ApiBase.SERVER_ADDRESS_API. The cache is filled by coinCofigList and dealFutureCoinListData, so
 * lookups such as getCoinInfo, isAnyDepositEnable and getSymbolBasicIcon give null, false or empty
 * results until a config has been converted.
 */
package com.mibenix.probe.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.RequiresApi;

import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.data.model.BannerAllBean;
import com.mibenix.probe.data.model.CoinBasicBean;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.CoinConfigBean;
import com.mibenix.probe.data.model.CoinParamBean;
import com.mibenix.probe.data.model.MarketBean;
import com.mibenix.probe.data.model.MarketParamsBean;
import com.mibenix.probe.data.model.future.FutureBean;
import com.mibenix.probe.ui.assets.yield.YeildMainActivity;
import com.mibenix.probe.ui.assetsoperate.TransferAssest2Activity;
import com.mibenix.probe.ui.assetsoperate.incoin.InCoinNewActivity;
import com.mibenix.probe.ui.future.FutureNewActivity;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.mibenix.probe.ui.mainpage.news.InformationDetailActivity;
import com.mibenix.probe.ui.market.ktransation.CoinTransactionActivity;
import com.mibenix.probe.ui.mine.InvitationReturnActivity;
import com.mibenix.probe.ui.mint.EverythingHostActivity;
import com.mibenix.probe.ui.prediction.PredictionActivity;
import com.mibenix.probe.ui.prosocial.ArenaActivity;
import com.mibenix.probe.ui.prosocial.ArenaMatchActivity;
import com.mibenix.probe.ui.roa.RoaMainActivity;
import com.mibenix.probe.ui.roa.RoaRankActivity;
import com.mibenix.probe.ui.transaction.buyoz.BuyOzActivity;
import com.mibenix.probe.ui.transaction.p2p.P2pMainActivity;
import com.mibenix.probe.ui.webs.WebTitleCommonActivity;
import com.mibenix.probe.ui.wind.WindMainActivity;
import com.jaltanor.basic.utils.multilanguage.I18NUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stateless holder of static methods; all shared state lives in MyApplication (coin list, future
 * list, coin params) or in ApiBase.SERVER_ADDRESS_API, so results depend on what those hold at
 * call time.
 */
public class USDTSelectUtils {
    /**
     * 广告页面跳转
     * @param bannerBean
     * @param act
     */
    public static void bannerTransferView(BannerAllBean.BannerBean bannerBean, Context act){
        // An empty or null link type opens nothing; bannerBean itself must be non-null or
        // getLinkType throws.
        if (TextUtils.isEmpty(bannerBean.getLinkType())){
            return;
        }
        // Matching is exact and case-sensitive, so "WIND" must arrive upper-case while the rest
        // are lower-case; an unlisted link type falls through every case and starts nothing.
        switch (bannerBean.getLinkType()){
            case "future":
                act.startActivity(new Intent(act, FutureNewActivity.class).putExtra("info",bannerBean.getParams()));
                break;
            case "invite":
                // Login-gated targets send a logged-out user to the login screen instead; the
                // original target is not passed along, so after login the user is not forwarded.
                if (MyApplication.getInstance().isLogin()) {
                    act.startActivity(new Intent(act, InvitationReturnActivity.class));
                } else {
                    act.startActivity(new Intent(act, LoginNewActivity.class));
                }
                break;
            case "tcoRank":
                act.startActivity(new Intent(act, RoaRankActivity.class));
                break;
            case "withdraw":
                if(MyApplication.getInstance().isLogin()){
                    act.startActivity(new Intent(act, TransferAssest2Activity.class));
                }else{
                    act.startActivity(new Intent(act, LoginNewActivity.class));
                }
                break;
            case "p2p":
                if(MyApplication.getInstance().isLogin()){
                    act.startActivity(new Intent(act, P2pMainActivity.class));
                }else{
                    act.startActivity(new Intent(act, LoginNewActivity.class));
                }
                break;
            case "roa":
                if(MyApplication.getInstance().isLogin()){
                    act.startActivity(new Intent(act, RoaMainActivity.class));
                }else{
                    act.startActivity(new Intent(act, LoginNewActivity.class));
                }
                break;
            case "WIND":
                act.startActivity(new Intent(act, WindMainActivity.class));
                break;
            case "href":
                // href and news both need params (the URL or the news id); without it the tap is
                // silently ignored rather than opening an empty page.
                if (TextUtils.isEmpty(bannerBean.getParams())){
                    return;
                }
                act.startActivity(new Intent(act, WebTitleCommonActivity.class)
                        .putExtra("url",bannerBean.getParams()).putExtra("title",bannerBean.getTitle()));
                break;
            case "news":
                if (TextUtils.isEmpty(bannerBean.getParams())){
                    return;
                }
                act.startActivity(new Intent(act, InformationDetailActivity.class)
                        .putExtra("id",bannerBean.getParams()).putExtra("title",act.getString(R.string.platform_announcement)));
                break;
            case "arena":
                ArenaActivity.openHome(act);
                break;
            case "arena_match":
                // Without a match id the arena home is opened instead; a given id is trimmed so
                // stray whitespace from the banner config does not reach the match screen.
                if (TextUtils.isEmpty(bannerBean.getParams())){
                    ArenaActivity.openHome(act);

                } else {
                    ArenaMatchActivity.start(act, bannerBean.getParams().trim());
                }
                break;
            case "asset":
                // The "info" extra is the trading pair; an empty params value defaults to the
                // "USDT/OZ" pair.
                act.startActivity(new Intent(act, CoinTransactionActivity.class)
                        .putExtra("info",TextUtils.isEmpty(bannerBean.getParams())?"USDT/OZ":bannerBean.getParams()));
                break;
            case "buy_oz":
                if(MyApplication.getInstance().isLogin()){
                    act.startActivity(new Intent(act, BuyOzActivity.class));
                }else{
                    act.startActivity(new Intent(act, LoginNewActivity.class));
                }
                break;
            case "yield":
                if(MyApplication.getInstance().isLogin()){
                    // The yield screen expects a CoinBean in "info"; here one is built on the spot
                    // with only the TCO names set, not taken from the coin cache.
                    CoinBean coinBean=new CoinBean();
                    coinBean.setDisplayName("TCO");
                    coinBean.setCoinName("TCO");
                    act.startActivity(new Intent(act, YeildMainActivity.class).putExtra("info",coinBean));
                }else{
                    act.startActivity(new Intent(act, LoginNewActivity.class));
                }
                break;
            case "everything":
                EverythingHostActivity.start(act);
                break;
            case "forecast":
                // params is passed as "tab" unchecked, so it may be null or empty and the
                // prediction screen must choose its own default tab.
                act.startActivity(new Intent(act, PredictionActivity.class).putExtra("tab",  bannerBean.getParams()));

                break;
            case "deposit":
                if (MyApplication.getInstance().isLogin()) {
                    act.startActivity(new Intent(act, InCoinNewActivity.class));
                } else {
                    act.startActivity(new Intent(act, LoginNewActivity.class));
                }
                break;
        }
    }

    /**
     * 按 isShow 作为跳转类型打开对应页面
     * @param marketParamsBean
     * @param act
     */
    public static void buttomToView(MarketParamsBean marketParamsBean, Context act){
        // A null bean or empty isShow opens nothing, matching the early return in
        // bannerTransferView.
        if (marketParamsBean == null ||TextUtils.isEmpty(marketParamsBean.getIsShow())){
            return;
        }
        // isShow becomes the link type, but params is never copied, so href and news do nothing,
        // arena_match opens the arena home and asset opens the default "USDT/OZ" pair.
        BannerAllBean.BannerBean bannerBean=new BannerAllBean.BannerBean();
        bannerBean.setLinkType(marketParamsBean.getIsShow());
        bannerBean.setName(marketParamsBean.getName());
        bannerBean.setTitle(marketParamsBean.getName());
        bannerTransferView(bannerBean,act);
    }

    /**
     * Null or empty input gives "" instead of null, so callers can display the result directly.
     */
    public static String getObjectString(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return "";
        }
        // Removes every occurrence of the simulated-coin marker, e.g. "BTCTESTXX" gives "BTC";
        // names without it are returned unchanged.
        if (tag.contains("TESTXX")) {
            return tag.replace("TESTXX", "");
        }
        return tag;
    }

    public static String iamgePathParseAbs(String imgUrl) {
        // Only environment type 4 gets the extra "/uploadpath" segment between the API base and
        // the relative image path; every other environment concatenates them directly before
        // ImageUtils.urlPare.
        if (currentUrlAddressType() == 4) { //aws 这个位置单独处理下
            return ImageUtils.urlPare(ApiBase.SERVER_ADDRESS_API + "/uploadpath" + Uri.parse(imgUrl));
        }
        return ImageUtils.urlPare(ApiBase.SERVER_ADDRESS_API + Uri.parse(imgUrl));
    }

    /**
     * 获取币种的基础信息 icon等信息
     * @param coinName
     * @return
     */
    public static String getSymbolBasicIcon(String coinName){
        // USDT short-circuits to a fixed icon URL without consulting the coin cache, so it has an
        // icon even before the coin list is loaded.
        if (Objects.equals(coinName, "USDT")){
            return "https://assets.exchange-host.example/pledge_ico/Mines/usdt.png";
        }
        // Any other coin goes through getCoinInfo (exact, then case-insensitive match); a missing
        // coin or a coin with no icon yields "" rather than null.
        CoinBean coinBean=getCoinInfo(coinName);
        if (coinBean==null){
            return "";
        }
        if (TextUtils.isEmpty(coinBean.getIcon())){
            return "";
        }else {
            return coinBean.getIcon();
        }
    }

    //spannable View
    public static SpannableString getSpannable(Context mContext, CharSequence text, CharSequence searchCharSequence, int colorResource) {
        // A null source gives an empty spannable; searchCharSequence has no null guard, so it must
        // be non-null.
        if (text == null) {
            return new SpannableString("");
        } else {
            String sourceString = text.toString();
            String searchString = searchCharSequence.toString();
            SpannableString spannableString = new SpannableString(text.toString());
            ForegroundColorSpan colorSpan;
            colorSpan = new ForegroundColorSpan(ColorUtils.getColor(mContext, colorResource));
            // Only the first occurrence is coloured, e.g. source "Price 100" with search "100"
            // colours indices 6 to 9. An empty search string matches at 0 and produces a
            // zero-length span.
            int strStartIndex = sourceString.indexOf(searchString);
            if (strStartIndex < 0) {  //未找到要着色的文本
                return spannableString;
            }
            int strEndIndex = strStartIndex + searchString.length();
            spannableString.setSpan(colorSpan, strStartIndex, strEndIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
    }

    /**
     * 获取字符串切割  UI多语言
     * @param str
     * @return
     */
    public static String[] getStringArray( String str) {
        // The separator is treated as a regex by split, and trailing empty parts are kept, so
        // "CN#@#" yields ["CN", ""].
        return str.split("#@#", -1);
    }
    /**
     * Maps the app language setting to 0 for Chinese text and 1 for the other text; the app
     * setting 0 follows the system locale, and any unknown setting falls back to 0.
     */
    public static int getLanguageType(Context context){
        switch (I18NUtils.getLanguageType(context)){
            case 0:
                if("zh".equals(Locale.getDefault().getLanguage())){ //中文语言
                    return 0;
                }else{
                    return 1;
                }
            case 1:
                return 0; //中文
            case 2:
                return 1;
        }
        return 0;
    }

    /**
     * 按当前语言选取用 #@# 分隔的文本，所选为空时取另一段
     * @param text
     * @return
     */
    public static String pickByLanguage(String text){
        // Null or empty input gives ""; text without the separator is shown as is for every
        // language.
        if (TextUtils.isEmpty(text)){
            return "";
        }
        if (!text.contains("#@#")){
            return text;
        }
        String[] parts= getStringArray(text);
        // Index 0 holds the Chinese text and index 1 the other language; missing parts become ""
        // so the fallback below can run.
        String en=parts.length>1?parts[1]:"";
        String cn=parts.length>0?parts[0]:"";

        boolean visbleCn=getLanguageType(MyApplication.getInstance())==0;
        String picked=visbleCn?cn:en;
        // If the chosen half is empty the other half is used, e.g. "#@#Hello" shown to a Chinese
        // reader gives "Hello", and "CN#@#" shown to anyone else gives "CN".
        if (TextUtils.isEmpty(picked)){
            picked= visbleCn?en:cn;
        }
        return picked;
    }



    // 文本颜色不同
    public static SpannableString setSpannableText(Context context, CharSequence text, int colorResource) {
        // Colours the whole text with one colour resource, from index 0 to its length; null input
        // gives an empty spannable.
        if (text == null) {
            return new SpannableString("");
        } else {
            String str = text.toString();
            SpannableString sp = new SpannableString(str);
            sp.setSpan(
                    new ForegroundColorSpan(ColorUtils.getColor(context, colorResource)), 0, str.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return sp;
        }
    }

    /**
     * 返回模拟环境列表   --== 这个是删除模拟币种的  ==
     * @param datalist
     * @return
     */
    public static List<CoinBasicBean.CoinBean> querySimulateList(List<CoinBasicBean.CoinBean> datalist){
        // Drops entries whose coin name contains the simulated-coin marker and keeps the rest in
        // order; every entry must have a non-null coin name. A null or empty input gives a new
        // empty list, never null.
        List<CoinBasicBean.CoinBean> result=new ArrayList<>();
        if (datalist!=null &&datalist.size()>0){
            for (int i = 0; i < datalist.size(); i++) {
                if (!datalist.get(i).getCoinName().contains("TESTXX")){
                    result.add(datalist.get(i));
                }
            }
        }
        return result;
    }

    /**
     * 过滤 仅仅是WEB端看到的项目
     * @param datalist
     * @return
     */
    public static List<CoinBasicBean.CoinBean> queryListNotPC(List<CoinBasicBean.CoinBean> datalist){
        List<CoinBasicBean.CoinBean> result=new ArrayList<>();
        if (datalist!=null &&datalist.size()>0){
            for (int i = 0; i < datalist.size(); i++) {
//                datalist.get(i).getIsShow()  是为 pc端 看到的 如果是 1的  就不该出现在app上
                if (datalist.get(i).getIsShow()!=1){
                    result.add(datalist.get(i));
                }
            }
        }
        return result;
    }

    /**
     * 过滤掉模拟币种  coinname 含有 TESTXX
     */
    public static List<AssetsEntity> querySimulateListByAccoount(List<AssetsEntity> datalist){
        // Same marker filter as querySimulateList, applied to account asset entries.
        List<AssetsEntity> result=new ArrayList<>();
        if (datalist!=null &&datalist.size()>0){
            for (int i = 0; i < datalist.size(); i++) {
                if (!datalist.get(i).getCoinName().contains("TESTXX")){
                    result.add(datalist.get(i));
                }
            }
        }
        return result;
    }
    public static List<CoinBean> querySimulateList2(List<CoinBean> datalist){
        // Same marker filter as querySimulateList, applied to the cached CoinBean type.
        List<CoinBean> result=new ArrayList<>();
        if (datalist!=null &&datalist.size()>0){
            for (int i = 0; i < datalist.size(); i++) {
                if (!datalist.get(i).getCoinName().contains("TESTXX")){
                    result.add(datalist.get(i));
                }
            }
        }
        return result;
    }

    /**
     * 获取USDT 币种
     */
    public static List<CoinBasicBean.CoinBean> selectUSDTList(List<CoinBasicBean.CoinBean> coinBeans){
        // Keeps every entry named exactly "USDT", so several USDT entries (one per chain) may be
        // returned; order is preserved.
        List<CoinBasicBean.CoinBean> result=new ArrayList<>();
        if (coinBeans!=null &&coinBeans.size()>0){
            for (CoinBasicBean.CoinBean coinBean : coinBeans) {
                if ("USDT".equals(coinBean.getCoinName())){
                    result.add(coinBean);
                }
            }
        }
        return result;
    }
    public static List<CoinBean> selectUSDTList2(List<CoinBean> coinBeans){
        List<CoinBean> result=new ArrayList<>();
        if (coinBeans!=null &&coinBeans.size()>0){
            for (CoinBean coinBean : coinBeans) {
                if ("USDT".equals(coinBean.getCoinName())){
                    result.add(coinBean);
                }
            }
        }
        return result;
    }

    /**
     * 展示币种列表 可用（owner > -1）
     */
    public static List<CoinBasicBean.CoinBean> selectUseList(List<CoinBasicBean.CoinBean> coinBeans){
        // Keeps entries whose owner is 0 or more; owner -1 or lower is excluded.
        List<CoinBasicBean.CoinBean> result=new ArrayList<>();
        if (coinBeans!=null &&coinBeans.size()>0){
            for (CoinBasicBean.CoinBean coinBean : coinBeans) {
                if (coinBean.getOwner()>-1){
                    result.add(coinBean);
                }
            }
        }
        return result;
    }
    public static List<CoinBasicBean.CoinBean> selectUsableUsdt(List<CoinBasicBean.CoinBean> coinBeans){
        List<CoinBasicBean.CoinBean> result=new ArrayList<>();
        if (coinBeans!=null &&coinBeans.size()>0){
            for (CoinBasicBean.CoinBean coinBean : coinBeans) {
                // Both conditions must hold: only USDT entries with owner above -1.
                if ("USDT".equals(coinBean.getCoinName()) &&coinBean.getOwner()>-1){
                    result.add(coinBean);
                }
            }
        }
        return result;
    }
    public static List<CoinBasicBean.CoinBean> selectUsableUsdtFirst(List<CoinBasicBean.CoinBean> coinBeans){
        List<CoinBasicBean.CoinBean> result=new ArrayList<>();
        if (coinBeans!=null &&coinBeans.size()>0){
            // The owner filter applies to USDT only; every other coin is kept whatever its owner
            // value.
            for (CoinBasicBean.CoinBean coinBean : coinBeans) {
                if ("USDT".equals(coinBean.getCoinName())){
                    if (coinBean.getOwner()>-1) {
                        result.add(coinBean);
                    }
                }else {
                    result.add(coinBean);
                }
            }
        }

        // Only the first USDT found is moved to index 0; further USDT entries keep their relative
        // positions after the other coins.
        if (result.size()>0){
            CoinBasicBean.CoinBean coinBeanUsdt=null;
            for (int i = 0; i < result.size(); i++) {
                if ("USDT".equals(result.get(i).getCoinName())){
                    coinBeanUsdt=result.get(i);
                    result.remove(i);
                    break;
                }
            }
            if (coinBeanUsdt!=null){  //USDT放在第一个
                result.add(0,coinBeanUsdt);
            }
            return result;
        }else {
            return result;
        }
    }
    public static List<CoinBasicBean.CoinBean> selectSir(List<CoinBasicBean.CoinBean> coinBeans){
        List<CoinBasicBean.CoinBean> result=new ArrayList<>();
        if (coinBeans!=null &&coinBeans.size()>0){
            for (CoinBasicBean.CoinBean coinBean : coinBeans) {
                // Exact, case-sensitive match on "SIR"; all matching entries are returned.
                if ("SIR".equals(coinBean.getCoinName())){
                    result.add(coinBean);
                }
            }
        }
        return result;
    }

    /**
     * 查询当前币种的描述 用来查询币种 充值提币的信息
     * 如SIR 币种
     */
    public static List<CoinBasicBean.CoinBean> selectByCoinName(List<CoinBasicBean.CoinBean> coinBeans,String coinName){
        List<CoinBasicBean.CoinBean> result=new ArrayList<>();
        if (coinBeans!=null &&coinBeans.size()>0){
            for (CoinBasicBean.CoinBean coinBean : coinBeans) {
                // coinName must be non-null since equals is called on it; returns every entry with
                // that exact name, e.g. one per chain.
                if (coinName.equals(coinBean.getCoinName())){
                    result.add(coinBean);
                }
            }
        }
        return result;
    }

    /**
     * 按币种名去重排序，USDT放在第一个，再把USDC移到最前
     */
    @RequiresApi(api = 24)
    public static List<CoinBean> uniqueByNameUsdcUsdtFirst(List<CoinBean> coinBeans){
        List<CoinBean> result=new ArrayList<>();
        if (coinBeans!=null &&coinBeans.size()>0){
            // The TreeSet keyed on coin name both sorts by natural String order and drops
            // duplicates, keeping the first entry added for each name; a null coin name throws.
            // Comparator.comparing is why API 24 is required.
            Set<CoinBean> coinSet=new TreeSet<>(Comparator.comparing(CoinBean::getCoinName));
            coinSet.addAll(coinBeans);
            result.addAll(coinSet);
            if (result.size()>0){
                CoinBean coinBeanUsdt=null;
                for (int i = 0; i < result.size(); i++) {
                    if ("USDT".equals(result.get(i).getCoinName())){
                        coinBeanUsdt=result.get(i);
                        result.remove(i);
                        break;
                    }
                }
                // USDT is moved to the front before USDC, so when both exist USDC ends first and
                // USDT second.
                if (coinBeanUsdt!=null){
                    result.add(0,coinBeanUsdt);
                }
                for (int i = 0; i < result.size(); i++) {
                    if ("USDC".equals(result.get(i).getCoinName())){
                        // Example: ETH, USDT, BTC, USDC, ETH becomes the set BTC, ETH, USDC, USDT;
                        // USDT to the front gives USDT, BTC, ETH, USDC; then USDC to the front
                        // gives USDC, USDT, BTC, ETH.
                        result.add(0,result.remove(i));
                        return result;
                    }
                }
                return result;
            }
        }
        return result;
    }

    public static List<CoinBean> selectCachedByCoinName(List<CoinBean> coinBeans,String coinName){
        List<CoinBean> result=new ArrayList<>();
        if (coinBeans!=null &&coinBeans.size()>0){
            for (CoinBean coinBean : coinBeans) {
                // Same exact-name selection as selectByCoinName, for the cached CoinBean
                // type; coinName must be non-null.
                if (coinName.equals(coinBean.getCoinName())){
                    result.add(coinBean);
                }
            }
        }
        return result;
    }

    /**
     * 按币种名去重排序，USDT放在第一个
     */
    @RequiresApi(api = 24)
    public static List<CoinBasicBean.CoinBean> uniqueByNameUsdtFirst(List<CoinBasicBean.CoinBean> coinBeans){
        List<CoinBasicBean.CoinBean> result=new ArrayList<>();
        if (coinBeans!=null &&coinBeans.size()>0){
            // Same dedupe-and-sort as uniqueByNameUsdcUsdtFirst, but only USDT is promoted; USDC keeps its
            // alphabetical place.
            Set<CoinBasicBean.CoinBean> coinSet=new TreeSet<>(Comparator.comparing(CoinBasicBean.CoinBean::getCoinName));
            coinSet.addAll(coinBeans);
            result.addAll(coinSet);
            if (result.size()>0){
                CoinBasicBean.CoinBean coinBeanUsdt=null;
                for (int i = 0; i < result.size(); i++) {
                    if ("USDT".equals(result.get(i).getCoinName())){
                        coinBeanUsdt=result.get(i);
                        result.remove(i);
                        break;
                    }
                }
                if (coinBeanUsdt!=null){
                    result.add(0,coinBeanUsdt);
                }
                return result;
            }
        }
        return result;
    }

    public static boolean isAnyDepositEnable(String coinName){
        // True if any cached chain entry of this coin allows deposits; false before the coin list
        // is loaded.
        return isAnyEnable(coinName,true);
    }

    public static boolean isAnyWithdrawEnable(String coinName){
        // Withdraw counterpart of isAnyDepositEnable, reading the same cached list.
        return isAnyEnable(coinName,false);
    }

    /**
     * 同名币种中是否有任一链开启充值(deposit为true)或提币
     */
    private static boolean isAnyEnable(String coinName,boolean deposit){
        if (TextUtils.isEmpty(coinName)){
            return false;
        }
        // Reads the list stored by coinCofigList, so the answer reflects the last converted
        // config.
        List<CoinBean> coinBeans = MyApplication.getInstance().getCoinList();
        if (coinBeans!=null &&coinBeans.size()!=0){
            for (CoinBean coinBean : coinBeans) {
                // Returns at the first entry with the same exact name whose selected flag is on; a
                // disabled entry on one chain does not block an enabled one on another.
                if (coinName.equals(coinBean.getCoinName()) && (deposit?coinBean.isDepositEnable():coinBean.isWithdrawEnable())){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 用户名脱敏 保留首尾字符
     */
    public static String parasUserName(String userName){
        // Null or empty is returned unchanged (null stays null); a single character is also
        // returned unchanged.
        if (TextUtils.isEmpty(userName)){
            return userName;
        }
        if (userName.length()==2){
            // Examples: "ab" gives "a*", "abc" gives "a*c", and "abcdef" gives "a**f". The
            // two-star mask is fixed, so it does not reveal the real length.
            return userName.substring(0,1)+"*";
        }
        if (userName.length()==3){
            return userName.substring(0,1)+"*"+userName.substring(userName.length()-1);
        }
        if (userName.length()>3){
            return userName.substring(0,1)+"**"+userName.substring(userName.length()-1);
        }
        return userName;
    }

    /**
     * 手机号脱敏
     */
    public static String paraseMpbileView(String mobile){
        if (TextUtils.isEmpty(mobile)){
            return "";
        }
        // An 11-character number keeps its first 3 and last 4 characters, e.g. "12345678901" gives
        // "123****8901".
        if (mobile.length()==11){
            return mobile.substring(0,3)+"****"+mobile.substring(mobile.length()-4);
        }
        // Any other length keeps only the first 3 characters plus "****"; input shorter than 3
        // characters makes substring throw.
        return mobile.substring(0,3)+"****";
    }

    public static String parseNumsFriends(BigDecimal num,int scale){
        // Zero returns plain "0" whatever the scale, avoiding a padded "0.00"; num must be
        // non-null.
        if (num.compareTo(BigDecimal.ZERO)==0){
            return "0";
        }
        // Truncates toward zero without rounding up, e.g. 1.2399 with scale 2 gives "1.23" and
        // -1.239 gives "-1.23"; toPlainString avoids exponent notation.
        return num.setScale(scale, RoundingMode.DOWN).toPlainString();
    }

    /**
     * 是否为支持提币的链 id
     */
    public static boolean isWithdrawCoin(int coinId){
        // Accepts exactly the chain ids that getChainContentFromId names (1 to 6, 8 and 9); 7 and
        // everything else is rejected.
        switch (coinId){
            case 1:
                return true;       //  OMNI
            case 2:
                return true;         // ETH
            case 3:
                return true;         //TRX
            case 5:
                return true;           //BSC
            case 8:
                return true;
            case 4:
                return true;
            case 6:
                return true;
            case 9:
                return true;
        }
        return false;
    }
    public static boolean isDepositCoins(int coinId){
        // Same id set as isWithdrawCoin; the two lists are kept separately, so a change to one
        // does not affect the other.
        switch (coinId){
            case 1:
                return true;       //  OMNI
            case 2:
                return true;         // ETH
            case 3:
                return true;         //TRX
            case 5:
                return true;           //BSC
            case 8:
                return true;
            case 4:
                return true;   //SOL
            case 6:
                return true;   //TON
            case 9:
                return true;   //BASE链
        }
        return false;
    }

    public static String numsParse(int decimal){
        // A decimal of 0 is treated as 4; only 2 gives the two-place pattern, and any other value,
        // such as 3 or 8, gives four places.
        if (decimal==0){
            decimal=4;
        }
        if (decimal==2){
            return "0.00";
        }
        return "0.0000";
    }
    public static String setNumsParams(int decimal){
        // Returns the smallest step for the given number of decimals, e.g. 6 gives "0.000001"; 4
        // and any unlisted value (0, 1, 9 and above) fall back to "0.0001".
        String params="0.0001";
        switch (decimal){
            case 2:
                params="0.01";
                break;
            case 3:
                params  ="0.001";
                break;
            case 5:
                params  ="0.00001";
                break;
            case 6:
                params  ="0.000001";
                break;
            case 7:
                params  ="0.0000001";
                break;
            case 8:
                params  ="0.00000001";
                break;
        }
        return params;
    }

    /**
     * 获取币种链  的文案
     * @param chainId
     * @return
     */
    public static String getChainContentFromId(int chainId){
        // Full display name for each chain id; unknown ids, including 7, show "--".
        if (chainId==1){
            return "OMNI";
        }else if (chainId==2) {
            return "Ethereum";
        }else if (chainId==3) {
            return "TRON";
        }else if (chainId==4) {
            return "Solana";
        }else if (chainId==5) {
            return "Binance Smart Chain";
        }else if (chainId==6) {
            return "TON";
        }else if (chainId==8) {
            return "ProbeChain";
        }else if (chainId==9) {
            return "Base";
        }
        return "--";
    }

    public static String getCoinNameFromId(int chainId){
        // Short label for the same chain ids as getChainContentFromId, with "--" for unknown ids.
        if (chainId==1){
            return "OMNI";
        }else if (chainId==2) {
            return "ETH";
        }else if (chainId==3) {
            return "TRX";
        }else if (chainId==4) {
            return "SOL";
        }else if (chainId==5) {
            return "BSC";
        }else if (chainId==6) {
            return "TON";
        }else if (chainId==8) {
            return "PRO";
        }else if (chainId==9) {
            return "BASE";
        }
        return "--";
    }

    /**
     *  获取当前环境的description  返回标识
     *
     */
    public  static String currentUrlAddressTypePaypal(){
        // Maps the API host to a web base address by substring checks in order, so the first
        // matching branch wins; the production host maps to "" and an unrecognised host returns
        // the API address itself.
        String url=ApiBase.SERVER_ADDRESS_API;
        if (url.contains("test.exchange-host.example")) {  //测试
            return "http://pctest.exchange-host.example";
        }else if(url.contains("api.exchange-host.example")){  //正式
            return "";
        }else if(url.contains("market-host.example")){ //市场
            return "https://market-host.example";
        }else if(url.contains("uat.exchange-host.example")){ //uat
            return "http://m.tst.exchange-host.example";
        }else if(url.contains("api.aws.exchange-host.example")){ //aws
            return "https://app.aws.exchange-host.example";
        }
        return url;
    }

    /**
     *  获取当前环境对应的文件目录标识  市场环境返回"market" 否则返回"test"
     *
     */
    public  static String currentFilePath(){
        // Only environment type 3 uses the "market" directory; all other types, including the
        // fallback, use "test".
        switch (currentUrlAddressType()){
            case 1:
            case 2:
                return "test";
            case 3:
                return "market";
            case 4:
                return "test";
        }
        return "test";
    }

    public static int currentUrlAddressType(){
        String url=ApiBase.SERVER_ADDRESS_API;
        // Substring checks run in order and the first match wins; any address matching none of
        // them is also classed as 4, so 4 is the catch-all as well as its own environment.
        if (url.contains("test.exchange-host.example")) {  //测试
            return 1;
        }else if(url.contains("api.exchange-host.example")){  //正式
            return 2;
        }else if(url.contains("market-host.example")){ //市场
            return 3;
        }else if(url.contains("proex.exchange-host.example")){
            return 4;
        }
        return 4;
    }

    public static boolean currentUrlAddress(){
        String url=ApiBase.SERVER_ADDRESS_API;
        // True only for the market environment; this is the same test as type 3 in
        // currentUrlAddressType.
        if(url.contains("market-host.example")){ //市场
            return true;
        }
        return false;
    }

    public static String getChainAddress(){
        String url="";
        // Type 2 leaves the result "", so callers must handle an empty address; every other
        // returned prefix ends with a token query parameter for the caller to append the token
        // value to.
        switch (currentUrlAddressType()){
            case 1:
                url= "http://league.tst.exchange-host.example/wap/businessChain?token=";
                break;
            case 2:
                break;
            case 3:
                url= "https://league.exchange-host.example/wap/businessChain?token=";
                break;
            case 4:
                url= "http://league.tst.exchange-host.example/wap/businessChain?token=";
                break;
        }
        return url;
    }

    public static String changeUrlServer(String url){
        // Applies only to market addresses and replaces every "http://" substring with
        // "https://"; addresses already using https are left as they are.
        if(url.contains("market-host.example")){ //市场
            return url.replace("http://","https://");
        }
        return url;
    }

    /**
     * 币种信息转化 为币种bean  coinCofigList
     * @param coinConfig
     * @return
     */
    public static List<CoinBean> coinCofigList(CoinConfigBean coinConfig){
        List<CoinBean> coinBeans=new ArrayList<>();
        if (coinConfig==null){
            return coinBeans;
        }
        // A null config or empty id list gives an empty list and leaves the cached coin list
        // untouched.
        if (coinConfig.ids==null||coinConfig.ids.size()<=0){
            return coinBeans;
        }
        // The config holds parallel lists read by the same index, so every list must have at least
        // as many entries as ids or get(i) throws.
        for (int i = 0; i < coinConfig.ids.size(); i++) {
            CoinBean coinBean=new CoinBean();
            coinBean.setId(coinConfig.ids.get(i));
            coinBean.setCoinName(coinConfig.names.get(i));
            coinBean.setDisplayName(coinConfig.displayNames.get(i));
            coinBean.setChain(coinConfig.chains.get(i));
            // Any nonzero flag counts as enabled; only 0 disables deposit or withdraw.
            coinBean.setDepositEnable(coinConfig.depositEnables.get(i)==0?false:true);
            coinBean.setWithdrawEnable(coinConfig.withdrawEnables.get(i)==0?false:true);
            coinBean.setMinDeposit(new BigDecimal(coinConfig.minDeposits.get(i)));
            coinBean.setMinWithdraw(new BigDecimal(coinConfig.minWithdraws.get(i)));
            coinBean.setMaxWithdraw(new BigDecimal(coinConfig.maxWithdraws.get(i)));
            coinBean.setFee(new BigDecimal(coinConfig.fees.get(i)));
            coinBean.setDepositRemark(coinConfig.depositRemarks.get(i));
            coinBean.setWithdrawRemark(coinConfig.withdrawRemarks.get(i));
            coinBean.setOwner(coinConfig.owners.get(i));
            coinBean.setIcon(coinConfig.icons.get(i));
            coinBeans.add(coinBean);
        }
        // The cache is replaced only when something was converted, so the lookups in this file
        // keep the previous list after an empty config.
        if (coinBeans.size()>0){  //如果是有币种列表
            MyApplication.getInstance().setCoinList(coinBeans);
        }
        return coinBeans;
    }

    /**
     * 合约获取的列表转化为  现货的结构
     * @param futureBeans
     */
    public static void dealFutureCoinListData(List<FutureBean> futureBeans) {
        // Each future entry is converted to the spot MarketBean shape, and the result is cached on
        // MyApplication only when the input is non-empty.
        List<MarketBean> data=new ArrayList<>();
        if (futureBeans!=null && futureBeans.size()>0){
            for (FutureBean futureBean : futureBeans) {
                MarketBean marketBean = new MarketBean();
                marketBean.setSymbol(futureBean.getSymbol());
                marketBean.setFinanceSymbol(futureBean.getDisplaySymbol());
                marketBean.setVolumePre(futureBean.volumePre);
                marketBean.setPricePre(futureBean.pricePre);
                // stripTrailingZeros with toPlainString turns 1200.00 into "1200", and the
                // volume below is formatted the same way.
                marketBean.setHigh(futureBean.getHigh().stripTrailingZeros().toPlainString());
                marketBean.setLast_price(futureBean.getLastPrice().stripTrailingZeros().toPlainString());
                marketBean.setLow(futureBean.getLow().stripTrailingZeros().toPlainString());
                marketBean.setRose(futureBean.getRose().floatValue());
                marketBean.setVol(futureBean.getBaseVol().stripTrailingZeros().toPlainString()); //本位
                data.add(marketBean);
            }
            MyApplication.getInstance().setFutureBeanList(data);
        }
    }
    public static CoinBean getCoinInfo3(String coinName,int coinChain) {
        // Reads the cached coin list; returns null when it is null or empty.
        List<CoinBean> coinBeans = MyApplication.getInstance().getCoinList();
        if (coinBeans == null || coinBeans.size() <= 0) {
            String exceptionInfo="---->>coin info null:" + coinName;
            return null;
        }
        CoinBean coinBean = null;
        // Needs both an exact name and the given chain; the loop does not stop, so if duplicates
        // exist the last match is returned, and null when none match. coinName must be non-null.
        for (CoinBean candidate : coinBeans) {
            String exceptionInfo="---->>coin info=====:" + candidate.toString();
            if (coinName.equals(candidate.getCoinName())) {
                if (candidate.getChain() == coinChain) {
                    coinBean = candidate;
                }
            }
        }
        return coinBean;
    }

    public static CoinBean getCoinInfo(String coinName) {
        // A null name or an empty cache gives null instead of throwing.
        if (coinName==null){
            return null;
        }
        List<CoinBean> coinBeans = MyApplication.getInstance().getCoinList();
        if (coinBeans == null || coinBeans.size() <= 0) {
            String exceptionInfo ="---->>coin info null:" + coinName;
            return null;
        }
        //第一次精准匹配
        for (CoinBean candidate : coinBeans) {
            if (coinName.equals(candidate.getCoinName())) {
                return candidate;
            }
        }
        //执行第二次匹配
        CoinBean coinBean = null;
        // Only if no exact match exists, a case-insensitive match is tried and the last such entry
        // is kept, e.g. "usdt" finds "USDT"; null if there is still no match.
        for (CoinBean candidate : coinBeans) {
            if (coinName.equalsIgnoreCase(candidate.getCoinName())) {
                coinBean = candidate;
            }
        }
        return coinBean;
    }

    public static CoinBean getCoinInfo2(String coinName ) {
        List<CoinBean> coinBeans = MyApplication.getInstance().getCoinList();
        if (coinBeans == null || coinBeans.size() <= 0) {
            return null;
        }
        // Unlike getCoinInfo, a missing coin gives a new blank CoinBean rather than null, and the
        // last exact match wins. coinName must be non-null, and an empty cache still gives null.
        CoinBean coinBean = new CoinBean();
        //第一次精准匹配
        for (CoinBean candidate : coinBeans) {
            if (coinName.equals(candidate.getCoinName())) {
                coinBean = candidate;
            }
        }
        return coinBean;
    }

    /**
     * 从币种symbol  去查找 二维币种列表
     * @param symbol
     * @return
     */
    public static CoinParamBean getCoinParamBeanFromSymbol( String symbol) {
        if (TextUtils.isEmpty(symbol)){
            return null;
        }
        // The cached param list is used without a null check, so it must already be initialised.
        List<CoinParamBean> coinParamBeans = MyApplication.getInstance().getCoinParamBeans();
        CoinParamBean coinParamBean = null;
        if (coinParamBeans.size() == 0) {
            return coinParamBean;
        } else {
            // The full list is scanned and the last entry with the same symbol wins; null if none
            // matches.
            for (int i = 0; i < coinParamBeans.size(); i++) {
                if (symbol.equals(coinParamBeans.get(i).getSymbol())) {
                    coinParamBean = coinParamBeans.get(i);

                }
            }
            if (coinParamBean != null) {
                String exceptionInfo="----->>>search coin param is:" + coinParamBean.toString();
            }
            return coinParamBean;
        }

    }

    /**
     * API 基础环境地址
     * @return
     */
    public static String getCurrentUrl(){
        // Returns the live API base address that every environment check in this file reads.
        return ApiBase.SERVER_ADDRESS_API;
    }

}
