/*
 * Turns an integer layout id and the tag found on a root view into a ViewDataBinding object for
 * one of fifty layouts. The single private method switches on the id and compares the tag against
 * the one string that id expects. On a match it builds the matching binding class from the given
 * component and view; on a mismatch it throws. An id outside 1..50 falls out of the switch and
 * yields null, so a caller faces two failure shapes: an exception for a wrong tag and a null for
 * an id this class does not handle.
 */
package com.mibenix.probe;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.databinding.AccountItemLayoutBindingImpl;
import com.mibenix.probe.databinding.AccountantInfoItemBindingImpl;
import com.mibenix.probe.databinding.ActivitiyFutureNewBindingImpl;
import com.mibenix.probe.databinding.ActivityAboutUsBindingImpl;
import com.mibenix.probe.databinding.ActivityAboutUsNewBindingImpl;
import com.mibenix.probe.databinding.ActivityAddAlipayAndWxBindingImpl;
import com.mibenix.probe.databinding.ActivityAddAppealBindingImpl;
import com.mibenix.probe.databinding.ActivityAddBankCardBindingImpl;
import com.mibenix.probe.databinding.ActivityAddCoinAddressBindingImpl;
import com.mibenix.probe.databinding.ActivityAddTokenBindingImpl;
import com.mibenix.probe.databinding.ActivityAdsInfoBindingImpl;
import com.mibenix.probe.databinding.ActivityAdvisoryBindingImpl;
import com.mibenix.probe.databinding.ActivityAiBindingImpl;
import com.mibenix.probe.databinding.ActivityArenaBindingImpl;
import com.mibenix.probe.databinding.ActivityArenaMatchBindingImpl;
import com.mibenix.probe.databinding.ActivityAssestMainBindingImpl;
import com.mibenix.probe.databinding.ActivityAuthenticationBindingImpl;
import com.mibenix.probe.databinding.ActivityAuthenticationForeignBindingImpl;
import com.mibenix.probe.databinding.ActivityAuthenticationOldBindingImpl;
import com.mibenix.probe.databinding.ActivityBaseparaBindingImpl;
import com.mibenix.probe.databinding.ActivityBuyOzBindingImpl;
import com.mibenix.probe.databinding.ActivityBuyOzNextBindingImpl;
import com.mibenix.probe.databinding.ActivityBuySelectBindingImpl;
import com.mibenix.probe.databinding.ActivityCalProfileBindingImpl;
import com.mibenix.probe.databinding.ActivityChatBindingImpl;
import com.mibenix.probe.databinding.ActivityCoinAddressBindingImpl;
import com.mibenix.probe.databinding.ActivityCoinRecordDetailBindingImpl;
import com.mibenix.probe.databinding.ActivityCoinRecordNewBindingImpl;
import com.mibenix.probe.databinding.ActivityCoinTransactionBindingImpl;
import com.mibenix.probe.databinding.ActivityCommissionAllBindingImpl;
import com.mibenix.probe.databinding.ActivityCommissionDetailBindingImpl;
import com.mibenix.probe.databinding.ActivityCommissionFlowBindingImpl;
import com.mibenix.probe.databinding.ActivityComplianceCheckBindingImpl;
import com.mibenix.probe.databinding.ActivityCreateAdsBindingImpl;
import com.mibenix.probe.databinding.ActivityDecomposeTokenBindingImpl;
import com.mibenix.probe.databinding.ActivityDetailAppealBindingImpl;
import com.mibenix.probe.databinding.ActivityDisclosureBindingImpl;
import com.mibenix.probe.databinding.ActivityEarnDepositBindingImpl;
import com.mibenix.probe.databinding.ActivityEarnHistoryBindingImpl;
import com.mibenix.probe.databinding.ActivityEarningMainBindingImpl;
import com.mibenix.probe.databinding.ActivityEditeCoinAddressBindingImpl;
import com.mibenix.probe.databinding.ActivityEverythingBindingImpl;
import com.mibenix.probe.databinding.ActivityEverythingHostBindingImpl;
import com.mibenix.probe.databinding.ActivityFaseCheckBindingImpl;
import com.mibenix.probe.databinding.ActivityFiatBuyCheckBindingImpl;
import com.mibenix.probe.databinding.ActivityFiatOrderCancelBindingImpl;
import com.mibenix.probe.databinding.ActivityFiatOrderFinishBindingImpl;
import com.mibenix.probe.databinding.ActivityFiatOrderPaidBindingImpl;
import com.mibenix.probe.databinding.ActivityFiatOrderPaymentBindingImpl;
import com.mibenix.probe.databinding.ActivityFlashBindingImpl;

/**
 * Declares no fields, so each lookup depends only on its arguments and no state carries over
 * between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 1..50 to their generated binding implementation, checking the layout tag first.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case ends by returning or throwing, so control never falls through into the next id's
    // check; any case added here must keep that shape.
    switch(internalId) {
      // Case numbers follow the alphabetical order of the layout names (account_item_layout,
      // accountant_info_item, activitiy_future_new, and so on). The id and the tag string inside a
      // case must always name the same layout, because swapping either one would build the wrong
      // binding class for a view.
      case 1: {
        // The literal is the receiver of equals, so a null tag compares false instead of throwing
        // NullPointerException and reaches the throw below with a message ending in "Received:
        // null". The match is exact and case-sensitive: "layout/account_item_layout_0" passes,
        // while "layout/account_item_layout" or "Layout/account_item_layout_0" does not.
        if ("layout/account_item_layout_0".equals(tag)) {
          // A new binding object is constructed on every successful call with the caller's
          // component and root view, and nothing is cached, so two calls with the same view return
          // two distinct bindings.
          return new AccountItemLayoutBindingImpl(component, view);
        }
        // Reached when the id is handled but the tag disagrees, for example id 1 with tag
        // "layout/activity_chat_0". Failing here keeps a view from being wrapped in a binding
        // built for a different layout.
        throw new IllegalArgumentException("The tag for account_item_layout is invalid. Received: " + tag);
      }
      // Id 2 sorts after id 1 because "account_" and "accounta" first differ at the underscore,
      // which orders before the letter a. Only "layout/accountant_info_item_0" is accepted here.
      case 2: {
        if ("layout/accountant_info_item_0".equals(tag)) {
          return new AccountantInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for accountant_info_item is invalid. Received: " + tag);
      }
      // The tag must use this exact spelling, "layout/activitiy_future_new_0". A tag spelled with
      // "activity_future_new" would not match and would throw.
      case 3: {
        if ("layout/activitiy_future_new_0".equals(tag)) {
          return new ActivitiyFutureNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activitiy_future_new is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      // Ids 4 and 5 share the prefix activity_about_us, but the comparison is whole-string
      // equality. So "layout/activity_about_us_0" matches only id 4, and
      // "layout/activity_about_us_new_0" matches only id 5.
      case 5: {
        if ("layout/activity_about_us_new_0".equals(tag)) {
          return new ActivityAboutUsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_us_new is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_add_alipay_and_wx_0".equals(tag)) {
          return new ActivityAddAlipayAndWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_alipay_and_wx is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_add_appeal_0".equals(tag)) {
          return new ActivityAddAppealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_appeal is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_add_bank_card_0".equals(tag)) {
          return new ActivityAddBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_bank_card is invalid. Received: " + tag);
      }
      // Worked trace: internalId 9 with tag "layout/activity_add_coin_address_0" enters this case,
      // equals returns true, and an ActivityAddCoinAddressBindingImpl is returned. The same id
      // with tag "layout/activity_coin_address_0" throws, even though that tag is the valid one
      // for id 26.
      case 9: {
        if ("layout/activity_add_coin_address_0".equals(tag)) {
          return new ActivityAddCoinAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_coin_address is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_add_token_0".equals(tag)) {
          return new ActivityAddTokenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_token is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_ads_info_0".equals(tag)) {
          return new ActivityAdsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ads_info is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_advisory_0".equals(tag)) {
          return new ActivityAdvisoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advisory is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_ai_0".equals(tag)) {
          return new ActivityAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_arena_0".equals(tag)) {
          return new ActivityArenaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arena is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_arena_match_0".equals(tag)) {
          return new ActivityArenaMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arena_match is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_assest_main_0".equals(tag)) {
          return new ActivityAssestMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assest_main is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_authentication_0".equals(tag)) {
          return new ActivityAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_authentication_foreign_0".equals(tag)) {
          return new ActivityAuthenticationForeignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_foreign is invalid. Received: " + tag);
      }
      // Ids 17, 18 and 19 cover three authentication layouts, each with its own tag. A view tagged
      // "layout/activity_authentication_old_0" but passed with id 17 is rejected rather than built
      // with the class for id 17.
      case 19: {
        if ("layout/activity_authentication_old_0".equals(tag)) {
          return new ActivityAuthenticationOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_old is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_basepara_0".equals(tag)) {
          return new ActivityBaseparaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_basepara is invalid. Received: " + tag);
      }
      // Ids 21 and 22 differ only by the _next part of the name, so each tag string must carry or
      // omit it exactly as written. Otherwise the lookup throws.
      case 21: {
        if ("layout/activity_buy_oz_0".equals(tag)) {
          return new ActivityBuyOzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_oz is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_buy_oz_next_0".equals(tag)) {
          return new ActivityBuyOzNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_oz_next is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_buy_select_0".equals(tag)) {
          return new ActivityBuySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_select is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_cal_profile_0".equals(tag)) {
          return new ActivityCalProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cal_profile is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_coin_address_0".equals(tag)) {
          return new ActivityCoinAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_address is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_coin_record_detail_0".equals(tag)) {
          return new ActivityCoinRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_record_detail is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_coin_record_new_0".equals(tag)) {
          return new ActivityCoinRecordNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_record_new is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_coin_transaction_0".equals(tag)) {
          return new ActivityCoinTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_transaction is invalid. Received: " + tag);
      }
      // Ids 30 to 32 form a group of commission layouts. The check is per id, so a tag from any
      // other member of the group still fails here.
      case 30: {
        if ("layout/activity_commission_all_0".equals(tag)) {
          return new ActivityCommissionAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commission_all is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_commission_detail_0".equals(tag)) {
          return new ActivityCommissionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commission_detail is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_commission_flow_0".equals(tag)) {
          return new ActivityCommissionFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commission_flow is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_compliance_check_0".equals(tag)) {
          return new ActivityComplianceCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compliance_check is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_create_ads_0".equals(tag)) {
          return new ActivityCreateAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_ads is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_decompose_token_0".equals(tag)) {
          return new ActivityDecomposeTokenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_decompose_token is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_detail_appeal_0".equals(tag)) {
          return new ActivityDetailAppealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_appeal is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_disclosure_0".equals(tag)) {
          return new ActivityDisclosureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disclosure is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_earn_deposit_0".equals(tag)) {
          return new ActivityEarnDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earn_deposit is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_earn_history_0".equals(tag)) {
          return new ActivityEarnHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earn_history is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_earning_main_0".equals(tag)) {
          return new ActivityEarningMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earning_main is invalid. Received: " + tag);
      }
      // The tag must read "layout/activity_edite_coin_address_0" exactly as spelled. It is
      // distinct from the tags for ids 9 and 26, which name other coin address layouts.
      case 41: {
        if ("layout/activity_edite_coin_address_0".equals(tag)) {
          return new ActivityEditeCoinAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edite_coin_address is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_everything_0".equals(tag)) {
          return new ActivityEverythingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_everything is invalid. Received: " + tag);
      }
      // Ids 42 and 43 are another prefix pair. "layout/activity_everything_0" never satisfies id
      // 43, and "layout/activity_everything_host_0" never satisfies id 42.
      case 43: {
        if ("layout/activity_everything_host_0".equals(tag)) {
          return new ActivityEverythingHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_everything_host is invalid. Received: " + tag);
      }
      // The tag is compared with the spelling "activity_fase_check" as it stands. Any other
      // spelling throws.
      case 44: {
        if ("layout/activity_fase_check_0".equals(tag)) {
          return new ActivityFaseCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fase_check is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_fiat_buy_check_0".equals(tag)) {
          return new ActivityFiatBuyCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fiat_buy_check is invalid. Received: " + tag);
      }
      // Ids 46 to 49 cover four fiat order layouts in alphabetical order: cancel, finish, paid,
      // payment. A tag from one stage passed with another stage's id throws rather than returning
      // a binding.
      case 46: {
        if ("layout/activity_fiat_order_cancel_0".equals(tag)) {
          return new ActivityFiatOrderCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fiat_order_cancel is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_fiat_order_finish_0".equals(tag)) {
          return new ActivityFiatOrderFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fiat_order_finish is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_fiat_order_paid_0".equals(tag)) {
          return new ActivityFiatOrderPaidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fiat_order_paid is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_fiat_order_payment_0".equals(tag)) {
          return new ActivityFiatOrderPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fiat_order_payment is invalid. Received: " + tag);
      }
      // Id 50 is the highest id handled in this switch. Any larger id skips every case and reaches
      // the return below.
      case 50: {
        if ("layout/activity_flash_0".equals(tag)) {
          return new ActivityFlashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flash is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, such as 0, a negative number or 51. The method
    // returns null instead of throwing, so an unknown id shows up only as a missing result, and
    // any use of that result without a null check fails with NullPointerException.
    return null;
  }

}
