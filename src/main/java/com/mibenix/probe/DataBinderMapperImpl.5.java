/*
 * Turns a layout id from 151 to 200, together with an already inflated root view and that view's
 * tag, into the matching binding object. One switch picks the case for the id. Each case compares
 * the tag with one fixed layout string, then calls that binding's constructor with the given
 * component and view. A tag that does not match the id's expected string stops creation with an
 * IllegalArgumentException, and an id outside the handled range gives null. No state is kept
 * between calls, so each result depends only on the four arguments.
 */
package com.mibenix.probe;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mibenix.probe.databinding.ActivityRoaListBindingImpl;
import com.mibenix.probe.databinding.ActivityRoaMainBindingImpl;
import com.mibenix.probe.databinding.ActivityRoaRankBindingImpl;
import com.mibenix.probe.databinding.ActivityRoadNewShowBindingImpl;
import com.mibenix.probe.databinding.ActivityScanQrCodeBindingImpl;
import com.mibenix.probe.databinding.ActivitySelectAssestBindingImpl;
import com.mibenix.probe.databinding.ActivitySelectLanguageBindingImpl;
import com.mibenix.probe.databinding.ActivityServiceTermBindingImpl;
import com.mibenix.probe.databinding.ActivitySetPassword2BindingImpl;
import com.mibenix.probe.databinding.ActivitySettingBindingImpl;
import com.mibenix.probe.databinding.ActivitySettingPasswordBindingImpl;
import com.mibenix.probe.databinding.ActivitySharePostBindingImpl;
import com.mibenix.probe.databinding.ActivityStatusAdjustmentBindingImpl;
import com.mibenix.probe.databinding.ActivityStoBindingImpl;
import com.mibenix.probe.databinding.ActivityStoFinishBindingImpl;
import com.mibenix.probe.databinding.ActivityStoFirstBindingImpl;
import com.mibenix.probe.databinding.ActivityStoReviewDetailBindingImpl;
import com.mibenix.probe.databinding.ActivityStoThreeBindingImpl;
import com.mibenix.probe.databinding.ActivityStoTwoBindingImpl;
import com.mibenix.probe.databinding.ActivitySuperRankBindingImpl;
import com.mibenix.probe.databinding.ActivitySupersBalanceBindingImpl;
import com.mibenix.probe.databinding.ActivitySupersCalBindingImpl;
import com.mibenix.probe.databinding.ActivitySupersListBindingImpl;
import com.mibenix.probe.databinding.ActivitySupersMainBindingImpl;
import com.mibenix.probe.databinding.ActivitySwapTokenBindingImpl;
import com.mibenix.probe.databinding.ActivityTransferAssest2BindingImpl;
import com.mibenix.probe.databinding.ActivityTransferBindingImpl;
import com.mibenix.probe.databinding.ActivityTransferFiatBindingImpl;
import com.mibenix.probe.databinding.ActivityTransferNewBindingImpl;
import com.mibenix.probe.databinding.ActivityTransferRecordBindingImpl;
import com.mibenix.probe.databinding.ActivityTransferRecordDetailBindingImpl;
import com.mibenix.probe.databinding.ActivityVerifyStateBindingImpl;
import com.mibenix.probe.databinding.ActivityViewImageBindingImpl;
import com.mibenix.probe.databinding.ActivityViewPagerNewBindingImpl;
import com.mibenix.probe.databinding.ActivityWebCommonBindingImpl;
import com.mibenix.probe.databinding.ActivityWebTitleCommonBindingImpl;
import com.mibenix.probe.databinding.ActivityWelcomeBindingImpl;
import com.mibenix.probe.databinding.ActivityWindMainBindingImpl;
import com.mibenix.probe.databinding.ActivityWindOrderBindingImpl;
import com.mibenix.probe.databinding.ActivityWindOrderInfoBindingImpl;
import com.mibenix.probe.databinding.ActivityYeildMainBindingImpl;
import com.mibenix.probe.databinding.AssetsOperateItem1BindingImpl;
import com.mibenix.probe.databinding.AssetsOperateItemBindingImpl;
import com.mibenix.probe.databinding.CoinRecordItemBindingImpl;
import com.mibenix.probe.databinding.CoinTransationItem1BindingImpl;
import com.mibenix.probe.databinding.ContractBannerItemBindingImpl;
import com.mibenix.probe.databinding.DialogAddPayTypeBindingImpl;
import com.mibenix.probe.databinding.DialogCheckAuthBindingImpl;
import com.mibenix.probe.databinding.DialogCheckTipBindingImpl;
import com.mibenix.probe.databinding.DialogCommitSubscribeBindingImpl;

/**
 * Declares no fields, so the lookup has no shared state and gives the same outcome for the same id
 * and tag on every call. The only logic is the private switch below, which can only be reached
 * from within this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 151..200 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case body ends in a return or a throw, so control never falls through into the next
    // case. A new case without one of these would drop into the following layout's tag check and
    // report an error naming the wrong layout.
    switch (internalId) {
      // Example: internalId 151 with the tag "layout/activity_roa_list_0" builds an
      // ActivityRoaListBindingImpl. The same id with "layout/activity_roa_main_0" throws, even
      // though that string is the accepted tag for id 152, because only the id chooses which
      // string is compared.
      case  151: {
        // The comparison is called on the string literal rather than on tag. A null tag therefore
        // just fails the check instead of raising a NullPointerException. A tag that is not a
        // String also fails, because String.equals is true only for another String with the same
        // characters.
        if ("layout/activity_roa_list_0".equals(tag)) {
          // The component and view are passed on unchanged, so the constructor gets the same root
          // view whose tag was just checked. The check and the construction always concern one
          // view.
          return new ActivityRoaListBindingImpl(component, view);
        }
        // String concatenation turns a null tag into the text "null" here, so the message still
        // builds. It shows the expected layout name next to what the view actually carried, which
        // tells whether the tag was missing or belonged to another layout.
        throw new IllegalArgumentException("The tag for activity_roa_list is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/activity_roa_main_0".equals(tag)) {
          return new ActivityRoaMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_roa_main is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/activity_roa_rank_0".equals(tag)) {
          return new ActivityRoaRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_roa_rank is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/activity_road_new_show_0".equals(tag)) {
          return new ActivityRoadNewShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_road_new_show is invalid. Received: " + tag);
      }
      // The id alone decides the one accepted tag. Renumbering the cases without moving their
      // strings along with them would make correctly tagged views fail this check.
      case  155: {
        if ("layout/activity_scan_qr_code_0".equals(tag)) {
          return new ActivityScanQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_qr_code is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/activity_select_assest_0".equals(tag)) {
          return new ActivitySelectAssestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_assest is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/activity_select_language_0".equals(tag)) {
          return new ActivitySelectLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_language is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/activity_service_term_0".equals(tag)) {
          return new ActivityServiceTermBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_term is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/activity_set_password2_0".equals(tag)) {
          return new ActivitySetPassword2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password2 is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/activity_setting_password_0".equals(tag)) {
          return new ActivitySettingPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_password is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/activity_share_post_0".equals(tag)) {
          return new ActivitySharePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_post is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/activity_status_adjustment_0".equals(tag)) {
          return new ActivityStatusAdjustmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_status_adjustment is invalid. Received: " + tag);
      }
      // Ids 164 to 169 all use layouts whose names start with activity_sto. The match is on the
      // whole string, so "layout/activity_sto_0" is accepted only under 164 and never satisfies
      // 165 through 169, whose tags carry longer names.
      case  164: {
        if ("layout/activity_sto_0".equals(tag)) {
          return new ActivityStoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sto is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/activity_sto_finish_0".equals(tag)) {
          return new ActivityStoFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sto_finish is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/activity_sto_first_0".equals(tag)) {
          return new ActivityStoFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sto_first is invalid. Received: " + tag);
      }
      // Ids 160 and 161 accept "layout/activity_setting_0" and
      // "layout/activity_setting_password_0". Because equals compares complete strings, the
      // shorter name is never taken as a prefix match for the longer one, and each id accepts only
      // its own tag.
      case  167: {
        if ("layout/activity_sto_review_detail_0".equals(tag)) {
          return new ActivityStoReviewDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sto_review_detail is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/activity_sto_three_0".equals(tag)) {
          return new ActivityStoThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sto_three is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/activity_sto_two_0".equals(tag)) {
          return new ActivityStoTwoBindingImpl(component, view);
        }
        // The tags for ids 176 and 177 differ only by the assest2 part, and the exact comparison
        // keeps them apart. For example, id 177 with "layout/activity_transfer_0" throws rather
        // than building ActivityTransferBindingImpl, which only id 176 creates.
        throw new IllegalArgumentException("The tag for activity_sto_two is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/activity_super_rank_0".equals(tag)) {
          return new ActivitySuperRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_super_rank is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/activity_supers_balance_0".equals(tag)) {
          return new ActivitySupersBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supers_balance is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/activity_supers_cal_0".equals(tag)) {
          // The accepted strings for ids 192 and 193 differ only by the extra _1 in the layout
          // name. A view tagged for one of these item layouts is rejected under the other's id,
          // not silently bound with the wrong class.
          return new ActivitySupersCalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supers_cal is invalid. Received: " + tag);
      }
      case  173: {
        // Ids 197 to 200 cover layouts named with dialog_. They use the same check-then-construct
        // pattern and the same exception path as every earlier case.
        if ("layout/activity_supers_list_0".equals(tag)) {
          return new ActivitySupersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supers_list is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/activity_supers_main_0".equals(tag)) {
          return new ActivitySupersMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supers_main is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/activity_swap_token_0".equals(tag)) {
          return new ActivitySwapTokenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swap_token is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/activity_transfer_0".equals(tag)) {
          return new ActivityTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/activity_transfer_assest2_0".equals(tag)) {
          return new ActivityTransferAssest2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_assest2 is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/activity_transfer_fiat_0".equals(tag)) {
          return new ActivityTransferFiatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_fiat is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/activity_transfer_new_0".equals(tag)) {
          return new ActivityTransferNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_new is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/activity_transfer_record_0".equals(tag)) {
          return new ActivityTransferRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_record is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/activity_transfer_record_detail_0".equals(tag)) {
          return new ActivityTransferRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_record_detail is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/activity_verify_state_0".equals(tag)) {
          return new ActivityVerifyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_state is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/activity_view_image_0".equals(tag)) {
          return new ActivityViewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_image is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/activity_view_pager_new_0".equals(tag)) {
          return new ActivityViewPagerNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_pager_new is invalid. Received: " + tag);
      }
      // Each successful branch builds a new binding with new on every call, and nothing is cached.
      // Calling twice for the same view therefore returns two separate binding instances, and the
      // caller must keep the one it means to use.
      case  185: {
        if ("layout/activity_web_common_0".equals(tag)) {
          return new ActivityWebCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_common is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/activity_web_title_common_0".equals(tag)) {
          return new ActivityWebTitleCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_title_common is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/activity_wind_main_0".equals(tag)) {
          return new ActivityWindMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wind_main is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/activity_wind_order_0".equals(tag)) {
          return new ActivityWindOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wind_order is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/activity_wind_order_info_0".equals(tag)) {
          return new ActivityWindOrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wind_order_info is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/activity_yeild_main_0".equals(tag)) {
          return new ActivityYeildMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yeild_main is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/assets_operate_item_0".equals(tag)) {
          return new AssetsOperateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assets_operate_item is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/assets_operate_item_1_0".equals(tag)) {
          return new AssetsOperateItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assets_operate_item_1 is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/coin_record_item_0".equals(tag)) {
          return new CoinRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coin_record_item is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/coin_transation_item_1_0".equals(tag)) {
          return new CoinTransationItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coin_transation_item_1 is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/contract_banner_item_0".equals(tag)) {
          return new ContractBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contract_banner_item is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/dialog_add_pay_type_0".equals(tag)) {
          return new DialogAddPayTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_pay_type is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/dialog_check_auth_0".equals(tag)) {
          return new DialogCheckAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_auth is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/dialog_check_tip_0".equals(tag)) {
          return new DialogCheckTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_tip is invalid. Received: " + tag);
      }
      // Id 200 is the highest value this switch handles. An id of 201 matches no case and reaches
      // the null return below instead of throwing.
      case  200: {
        if ("layout/dialog_commit_subscribe_0".equals(tag)) {
          return new DialogCommitSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_commit_subscribe is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is not one of 151 through 200, because every listed case has
    // already returned or thrown. A null result therefore means the id is not handled here. A bad
    // tag is reported only by exception, never by null, so callers can tell the two failures
    // apart.
    return null;
  }

}
