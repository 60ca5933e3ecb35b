/*
 * Turns a numeric layout id and a root view's tag into the matching data binding object for a
 * block of dialog and fragment layouts. A switch selects the case for the id, and that case
 * compares the tag against one exact string before building the binding from the given component
 * and view. A wrong tag ends in an IllegalArgumentException, while an id with no case falls
 * through to a null return. No state is kept between calls, and each successful call constructs a
 * fresh binding instance.
 */
package com.mibenix.probe;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mibenix.probe.databinding.DialogCrossSetBindingImpl;
import com.mibenix.probe.databinding.DialogFastRechargeBindingImpl;
import com.mibenix.probe.databinding.DialogFastRechargeSimulateBindingImpl;
import com.mibenix.probe.databinding.DialogFiatTipBindingImpl;
import com.mibenix.probe.databinding.DialogFutureSixInfoBindingImpl;
import com.mibenix.probe.databinding.DialogLimitPriceBindingImpl;
import com.mibenix.probe.databinding.DialogMarkSetBindingImpl;
import com.mibenix.probe.databinding.DialogResetNumsBindingImpl;
import com.mibenix.probe.databinding.DialogRoaBuyBindingImpl;
import com.mibenix.probe.databinding.DialogRoaInfoBindingImpl;
import com.mibenix.probe.databinding.DialogSelectChainBindingImpl;
import com.mibenix.probe.databinding.DialogSelectCoinBindingImpl;
import com.mibenix.probe.databinding.DialogSellProbeOrderBindingImpl;
import com.mibenix.probe.databinding.DialogSharePosterBindingImpl;
import com.mibenix.probe.databinding.DialogStationCoin2BindingImpl;
import com.mibenix.probe.databinding.DialogStationCoinBindingImpl;
import com.mibenix.probe.databinding.DialogSubscribeMoreBindingImpl;
import com.mibenix.probe.databinding.DialogSubscribeYeildBindingImpl;
import com.mibenix.probe.databinding.DialogSupersBuyBindingImpl;
import com.mibenix.probe.databinding.DialogTpChangeBindingImpl;
import com.mibenix.probe.databinding.DialogTransferRobotBindingImpl;
import com.mibenix.probe.databinding.DialogWindInfoBindingImpl;
import com.mibenix.probe.databinding.DialogYieldUpgradeBindingImpl;
import com.mibenix.probe.databinding.FragmentAccountantBindingImpl;
import com.mibenix.probe.databinding.FragmentAdvisoryBindingImpl;
import com.mibenix.probe.databinding.FragmentArenaBindingImpl;
import com.mibenix.probe.databinding.FragmentAssestInternalBindingImpl;
import com.mibenix.probe.databinding.FragmentAssestRechargeBindingImpl;
import com.mibenix.probe.databinding.FragmentAssestTransferBindingImpl;
import com.mibenix.probe.databinding.FragmentAssetsChildBindingImpl;
import com.mibenix.probe.databinding.FragmentBuyLegalBindingImpl;
import com.mibenix.probe.databinding.FragmentBuyLegalItemBindingImpl;
import com.mibenix.probe.databinding.FragmentBuyLegalItemCopyBindingImpl;
import com.mibenix.probe.databinding.FragmentChainBussinessBindingImpl;
import com.mibenix.probe.databinding.FragmentComingSoonBindingImpl;
import com.mibenix.probe.databinding.FragmentCommissionItemBindingImpl;
import com.mibenix.probe.databinding.FragmentDisclosureBindingImpl;
import com.mibenix.probe.databinding.FragmentEverythingBindingImpl;
import com.mibenix.probe.databinding.FragmentExpressBindingImpl;
import com.mibenix.probe.databinding.FragmentExtractRecordBindingImpl;
import com.mibenix.probe.databinding.FragmentFastSelectBindingImpl;
import com.mibenix.probe.databinding.FragmentFiatOrderBindingImpl;
import com.mibenix.probe.databinding.FragmentFutureAssetBindingImpl;
import com.mibenix.probe.databinding.FragmentFutureCalFourBindingImpl;
import com.mibenix.probe.databinding.FragmentFutureCalOneBindingImpl;
import com.mibenix.probe.databinding.FragmentFutureCalThreeBindingImpl;
import com.mibenix.probe.databinding.FragmentFutureMainBindingImpl;
import com.mibenix.probe.databinding.FragmentFutureOneItemBindingImpl;
import com.mibenix.probe.databinding.FragmentFutureThreeItemBindingImpl;
import com.mibenix.probe.databinding.FragmentGoldItemBindingImpl;

/**
 * Extends the data binding library's DataBinderMapper; the only member shown is the private lookup
 * below, which holds no fields and reads nothing but its own arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids in the 201 to 250 range to their generated binding classes,
   * checking each view tag before returning the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding4(
      DataBindingComponent component, View view, int internalId, Object tag) {
    // Ids in this block run in the alphabetical order of their layout names: dialog_ names first,
    // then fragment_ names, for example 215 dialog_station_coin before 216 dialog_station_coin2.
    // Each number must agree with both the tag string and the binding class in its own case.
    switch(internalId) {
      // Every case follows the same shape: one equals check, then either a return or a throw.
      // Because both paths leave the method, no case can fall through into the next, and the
      // braces only scope each case.
      case  201: {
        // The literal is the receiver of equals, so a null tag makes the test false instead of
        // raising a NullPointerException, and the throw below reports "Received: null".
        if ("layout/dialog_cross_set_0".equals(tag)) {
          // The binding gets the component and view unchanged, so whatever component the caller
          // passes, including null, is the one this binding is built with.
          return new DialogCrossSetBindingImpl(component, view);
        }
        // The message uses the bare layout name without the "layout/" prefix or "_0" suffix. For
        // id 201 with tag "layout/dialog_fast_recharge_0" it reads "The tag for dialog_cross_set
        // is invalid. Received: layout/dialog_fast_recharge_0".
        throw new IllegalArgumentException("The tag for dialog_cross_set is invalid. Received: " + tag);
      }
      case  202: {
        // 202 and 203 share the dialog_fast_recharge prefix, but equals needs the whole string, so
        // a view tagged "layout/dialog_fast_recharge_simulate_0" sent with id 202 is rejected
        // rather than matched by prefix.
        if ("layout/dialog_fast_recharge_0".equals(tag)) {
          return new DialogFastRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fast_recharge is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/dialog_fast_recharge_simulate_0".equals(tag)) {
          return new DialogFastRechargeSimulateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fast_recharge_simulate is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/dialog_fiat_tip_0".equals(tag)) {
          return new DialogFiatTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fiat_tip is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/dialog_future_six_info_0".equals(tag)) {
          return new DialogFutureSixInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_future_six_info is invalid. Received: " + tag);
      }
      case  206: {
        // The match is case-sensitive and exact, so any other suffix, such as "_1", or added
        // whitespace makes this case throw even when the layout name itself is right.
        if ("layout/dialog_limit_price_0".equals(tag)) {
          return new DialogLimitPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_limit_price is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/dialog_mark_set_0".equals(tag)) {
          return new DialogMarkSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mark_set is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/dialog_reset_nums_0".equals(tag)) {
          return new DialogResetNumsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reset_nums is invalid. Received: " + tag);
      }
      case  209: {
        // 209 and 210 differ only in the last word of the tag, buy versus info. A view passed with
        // the other id's number throws instead of producing the wrong binding class.
        if ("layout/dialog_roa_buy_0".equals(tag)) {
          return new DialogRoaBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_roa_buy is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/dialog_roa_info_0".equals(tag)) {
          return new DialogRoaInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_roa_info is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/dialog_select_chain_0".equals(tag)) {
          return new DialogSelectChainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_chain is invalid. Received: " + tag);
      }
      case  212: {
        // Tags for 211 and 212 differ only in "chain" versus "coin"; each case accepts only its
        // own string, so swapped ids fail at once here and not later in the binding's own code.
        if ("layout/dialog_select_coin_0".equals(tag)) {
          return new DialogSelectCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_coin is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/dialog_sell_probe_order_0".equals(tag)) {
          return new DialogSellProbeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sell_probe_order is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/dialog_share_poster_0".equals(tag)) {
          return new DialogSharePosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_poster is invalid. Received: " + tag);
      }
      case  215: {
        // Worked case: id 215 with tag "layout/dialog_station_coin_0" returns
        // DialogStationCoinBindingImpl. With "layout/dialog_station_coin2_0" the equals fails and
        // an IllegalArgumentException names dialog_station_coin.
        if ("layout/dialog_station_coin_0".equals(tag)) {
          return new DialogStationCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_station_coin is invalid. Received: " + tag);
      }
      case  216: {
        // Id 216 accepts only the tag ending in "coin2_0" and builds
        // DialogStationCoin2BindingImpl, the class whose name ends in 2. Keeping 215 and 216 apart
        // depends on this exact string, not on the shared prefix.
        if ("layout/dialog_station_coin2_0".equals(tag)) {
          return new DialogStationCoin2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_station_coin2 is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/dialog_subscribe_more_0".equals(tag)) {
          return new DialogSubscribeMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subscribe_more is invalid. Received: " + tag);
      }
      case  218: {
        // The tag literal, the layout name in the message and the class name all spell yeild the
        // same way. Changing only one of them would make every lookup for id 218 throw.
        if ("layout/dialog_subscribe_yeild_0".equals(tag)) {
          return new DialogSubscribeYeildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subscribe_yeild is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/dialog_supers_buy_0".equals(tag)) {
          return new DialogSupersBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_supers_buy is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/dialog_tp_change_0".equals(tag)) {
          return new DialogTpChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tp_change is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/dialog_transfer_robot_0".equals(tag)) {
          return new DialogTransferRobotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_transfer_robot is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/dialog_wind_info_0".equals(tag)) {
          return new DialogWindInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wind_info is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/dialog_yield_upgrade_0".equals(tag)) {
          return new DialogYieldUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yield_upgrade is invalid. Received: " + tag);
      }
      case  224: {
        // First fragment layout in the block. Fragment cases work exactly like the dialog ones
        // above: one string check, then construction or an exception.
        if ("layout/fragment_accountant_0".equals(tag)) {
          return new FragmentAccountantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accountant is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/fragment_advisory_0".equals(tag)) {
          return new FragmentAdvisoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advisory is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/fragment_arena_0".equals(tag)) {
          return new FragmentArenaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_arena is invalid. Received: " + tag);
      }
      case  227: {
        // The tag literal carries the "assest" spelling for 227 to 229, while id 230 uses
        // "assets_child". Each case matches only its own literal, so the two spellings are never
        // interchangeable.
        if ("layout/fragment_assest_internal_0".equals(tag)) {
          return new FragmentAssestInternalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assest_internal is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/fragment_assest_recharge_0".equals(tag)) {
          return new FragmentAssestRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assest_recharge is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/fragment_assest_transfer_0".equals(tag)) {
          return new FragmentAssestTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assest_transfer is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/fragment_assets_child_0".equals(tag)) {
          return new FragmentAssetsChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assets_child is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/fragment_buy_legal_0".equals(tag)) {
          return new FragmentBuyLegalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_legal is invalid. Received: " + tag);
      }
      case  232: {
        // Three ids share the buy_legal stem: 231 plain, 232 with "_item" and 233 with
        // "_item_copy". Exact matching keeps each tag tied to its own binding class.
        if ("layout/fragment_buy_legal_item_0".equals(tag)) {
          return new FragmentBuyLegalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_legal_item is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/fragment_buy_legal_item_copy_0".equals(tag)) {
          return new FragmentBuyLegalItemCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_legal_item_copy is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/fragment_chain_bussiness_0".equals(tag)) {
          return new FragmentChainBussinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chain_bussiness is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/fragment_coming_soon_0".equals(tag)) {
          return new FragmentComingSoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coming_soon is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/fragment_commission_item_0".equals(tag)) {
          return new FragmentCommissionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_commission_item is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/fragment_disclosure_0".equals(tag)) {
          return new FragmentDisclosureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_disclosure is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/fragment_everything_0".equals(tag)) {
          return new FragmentEverythingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_everything is invalid. Received: " + tag);
      }
      case  239: {
        // Ids 237 to 242 are separate layouts with no shared prefix, so a wrong tag here always
        // points to a mismatch between the view and the number passed in.
        if ("layout/fragment_express_0".equals(tag)) {
          return new FragmentExpressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_express is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/fragment_extract_record_0".equals(tag)) {
          return new FragmentExtractRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_extract_record is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/fragment_fast_select_0".equals(tag)) {
          return new FragmentFastSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fast_select is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/fragment_fiat_order_0".equals(tag)) {
          return new FragmentFiatOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fiat_order is invalid. Received: " + tag);
      }
      case  243: {
        // 243 to 249 all start with fragment_future_. Ids 244 to 246 follow the alphabetical order
        // of the words four, one and three, not the numeric meaning of those words.
        if ("layout/fragment_future_asset_0".equals(tag)) {
          return new FragmentFutureAssetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_future_asset is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/fragment_future_cal_four_0".equals(tag)) {
          return new FragmentFutureCalFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_future_cal_four is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/fragment_future_cal_one_0".equals(tag)) {
          return new FragmentFutureCalOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_future_cal_one is invalid. Received: " + tag);
      }
      case  246: {
        // Worked case: id 246 with tag "layout/fragment_future_cal_three_0" returns
        // FragmentFutureCalThreeBindingImpl. The same id with "layout/fragment_future_cal_one_0"
        // throws, because that tag belongs to id 245.
        if ("layout/fragment_future_cal_three_0".equals(tag)) {
          return new FragmentFutureCalThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_future_cal_three is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/fragment_future_main_0".equals(tag)) {
          return new FragmentFutureMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_future_main is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/fragment_future_one_item_0".equals(tag)) {
          return new FragmentFutureOneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_future_one_item is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/fragment_future_three_item_0".equals(tag)) {
          return new FragmentFutureThreeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_future_three_item is invalid. Received: " + tag);
      }
      case  250: {
        // The last id in this block; 250 is the upper bound of the range that this switch covers.
        if ("layout/fragment_gold_item_0".equals(tag)) {
          return new FragmentGoldItemBindingImpl(component, view);
        }
        // A tag that does not match is the only path that throws. An id missing from the switch
        // never reaches any equals check.
        throw new IllegalArgumentException("The tag for fragment_gold_item is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matches, for example id 200 or 251, or any negative id. The tag is
    // then never examined, so the result is null whatever the tag holds.
    return null;
  }

}
