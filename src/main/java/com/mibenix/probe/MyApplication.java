/*
 * Process-wide Application that starts the app's libraries in a fixed order and holds state shared
 * between screens. attachBaseContext installs MultiDex and the crash guard. onCreate then runs the
 * security check, user-data migration, toasts and locale, a one-time background lookup that picks
 * a language from the country, the region notice, the currency refresh, WebView setup and API
 * setup, and finally QR-code and WebSocket setup on another thread. Static lists for coins,
 * markets and gold entries act as in-memory caches. Their getters hand back a new empty list while
 * the list is unset, and most setters refuse null or empty input.
 */
package com.mibenix.probe;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;
import androidx.multidex.MultiDex;

import com.android.tony.defenselib.DefenseCrash;
import com.android.tony.defenselib.handler.IExceptionHandler;
import com.hjq.toast.ToastUtils;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.CoinParamBean;
import com.mibenix.probe.data.model.FiatOrderBean;
import com.mibenix.probe.data.model.GoldEntity;
import com.mibenix.probe.data.model.MarketBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.data.model.UserConstentParam;
import com.mibenix.probe.utils.DebugSecurityChecker;
import com.mibenix.probe.utils.DisplayCurrency;
import com.jaltanor.basic.utils.multilanguage.I18NUtils;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;
import com.zhangke.websocket.WebSocketHandler;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class MyApplication extends Application implements IExceptionHandler {
    /**
     * Assigned at the top of onCreate, so getInstance returns null before that and the same object
     * after.
     */
    private static MyApplication sInstance;
    /**
     * Null until onCreate sets it to the app's files directory plus "/probe".
     */
    public  static   String THUMP_PICTURE_DIR ;
    /**
     * 是否有新图片
     */
    private boolean isImageNew = true;
    private static List<GoldEntity> GoldEntityList;
    /**
     * When nothing is stored, each call returns a new empty list, so items added to that result
     * are lost. Once a list is stored, every caller gets that same shared list.
     */
    public static List<GoldEntity> getGoldEntityList() {
        if (GoldEntityList==null){
            return   new ArrayList<>();
        }else {
            return GoldEntityList;
        }

    }

    public static void setGoldEntityList(List<GoldEntity> goldEntityList) {
        GoldEntityList = goldEntityList;
    }

    /**
     * Static, so it outlives any single reference to the application. It is only replaced through
     * setCoinList.
     */
    private static List<CoinBean> mCoinList;


    private static List<CoinParamBean> sCoinParamBeans;

    /**
     * Instance methods backed by a static field: any MyApplication reference reads and writes the
     * same list.
     */
    public List<CoinParamBean> getCoinParamBeans() {
        if (sCoinParamBeans == null) {
            return new ArrayList<>();
        }
        return sCoinParamBeans;
    }

    public void setCoinParamBeans(List<CoinParamBean> coinParamBeans) {
        sCoinParamBeans = coinParamBeans;
    }

    private static List<MarketBean> mFutureBeanList;

    public List<MarketBean> getFutureBeanList() {
        if (mFutureBeanList == null) {
            return new ArrayList<>();
        }
        return mFutureBeanList;
    }

    public void setFutureBeanList(List<MarketBean> futureBeanList) {
        mFutureBeanList = futureBeanList;
    }

    private static List<MarketBean> marketList;

    private String basePath;

    private String exChange = "";

    private UserConstentParam mConstentParam;
    private String allianceImage;

    /**
     * Reads the stored value through UserSpUtil on every call and substitutes a fresh default
     * object when that returns null, so callers never receive null.
     */
    public UserConstentParam getConstentParam() {
        UserConstentParam userConstentParam = UserSpUtil.getUserConstentParam(this);
        return userConstentParam == null ? new UserConstentParam() : userConstentParam;
    }

    public void setConstentParam(UserConstentParam constentParam) {
        mConstentParam = constentParam;
    }
    public void setContenParamNull() {
        mConstentParam = null;
    }

    /**
     * Builds "<cache dir>/probe/", keeps it in basePath, and creates any missing folders with
     * mkdirs. The result of mkdirs is not checked before the File is returned.
     */
    public File initCacheDirPath() {
        //获取根目录的cache目录
        String cacheDir = getCacheDir().getPath();
        basePath = cacheDir + File.separator + "probe" + File.separator;
        File file = new File(basePath);
        if (!file.exists())
            file.mkdirs();
        return file;
    }

    public String getAllianceImage() {
        return allianceImage;
    }

    public void setAllianceImage(String allianceImage) {
        this.allianceImage = allianceImage;
    }

    public List<MarketBean> getMarketList() {
        if (marketList == null) {
            return new ArrayList<>();
        }
        return marketList;
    }

    /**
     * A null or empty list is ignored and the previous cache stays. For example, a stored list of
     * 5 markets survives setMarketList(emptyList), and this setter cannot clear the cache.
     */
    public void setMarketList(List<MarketBean> beanList) {
        if (beanList != null && beanList.size() > 0)
            marketList = beanList;
    }


    /**
     * exChange starts as "", so "7.6" is returned until setExChange stores a non-empty string.
     * Setting it back to empty or null brings the fallback back.
     */
    public String getExChange() {
        return TextUtils.isEmpty(exChange) ? "7.6" : exChange;
    }

    /**
     * 资产隐藏保留币种
     */
    private String minAssetHide;

    /**
     * Same fallback rule: "100" is returned while minAssetHide is null or empty.
     */
    public String getMinAssetHide() {
        return TextUtils.isEmpty(minAssetHide) ? "100" : minAssetHide;
    }

    public void setMinAssetHide(String minAssetHide) {
        this.minAssetHide = minAssetHide;
    }

    public void setExChange(String exChange) {
        this.exChange = exChange;
    }

    public List<CoinBean> getCoinList() {
        if (mCoinList == null) {
            return new ArrayList<>();
        } else {
            return mCoinList;
        }
    }

    /**
     * The parameter hides the static field of the same name, hence the class-qualified assignment.
     * Null or empty input leaves the old list in place.
     */
    public void setCoinList(List<CoinBean> mCoinList) {
        if (mCoinList != null && mCoinList.size() > 0)
            MyApplication.mCoinList = mCoinList;
    }

    /**
     * 是否加密
     */
    private boolean isScrete = false;

    public boolean isImageNew() {
        return isImageNew;
    }

    public void setImageNew(boolean imageNew) {
        isImageNew = imageNew;
    }


    public boolean isScrete() {
        return isScrete;
    }

    public void setScrete(boolean screte) {
        isScrete = screte;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install makes classes from secondary dex files loadable, so it must run before
        // anything else touches library classes, including the crash guard below.
        MultiDex.install(this);

        initCrach();
    }

    /**
     * 初始化 DefenseCrash 防护框架
     */
    private void initCrach() {
        // Any Throwable from crash-guard setup is logged and startup continues without the guard.
        try {
            DefenseCrash.initialize(this);
            DefenseCrash.install(this);
        } catch (Throwable e) {
            Log.e("MyApplication", "Failed to initialize DefenseCrash", e);
        }
    }

    /**
     * IExceptionHandler 捕获回调
     */
    @Override
    public void onCaughtException(Thread thread, Throwable error, boolean recoverSafeEnabled, boolean fullStackEnabled) throws Throwable {
        // Only prints the caught error. The thread and the two flags are not used.
        error.printStackTrace();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other step because later steps read sInstance, for example
        // THUMP_PICTURE_DIR and getBaseUrl.
        sInstance = this;
        DebugSecurityChecker.performSecurityCheck(this);
        // Migrate cached user data if needed.
        UserSpUtil.migrateIfNeeded(this);
        ToastUtils.init(this);
        // Apply the current language before the one-time geo lookup.
        I18NUtils.setLocale(this);
        pickLanguageByCountryOnce();
        // Show a region notice when the geo lookup reports CN.
        RegionNotice.install(this);
        // Refresh display currencies; failures are ignored.
        try { DisplayCurrency.refresh(); } catch (Exception ignored) {}
        // 从Android 9.0开始，每个进程的WebView使用独立的数据目录。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The method checks the API level again itself, so this outer check only avoids the
            // call on older systems.
            initWebViewDataDirectory(this);
        }


        THUMP_PICTURE_DIR = sInstance.getFilesDir().getAbsolutePath() + "/probe";
        // A failure in API setup is printed and startup continues, so later network calls may run
        // against an uninitialised ApiBase.
        try {
            ApiBase.getInstance().init(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 初始化 QRCode 和 WebSocket（异步，不阻塞主线程）
        Executors.newSingleThreadExecutor().execute(() ->
            initLibraries()
        );

    }

    /**
     * 异步初始化第三方库，避免阻塞主线程导致启动耗时
     */
    private void initLibraries() {
        // Runs on the single-thread executor started in onCreate, not on the main thread.
        ZXingLibrary.initDisplayOpinion(sInstance);
        initWebSocket();
    }


    @RequiresApi(api = Build.VERSION_CODES.P)
    public static void initWebViewDataDirectory(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Application.getProcessName exists from API 28. Only processes whose name differs
            // from the package name get their own WebView data directory suffix, because WebView
            // does not allow one data directory to be shared by several processes.
            String processName = Application.getProcessName();
            String packageName = context.getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }


    public UserBean getSignedInUser() {
        return UserSpUtil.getUser(this);
    }

    public boolean isLogin() {
        // Logged-in means only that UserSpUtil returns a non-null user. Nothing here checks that
        // the session is still valid.
        return getSignedInUser() != null;
    }

    public static MyApplication getInstance() {
        return sInstance;
    }

    public String getBaseUrl() {
        // Returns the URL stored under "sp_key_base_para", falling back to the built-in service
        // URL when none is saved.
        return PrefUtils.getString(sInstance, "sp_key_base_para", "https://service.example");
    }

    public String getBaseWalletUrl() {
        return PrefUtils.getString(sInstance, "sp_key_base_para_wallet", "https://wallet.example");
    }

    /**
     * The fiat order a sell screen hands on to the assets-password dialog that confirms it.
     */
    private FiatOrderBean fiatOrderBean;

    public FiatOrderBean getFiatOrderBean() {
        return fiatOrderBean;
    }

    public void setFiatOrderBean(FiatOrderBean fiatOrderBean) {
        this.fiatOrderBean = fiatOrderBean;
    }

    private String chainToken = "";

    public String getChainToken() {
        return chainToken;
    }

    public void setChainToken(String chainToken) {
        this.chainToken = chainToken;
    }

    public void initWebSocket() {
        // Called from initLibraries on the executor thread, after onCreate has returned.
        WebSocketHandler.registerNetworkChangedReceiver(this);
    }

    private void applyLocale(int languageType) {
        I18NUtils.setLocale(this, languageType);
    }

    /** Runs until the geo lookup is done or the user has chosen a language;
     *  a saved choice is left untouched. */
    private void pickLanguageByCountryOnce() {
        // Geo-done is set only after a usable country code or when the user has already chosen a
        // language. A failed lookup therefore leaves it unset, and the lookup runs again on the
        // next launch.
        if (I18NUtils.isGeoDone(this)) return;
        if (I18NUtils.hasLanguageChoice(this)) {
            I18NUtils.markGeoDone(this);
            return;
        }
        // The network lookup runs on its own thread so onCreate is not held up by up to 8 seconds
        // of timeouts.
        new Thread(this::detectCountryLanguage, "geo-lang").start();
    }

    private void detectCountryLanguage() {
        String countryCode = null;
        try {
            // The connect and read timeouts are 4000 ms each, so one lookup waits at most about 8
            // seconds.
            HttpURLConnection conn = (HttpURLConnection) new URL(getBaseUrl() + "/cdn-cgi/trace").openConnection();
            conn.setConnectTimeout(4000);
            conn.setReadTimeout(4000);
            try (BufferedReader r = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"))) {
                String line;
                while ((line = r.readLine()) != null) {
                    // The reply is read as "key=value" lines, and the first "loc=" line wins. For
                    // example, "loc=DE" becomes "DE" after substring(4) and trim.
                    if (line.startsWith("loc=")) { countryCode = line.substring(4).trim(); break; }
                }
            } finally {
                conn.disconnect();
            }
        } catch (Exception ignored) {
            // Returns without marking geo-done, so the next launch tries the lookup again.
            return;   // offline / lookup failed: keep the current language
        }
        // A missing loc line or a code that is not two characters long also leaves geo-done unset.
        if (countryCode == null || countryCode.length() != 2) return;
        // Respect a choice made while we were fetching; never overwrite an explicit choice.
        if (I18NUtils.hasLanguageChoice(this)) {
            I18NUtils.markGeoDone(this);
            return;
        }
        // The chosen type is saved before geo-done is marked, so a later launch finds both the
        // language and the flag.
        final int type = I18NUtils.typeForCountry(countryCode);
        I18NUtils.putLanguageType(this, type);
        I18NUtils.markGeoDone(this);
        // The lookup runs on the background thread, so applying the locale is posted to the main
        // looper.
        new Handler(Looper.getMainLooper()).post(() -> applyLocale(type));
    }


}
