/*
 * Builds, when the class loads, a fixed table that turns each layout resource ID listed here into
 * a small positive integer from 1 to 339. The static initializer fills the private SparseIntArray
 * exactly once, before any code can read it, and no code in this class writes to it afterward, so
 * every later lookup sees the same 339 pairs. Keys are the R.layout constants. Values are handed
 * out in the sorted order of the layout names, so a layout's number is its position in that list.
 * No entry uses 0, so a plain get that returns 0 means the layout is not in the table.
 */
package com.mibenix.probe;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/*
 * Holds a static lookup table that maps layout resource IDs to internal binding IDs,
 * filled in a static initializer.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The capacity 339 equals the number of put calls below, whose values run from 1 to 339 with no
   * gaps, so the backing key and value arrays never have to grow while the initializer runs.
   * Adding layouts without changing this number still works, because SparseIntArray enlarges its
   * arrays on demand, but each growth copies both arrays; keeping the figure equal to the entry
   * count avoids that copy. The reference is private, static and final, so it is fixed once the
   * class is initialized and only this class can reach the table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(339);

  static {
    // Java runs this block once, during class initialization, before any static member of the
    // class is used, and the JVM makes the filled table visible to every thread that touches the
    // class afterward. Each put uses the layout resource ID as the key and stores the internal
    // number as the value. Numbering starts at 1, not 0, because SparseIntArray.get(key) returns 0
    // for a missing key: looking up account_item_layout gives 1, while an ID that is not in this
    // list gives 0 and cannot be mistaken for a real entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.account_item_layout, 1);
        // Values follow plain character order of the layout names, compared one character at a
        // time by character code. accountant_info_item gets 2, after account_item_layout at 1,
        // because the names first differ at the eighth character, where '_' (0x5F) ranks below 'a'
        // (0x61).
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.accountant_info_item, 2);
        // Under the same comparison, activitiy_future_new takes 3, ahead of activity_about_us at
        // 4. The two names first differ at the ninth character, and 'i' sorts before 'y'. Any name
        // added to the list has to be placed by this comparison for the numbering rule to keep
        // holding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activitiy_future_new, 3);
        // SparseIntArray keeps its keys sorted by integer value and inserts by binary search,
        // shifting later elements to make room. The order of these calls therefore changes only
        // how much shifting happens during the fill, not what a lookup returns. A lookup for any
        // key is a binary search over the 339 sorted IDs, wherever its put sits in this block.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_about_us, 4);
        // When one name is a prefix of another, the shorter one comes first, so activity_about_us
        // gets 4 and activity_about_us_new gets 5. The same rule orders many pairs further down.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_about_us_new, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_add_alipay_and_wx, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_add_appeal, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_add_bank_card, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_add_coin_address, 9);
        // If the same key were put twice, SparseIntArray would keep only the later value and the
        // entry count would stay the same. Each R.layout constant is a distinct resource ID, so
        // the 339 calls produce 339 separate entries.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_add_token, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_ads_info, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_advisory, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_ai, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_arena, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_arena_match, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_assest_main, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_authentication, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_authentication_foreign, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_authentication_old, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_basepara, 20);
        // activity_buy_oz (21), activity_buy_oz_next (22) and activity_buy_select (23) show both
        // rules at once. After buy_, 'o' sorts before 's', and the bare name comes before its
        // longer form.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_buy_oz, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_buy_oz_next, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_buy_select, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_cal_profile, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_chat, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_coin_address, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_coin_record_detail, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_coin_record_new, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_coin_transaction, 29);
        // Reading a value means calling get with a layout ID. Going from a number back to a layout
        // needs indexOfValue, which scans up to 339 values in a line, followed by keyAt on the
        // index it returns. Every value appears once, so that reverse scan can match at most one
        // index.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_commission_all, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_commission_detail, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_commission_flow, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_compliance_check, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_create_ads, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_decompose_token, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_detail_appeal, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_disclosure, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_earn_deposit, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_earn_history, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_earning_main, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_edite_coin_address, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_everything, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_everything_host, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_fase_check, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_fiat_buy_check, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_fiat_order_cancel, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_fiat_order_finish, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_fiat_order_paid, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_fiat_order_payment, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_flash, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_forget_assetes_psw, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_forget_password2, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_fullscreen, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_funds_detail, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_funds_sending, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_future, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_future_calculate, 57);
        // Names that carry spelled-out numbers are ordered by the spelling, not by the number the
        // word names. five takes 58, four 59 and one 60, then activity_future_order slips in at 61
        // because "or" sorts after "on", before three at 62 and two at 63.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_future_five_info, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_future_four_info, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_future_one_info, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_future_order, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_future_three_info, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_future_two_info, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_google_login, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_helper_center, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_im_chat, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_im_contacts, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_im_group_info, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_in_coin, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_in_coin_new, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_in_coin_record, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_in_coin_record_detail, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_information_detail, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_internal_record, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_internal_record_detail, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_internal_turn, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_invitation_amount, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_invitation_record, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_invitation_return, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_kline, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_kline_fullscreen, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_legal, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_lock_view, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_login, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_login_new, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_look_assest, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_luxury, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_luxury_detail, 88);
        // activity_mach_result (89) comes just before activity_main (90) because, after "ma", 'c'
        // sorts before 'i'.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_mach_result, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_main, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_main_advert, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_manage_order, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_manage_order_detail, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_message_item, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_messages, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_messages_list, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_mint_history, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_mint_token, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_modify_assetes_psw, 99);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_modify_login_psw, 100);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_modify_nickname, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_modify_phone, 102);
        // Digits and the underscore take part in the comparison by character code: '2' (0x32) is
        // below '_' (0x5F), which is below every lowercase letter. That puts activity_modify_phone
        // at 102, activity_modify_phone2 at 103 and activity_modify_phone_state at 104.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_modify_phone2, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_modify_phone_state, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_modify_realname, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_my_account, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_my_advertise, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_my_assetes_new, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_my_order, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_my_review, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_my_review_info, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_navigation, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_news, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_not_list, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_order_manager, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_order_record_detail, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_out_address, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_out_coin, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_out_coin_record, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_out_tip, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_oz_record, 121);
        // For the same reason the activity_p2p_ names take 122 to 125, ahead of activity_pdf_view
        // at 126. After the shared 'p', the digit '2' sorts before the letter 'd'.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_p2p_main, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_p2p_record, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_p2p_record_detail, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_p2p_transfer, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_pdf_view, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_phone_front, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_prediction, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_procard, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_procard_apply, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_procard_gold, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_procard_manage, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_procard_web, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_progold_agent, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_qr_code, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_quant_bot_detail, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_quant_grid_create, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_quant_my_bots, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_quant_strategy, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_quant_strategy_detail, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_quotes, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_rebate_extract, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_receipt_type, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_recharge_record, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_register, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_reset_password, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_review_all, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_review_application, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_roa_balance, 149);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_roa_cal, 150);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_roa_list, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_roa_main, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_roa_rank, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_road_new_show, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_scan_qr_code, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_select_assest, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_select_language, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_service_term, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_set_password2, 159);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_setting, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_setting_password, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_share_post, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_status_adjustment, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_sto, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_sto_finish, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_sto_first, 166);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_sto_review_detail, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_sto_three, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_sto_two, 169);
        // activity_super_rank takes 170 and the activity_supers_ names follow from 171, because
        // after "super" the underscore sorts before 's'.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_super_rank, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_supers_balance, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_supers_cal, 172);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_supers_list, 173);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_supers_main, 174);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_swap_token, 175);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_transfer, 176);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_transfer_assest2, 177);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_transfer_fiat, 178);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_transfer_new, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_transfer_record, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_transfer_record_detail, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_verify_state, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_view_image, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_view_pager_new, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_web_common, 185);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_web_title_common, 186);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_welcome, 187);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_wind_main, 188);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_wind_order, 189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_wind_order_info, 190);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.activity_yeild_main, 191);
        // The activity_ run, values 4 to 191, ends here. The remaining names continue one
        // alphabetical sequence rather than starting a new count per prefix, so
        // assets_operate_item takes 192 right after activity_yeild_main at 191. The prefix rule
        // then puts assets_operate_item_1 at 193.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.assets_operate_item, 192);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.assets_operate_item_1, 193);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.coin_record_item, 194);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.coin_transation_item_1, 195);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.contract_banner_item, 196);
        // The dialog_ layouts hold 197 to 223. Numbers come from position, so putting a new dialog
        // layout in its sorted place means raising every later value by one, up to 340, and
        // raising the capacity to match. Appending a name at the end with 340 keeps every existing
        // number but breaks the sorted order the rest of the list follows.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_add_pay_type, 197);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_check_auth, 198);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_check_tip, 199);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_commit_subscribe, 200);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_cross_set, 201);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_fast_recharge, 202);
        // dialog_fast_recharge (202) comes before dialog_fast_recharge_simulate (203) by the
        // prefix rule. dialog_station_coin (215) and dialog_station_coin2 (216) follow the same
        // pattern.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_fast_recharge_simulate, 203);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_fiat_tip, 204);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_future_six_info, 205);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_limit_price, 206);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_mark_set, 207);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_reset_nums, 208);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_roa_buy, 209);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_roa_info, 210);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_select_chain, 211);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_select_coin, 212);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_sell_probe_order, 213);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_share_poster, 214);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_station_coin, 215);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_station_coin2, 216);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_subscribe_more, 217);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_subscribe_yeild, 218);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_supers_buy, 219);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_tp_change, 220);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_transfer_robot, 221);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_wind_info, 222);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.dialog_yield_upgrade, 223);
        // The fragment_ layouts take 224 to 296. At 73 entries this is the largest block after
        // activity_.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_accountant, 224);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_advisory, 225);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_arena, 226);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_assest_internal, 227);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_assest_recharge, 228);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_assest_transfer, 229);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_assets_child, 230);
        // fragment_buy_legal (231), fragment_buy_legal_item (232) and fragment_buy_legal_item_copy
        // (233) apply the prefix rule twice in a row, each longer name following the one it
        // extends.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_buy_legal, 231);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_buy_legal_item, 232);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_buy_legal_item_copy, 233);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_chain_bussiness, 234);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_coming_soon, 235);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_commission_item, 236);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_disclosure, 237);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_everything, 238);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_express, 239);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_extract_record, 240);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_fast_select, 241);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_fiat_order, 242);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_future_asset, 243);
        // Only four, one and three appear among the fragment_future_cal_ names, yet their values
        // 244, 245 and 246 stay consecutive. Each value comes from the name's position in the
        // list, not from the word inside it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_future_cal_four, 244);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_future_cal_one, 245);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_future_cal_three, 246);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_future_main, 247);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_future_one_item, 248);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_future_three_item, 249);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_gold_item, 250);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_gold_model, 251);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_im_conversations, 252);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_insider, 253);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_internal_brt, 254);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_invite_record, 255);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_kline_item, 256);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_lawyer, 257);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_legal, 258);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_legal_currency, 259);
        // fragment_main (260) is followed by its extensions in letter order: _item at 261, _new at
        // 262 and _two at 263.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_main, 260);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_main_item, 261);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_main_new, 262);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_main_two, 263);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_manager_fiat, 264);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_manager_purchase, 265);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_market_new, 266);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_market_prediction_old, 267);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_mine, 268);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_news, 269);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_news_events, 270);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_option_buy, 271);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_option_sell, 272);
        // fragment_option_buy (271) and fragment_option_sell (272) come before
        // fragment_optional_buy_item (273). After "option", '_' ranks below 'a'.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_optional_buy_item, 273);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_optional_select, 274);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_out_coin_normal, 275);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_p2p_main, 276);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_p2p_order, 277);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_p2p_profile, 278);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_pp_two, 279);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_price_prediction, 280);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_purchase_record, 281);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_rebate_record, 282);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_regulator, 283);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_road_show, 284);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_sell_legal, 285);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_sell_legal_item, 286);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_then_perps, 287);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_trade, 288);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_trade_future, 289);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_trade_spot, 290);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_transaction, 291);
        // fragment_transaction (291) comes before fragment_transation_record (292) because, after
        // "transa", 'c' sorts before 't'. Each name counts exactly as written.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_transation_record, 292);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_transfer_record_new, 293);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_worldcup_prediction, 294);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_yeild_one, 295);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.fragment_yeild_three, 296);
        // After fragment_, the list runs through the item, toolbar and row layouts, 297 to 339,
        // still in one alphabetical sequence.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.insider_info_item, 297);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.item_quant_overview_row, 298);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.item_quant_stat, 299);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.kline_botton_item, 300);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.kline_top_item, 301);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.lawyer_info_item, 302);
        // layout_toolbar (303) comes before layout_toolbar_search (304) and
        // layout_toolbar_withicon (305). The bare name leads, and the suffixes follow in letter
        // order.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.layout_toolbar, 303);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.layout_toolbar_search, 304);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.layout_toolbar_withicon, 305);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.load_view_layout, 306);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.main_coint_tiem, 307);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.main_other_item, 308);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.main_page_top_item, 309);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.main_transation_item_2, 310);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.manage_order_item, 311);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.manage_order_paytype_item, 312);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.market_contract_item, 313);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.market_prediction_item, 314);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.market_purchase_item, 315);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.market_subscribe_layout_item, 316);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.market_top_item_layout, 317);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.market_transaction_item, 318);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.mine_assets_item, 319);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.mine_invitation_item, 320);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.order_payfor_infor_item, 321);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.purchase_order_item_3, 322);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.regulator_info_item, 323);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.select_ads_layout_state_item, 324);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.select_layout_state_item, 325);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.simulation_transaction_item, 326);
        // smart_tab_layout (327) is placed among the s names by spelling alone, between
        // simulation_transaction_item (326) and the sto_ run that starts at 328.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.smart_tab_layout, 327);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.sto_first_step_one_item, 328);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.sto_first_step_two_item, 329);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.sto_has_company, 330);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.sto_no_company, 331);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.sto_review_detail_item, 332);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.sto_top_first_item, 333);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.sto_top_item, 334);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.sto_top_three_item, 335);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.sto_top_two_item, 336);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.transfer_fiat_item, 337);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.transfer_item, 338);
        // This last put carries the highest value, 339, which equals both the number of entries
        // and the capacity given to the field. When entries are added or removed, keeping those
        // three figures equal keeps the numbering gap-free from 1 and the capacity exact.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibenix.probe.R.layout.transfer_new_item, 339);
  }

}
