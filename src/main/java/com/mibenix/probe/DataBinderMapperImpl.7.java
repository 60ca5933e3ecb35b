/*
 * Turns a layout id plus the tag found on an inflated view into the generated data-binding object
 * for that layout, covering fifty layouts. The single method switches on the id and compares the
 * view's tag with the one exact string expected for that id. On a match it builds the binding from
 * the given component and view. On a mismatch it throws IllegalArgumentException, and for an id
 * outside its range it returns null. No fields exist, so each call depends only on its four
 * arguments and calls may come in any order.
 */
package com.mibenix.probe;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mibenix.probe.databinding.FragmentGoldModelBindingImpl;
import com.mibenix.probe.databinding.FragmentImConversationsBindingImpl;
import com.mibenix.probe.databinding.FragmentInsiderBindingImpl;
import com.mibenix.probe.databinding.FragmentInternalBrtBindingImpl;
import com.mibenix.probe.databinding.FragmentInviteRecordBindingImpl;
import com.mibenix.probe.databinding.FragmentKlineItemBindingImpl;
import com.mibenix.probe.databinding.FragmentLawyerBindingImpl;
import com.mibenix.probe.databinding.FragmentLegalBindingImpl;
import com.mibenix.probe.databinding.FragmentLegalCurrencyBindingImpl;
import com.mibenix.probe.databinding.FragmentMainBindingImpl;
import com.mibenix.probe.databinding.FragmentMainItemBindingImpl;
import com.mibenix.probe.databinding.FragmentMainNewBindingImpl;
import com.mibenix.probe.databinding.FragmentMainTwoBindingImpl;
import com.mibenix.probe.databinding.FragmentManagerFiatBindingImpl;
import com.mibenix.probe.databinding.FragmentManagerPurchaseBindingImpl;
import com.mibenix.probe.databinding.FragmentMarketNewBindingImpl;
import com.mibenix.probe.databinding.FragmentMarketPredictionOldBindingImpl;
import com.mibenix.probe.databinding.FragmentMineBindingImpl;
import com.mibenix.probe.databinding.FragmentNewsBindingImpl;
import com.mibenix.probe.databinding.FragmentNewsEventsBindingImpl;
import com.mibenix.probe.databinding.FragmentOptionBuyBindingImpl;
import com.mibenix.probe.databinding.FragmentOptionSellBindingImpl;
import com.mibenix.probe.databinding.FragmentOptionalBuyItemBindingImpl;
import com.mibenix.probe.databinding.FragmentOptionalSelectBindingImpl;
import com.mibenix.probe.databinding.FragmentOutCoinNormalBindingImpl;
import com.mibenix.probe.databinding.FragmentP2pMainBindingImpl;
import com.mibenix.probe.databinding.FragmentP2pOrderBindingImpl;
import com.mibenix.probe.databinding.FragmentP2pProfileBindingImpl;
import com.mibenix.probe.databinding.FragmentPpTwoBindingImpl;
import com.mibenix.probe.databinding.FragmentPricePredictionBindingImpl;
import com.mibenix.probe.databinding.FragmentPurchaseRecordBindingImpl;
import com.mibenix.probe.databinding.FragmentRebateRecordBindingImpl;
import com.mibenix.probe.databinding.FragmentRegulatorBindingImpl;
import com.mibenix.probe.databinding.FragmentRoadShowBindingImpl;
import com.mibenix.probe.databinding.FragmentSellLegalBindingImpl;
import com.mibenix.probe.databinding.FragmentSellLegalItemBindingImpl;
import com.mibenix.probe.databinding.FragmentThenPerpsBindingImpl;
import com.mibenix.probe.databinding.FragmentTradeBindingImpl;
import com.mibenix.probe.databinding.FragmentTradeFutureBindingImpl;
import com.mibenix.probe.databinding.FragmentTradeSpotBindingImpl;
import com.mibenix.probe.databinding.FragmentTransactionBindingImpl;
import com.mibenix.probe.databinding.FragmentTransationRecordBindingImpl;
import com.mibenix.probe.databinding.FragmentTransferRecordNewBindingImpl;
import com.mibenix.probe.databinding.FragmentWorldcupPredictionBindingImpl;
import com.mibenix.probe.databinding.FragmentYeildOneBindingImpl;
import com.mibenix.probe.databinding.FragmentYeildThreeBindingImpl;
import com.mibenix.probe.databinding.InsiderInfoItemBindingImpl;
import com.mibenix.probe.databinding.ItemQuantOverviewRowBindingImpl;
import com.mibenix.probe.databinding.ItemQuantStatBindingImpl;
import com.mibenix.probe.databinding.KlineBottonItemBindingImpl;

/**
 * Declares no fields, so the lookup method shares no state across calls and reads nothing but its
 * parameters.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids 251 to 300 to their binding implementations, checking each tag.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases are keyed only by the integer id. Every block ends in a return or a throw, so no case
    // can fall through into the next and no break is needed. The id alone selects both the
    // expected tag and the class to build, so the case number, the tag literal and the constructed
    // class must always be changed together; a mismatch makes a correctly tagged view throw.
    switch(internalId) {
      // Example: internalId 251 with tag "layout/fragment_gold_model_0" yields a
      // FragmentGoldModelBindingImpl, while the same id with any other tag, including null, falls
      // to the throw below.
      case  251: {
        // Calling equals on the literal rather than on tag means a null tag just compares false
        // instead of raising NullPointerException. A tag that is not a String also compares false,
        // since String.equals only matches another String with the same characters.
        if ("layout/fragment_gold_model_0".equals(tag)) {
          // A new binding is built on every call from the caller's component and view. Nothing is
          // cached here, so two calls for the same view produce two distinct objects.
          return new FragmentGoldModelBindingImpl(component, view);
        }
        // The message appends the received tag by string concatenation, so a null tag prints as
        // "Received: null" and a non-String tag prints through its toString. This separates a
        // missing tag from one belonging to another layout.
        throw new IllegalArgumentException("The tag for fragment_gold_model is invalid. Received: " + tag);
      }
      case  252: {
        // The expected string is the layout path with a "_0" suffix, the form androidx data
        // binding writes on a bound layout's root view. The error message names the layout without
        // that prefix and suffix.
        if ("layout/fragment_im_conversations_0".equals(tag)) {
          return new FragmentImConversationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_conversations is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/fragment_insider_0".equals(tag)) {
          return new FragmentInsiderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insider is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/fragment_internal_brt_0".equals(tag)) {
          return new FragmentInternalBrtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_internal_brt is invalid. Received: " + tag);
      }
      case  255: {
        // The comparison is case-sensitive and covers the whole string, so extra whitespace or a
        // different suffix number on the tag is rejected.
        if ("layout/fragment_invite_record_0".equals(tag)) {
          return new FragmentInviteRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_record is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/fragment_kline_item_0".equals(tag)) {
          return new FragmentKlineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kline_item is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/fragment_lawyer_0".equals(tag)) {
          return new FragmentLawyerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lawyer is invalid. Received: " + tag);
      }
      case  258: {
        // fragment_legal and fragment_legal_currency share a prefix, but only an exact match is
        // accepted. A view tagged "layout/fragment_legal_currency_0" passed with id 258 throws
        // instead of being bound as the shorter layout's class.
        if ("layout/fragment_legal_0".equals(tag)) {
          return new FragmentLegalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_legal is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/fragment_legal_currency_0".equals(tag)) {
          return new FragmentLegalCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_legal_currency is invalid. Received: " + tag);
      }
      // Ids 260 to 263 all belong to layouts starting with fragment_main. Each id accepts only its
      // own full tag: id 260 with "layout/fragment_main_new_0" throws, even though that exact
      // string is accepted under id 262.
      case  260: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/fragment_main_item_0".equals(tag)) {
          return new FragmentMainItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_item is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/fragment_main_new_0".equals(tag)) {
          return new FragmentMainNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_new is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/fragment_main_two_0".equals(tag)) {
          return new FragmentMainTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_two is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/fragment_manager_fiat_0".equals(tag)) {
          return new FragmentManagerFiatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manager_fiat is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/fragment_manager_purchase_0".equals(tag)) {
          return new FragmentManagerPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manager_purchase is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/fragment_market_new_0".equals(tag)) {
          return new FragmentMarketNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_new is invalid. Received: " + tag);
      }
      case  267: {
        // Tags for fragment_market_new and fragment_market_prediction_old differ only after the
        // common "fragment_market_" part, so a view passed under the wrong of ids 266 and 267 is
        // caught here instead of binding silently.
        if ("layout/fragment_market_prediction_old_0".equals(tag)) {
          return new FragmentMarketPredictionOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_prediction_old is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  270: {
        // Example: id 270 with tag "layout/fragment_news_0" throws, because that tag is valid only
        // under id 269; the longer "layout/fragment_news_events_0" is the only one that passes
        // here.
        if ("layout/fragment_news_events_0".equals(tag)) {
          return new FragmentNewsEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_events is invalid. Received: " + tag);
      }
      case  271: {
        // fragment_option_buy at 271 and fragment_optional_buy_item at 273 have similar names, but
        // their tags are different strings, so neither id ever accepts the other's view.
        if ("layout/fragment_option_buy_0".equals(tag)) {
          return new FragmentOptionBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_option_buy is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/fragment_option_sell_0".equals(tag)) {
          return new FragmentOptionSellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_option_sell is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/fragment_optional_buy_item_0".equals(tag)) {
          return new FragmentOptionalBuyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_optional_buy_item is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/fragment_optional_select_0".equals(tag)) {
          return new FragmentOptionalSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_optional_select is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/fragment_out_coin_normal_0".equals(tag)) {
          return new FragmentOutCoinNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_out_coin_normal is invalid. Received: " + tag);
      }
      case  276: {
        // Ids 276 to 278 cover the three fragment_p2p layouts; each tag literal differs only in
        // the last word, so copying a case when adding a layout needs all three parts updated.
        if ("layout/fragment_p2p_main_0".equals(tag)) {
          return new FragmentP2pMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_p2p_main is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/fragment_p2p_order_0".equals(tag)) {
          return new FragmentP2pOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_p2p_order is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/fragment_p2p_profile_0".equals(tag)) {
          return new FragmentP2pProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_p2p_profile is invalid. Received: " + tag);
      }
      case  279: {
        // Like every other case, the class built here is fixed by the id; the tag only confirms
        // the view before construction and never chooses between classes.
        if ("layout/fragment_pp_two_0".equals(tag)) {
          return new FragmentPpTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pp_two is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/fragment_price_prediction_0".equals(tag)) {
          return new FragmentPricePredictionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_prediction is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/fragment_purchase_record_0".equals(tag)) {
          return new FragmentPurchaseRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_record is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/fragment_rebate_record_0".equals(tag)) {
          return new FragmentRebateRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rebate_record is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/fragment_regulator_0".equals(tag)) {
          return new FragmentRegulatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_regulator is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/fragment_road_show_0".equals(tag)) {
          return new FragmentRoadShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_road_show is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/fragment_sell_legal_0".equals(tag)) {
          return new FragmentSellLegalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell_legal is invalid. Received: " + tag);
      }
      case  286: {
        // fragment_sell_legal_item at 286 extends the tag of 285. Passing an item view with id 285
        // throws, as "layout/fragment_sell_legal_item_0" does not equal
        // "layout/fragment_sell_legal_0".
        if ("layout/fragment_sell_legal_item_0".equals(tag)) {
          return new FragmentSellLegalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell_legal_item is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/fragment_then_perps_0".equals(tag)) {
          return new FragmentThenPerpsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_then_perps is invalid. Received: " + tag);
      }
      case  288: {
        // Ids 288 to 290 are the trade layouts. Example: id 289 with tag "layout/fragment_trade_0"
        // throws; only "layout/fragment_trade_future_0" produces a FragmentTradeFutureBindingImpl.
        if ("layout/fragment_trade_0".equals(tag)) {
          return new FragmentTradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trade is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/fragment_trade_future_0".equals(tag)) {
          return new FragmentTradeFutureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trade_future is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/fragment_trade_spot_0".equals(tag)) {
          return new FragmentTradeSpotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trade_spot is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/fragment_transaction_0".equals(tag)) {
          return new FragmentTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction is invalid. Received: " + tag);
      }
      case  292: {
        // The tag literal must match the layout name character for character, spelling included,
        // or every view of this layout will throw.
        if ("layout/fragment_transation_record_0".equals(tag)) {
          return new FragmentTransationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transation_record is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/fragment_transfer_record_new_0".equals(tag)) {
          return new FragmentTransferRecordNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_record_new is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/fragment_worldcup_prediction_0".equals(tag)) {
          return new FragmentWorldcupPredictionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_worldcup_prediction is invalid. Received: " + tag);
      }
      case  295: {
        // Ids 295 and 296 each expect their own literal, so swapping the two case numbers would
        // make both layouts fail their tag checks.
        if ("layout/fragment_yeild_one_0".equals(tag)) {
          return new FragmentYeildOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yeild_one is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/fragment_yeild_three_0".equals(tag)) {
          return new FragmentYeildThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yeild_three is invalid. Received: " + tag);
      }
      // From id 297 on, the layout names no longer begin with fragment_, but the rule is
      // unchanged: an exact tag match builds the binding and anything else throws.
      case  297: {
        if ("layout/insider_info_item_0".equals(tag)) {
          return new InsiderInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for insider_info_item is invalid. Received: " + tag);
      }
      case  298: {
        // Ids 298 and 299 are two item layouts with a shared prefix; as everywhere else, the check
        // accepts only the full tag for this one id.
        if ("layout/item_quant_overview_row_0".equals(tag)) {
          return new ItemQuantOverviewRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quant_overview_row is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_quant_stat_0".equals(tag)) {
          return new ItemQuantStatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quant_stat is invalid. Received: " + tag);
      }
      // Id 300 is the highest id handled. Any id of 301 or more, like any id of 250 or less,
      // matches no case and reaches the null return below.
      case  300: {
        if ("layout/kline_botton_item_0".equals(tag)) {
          return new KlineBottonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kline_botton_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matched no case, that is, outside 251 to 300. The tag is never
    // examined in that path, and the result is null rather than an exception, so a caller sees an
    // unknown id differently from a wrong tag.
    return null;
  }
}
