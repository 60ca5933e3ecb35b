/*
 * Holds the string names used as event keys in the livedatabus package, one public static field
 * per event. Only the values carry meaning: two places meet on the same event when they use equal
 * text. The misspellings and casing inside the values must therefore stay exactly as written, and
 * a new key needs a value that no other field uses; every value shown is distinct.
 */
package com.jaltanor.basic.livedatabus;

public class LiveDataKey {
    public  static  String  LOGIN_OUT_KEY="loginOut";
    public  static  String  TRANSACTION_PRE_KEY="goBuy";
    public  static  String  NOT_INIVATION_TIP="invitaiton_key";
    public  static  String  NOT_NETWORD_KEY="netword_key";
    public  static  String  PHONE_FRONT_KEY="phone_front_key";
    public  static  String  HOMEPAGE_REFRESH_DATA="home_page_data";
    public  static  String  REFRESH_MATRIC_DATA="refresh_matric_data";
    /**
     * Despite the field name, the value is the generic refresh_data; keep it unique if other
     * refresh keys are added.
     */
    public  static  String  MARKECT_REFRESH_SYMBOLDATA="refresh_data";
    public  static  String  REFRESH_MINE_DATA="refresh_mine_data";
    public  static  String  WX_PAYFOR_STATE_TX="wx_payfor_key";
    public  static  String  PAYFOR_STATE_KEY="payfor_key";
    public static String PAYFOR_STATE_WX_KEY="wx_payfor_state_key";
    public static String SWIFT_MATRIC_MODE="matric_mode";
    /**
     * The capital P is part of the key, and Java strings compare case-sensitively, so maP_mode and
     * map_mode would be different keys.
     */
    public static String SWIFT_MAP_MODE="maP_mode";
    public static String SWIFT_ALLIANCE_MODE="alliance_mode";
    public static String ROAD_SHOW_KEY="road_show_key";
    public static String RAOD_SHOW_SHARESUCCESS="share_success";
    /**
     * Each _jz key differs from its plain twin, so the two are separate keys and must not be
     * swapped.
     */
    public static String TO_HASH_DETAILE_JZ="hash_detail_jz";
    public static String TO_HASH_DETAILE="hash_detail";
    public static String TO_HASH_DETAILE_LIST_JZ="hash_detail_list_jz";
    public static String TO_HASH_DETAILE_LIST="hash_detail_list";
    public static String ASSETS_VISIBLE="isvisable";
    public static String MAP_POSITION_DATA="map_position_data";
    public static String PREDICTION_STOCK_INFO="prediction_stock_info";
    public static String SWIFT_STOCK_LIST="swift_stock_list";
    public static String SWIFT_STOCK_PREDICTION_LIST="swift_stock_prediction_list";
    public static String PREDICTION_SHOW_INVITATE="prediction_show_invitate";
    public static String SELECT_ASSEST_TYPE="select_assest_type";
    public static String ALL_ASSETS="all_assets";
    public static String KLINE_SELL_TZ="kline_sell";
    /**
     * The simulated and real variants have distinct values, which keeps the two flows on separate
     * keys.
     */
    public static String SIMULATE_KLINE_SELL_TZ="simulate_kline_sell";
    public static String PAYPAL_STATE="paypal_state";
    /**
     * The value is webUrl, unlike the snake_case used by most other keys.
     */
    public static String QUETES_WEB_KEY="webUrl";
    public static String OUT_IP_ADDRESS_SOURCE="out_ip_address_source";
    public static String FUTURE_ORDER_LIST_DATA="future_oeder_list_data";
    public static String COMMISSION_ORDER_REFRESH="commission_refresh";
    public static String COMMISSION_SIMULATE_ORDER_REFRESH="commission_simulate_refresh";
    public static String P2P_TYPE_ORDER="p2p_type_order";//金融类型切换
    public static String FIAT_MODE_SELECT_REFRSH="fiat_mode_refresh";
    public static String FIAT_ORDER_LIST_REFRESH="fiat_list_refresh";
    public static String COIN_ADDRESS_SELECT="address_coin";
    public static String ALLIAN_GUIDE_URL="alliance_guide_url";//联盟加入新手引导地址
    public static String ALLIANCE_ACTIVITY_JOIN_URL="alliance_activity_url";//联盟加入流程引导地址
    public static String ALLIANCE_CREATE_BLOCK="alliance_create_block";//联盟板块切换发帖
    public static String ADD_REVIEW_FINISH="add_review";//完成评价关闭页面
    public static String SWITCH_FULLSCREEN="switch_fullscreen";//全屏界面切换K线
    public static String OPTIONAL_LIST_SELECT="optional_list_select";//自选股界面点击第一套自选股列表切换
    public static String OPTIONAL_LIST_CANCEL_SELECT="optional_list_cancel_select";//自选股取消选中
    public static String SEARCH_STOCK_BACK="stock_search_back";
    public static String ALLIANCE_TRANSFER_PAGE="alliance_transfer_page";//联盟板块切换
    public static String XX_PL_MAIN="xx_pl_main";
    /**
     * New keys go after this one and need a value not used above.
     */
    public static String SEARCH_BLOCK_BY_NAME="search_block_by_name";
}
