/*
 * Holds two static lookup tables that are written only while they are first built, each in its own
 * nested holder class so it fills itself the first time code touches it. InnerBrLookup maps small
 * integer ids to the binding variable names "_all" and "model". InnerLayoutIdLookup maps layout
 * tag strings of the form "layout/<name>_0" to the matching R.layout resource int. No call order
 * is required: the first read of either holder's sKeys triggers its fill, and the JVM runs that
 * fill once, under its class-initialization lock, before the reader sees the table.
 */
package com.mibenix.probe;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Two nested lookup tables: one maps layout keys to layout resource ids, the other maps ids to
// binding variable names.
 public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Holder class: sKeys is not a compile-time constant, so reading it forces this class to
     * initialize, and the static block below runs before that read completes. Keeping the table in
     * its own class lets the outer class load without building it, and even the very first lookup
     * finds both entries.
     */
    private static class InnerBrLookup {
        /**
         * Initial capacity 2 equals the number of entries put below, so the fill needs no array
         * growth; a third id would still fit, since SparseArray enlarges its arrays on demand.
         * Lookup trace: sKeys.get(1) binary-searches the sorted key array and yields "model",
         * while sKeys.get(2) yields null because no id 2 is stored.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(2);
        static {
            // Id 0 holds "_all", which in the data binding library is the reserved variable id
            // passed when every bound property is reported changed, so this entry has to stay at
            // key 0.
            sKeys.put(0, "_all");
            // Id 1 holds "model", the only named binding variable in this table. Ids go in
            // ascending order, 0 then 1, so each put lands at the end of the sorted key array
            // without shifting an earlier entry.
            sKeys.put(1, "model");
        }
    }

    /**
     * Second holder class, initialized independently of InnerBrLookup: reading one table never
     * builds the other. Its static block runs on the first read of sKeys and inserts all 339
     * entries before any caller can see the map.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The capacity hint 339 equals the number of puts below. HashMap rounds it up to the power
         * of two 512, and with the default load factor 0.75 it resizes only once the size passes
         * 512 × 0.75 = 384, so the fill runs without a rehash and 45 more entries could be added
         * before one occurs.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(339);
        static {
            // Every key follows one pattern: "layout/", then the layout resource name, then "_0";
            // the value is the R.layout int with that same name. Example:
            // "layout/account_item_layout_0" resolves to R.layout.account_item_layout. The int is
            // autoboxed to Integer on put, and get returns null for an unknown tag, so a reader
            // that unboxes that result gets a NullPointerException.
            sKeys.put("layout/account_item_layout_0", com.mibenix.probe.R.layout.account_item_layout);
            // Entries are listed in order of layout name, which makes a repeated name easy to
            // spot; the order has no effect on lookups because HashMap keeps no insertion order. A
            // repeated key would replace the earlier value and leave fewer than 339 entries.
            sKeys.put("layout/accountant_info_item_0", com.mibenix.probe.R.layout.accountant_info_item);
            // The key text must equal the resource name character for character; this entry is
            // matched as "activitiy_future_new" is written, so the tag
            // "layout/activity_future_new_0" would not find it.
            sKeys.put("layout/activitiy_future_new_0", com.mibenix.probe.R.layout.activitiy_future_new);
            // The 188 keys from here through activity_yeild_main all begin with
            // "layout/activity_"; only the text after that prefix tells them apart, so a lookup
            // must supply the full name.
            sKeys.put("layout/activity_about_us_0", com.mibenix.probe.R.layout.activity_about_us);
            // A name that extends another still gets its own full key:
            // "layout/activity_about_us_new_0" maps to activity_about_us_new and the line above
            // maps activity_about_us. Because "_0" is always added after the whole name, neither
            // key is a form of the other.
            sKeys.put("layout/activity_about_us_new_0", com.mibenix.probe.R.layout.activity_about_us_new);
            sKeys.put("layout/activity_add_alipay_and_wx_0", com.mibenix.probe.R.layout.activity_add_alipay_and_wx);
            sKeys.put("layout/activity_add_appeal_0", com.mibenix.probe.R.layout.activity_add_appeal);
            sKeys.put("layout/activity_add_bank_card_0", com.mibenix.probe.R.layout.activity_add_bank_card);
            sKeys.put("layout/activity_add_coin_address_0", com.mibenix.probe.R.layout.activity_add_coin_address);
            sKeys.put("layout/activity_add_token_0", com.mibenix.probe.R.layout.activity_add_token);
            sKeys.put("layout/activity_ads_info_0", com.mibenix.probe.R.layout.activity_ads_info);
            sKeys.put("layout/activity_advisory_0", com.mibenix.probe.R.layout.activity_advisory);
            sKeys.put("layout/activity_ai_0", com.mibenix.probe.R.layout.activity_ai);
            sKeys.put("layout/activity_arena_0", com.mibenix.probe.R.layout.activity_arena);
            sKeys.put("layout/activity_arena_match_0", com.mibenix.probe.R.layout.activity_arena_match);
            sKeys.put("layout/activity_assest_main_0", com.mibenix.probe.R.layout.activity_assest_main);
            sKeys.put("layout/activity_authentication_0", com.mibenix.probe.R.layout.activity_authentication);
            // Variant layouts of one screen are separate entries: activity_authentication,
            // activity_authentication_foreign and activity_authentication_old each map to their
            // own resource int, so picking a variant means passing its exact tag.
            sKeys.put("layout/activity_authentication_foreign_0", com.mibenix.probe.R.layout.activity_authentication_foreign);
            sKeys.put("layout/activity_authentication_old_0", com.mibenix.probe.R.layout.activity_authentication_old);
            sKeys.put("layout/activity_basepara_0", com.mibenix.probe.R.layout.activity_basepara);
            sKeys.put("layout/activity_buy_oz_0", com.mibenix.probe.R.layout.activity_buy_oz);
            sKeys.put("layout/activity_buy_oz_next_0", com.mibenix.probe.R.layout.activity_buy_oz_next);
            sKeys.put("layout/activity_buy_select_0", com.mibenix.probe.R.layout.activity_buy_select);
            sKeys.put("layout/activity_cal_profile_0", com.mibenix.probe.R.layout.activity_cal_profile);
            // Entry 25 of 339: "layout/activity_chat_0" resolves to R.layout.activity_chat. The
            // im_chat layout further down has its own key, so the two chat layouts never share an
            // id.
            sKeys.put("layout/activity_chat_0", com.mibenix.probe.R.layout.activity_chat);
            sKeys.put("layout/activity_coin_address_0", com.mibenix.probe.R.layout.activity_coin_address);
            sKeys.put("layout/activity_coin_record_detail_0", com.mibenix.probe.R.layout.activity_coin_record_detail);
            sKeys.put("layout/activity_coin_record_new_0", com.mibenix.probe.R.layout.activity_coin_record_new);
            sKeys.put("layout/activity_coin_transaction_0", com.mibenix.probe.R.layout.activity_coin_transaction);
            sKeys.put("layout/activity_commission_all_0", com.mibenix.probe.R.layout.activity_commission_all);
            sKeys.put("layout/activity_commission_detail_0", com.mibenix.probe.R.layout.activity_commission_detail);
            sKeys.put("layout/activity_commission_flow_0", com.mibenix.probe.R.layout.activity_commission_flow);
            sKeys.put("layout/activity_compliance_check_0", com.mibenix.probe.R.layout.activity_compliance_check);
            sKeys.put("layout/activity_create_ads_0", com.mibenix.probe.R.layout.activity_create_ads);
            sKeys.put("layout/activity_decompose_token_0", com.mibenix.probe.R.layout.activity_decompose_token);
            sKeys.put("layout/activity_detail_appeal_0", com.mibenix.probe.R.layout.activity_detail_appeal);
            sKeys.put("layout/activity_disclosure_0", com.mibenix.probe.R.layout.activity_disclosure);
            sKeys.put("layout/activity_earn_deposit_0", com.mibenix.probe.R.layout.activity_earn_deposit);
            sKeys.put("layout/activity_earn_history_0", com.mibenix.probe.R.layout.activity_earn_history);
            sKeys.put("layout/activity_earning_main_0", com.mibenix.probe.R.layout.activity_earning_main);
            sKeys.put("layout/activity_edite_coin_address_0", com.mibenix.probe.R.layout.activity_edite_coin_address);
            sKeys.put("layout/activity_everything_0", com.mibenix.probe.R.layout.activity_everything);
            sKeys.put("layout/activity_everything_host_0", com.mibenix.probe.R.layout.activity_everything_host);
            sKeys.put("layout/activity_fase_check_0", com.mibenix.probe.R.layout.activity_fase_check);
            sKeys.put("layout/activity_fiat_buy_check_0", com.mibenix.probe.R.layout.activity_fiat_buy_check);
            sKeys.put("layout/activity_fiat_order_cancel_0", com.mibenix.probe.R.layout.activity_fiat_order_cancel);
            sKeys.put("layout/activity_fiat_order_finish_0", com.mibenix.probe.R.layout.activity_fiat_order_finish);
            sKeys.put("layout/activity_fiat_order_paid_0", com.mibenix.probe.R.layout.activity_fiat_order_paid);
            sKeys.put("layout/activity_fiat_order_payment_0", com.mibenix.probe.R.layout.activity_fiat_order_payment);
            sKeys.put("layout/activity_flash_0", com.mibenix.probe.R.layout.activity_flash);
            sKeys.put("layout/activity_forget_assetes_psw_0", com.mibenix.probe.R.layout.activity_forget_assetes_psw);
            // A digit at the end of a name stays part of the name:
            // "layout/activity_forget_password2_0" maps to R.layout.activity_forget_password2,
            // with the "_0" appended after the 2.
            sKeys.put("layout/activity_forget_password2_0", com.mibenix.probe.R.layout.activity_forget_password2);
            sKeys.put("layout/activity_fullscreen_0", com.mibenix.probe.R.layout.activity_fullscreen);
            sKeys.put("layout/activity_funds_detail_0", com.mibenix.probe.R.layout.activity_funds_detail);
            sKeys.put("layout/activity_funds_sending_0", com.mibenix.probe.R.layout.activity_funds_sending);
            sKeys.put("layout/activity_future_0", com.mibenix.probe.R.layout.activity_future);
            sKeys.put("layout/activity_future_calculate_0", com.mibenix.probe.R.layout.activity_future_calculate);
            // The info layouts numbered in words are listed alphabetically by that word, giving
            // five, four, one, three, two; their position says nothing about numeric order, and
            // each is reached only through its own tag.
            sKeys.put("layout/activity_future_five_info_0", com.mibenix.probe.R.layout.activity_future_five_info);
            sKeys.put("layout/activity_future_four_info_0", com.mibenix.probe.R.layout.activity_future_four_info);
            sKeys.put("layout/activity_future_one_info_0", com.mibenix.probe.R.layout.activity_future_one_info);
            sKeys.put("layout/activity_future_order_0", com.mibenix.probe.R.layout.activity_future_order);
            sKeys.put("layout/activity_future_three_info_0", com.mibenix.probe.R.layout.activity_future_three_info);
            sKeys.put("layout/activity_future_two_info_0", com.mibenix.probe.R.layout.activity_future_two_info);
            sKeys.put("layout/activity_google_login_0", com.mibenix.probe.R.layout.activity_google_login);
            sKeys.put("layout/activity_helper_center_0", com.mibenix.probe.R.layout.activity_helper_center);
            sKeys.put("layout/activity_im_chat_0", com.mibenix.probe.R.layout.activity_im_chat);
            sKeys.put("layout/activity_im_contacts_0", com.mibenix.probe.R.layout.activity_im_contacts);
            sKeys.put("layout/activity_im_group_info_0", com.mibenix.probe.R.layout.activity_im_group_info);
            sKeys.put("layout/activity_in_coin_0", com.mibenix.probe.R.layout.activity_in_coin);
            sKeys.put("layout/activity_in_coin_new_0", com.mibenix.probe.R.layout.activity_in_coin_new);
            sKeys.put("layout/activity_in_coin_record_0", com.mibenix.probe.R.layout.activity_in_coin_record);
            sKeys.put("layout/activity_in_coin_record_detail_0", com.mibenix.probe.R.layout.activity_in_coin_record_detail);
            sKeys.put("layout/activity_information_detail_0", com.mibenix.probe.R.layout.activity_information_detail);
            sKeys.put("layout/activity_internal_record_0", com.mibenix.probe.R.layout.activity_internal_record);
            sKeys.put("layout/activity_internal_record_detail_0", com.mibenix.probe.R.layout.activity_internal_record_detail);
            sKeys.put("layout/activity_internal_turn_0", com.mibenix.probe.R.layout.activity_internal_turn);
            sKeys.put("layout/activity_invitation_amount_0", com.mibenix.probe.R.layout.activity_invitation_amount);
            sKeys.put("layout/activity_invitation_record_0", com.mibenix.probe.R.layout.activity_invitation_record);
            sKeys.put("layout/activity_invitation_return_0", com.mibenix.probe.R.layout.activity_invitation_return);
            // activity_kline and activity_kline_fullscreen map to two different resource ints;
            // asking for the second layout takes the second tag, since the first key is not a
            // prefix match for it.
            sKeys.put("layout/activity_kline_0", com.mibenix.probe.R.layout.activity_kline);
            sKeys.put("layout/activity_kline_fullscreen_0", com.mibenix.probe.R.layout.activity_kline_fullscreen);
            sKeys.put("layout/activity_legal_0", com.mibenix.probe.R.layout.activity_legal);
            sKeys.put("layout/activity_lock_view_0", com.mibenix.probe.R.layout.activity_lock_view);
            sKeys.put("layout/activity_login_0", com.mibenix.probe.R.layout.activity_login);
            sKeys.put("layout/activity_login_new_0", com.mibenix.probe.R.layout.activity_login_new);
            sKeys.put("layout/activity_look_assest_0", com.mibenix.probe.R.layout.activity_look_assest);
            sKeys.put("layout/activity_luxury_0", com.mibenix.probe.R.layout.activity_luxury);
            sKeys.put("layout/activity_luxury_detail_0", com.mibenix.probe.R.layout.activity_luxury_detail);
            sKeys.put("layout/activity_mach_result_0", com.mibenix.probe.R.layout.activity_mach_result);
            // Entry 90 of 339: "layout/activity_main_0" resolves to R.layout.activity_main. Its
            // neighbours activity_mach_result and activity_main_advert share the leading text
            // "activity_ma", which is why each needs its own full key.
            sKeys.put("layout/activity_main_0", com.mibenix.probe.R.layout.activity_main);
            sKeys.put("layout/activity_main_advert_0", com.mibenix.probe.R.layout.activity_main_advert);
            sKeys.put("layout/activity_manage_order_0", com.mibenix.probe.R.layout.activity_manage_order);
            sKeys.put("layout/activity_manage_order_detail_0", com.mibenix.probe.R.layout.activity_manage_order_detail);
            sKeys.put("layout/activity_message_item_0", com.mibenix.probe.R.layout.activity_message_item);
            sKeys.put("layout/activity_messages_0", com.mibenix.probe.R.layout.activity_messages);
            sKeys.put("layout/activity_messages_list_0", com.mibenix.probe.R.layout.activity_messages_list);
            sKeys.put("layout/activity_mint_history_0", com.mibenix.probe.R.layout.activity_mint_history);
            sKeys.put("layout/activity_mint_token_0", com.mibenix.probe.R.layout.activity_mint_token);
            sKeys.put("layout/activity_modify_assetes_psw_0", com.mibenix.probe.R.layout.activity_modify_assetes_psw);
            sKeys.put("layout/activity_modify_login_psw_0", com.mibenix.probe.R.layout.activity_modify_login_psw);
            sKeys.put("layout/activity_modify_nickname_0", com.mibenix.probe.R.layout.activity_modify_nickname);
            sKeys.put("layout/activity_modify_phone_0", com.mibenix.probe.R.layout.activity_modify_phone);
            // The listing follows layout names, not key strings: activity_modify_phone comes
            // before activity_modify_phone2 because it is a prefix of it, although as keys
            // "phone2_0" would sort first, since the character 2 (code 50) precedes underscore
            // (code 95) in ASCII. The map is unaffected either way.
            sKeys.put("layout/activity_modify_phone2_0", com.mibenix.probe.R.layout.activity_modify_phone2);
            sKeys.put("layout/activity_modify_phone_state_0", com.mibenix.probe.R.layout.activity_modify_phone_state);
            sKeys.put("layout/activity_modify_realname_0", com.mibenix.probe.R.layout.activity_modify_realname);
            sKeys.put("layout/activity_my_account_0", com.mibenix.probe.R.layout.activity_my_account);
            sKeys.put("layout/activity_my_advertise_0", com.mibenix.probe.R.layout.activity_my_advertise);
            sKeys.put("layout/activity_my_assetes_new_0", com.mibenix.probe.R.layout.activity_my_assetes_new);
            sKeys.put("layout/activity_my_order_0", com.mibenix.probe.R.layout.activity_my_order);
            sKeys.put("layout/activity_my_review_0", com.mibenix.probe.R.layout.activity_my_review);
            sKeys.put("layout/activity_my_review_info_0", com.mibenix.probe.R.layout.activity_my_review_info);
            sKeys.put("layout/activity_navigation_0", com.mibenix.probe.R.layout.activity_navigation);
            sKeys.put("layout/activity_news_0", com.mibenix.probe.R.layout.activity_news);
            sKeys.put("layout/activity_not_list_0", com.mibenix.probe.R.layout.activity_not_list);
            sKeys.put("layout/activity_order_manager_0", com.mibenix.probe.R.layout.activity_order_manager);
            sKeys.put("layout/activity_order_record_detail_0", com.mibenix.probe.R.layout.activity_order_record_detail);
            sKeys.put("layout/activity_out_address_0", com.mibenix.probe.R.layout.activity_out_address);
            sKeys.put("layout/activity_out_coin_0", com.mibenix.probe.R.layout.activity_out_coin);
            sKeys.put("layout/activity_out_coin_record_0", com.mibenix.probe.R.layout.activity_out_coin_record);
            sKeys.put("layout/activity_out_tip_0", com.mibenix.probe.R.layout.activity_out_tip);
            sKeys.put("layout/activity_oz_record_0", com.mibenix.probe.R.layout.activity_oz_record);
            // The digit inside a name is kept as written in the key, so
            // "layout/activity_p2p_transfer_0" maps to R.layout.activity_p2p_transfer and the
            // other p2p entries follow the same rule.
            sKeys.put("layout/activity_p2p_main_0", com.mibenix.probe.R.layout.activity_p2p_main);
            sKeys.put("layout/activity_p2p_record_0", com.mibenix.probe.R.layout.activity_p2p_record);
            sKeys.put("layout/activity_p2p_record_detail_0", com.mibenix.probe.R.layout.activity_p2p_record_detail);
            sKeys.put("layout/activity_p2p_transfer_0", com.mibenix.probe.R.layout.activity_p2p_transfer);
            sKeys.put("layout/activity_pdf_view_0", com.mibenix.probe.R.layout.activity_pdf_view);
            sKeys.put("layout/activity_phone_front_0", com.mibenix.probe.R.layout.activity_phone_front);
            sKeys.put("layout/activity_prediction_0", com.mibenix.probe.R.layout.activity_prediction);
            sKeys.put("layout/activity_procard_0", com.mibenix.probe.R.layout.activity_procard);
            sKeys.put("layout/activity_procard_apply_0", com.mibenix.probe.R.layout.activity_procard_apply);
            sKeys.put("layout/activity_procard_gold_0", com.mibenix.probe.R.layout.activity_procard_gold);
            sKeys.put("layout/activity_procard_manage_0", com.mibenix.probe.R.layout.activity_procard_manage);
            sKeys.put("layout/activity_procard_web_0", com.mibenix.probe.R.layout.activity_procard_web);
            sKeys.put("layout/activity_progold_agent_0", com.mibenix.probe.R.layout.activity_progold_agent);
            sKeys.put("layout/activity_qr_code_0", com.mibenix.probe.R.layout.activity_qr_code);
            // The quant entries each resolve one name to one id; bot_detail, grid_create, my_bots,
            // strategy and strategy_detail are five separate keys, and strategy_detail is not
            // reached by looking up strategy.
            sKeys.put("layout/activity_quant_bot_detail_0", com.mibenix.probe.R.layout.activity_quant_bot_detail);
            sKeys.put("layout/activity_quant_grid_create_0", com.mibenix.probe.R.layout.activity_quant_grid_create);
            sKeys.put("layout/activity_quant_my_bots_0", com.mibenix.probe.R.layout.activity_quant_my_bots);
            sKeys.put("layout/activity_quant_strategy_0", com.mibenix.probe.R.layout.activity_quant_strategy);
            sKeys.put("layout/activity_quant_strategy_detail_0", com.mibenix.probe.R.layout.activity_quant_strategy_detail);
            sKeys.put("layout/activity_quotes_0", com.mibenix.probe.R.layout.activity_quotes);
            sKeys.put("layout/activity_rebate_extract_0", com.mibenix.probe.R.layout.activity_rebate_extract);
            sKeys.put("layout/activity_receipt_type_0", com.mibenix.probe.R.layout.activity_receipt_type);
            sKeys.put("layout/activity_recharge_record_0", com.mibenix.probe.R.layout.activity_recharge_record);
            sKeys.put("layout/activity_register_0", com.mibenix.probe.R.layout.activity_register);
            sKeys.put("layout/activity_reset_password_0", com.mibenix.probe.R.layout.activity_reset_password);
            sKeys.put("layout/activity_review_all_0", com.mibenix.probe.R.layout.activity_review_all);
            sKeys.put("layout/activity_review_application_0", com.mibenix.probe.R.layout.activity_review_application);
            // The roa entries (balance, cal, list, main, rank) and the supers entries further on
            // follow the same per-screen pattern: each name yields one key and one id, and no id
            // is shared between entries.
            sKeys.put("layout/activity_roa_balance_0", com.mibenix.probe.R.layout.activity_roa_balance);
            sKeys.put("layout/activity_roa_cal_0", com.mibenix.probe.R.layout.activity_roa_cal);
            sKeys.put("layout/activity_roa_list_0", com.mibenix.probe.R.layout.activity_roa_list);
            sKeys.put("layout/activity_roa_main_0", com.mibenix.probe.R.layout.activity_roa_main);
            sKeys.put("layout/activity_roa_rank_0", com.mibenix.probe.R.layout.activity_roa_rank);
            sKeys.put("layout/activity_road_new_show_0", com.mibenix.probe.R.layout.activity_road_new_show);
            sKeys.put("layout/activity_scan_qr_code_0", com.mibenix.probe.R.layout.activity_scan_qr_code);
            sKeys.put("layout/activity_select_assest_0", com.mibenix.probe.R.layout.activity_select_assest);
            sKeys.put("layout/activity_select_language_0", com.mibenix.probe.R.layout.activity_select_language);
            sKeys.put("layout/activity_service_term_0", com.mibenix.probe.R.layout.activity_service_term);
            sKeys.put("layout/activity_set_password2_0", com.mibenix.probe.R.layout.activity_set_password2);
            sKeys.put("layout/activity_setting_0", com.mibenix.probe.R.layout.activity_setting);
            sKeys.put("layout/activity_setting_password_0", com.mibenix.probe.R.layout.activity_setting_password);
            sKeys.put("layout/activity_share_post_0", com.mibenix.probe.R.layout.activity_share_post);
            sKeys.put("layout/activity_status_adjustment_0", com.mibenix.probe.R.layout.activity_status_adjustment);
            // The sto entries appear alphabetically as finish, first, review_detail, three, two;
            // that order carries no step sequence, and each step is found only by its full tag.
            sKeys.put("layout/activity_sto_0", com.mibenix.probe.R.layout.activity_sto);
            sKeys.put("layout/activity_sto_finish_0", com.mibenix.probe.R.layout.activity_sto_finish);
            sKeys.put("layout/activity_sto_first_0", com.mibenix.probe.R.layout.activity_sto_first);
            sKeys.put("layout/activity_sto_review_detail_0", com.mibenix.probe.R.layout.activity_sto_review_detail);
            sKeys.put("layout/activity_sto_three_0", com.mibenix.probe.R.layout.activity_sto_three);
            sKeys.put("layout/activity_sto_two_0", com.mibenix.probe.R.layout.activity_sto_two);
            sKeys.put("layout/activity_super_rank_0", com.mibenix.probe.R.layout.activity_super_rank);
            sKeys.put("layout/activity_supers_balance_0", com.mibenix.probe.R.layout.activity_supers_balance);
            sKeys.put("layout/activity_supers_cal_0", com.mibenix.probe.R.layout.activity_supers_cal);
            sKeys.put("layout/activity_supers_list_0", com.mibenix.probe.R.layout.activity_supers_list);
            sKeys.put("layout/activity_supers_main_0", com.mibenix.probe.R.layout.activity_supers_main);
            sKeys.put("layout/activity_swap_token_0", com.mibenix.probe.R.layout.activity_swap_token);
            sKeys.put("layout/activity_transfer_0", com.mibenix.probe.R.layout.activity_transfer);
            sKeys.put("layout/activity_transfer_assest2_0", com.mibenix.probe.R.layout.activity_transfer_assest2);
            sKeys.put("layout/activity_transfer_fiat_0", com.mibenix.probe.R.layout.activity_transfer_fiat);
            sKeys.put("layout/activity_transfer_new_0", com.mibenix.probe.R.layout.activity_transfer_new);
            sKeys.put("layout/activity_transfer_record_0", com.mibenix.probe.R.layout.activity_transfer_record);
            sKeys.put("layout/activity_transfer_record_detail_0", com.mibenix.probe.R.layout.activity_transfer_record_detail);
            sKeys.put("layout/activity_verify_state_0", com.mibenix.probe.R.layout.activity_verify_state);
            sKeys.put("layout/activity_view_image_0", com.mibenix.probe.R.layout.activity_view_image);
            sKeys.put("layout/activity_view_pager_new_0", com.mibenix.probe.R.layout.activity_view_pager_new);
            // activity_web_common and activity_web_title_common are distinct entries; the words
            // their names share do not make one fall back to the other, because HashMap compares
            // whole strings with equals.
            sKeys.put("layout/activity_web_common_0", com.mibenix.probe.R.layout.activity_web_common);
            sKeys.put("layout/activity_web_title_common_0", com.mibenix.probe.R.layout.activity_web_title_common);
            sKeys.put("layout/activity_welcome_0", com.mibenix.probe.R.layout.activity_welcome);
            sKeys.put("layout/activity_wind_main_0", com.mibenix.probe.R.layout.activity_wind_main);
            sKeys.put("layout/activity_wind_order_0", com.mibenix.probe.R.layout.activity_wind_order);
            sKeys.put("layout/activity_wind_order_info_0", com.mibenix.probe.R.layout.activity_wind_order_info);
            // Last of the 188 "activity_" keys and entry 191 of 339; the remaining 148 entries
            // cover item, dialog, fragment and toolbar layouts.
            sKeys.put("layout/activity_yeild_main_0", com.mibenix.probe.R.layout.activity_yeild_main);
            // Item layouts begin here. The next line shows that an inner "_1" belongs to the
            // resource name while "_0" is the fixed suffix: "layout/assets_operate_item_1_0" maps
            // to R.layout.assets_operate_item_1, not to assets_operate_item.
            sKeys.put("layout/assets_operate_item_0", com.mibenix.probe.R.layout.assets_operate_item);
            sKeys.put("layout/assets_operate_item_1_0", com.mibenix.probe.R.layout.assets_operate_item_1);
            sKeys.put("layout/coin_record_item_0", com.mibenix.probe.R.layout.coin_record_item);
            sKeys.put("layout/coin_transation_item_1_0", com.mibenix.probe.R.layout.coin_transation_item_1);
            sKeys.put("layout/contract_banner_item_0", com.mibenix.probe.R.layout.contract_banner_item);
            // The 27 entries from here through dialog_yield_upgrade carry the "dialog_" prefix and
            // resolve exactly like activity layouts; the map draws no line between screens and
            // dialogs.
            sKeys.put("layout/dialog_add_pay_type_0", com.mibenix.probe.R.layout.dialog_add_pay_type);
            sKeys.put("layout/dialog_check_auth_0", com.mibenix.probe.R.layout.dialog_check_auth);
            sKeys.put("layout/dialog_check_tip_0", com.mibenix.probe.R.layout.dialog_check_tip);
            sKeys.put("layout/dialog_commit_subscribe_0", com.mibenix.probe.R.layout.dialog_commit_subscribe);
            sKeys.put("layout/dialog_cross_set_0", com.mibenix.probe.R.layout.dialog_cross_set);
            sKeys.put("layout/dialog_fast_recharge_0", com.mibenix.probe.R.layout.dialog_fast_recharge);
            sKeys.put("layout/dialog_fast_recharge_simulate_0", com.mibenix.probe.R.layout.dialog_fast_recharge_simulate);
            sKeys.put("layout/dialog_fiat_tip_0", com.mibenix.probe.R.layout.dialog_fiat_tip);
            sKeys.put("layout/dialog_future_six_info_0", com.mibenix.probe.R.layout.dialog_future_six_info);
            // Entry 206: "layout/dialog_limit_price_0" resolves to R.layout.dialog_limit_price.
            // Each value is read from the R.layout constants of this package, so the table always
            // points at the resources built with it.
            sKeys.put("layout/dialog_limit_price_0", com.mibenix.probe.R.layout.dialog_limit_price);
            sKeys.put("layout/dialog_mark_set_0", com.mibenix.probe.R.layout.dialog_mark_set);
            sKeys.put("layout/dialog_reset_nums_0", com.mibenix.probe.R.layout.dialog_reset_nums);
            sKeys.put("layout/dialog_roa_buy_0", com.mibenix.probe.R.layout.dialog_roa_buy);
            sKeys.put("layout/dialog_roa_info_0", com.mibenix.probe.R.layout.dialog_roa_info);
            sKeys.put("layout/dialog_select_chain_0", com.mibenix.probe.R.layout.dialog_select_chain);
            sKeys.put("layout/dialog_select_coin_0", com.mibenix.probe.R.layout.dialog_select_coin);
            sKeys.put("layout/dialog_sell_probe_order_0", com.mibenix.probe.R.layout.dialog_sell_probe_order);
            sKeys.put("layout/dialog_share_poster_0", com.mibenix.probe.R.layout.dialog_share_poster);
            sKeys.put("layout/dialog_station_coin_0", com.mibenix.probe.R.layout.dialog_station_coin);
            // dialog_station_coin2 has its own key beside dialog_station_coin; the tag
            // "layout/dialog_station_coin_0" returns only the first id, never the numbered one.
            sKeys.put("layout/dialog_station_coin2_0", com.mibenix.probe.R.layout.dialog_station_coin2);
            sKeys.put("layout/dialog_subscribe_more_0", com.mibenix.probe.R.layout.dialog_subscribe_more);
            sKeys.put("layout/dialog_subscribe_yeild_0", com.mibenix.probe.R.layout.dialog_subscribe_yeild);
            sKeys.put("layout/dialog_supers_buy_0", com.mibenix.probe.R.layout.dialog_supers_buy);
            sKeys.put("layout/dialog_tp_change_0", com.mibenix.probe.R.layout.dialog_tp_change);
            sKeys.put("layout/dialog_transfer_robot_0", com.mibenix.probe.R.layout.dialog_transfer_robot);
            sKeys.put("layout/dialog_wind_info_0", com.mibenix.probe.R.layout.dialog_wind_info);
            sKeys.put("layout/dialog_yield_upgrade_0", com.mibenix.probe.R.layout.dialog_yield_upgrade);
            // The 73 keys from here through fragment_yeild_three begin with "layout/fragment_";
            // the fragment layouts sit in the same map as activities and dialogs, so the prefix
            // inside the name is the only thing that tells these groups apart.
            sKeys.put("layout/fragment_accountant_0", com.mibenix.probe.R.layout.fragment_accountant);
            sKeys.put("layout/fragment_advisory_0", com.mibenix.probe.R.layout.fragment_advisory);
            sKeys.put("layout/fragment_arena_0", com.mibenix.probe.R.layout.fragment_arena);
            sKeys.put("layout/fragment_assest_internal_0", com.mibenix.probe.R.layout.fragment_assest_internal);
            sKeys.put("layout/fragment_assest_recharge_0", com.mibenix.probe.R.layout.fragment_assest_recharge);
            sKeys.put("layout/fragment_assest_transfer_0", com.mibenix.probe.R.layout.fragment_assest_transfer);
            sKeys.put("layout/fragment_assets_child_0", com.mibenix.probe.R.layout.fragment_assets_child);
            sKeys.put("layout/fragment_buy_legal_0", com.mibenix.probe.R.layout.fragment_buy_legal);
            sKeys.put("layout/fragment_buy_legal_item_0", com.mibenix.probe.R.layout.fragment_buy_legal_item);
            // fragment_buy_legal_item_copy is a separate resource with a separate key; a lookup
            // for the fragment_buy_legal_item tag never returns it.
            sKeys.put("layout/fragment_buy_legal_item_copy_0", com.mibenix.probe.R.layout.fragment_buy_legal_item_copy);
            sKeys.put("layout/fragment_chain_bussiness_0", com.mibenix.probe.R.layout.fragment_chain_bussiness);
            sKeys.put("layout/fragment_coming_soon_0", com.mibenix.probe.R.layout.fragment_coming_soon);
            sKeys.put("layout/fragment_commission_item_0", com.mibenix.probe.R.layout.fragment_commission_item);
            sKeys.put("layout/fragment_disclosure_0", com.mibenix.probe.R.layout.fragment_disclosure);
            sKeys.put("layout/fragment_everything_0", com.mibenix.probe.R.layout.fragment_everything);
            sKeys.put("layout/fragment_express_0", com.mibenix.probe.R.layout.fragment_express);
            sKeys.put("layout/fragment_extract_record_0", com.mibenix.probe.R.layout.fragment_extract_record);
            sKeys.put("layout/fragment_fast_select_0", com.mibenix.probe.R.layout.fragment_fast_select);
            sKeys.put("layout/fragment_fiat_order_0", com.mibenix.probe.R.layout.fragment_fiat_order);
            sKeys.put("layout/fragment_future_asset_0", com.mibenix.probe.R.layout.fragment_future_asset);
            // Any tag not listed here, such as one built from a layout name outside this table,
            // makes get return null rather than throw, so a caller can tell a known layout by a
            // non-null result.
            sKeys.put("layout/fragment_future_cal_four_0", com.mibenix.probe.R.layout.fragment_future_cal_four);
            sKeys.put("layout/fragment_future_cal_one_0", com.mibenix.probe.R.layout.fragment_future_cal_one);
            sKeys.put("layout/fragment_future_cal_three_0", com.mibenix.probe.R.layout.fragment_future_cal_three);
            sKeys.put("layout/fragment_future_main_0", com.mibenix.probe.R.layout.fragment_future_main);
            sKeys.put("layout/fragment_future_one_item_0", com.mibenix.probe.R.layout.fragment_future_one_item);
            sKeys.put("layout/fragment_future_three_item_0", com.mibenix.probe.R.layout.fragment_future_three_item);
            sKeys.put("layout/fragment_gold_item_0", com.mibenix.probe.R.layout.fragment_gold_item);
            sKeys.put("layout/fragment_gold_model_0", com.mibenix.probe.R.layout.fragment_gold_model);
            // fragment_im_conversations and the activity_im layouts above share the word im but
            // nothing inside the map; each has its own key and id.
            sKeys.put("layout/fragment_im_conversations_0", com.mibenix.probe.R.layout.fragment_im_conversations);
            sKeys.put("layout/fragment_insider_0", com.mibenix.probe.R.layout.fragment_insider);
            sKeys.put("layout/fragment_internal_brt_0", com.mibenix.probe.R.layout.fragment_internal_brt);
            sKeys.put("layout/fragment_invite_record_0", com.mibenix.probe.R.layout.fragment_invite_record);
            sKeys.put("layout/fragment_kline_item_0", com.mibenix.probe.R.layout.fragment_kline_item);
            sKeys.put("layout/fragment_lawyer_0", com.mibenix.probe.R.layout.fragment_lawyer);
            sKeys.put("layout/fragment_legal_0", com.mibenix.probe.R.layout.fragment_legal);
            sKeys.put("layout/fragment_legal_currency_0", com.mibenix.probe.R.layout.fragment_legal_currency);
            sKeys.put("layout/fragment_main_0", com.mibenix.probe.R.layout.fragment_main);
            sKeys.put("layout/fragment_main_item_0", com.mibenix.probe.R.layout.fragment_main_item);
            sKeys.put("layout/fragment_main_new_0", com.mibenix.probe.R.layout.fragment_main_new);
            sKeys.put("layout/fragment_main_two_0", com.mibenix.probe.R.layout.fragment_main_two);
            sKeys.put("layout/fragment_manager_fiat_0", com.mibenix.probe.R.layout.fragment_manager_fiat);
            sKeys.put("layout/fragment_manager_purchase_0", com.mibenix.probe.R.layout.fragment_manager_purchase);
            sKeys.put("layout/fragment_market_new_0", com.mibenix.probe.R.layout.fragment_market_new);
            sKeys.put("layout/fragment_market_prediction_old_0", com.mibenix.probe.R.layout.fragment_market_prediction_old);
            sKeys.put("layout/fragment_mine_0", com.mibenix.probe.R.layout.fragment_mine);
            sKeys.put("layout/fragment_news_0", com.mibenix.probe.R.layout.fragment_news);
            sKeys.put("layout/fragment_news_events_0", com.mibenix.probe.R.layout.fragment_news_events);
            // fragment_option_buy and fragment_option_sell are two entries; which one a caller
            // gets depends only on the exact tag string passed to get.
            sKeys.put("layout/fragment_option_buy_0", com.mibenix.probe.R.layout.fragment_option_buy);
            sKeys.put("layout/fragment_option_sell_0", com.mibenix.probe.R.layout.fragment_option_sell);
            sKeys.put("layout/fragment_optional_buy_item_0", com.mibenix.probe.R.layout.fragment_optional_buy_item);
            sKeys.put("layout/fragment_optional_select_0", com.mibenix.probe.R.layout.fragment_optional_select);
            sKeys.put("layout/fragment_out_coin_normal_0", com.mibenix.probe.R.layout.fragment_out_coin_normal);
            sKeys.put("layout/fragment_p2p_main_0", com.mibenix.probe.R.layout.fragment_p2p_main);
            sKeys.put("layout/fragment_p2p_order_0", com.mibenix.probe.R.layout.fragment_p2p_order);
            sKeys.put("layout/fragment_p2p_profile_0", com.mibenix.probe.R.layout.fragment_p2p_profile);
            sKeys.put("layout/fragment_pp_two_0", com.mibenix.probe.R.layout.fragment_pp_two);
            sKeys.put("layout/fragment_price_prediction_0", com.mibenix.probe.R.layout.fragment_price_prediction);
            sKeys.put("layout/fragment_purchase_record_0", com.mibenix.probe.R.layout.fragment_purchase_record);
            sKeys.put("layout/fragment_rebate_record_0", com.mibenix.probe.R.layout.fragment_rebate_record);
            sKeys.put("layout/fragment_regulator_0", com.mibenix.probe.R.layout.fragment_regulator);
            sKeys.put("layout/fragment_road_show_0", com.mibenix.probe.R.layout.fragment_road_show);
            sKeys.put("layout/fragment_sell_legal_0", com.mibenix.probe.R.layout.fragment_sell_legal);
            sKeys.put("layout/fragment_sell_legal_item_0", com.mibenix.probe.R.layout.fragment_sell_legal_item);
            sKeys.put("layout/fragment_then_perps_0", com.mibenix.probe.R.layout.fragment_then_perps);
            sKeys.put("layout/fragment_trade_0", com.mibenix.probe.R.layout.fragment_trade);
            sKeys.put("layout/fragment_trade_future_0", com.mibenix.probe.R.layout.fragment_trade_future);
            sKeys.put("layout/fragment_trade_spot_0", com.mibenix.probe.R.layout.fragment_trade_spot);
            sKeys.put("layout/fragment_transaction_0", com.mibenix.probe.R.layout.fragment_transaction);
            sKeys.put("layout/fragment_transation_record_0", com.mibenix.probe.R.layout.fragment_transation_record);
            sKeys.put("layout/fragment_transfer_record_new_0", com.mibenix.probe.R.layout.fragment_transfer_record_new);
            sKeys.put("layout/fragment_worldcup_prediction_0", com.mibenix.probe.R.layout.fragment_worldcup_prediction);
            sKeys.put("layout/fragment_yeild_one_0", com.mibenix.probe.R.layout.fragment_yeild_one);
            sKeys.put("layout/fragment_yeild_three_0", com.mibenix.probe.R.layout.fragment_yeild_three);
            // Entry 297 of 339; the rest of the table holds item and widget layouts, keyed the
            // same way as the screens above.
            sKeys.put("layout/insider_info_item_0", com.mibenix.probe.R.layout.insider_info_item);
            sKeys.put("layout/item_quant_overview_row_0", com.mibenix.probe.R.layout.item_quant_overview_row);
            sKeys.put("layout/item_quant_stat_0", com.mibenix.probe.R.layout.item_quant_stat);
            sKeys.put("layout/kline_botton_item_0", com.mibenix.probe.R.layout.kline_botton_item);
            sKeys.put("layout/kline_top_item_0", com.mibenix.probe.R.layout.kline_top_item);
            sKeys.put("layout/lawyer_info_item_0", com.mibenix.probe.R.layout.lawyer_info_item);
            // The name here starts with "layout_", separate from the key prefix "layout/", so the
            // full key reads "layout/layout_toolbar_0" and maps to R.layout.layout_toolbar; the
            // search and withicon toolbars below each have their own key.
            sKeys.put("layout/layout_toolbar_0", com.mibenix.probe.R.layout.layout_toolbar);
            sKeys.put("layout/layout_toolbar_search_0", com.mibenix.probe.R.layout.layout_toolbar_search);
            sKeys.put("layout/layout_toolbar_withicon_0", com.mibenix.probe.R.layout.layout_toolbar_withicon);
            sKeys.put("layout/load_view_layout_0", com.mibenix.probe.R.layout.load_view_layout);
            // The key repeats the resource name exactly as written, so "layout/main_coint_tiem_0"
            // resolves to R.layout.main_coint_tiem.
            sKeys.put("layout/main_coint_tiem_0", com.mibenix.probe.R.layout.main_coint_tiem);
            sKeys.put("layout/main_other_item_0", com.mibenix.probe.R.layout.main_other_item);
            sKeys.put("layout/main_page_top_item_0", com.mibenix.probe.R.layout.main_page_top_item);
            sKeys.put("layout/main_transation_item_2_0", com.mibenix.probe.R.layout.main_transation_item_2);
            // manage_order_item and manage_order_paytype_item are separate keys; the second is
            // never reached through the first, because HashMap lookup matches whole keys, never
            // prefixes.
            sKeys.put("layout/manage_order_item_0", com.mibenix.probe.R.layout.manage_order_item);
            sKeys.put("layout/manage_order_paytype_item_0", com.mibenix.probe.R.layout.manage_order_paytype_item);
            sKeys.put("layout/market_contract_item_0", com.mibenix.probe.R.layout.market_contract_item);
            sKeys.put("layout/market_prediction_item_0", com.mibenix.probe.R.layout.market_prediction_item);
            sKeys.put("layout/market_purchase_item_0", com.mibenix.probe.R.layout.market_purchase_item);
            sKeys.put("layout/market_subscribe_layout_item_0", com.mibenix.probe.R.layout.market_subscribe_layout_item);
            sKeys.put("layout/market_top_item_layout_0", com.mibenix.probe.R.layout.market_top_item_layout);
            sKeys.put("layout/market_transaction_item_0", com.mibenix.probe.R.layout.market_transaction_item);
            // Entry 319 of 339: "layout/mine_assets_item_0" resolves to R.layout.mine_assets_item,
            // following the same "layout/" plus name plus "_0" pattern as every other key.
            sKeys.put("layout/mine_assets_item_0", com.mibenix.probe.R.layout.mine_assets_item);
            sKeys.put("layout/mine_invitation_item_0", com.mibenix.probe.R.layout.mine_invitation_item);
            sKeys.put("layout/order_payfor_infor_item_0", com.mibenix.probe.R.layout.order_payfor_infor_item);
            sKeys.put("layout/purchase_order_item_3_0", com.mibenix.probe.R.layout.purchase_order_item_3);
            sKeys.put("layout/regulator_info_item_0", com.mibenix.probe.R.layout.regulator_info_item);
            sKeys.put("layout/select_ads_layout_state_item_0", com.mibenix.probe.R.layout.select_ads_layout_state_item);
            sKeys.put("layout/select_layout_state_item_0", com.mibenix.probe.R.layout.select_layout_state_item);
            sKeys.put("layout/simulation_transaction_item_0", com.mibenix.probe.R.layout.simulation_transaction_item);
            sKeys.put("layout/smart_tab_layout_0", com.mibenix.probe.R.layout.smart_tab_layout);
            // The sto_first_step items and the sto_top items further down are keyed one per
            // layout; the words one, two and three in their names are part of each key and imply
            // no order among entries.
            sKeys.put("layout/sto_first_step_one_item_0", com.mibenix.probe.R.layout.sto_first_step_one_item);
            sKeys.put("layout/sto_first_step_two_item_0", com.mibenix.probe.R.layout.sto_first_step_two_item);
            // sto_has_company and sto_no_company are alternative layouts with separate ids;
            // choosing between them means choosing which tag to look up.
            sKeys.put("layout/sto_has_company_0", com.mibenix.probe.R.layout.sto_has_company);
            sKeys.put("layout/sto_no_company_0", com.mibenix.probe.R.layout.sto_no_company);
            sKeys.put("layout/sto_review_detail_item_0", com.mibenix.probe.R.layout.sto_review_detail_item);
            sKeys.put("layout/sto_top_first_item_0", com.mibenix.probe.R.layout.sto_top_first_item);
            sKeys.put("layout/sto_top_item_0", com.mibenix.probe.R.layout.sto_top_item);
            sKeys.put("layout/sto_top_three_item_0", com.mibenix.probe.R.layout.sto_top_three_item);
            sKeys.put("layout/sto_top_two_item_0", com.mibenix.probe.R.layout.sto_top_two_item);
            sKeys.put("layout/transfer_fiat_item_0", com.mibenix.probe.R.layout.transfer_fiat_item);
            sKeys.put("layout/transfer_item_0", com.mibenix.probe.R.layout.transfer_item);
            // Final put, entry 339, bringing the size to exactly the capacity hint and below the
            // 384 resize threshold; once this block returns the class is initialized, and every
            // later read of sKeys sees all 339 entries.
            sKeys.put("layout/transfer_new_item_0", com.mibenix.probe.R.layout.transfer_new_item);
        }
    }
}
