/*
 * Turns a local layout id plus the tag carried by an inflated root view into the matching
 * generated data binding object. The id selects exactly one layout, and the tag is then compared
 * with the tag string that layout expects. Only an exact match leads to a constructor call, which
 * receives the binding component and the view exactly as they were passed in. A mismatched tag
 * fails at once with an IllegalArgumentException that names the layout and echoes the received
 * tag, while an id with no case yields null rather than an error. The shown code keeps no fields,
 * so calls share no state, need no particular order, and each one builds a fresh binding.
 */
package com.mibenix.probe;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mibenix.probe.databinding.ActivityForgetAssetesPswBindingImpl;
import com.mibenix.probe.databinding.ActivityForgetPassword2BindingImpl;
import com.mibenix.probe.databinding.ActivityFullscreenBindingImpl;
import com.mibenix.probe.databinding.ActivityFundsDetailBindingImpl;
import com.mibenix.probe.databinding.ActivityFundsSendingBindingImpl;
import com.mibenix.probe.databinding.ActivityFutureBindingImpl;
import com.mibenix.probe.databinding.ActivityFutureCalculateBindingImpl;
import com.mibenix.probe.databinding.ActivityFutureFiveInfoBindingImpl;
import com.mibenix.probe.databinding.ActivityFutureFourInfoBindingImpl;
import com.mibenix.probe.databinding.ActivityFutureOneInfoBindingImpl;
import com.mibenix.probe.databinding.ActivityFutureOrderBindingImpl;
import com.mibenix.probe.databinding.ActivityFutureThreeInfoBindingImpl;
import com.mibenix.probe.databinding.ActivityFutureTwoInfoBindingImpl;
import com.mibenix.probe.databinding.ActivityGoogleLoginBindingImpl;
import com.mibenix.probe.databinding.ActivityHelperCenterBindingImpl;
import com.mibenix.probe.databinding.ActivityImChatBindingImpl;
import com.mibenix.probe.databinding.ActivityImContactsBindingImpl;
import com.mibenix.probe.databinding.ActivityImGroupInfoBindingImpl;
import com.mibenix.probe.databinding.ActivityInCoinBindingImpl;
import com.mibenix.probe.databinding.ActivityInCoinNewBindingImpl;
import com.mibenix.probe.databinding.ActivityInCoinRecordBindingImpl;
import com.mibenix.probe.databinding.ActivityInCoinRecordDetailBindingImpl;
import com.mibenix.probe.databinding.ActivityInformationDetailBindingImpl;
import com.mibenix.probe.databinding.ActivityInternalRecordBindingImpl;
import com.mibenix.probe.databinding.ActivityInternalRecordDetailBindingImpl;
import com.mibenix.probe.databinding.ActivityInternalTurnBindingImpl;
import com.mibenix.probe.databinding.ActivityInvitationAmountBindingImpl;
import com.mibenix.probe.databinding.ActivityInvitationRecordBindingImpl;
import com.mibenix.probe.databinding.ActivityInvitationReturnBindingImpl;
import com.mibenix.probe.databinding.ActivityKlineBindingImpl;
import com.mibenix.probe.databinding.ActivityKlineFullscreenBindingImpl;
import com.mibenix.probe.databinding.ActivityLegalBindingImpl;
import com.mibenix.probe.databinding.ActivityLockViewBindingImpl;
import com.mibenix.probe.databinding.ActivityLoginBindingImpl;
import com.mibenix.probe.databinding.ActivityLoginNewBindingImpl;
import com.mibenix.probe.databinding.ActivityLookAssestBindingImpl;
import com.mibenix.probe.databinding.ActivityLuxuryBindingImpl;
import com.mibenix.probe.databinding.ActivityLuxuryDetailBindingImpl;
import com.mibenix.probe.databinding.ActivityMachResultBindingImpl;
import com.mibenix.probe.databinding.ActivityMainAdvertBindingImpl;
import com.mibenix.probe.databinding.ActivityMainBindingImpl;
import com.mibenix.probe.databinding.ActivityManageOrderBindingImpl;
import com.mibenix.probe.databinding.ActivityManageOrderDetailBindingImpl;
import com.mibenix.probe.databinding.ActivityMessageItemBindingImpl;
import com.mibenix.probe.databinding.ActivityMessagesBindingImpl;
import com.mibenix.probe.databinding.ActivityMessagesListBindingImpl;
import com.mibenix.probe.databinding.ActivityMintHistoryBindingImpl;
import com.mibenix.probe.databinding.ActivityMintTokenBindingImpl;
import com.mibenix.probe.databinding.ActivityModifyAssetesPswBindingImpl;
import com.mibenix.probe.databinding.ActivityModifyLoginPswBindingImpl;

/**
 * Extends the androidx DataBinderMapper base type. The shown helper is private and final, so it
 * cannot be overridden and is reachable only from inside this class. It reads nothing but its four
 * parameters.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps the local layout ids 51 to 100 to their generated view bindings, validating the tag
   * of each layout and returning null for ids outside this range.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // The id alone picks the case, and the tag is examined only after that choice. Every case
    // block ends in a return or a throw, so no case can fall through into the next one. Any int
    // outside 51 to 100, including 0 and negative values, goes straight to default without the tag
    // being looked at.
    switch(localizedLayoutId) {
      // Each case calls equals on the string literal rather than on the tag, so a null tag simply
      // compares false and never causes a NullPointerException. That null then reaches the throw,
      // and the message reads "Received: null". A tag that is not a String, such as an Integer,
      // also compares false and throws.
      case 51: {
        if ("layout/activity_forget_assetes_psw_0".equals(tag)) {
          // The component and view are handed over unchanged, and nothing is cached. Calling again
          // with the same id and tag constructs a second, separate binding instance.
          return new ActivityForgetAssetesPswBindingImpl(bindingComponent, view);
        }
        // The message uses the bare layout name, without the "layout/" prefix or the suffix that
        // the tag check requires. This helps a reader match the error to its layout resource. For
        // example, id 51 with tag "layout/activity_fullscreen_0" throws here and reports
        // activity_forget_assetes_psw as the layout whose tag was invalid.
        throw new IllegalArgumentException("The tag for activity_forget_assetes_psw is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_forget_password2_0".equals(tag)) {
          return new ActivityForgetPassword2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password2 is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_fullscreen_0".equals(tag)) {
          return new ActivityFullscreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fullscreen is invalid. Received: " + tag);
      }
      // Ids rise with the layout names in plain character order, so activity_funds_detail (54)
      // comes just before activity_funds_sending (55). Keeping each id paired with its own tag and
      // binding class matters more than this order, because the switch trusts the id to choose the
      // layout.
      case 54: {
        if ("layout/activity_funds_detail_0".equals(tag)) {
          return new ActivityFundsDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_funds_detail is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_funds_sending_0".equals(tag)) {
          return new ActivityFundsSendingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_funds_sending is invalid. Received: " + tag);
      }
      // The match is exact, not by prefix. A view tagged "layout/activity_future_calculate_0" that
      // arrives with id 56 therefore throws here instead of producing the binding for case 57.
      // Likewise, a tag for activity_future that arrives with id 57 throws in that case.
      case 56: {
        if ("layout/activity_future_0".equals(tag)) {
          return new ActivityFutureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_future is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_future_calculate_0".equals(tag)) {
          return new ActivityFutureCalculateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_future_calculate is invalid. Received: " + tag);
      }
      // Because the ordering is by characters rather than by meaning, the numbered screens are out
      // of numeric sequence. Five is 58, four is 59, one is 60, order is 61, three is 62 and two
      // is 63. Anyone adding or moving one of these must check the id rather than assume the
      // spoken order.
      case 58: {
        if ("layout/activity_future_five_info_0".equals(tag)) {
          return new ActivityFutureFiveInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_future_five_info is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_future_four_info_0".equals(tag)) {
          return new ActivityFutureFourInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_future_four_info is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_future_one_info_0".equals(tag)) {
          return new ActivityFutureOneInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_future_one_info is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_future_order_0".equals(tag)) {
          return new ActivityFutureOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_future_order is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_future_three_info_0".equals(tag)) {
          return new ActivityFutureThreeInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_future_three_info is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_future_two_info_0".equals(tag)) {
          return new ActivityFutureTwoInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_future_two_info is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_google_login_0".equals(tag)) {
          return new ActivityGoogleLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_google_login is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_helper_center_0".equals(tag)) {
          return new ActivityHelperCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_helper_center is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_im_chat_0".equals(tag)) {
          return new ActivityImChatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_chat is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_im_contacts_0".equals(tag)) {
          return new ActivityImContactsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_contacts is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_im_group_info_0".equals(tag)) {
          return new ActivityImGroupInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_group_info is invalid. Received: " + tag);
      }
      // Four related layouts sit at 69 to 72: activity_in_coin, activity_in_coin_new,
      // activity_in_coin_record and activity_in_coin_record_detail. Each case accepts only its own
      // full tag, so a shorter name never matches a longer tag. activity_information_detail
      // follows at 73 because "in_" sorts before "inf".
      case 69: {
        if ("layout/activity_in_coin_0".equals(tag)) {
          return new ActivityInCoinBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_coin is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_in_coin_new_0".equals(tag)) {
          return new ActivityInCoinNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_coin_new is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_in_coin_record_0".equals(tag)) {
          return new ActivityInCoinRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_coin_record is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_in_coin_record_detail_0".equals(tag)) {
          return new ActivityInCoinRecordDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_coin_record_detail is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/activity_information_detail_0".equals(tag)) {
          return new ActivityInformationDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_information_detail is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_internal_record_0".equals(tag)) {
          return new ActivityInternalRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_internal_record is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_internal_record_detail_0".equals(tag)) {
          return new ActivityInternalRecordDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_internal_record_detail is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_internal_turn_0".equals(tag)) {
          return new ActivityInternalTurnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_internal_turn is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_invitation_amount_0".equals(tag)) {
          return new ActivityInvitationAmountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_amount is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/activity_invitation_record_0".equals(tag)) {
          return new ActivityInvitationRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_record is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_invitation_return_0".equals(tag)) {
          return new ActivityInvitationReturnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_return is invalid. Received: " + tag);
      }
      // activity_kline (80) and activity_kline_fullscreen (81) share a prefix, but their tags
      // differ, so each id accepts only its own. Passing 80 with the fullscreen tag throws and
      // does not build ActivityKlineFullscreenBindingImpl.
      case 80: {
        if ("layout/activity_kline_0".equals(tag)) {
          return new ActivityKlineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_kline is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/activity_kline_fullscreen_0".equals(tag)) {
          return new ActivityKlineFullscreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_kline_fullscreen is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_legal_0".equals(tag)) {
          return new ActivityLegalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_legal is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_lock_view_0".equals(tag)) {
          return new ActivityLockViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_view is invalid. Received: " + tag);
      }
      // Worked case: id 84 with tag "layout/activity_login_0" returns a new
      // ActivityLoginBindingImpl. The same id with "layout/activity_login_new_0" throws here, even
      // though that tag is valid for id 85 just below.
      case 84: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/activity_login_new_0".equals(tag)) {
          return new ActivityLoginNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/activity_look_assest_0".equals(tag)) {
          return new ActivityLookAssestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_look_assest is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/activity_luxury_0".equals(tag)) {
          return new ActivityLuxuryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_luxury is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/activity_luxury_detail_0".equals(tag)) {
          return new ActivityLuxuryDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_luxury_detail is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/activity_mach_result_0".equals(tag)) {
          return new ActivityMachResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mach_result is invalid. Received: " + tag);
      }
      // activity_main (90) and activity_main_advert (91) are separate bindings. A root view from
      // the advert layout must arrive with id 91, otherwise this case rejects its tag.
      case 90: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/activity_main_advert_0".equals(tag)) {
          return new ActivityMainAdvertBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_advert is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/activity_manage_order_0".equals(tag)) {
          return new ActivityManageOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_order is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/activity_manage_order_detail_0".equals(tag)) {
          return new ActivityManageOrderDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_order_detail is invalid. Received: " + tag);
      }
      // activity_message_item is 94 and sorts before activity_messages at 95, because the
      // underscore character orders below the letter s. activity_messages_list then follows at 96.
      // All three differ only near the end of the name, and the exact equals check is what keeps
      // them apart.
      case 94: {
        if ("layout/activity_message_item_0".equals(tag)) {
          return new ActivityMessageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_item is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/activity_messages_0".equals(tag)) {
          return new ActivityMessagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_messages is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/activity_messages_list_0".equals(tag)) {
          return new ActivityMessagesListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_messages_list is invalid. Received: " + tag);
      }
      // activity_mint_history (97) and activity_mint_token (98) follow the same pattern as every
      // case here: one literal tag, one constructor, and one error message naming the layout.
      case 97: {
        if ("layout/activity_mint_history_0".equals(tag)) {
          return new ActivityMintHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mint_history is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/activity_mint_token_0".equals(tag)) {
          return new ActivityMintTokenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mint_token is invalid. Received: " + tag);
      }
      // activity_modify_assetes_psw (99) and activity_modify_login_psw (100) close the range.
      // Their names are spelled exactly as they appear in the tag literals, and the check depends
      // on that spelling.
      case 99: {
        if ("layout/activity_modify_assetes_psw_0".equals(tag)) {
          return new ActivityModifyAssetesPswBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_assetes_psw is invalid. Received: " + tag);
      }
      // Case 100 is the highest id handled here. Id 101 falls to default and gets null, not an
      // exception.
      case 100: {
        if ("layout/activity_modify_login_psw_0".equals(tag)) {
          return new ActivityModifyLoginPswBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_login_psw is invalid. Received: " + tag);
      }
      // Returning null, not throwing, is the only outcome that does not depend on the tag. For
      // example, id 50 or id 101 returns null whatever tag is supplied, even a null or malformed
      // one. A caller therefore cannot tell "id not handled here" apart from a bad tag by the
      // result alone, since only a bad tag with an in-range id throws.
      default:
        return null;
    }
  }
}
