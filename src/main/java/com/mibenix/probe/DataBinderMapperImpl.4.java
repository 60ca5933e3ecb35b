/*
 * Turns a numeric layout id and the tag found on a layout's root view into the matching data
 * binding object for fifty activity layouts. One switch maps each id from 101 to 150 to one
 * layout. When the tag matches, it builds that layout's binding class from the given component and
 * view. A wrong tag makes it throw, and an id outside the range makes it return null. The class
 * holds no state, so calls need no order and may be repeated.
 */
package com.mibenix.probe;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mibenix.probe.databinding.ActivityModifyNicknameBindingImpl;
import com.mibenix.probe.databinding.ActivityModifyPhone2BindingImpl;
import com.mibenix.probe.databinding.ActivityModifyPhoneBindingImpl;
import com.mibenix.probe.databinding.ActivityModifyPhoneStateBindingImpl;
import com.mibenix.probe.databinding.ActivityModifyRealnameBindingImpl;
import com.mibenix.probe.databinding.ActivityMyAccountBindingImpl;
import com.mibenix.probe.databinding.ActivityMyAdvertiseBindingImpl;
import com.mibenix.probe.databinding.ActivityMyAssetesNewBindingImpl;
import com.mibenix.probe.databinding.ActivityMyOrderBindingImpl;
import com.mibenix.probe.databinding.ActivityMyReviewBindingImpl;
import com.mibenix.probe.databinding.ActivityMyReviewInfoBindingImpl;
import com.mibenix.probe.databinding.ActivityNavigationBindingImpl;
import com.mibenix.probe.databinding.ActivityNewsBindingImpl;
import com.mibenix.probe.databinding.ActivityNotListBindingImpl;
import com.mibenix.probe.databinding.ActivityOrderManagerBindingImpl;
import com.mibenix.probe.databinding.ActivityOrderRecordDetailBindingImpl;
import com.mibenix.probe.databinding.ActivityOutAddressBindingImpl;
import com.mibenix.probe.databinding.ActivityOutCoinBindingImpl;
import com.mibenix.probe.databinding.ActivityOutCoinRecordBindingImpl;
import com.mibenix.probe.databinding.ActivityOutTipBindingImpl;
import com.mibenix.probe.databinding.ActivityOzRecordBindingImpl;
import com.mibenix.probe.databinding.ActivityP2pMainBindingImpl;
import com.mibenix.probe.databinding.ActivityP2pRecordBindingImpl;
import com.mibenix.probe.databinding.ActivityP2pRecordDetailBindingImpl;
import com.mibenix.probe.databinding.ActivityP2pTransferBindingImpl;
import com.mibenix.probe.databinding.ActivityPdfViewBindingImpl;
import com.mibenix.probe.databinding.ActivityPhoneFrontBindingImpl;
import com.mibenix.probe.databinding.ActivityPredictionBindingImpl;
import com.mibenix.probe.databinding.ActivityProcardApplyBindingImpl;
import com.mibenix.probe.databinding.ActivityProcardBindingImpl;
import com.mibenix.probe.databinding.ActivityProcardGoldBindingImpl;
import com.mibenix.probe.databinding.ActivityProcardManageBindingImpl;
import com.mibenix.probe.databinding.ActivityProcardWebBindingImpl;
import com.mibenix.probe.databinding.ActivityProgoldAgentBindingImpl;
import com.mibenix.probe.databinding.ActivityQrCodeBindingImpl;
import com.mibenix.probe.databinding.ActivityQuantBotDetailBindingImpl;
import com.mibenix.probe.databinding.ActivityQuantGridCreateBindingImpl;
import com.mibenix.probe.databinding.ActivityQuantMyBotsBindingImpl;
import com.mibenix.probe.databinding.ActivityQuantStrategyBindingImpl;
import com.mibenix.probe.databinding.ActivityQuantStrategyDetailBindingImpl;
import com.mibenix.probe.databinding.ActivityQuotesBindingImpl;
import com.mibenix.probe.databinding.ActivityRebateExtractBindingImpl;
import com.mibenix.probe.databinding.ActivityReceiptTypeBindingImpl;
import com.mibenix.probe.databinding.ActivityRechargeRecordBindingImpl;
import com.mibenix.probe.databinding.ActivityRegisterBindingImpl;
import com.mibenix.probe.databinding.ActivityResetPasswordBindingImpl;
import com.mibenix.probe.databinding.ActivityReviewAllBindingImpl;
import com.mibenix.probe.databinding.ActivityReviewApplicationBindingImpl;
import com.mibenix.probe.databinding.ActivityRoaBalanceBindingImpl;
import com.mibenix.probe.databinding.ActivityRoaCalBindingImpl;

/**
 * Mapper built on the data binding library's DataBinderMapper base class. What is shown has one
 * lookup helper and no fields, so each answer depends only on the arguments passed in.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns a new binding when tag names the same layout as internalId. internalId picks the
   * branch and tag only confirms it, so a correct id paired with another layout's tag still throws
   * instead of trying other cases. Nothing is cached, so two calls with the same view give two
   * distinct binding objects.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases run without gaps from 101 to 150 and follow the alphabetical order of the layout
    // names. Adding a layout here needs a case id, a tag string and a binding class that all agree
    // with each other.
    switch(internalId) {
      // Each case follows the same pattern: compare tag with the constant "layout/<name>_0", build
      // the matching class on success, otherwise throw. The constant is the receiver of equals, so
      // a null tag gives false instead of a NullPointerException and reaches the throw.
      case 101: {
        // The comparison is exact and case sensitive, and it includes the trailing "_0". The tag
        // "layout/activity_modify_nickname" without the suffix fails, and so does any tag that is
        // not a String, because String.equals returns false for other types.
        if ("layout/activity_modify_nickname_0".equals(tag)) {
          return new ActivityModifyNicknameBindingImpl(component, view);
        }
        // The tag is joined into the message by string concatenation, so a null tag prints as
        // "Received: null". This separates a missing tag from a wrong one when reading the error.
        throw new IllegalArgumentException("The tag for activity_modify_nickname is invalid. Received: " + tag);
      }
      // Ids 102, 103 and 104 show the ordering: "activity_modify_phone" comes before
      // "activity_modify_phone2", which comes before "activity_modify_phone_state", because the
      // character '2' sorts before '_'.
      case 102: {
        if ("layout/activity_modify_phone_0".equals(tag)) {
          return new ActivityModifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_phone is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/activity_modify_phone2_0".equals(tag)) {
          return new ActivityModifyPhone2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_phone2 is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/activity_modify_phone_state_0".equals(tag)) {
          return new ActivityModifyPhoneStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_phone_state is invalid. Received: " + tag);
      }
      // Like every other branch, this one never returns null. A valid id either yields a binding
      // or throws, so null from this method can only mean the id is unknown.
      case 105: {
        if ("layout/activity_modify_realname_0".equals(tag)) {
          return new ActivityModifyRealnameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_realname is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/activity_my_account_0".equals(tag)) {
          return new ActivityMyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/activity_my_advertise_0".equals(tag)) {
          return new ActivityMyAdvertiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_advertise is invalid. Received: " + tag);
      }
      case 108: {
        // The spelling "assetes" appears in both the tag and the class name. A tag spelled
        // "layout/activity_my_assets_new_0" would not match and would reach the throw below.
        if ("layout/activity_my_assetes_new_0".equals(tag)) {
          return new ActivityMyAssetesNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_assetes_new is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new ActivityMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/activity_my_review_0".equals(tag)) {
          return new ActivityMyReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_review is invalid. Received: " + tag);
      }
      // Tag comparison uses whole strings, not prefixes. With id 110, the tag
      // "layout/activity_my_review_info_0" fails even though it starts with this layout's name. It
      // only succeeds under id 111.
      case 111: {
        if ("layout/activity_my_review_info_0".equals(tag)) {
          return new ActivityMyReviewInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_review_info is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/activity_navigation_0".equals(tag)) {
          return new ActivityNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_navigation is invalid. Received: " + tag);
      }
      // The names in the tag and in the error message must stay in step. The message repeats the
      // layout name without the "layout/" prefix and the "_0" suffix, so renaming a layout means
      // editing both strings in its case.
      case 113: {
        if ("layout/activity_news_0".equals(tag)) {
          return new ActivityNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/activity_not_list_0".equals(tag)) {
          return new ActivityNotListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_not_list is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/activity_order_manager_0".equals(tag)) {
          return new ActivityOrderManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_manager is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/activity_order_record_detail_0".equals(tag)) {
          return new ActivityOrderRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_record_detail is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/activity_out_address_0".equals(tag)) {
          return new ActivityOutAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_out_address is invalid. Received: " + tag);
      }
      // Ids 118 and 119 are a further instance of the sort order: "activity_out_coin" comes before
      // "activity_out_coin_record", because a shorter string that is a prefix sorts first.
      case 118: {
        if ("layout/activity_out_coin_0".equals(tag)) {
          return new ActivityOutCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_out_coin is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/activity_out_coin_record_0".equals(tag)) {
          return new ActivityOutCoinRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_out_coin_record is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/activity_out_tip_0".equals(tag)) {
          return new ActivityOutTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_out_tip is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/activity_oz_record_0".equals(tag)) {
          return new ActivityOzRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oz_record is invalid. Received: " + tag);
      }
      // Ids 122 to 125 hold the four p2p layouts in the order main, record, record_detail,
      // transfer. Each is checked against its own constant, so passing 123 with the record_detail
      // tag throws instead of returning the detail binding.
      case 122: {
        if ("layout/activity_p2p_main_0".equals(tag)) {
          return new ActivityP2pMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_p2p_main is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/activity_p2p_record_0".equals(tag)) {
          return new ActivityP2pRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_p2p_record is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/activity_p2p_record_detail_0".equals(tag)) {
          return new ActivityP2pRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_p2p_record_detail is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/activity_p2p_transfer_0".equals(tag)) {
          return new ActivityP2pTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_p2p_transfer is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/activity_pdf_view_0".equals(tag)) {
          return new ActivityPdfViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_view is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/activity_phone_front_0".equals(tag)) {
          return new ActivityPhoneFrontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_front is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/activity_prediction_0".equals(tag)) {
          return new ActivityPredictionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prediction is invalid. Received: " + tag);
      }
      // Id 129 is the plain "activity_procard" layout, and ids 130 to 133 are the layouts whose
      // names extend it. A procard_apply tag arriving with id 129 fails here.
      case 129: {
        if ("layout/activity_procard_0".equals(tag)) {
          return new ActivityProcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_procard is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/activity_procard_apply_0".equals(tag)) {
          return new ActivityProcardApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_procard_apply is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/activity_procard_gold_0".equals(tag)) {
          return new ActivityProcardGoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_procard_gold is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/activity_procard_manage_0".equals(tag)) {
          return new ActivityProcardManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_procard_manage is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/activity_procard_web_0".equals(tag)) {
          return new ActivityProcardWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_procard_web is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/activity_progold_agent_0".equals(tag)) {
          return new ActivityProgoldAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_progold_agent is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/activity_qr_code_0".equals(tag)) {
          return new ActivityQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_code is invalid. Received: " + tag);
      }
      // The quant layouts take ids 136 to 140. As with every case, the constructor gets the
      // caller's component and view unchanged, and what happens when either is null depends on the
      // binding class, not on this method.
      case 136: {
        if ("layout/activity_quant_bot_detail_0".equals(tag)) {
          return new ActivityQuantBotDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quant_bot_detail is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/activity_quant_grid_create_0".equals(tag)) {
          return new ActivityQuantGridCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quant_grid_create is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/activity_quant_my_bots_0".equals(tag)) {
          return new ActivityQuantMyBotsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quant_my_bots is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/activity_quant_strategy_0".equals(tag)) {
          return new ActivityQuantStrategyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quant_strategy is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/activity_quant_strategy_detail_0".equals(tag)) {
          return new ActivityQuantStrategyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quant_strategy_detail is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/activity_quotes_0".equals(tag)) {
          return new ActivityQuotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quotes is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/activity_rebate_extract_0".equals(tag)) {
          return new ActivityRebateExtractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rebate_extract is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/activity_receipt_type_0".equals(tag)) {
          return new ActivityReceiptTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipt_type is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/activity_recharge_record_0".equals(tag)) {
          return new ActivityRechargeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_record is invalid. Received: " + tag);
      }
      // Cases that need no string match before returning do not exist here. Every branch checks
      // its tag first, so no binding is ever built for a view whose tag disagrees with the id.
      case 145: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/activity_review_all_0".equals(tag)) {
          return new ActivityReviewAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_all is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/activity_review_application_0".equals(tag)) {
          return new ActivityReviewApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_application is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/activity_roa_balance_0".equals(tag)) {
          return new ActivityRoaBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_roa_balance is invalid. Received: " + tag);
      }
      // Id 150 is the highest id this switch handles. An id of 151 or above, or 100 or below,
      // matches no case and ends at the return null at the end of the method.
      case 150: {
        if ("layout/activity_roa_cal_0".equals(tag)) {
          return new ActivityRoaCalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_roa_cal is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, for example 100 or 151. Here the caller gets
    // null instead of an exception, unlike a tag mismatch, so the caller must check for null to
    // tell an unknown id from a built binding.
    return null;
  }

}
