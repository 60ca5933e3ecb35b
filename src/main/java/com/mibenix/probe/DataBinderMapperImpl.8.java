/*
 * Turns Android layout resource ids and root-view tags into data-binding objects for this module's
 * layouts, and gives the framework further mappers to ask. A layout id is first turned into a
 * local index through a sparse table, where 0 means this mapper does not own the layout. The index
 * then picks a helper in groups of fifty, and that helper checks the root view's tag before it
 * builds the binding class. Tags are also looked up the other way: getLayoutId turns a tag string
 * back into a layout id through a map in a nested holder class, and convertBrIdToString reads a
 * separate table of property names. The only state is held in these static tables, so the instance
 * methods keep no state of their own between calls.
 */
package com.mibenix.probe;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mibenix.probe.databinding.KlineTopItemBindingImpl;
import com.mibenix.probe.databinding.LawyerInfoItemBindingImpl;
import com.mibenix.probe.databinding.LayoutToolbarBindingImpl;
import com.mibenix.probe.databinding.LayoutToolbarSearchBindingImpl;
import com.mibenix.probe.databinding.LayoutToolbarWithiconBindingImpl;
import com.mibenix.probe.databinding.LoadViewLayoutBindingImpl;
import com.mibenix.probe.databinding.MainCointTiemBindingImpl;
import com.mibenix.probe.databinding.MainOtherItemBindingImpl;
import com.mibenix.probe.databinding.MainPageTopItemBindingImpl;
import com.mibenix.probe.databinding.MainTransationItem2BindingImpl;
import com.mibenix.probe.databinding.ManageOrderItemBindingImpl;
import com.mibenix.probe.databinding.ManageOrderPaytypeItemBindingImpl;
import com.mibenix.probe.databinding.MarketContractItemBindingImpl;
import com.mibenix.probe.databinding.MarketPredictionItemBindingImpl;
import com.mibenix.probe.databinding.MarketPurchaseItemBindingImpl;
import com.mibenix.probe.databinding.MarketSubscribeLayoutItemBindingImpl;
import com.mibenix.probe.databinding.MarketTopItemLayoutBindingImpl;
import com.mibenix.probe.databinding.MarketTransactionItemBindingImpl;
import com.mibenix.probe.databinding.MineAssetsItemBindingImpl;
import com.mibenix.probe.databinding.MineInvitationItemBindingImpl;
import com.mibenix.probe.databinding.OrderPayforInforItemBindingImpl;
import com.mibenix.probe.databinding.PurchaseOrderItem3BindingImpl;
import com.mibenix.probe.databinding.RegulatorInfoItemBindingImpl;
import com.mibenix.probe.databinding.SelectAdsLayoutStateItemBindingImpl;
import com.mibenix.probe.databinding.SelectLayoutStateItemBindingImpl;
import com.mibenix.probe.databinding.SimulationTransactionItemBindingImpl;
import com.mibenix.probe.databinding.SmartTabLayoutBindingImpl;
import com.mibenix.probe.databinding.StoFirstStepOneItemBindingImpl;
import com.mibenix.probe.databinding.StoFirstStepTwoItemBindingImpl;
import com.mibenix.probe.databinding.StoHasCompanyBindingImpl;
import com.mibenix.probe.databinding.StoNoCompanyBindingImpl;
import com.mibenix.probe.databinding.StoReviewDetailItemBindingImpl;
import com.mibenix.probe.databinding.StoTopFirstItemBindingImpl;
import com.mibenix.probe.databinding.StoTopItemBindingImpl;
import com.mibenix.probe.databinding.StoTopThreeItemBindingImpl;
import com.mibenix.probe.databinding.StoTopTwoItemBindingImpl;
import com.mibenix.probe.databinding.TransferFiatItemBindingImpl;
import com.mibenix.probe.databinding.TransferItemBindingImpl;
import com.mibenix.probe.databinding.TransferNewItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

 /**
  * Subclass of the data-binding library's mapper contract. Every answer comes from the static
  * tables and the tag checks below, so any instance behaves like any other.
  */
 public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to a local index starting at 1. SparseIntArray.get returns 0 for a
   * missing key, so a local index must never be 0, and callers treat 0 as "not this mapper's
   * layout". The capacity of 339 matches the highest local index handled below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(339);

  // Handles the localized layout ids 301 to 339.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case builds one binding class, but only when the view's tag is exactly
    // "layout/<name>_0". A wrong tag throws IllegalArgumentException instead of returning null, so
    // a view inflated from a different layout fails at once and is never bound to the wrong class.
    switch(localizedLayoutId) {
      case 301: {
        // equals is called on the literal, so a tag of any type can be compared. A non-String tag
        // never matches and falls through to the throw.
        if ("layout/kline_top_item_0".equals(tag)) {
          return new KlineTopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kline_top_item is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/lawyer_info_item_0".equals(tag)) {
          return new LawyerInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lawyer_info_item is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/layout_toolbar_search_0".equals(tag)) {
          return new LayoutToolbarSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_search is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/layout_toolbar_withicon_0".equals(tag)) {
          return new LayoutToolbarWithiconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_withicon is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/load_view_layout_0".equals(tag)) {
          return new LoadViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for load_view_layout is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/main_coint_tiem_0".equals(tag)) {
          return new MainCointTiemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_coint_tiem is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/main_other_item_0".equals(tag)) {
          return new MainOtherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_other_item is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/main_page_top_item_0".equals(tag)) {
          return new MainPageTopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_page_top_item is invalid. Received: " + tag);
      }
      case 310: {
        // The "_2" belongs to the layout name and "_0" is the usual tag suffix, giving
        // "main_transation_item_2_0". A tag without the final "_0" is rejected.
        if ("layout/main_transation_item_2_0".equals(tag)) {
          return new MainTransationItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_transation_item_2 is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/manage_order_item_0".equals(tag)) {
          return new ManageOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manage_order_item is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/manage_order_paytype_item_0".equals(tag)) {
          return new ManageOrderPaytypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manage_order_paytype_item is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/market_contract_item_0".equals(tag)) {
          return new MarketContractItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_contract_item is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/market_prediction_item_0".equals(tag)) {
          return new MarketPredictionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_prediction_item is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/market_purchase_item_0".equals(tag)) {
          return new MarketPurchaseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_purchase_item is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/market_subscribe_layout_item_0".equals(tag)) {
          return new MarketSubscribeLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_subscribe_layout_item is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/market_top_item_layout_0".equals(tag)) {
          return new MarketTopItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_top_item_layout is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/market_transaction_item_0".equals(tag)) {
          return new MarketTransactionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_transaction_item is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/mine_assets_item_0".equals(tag)) {
          return new MineAssetsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_assets_item is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/mine_invitation_item_0".equals(tag)) {
          return new MineInvitationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_invitation_item is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/order_payfor_infor_item_0".equals(tag)) {
          return new OrderPayforInforItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_payfor_infor_item is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/purchase_order_item_3_0".equals(tag)) {
          return new PurchaseOrderItem3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchase_order_item_3 is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/regulator_info_item_0".equals(tag)) {
          return new RegulatorInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for regulator_info_item is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/select_ads_layout_state_item_0".equals(tag)) {
          return new SelectAdsLayoutStateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_ads_layout_state_item is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/select_layout_state_item_0".equals(tag)) {
          return new SelectLayoutStateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_layout_state_item is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/simulation_transaction_item_0".equals(tag)) {
          return new SimulationTransactionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simulation_transaction_item is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/smart_tab_layout_0".equals(tag)) {
          return new SmartTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_tab_layout is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/sto_first_step_one_item_0".equals(tag)) {
          return new StoFirstStepOneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sto_first_step_one_item is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/sto_first_step_two_item_0".equals(tag)) {
          return new StoFirstStepTwoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sto_first_step_two_item is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/sto_has_company_0".equals(tag)) {
          return new StoHasCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sto_has_company is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/sto_no_company_0".equals(tag)) {
          return new StoNoCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sto_no_company is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/sto_review_detail_item_0".equals(tag)) {
          return new StoReviewDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sto_review_detail_item is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/sto_top_first_item_0".equals(tag)) {
          return new StoTopFirstItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sto_top_first_item is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/sto_top_item_0".equals(tag)) {
          return new StoTopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sto_top_item is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/sto_top_three_item_0".equals(tag)) {
          return new StoTopThreeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sto_top_three_item is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/sto_top_two_item_0".equals(tag)) {
          return new StoTopTwoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sto_top_two_item is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/transfer_fiat_item_0".equals(tag)) {
          return new TransferFiatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transfer_fiat_item is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/transfer_item_0".equals(tag)) {
          return new TransferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transfer_item is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/transfer_new_item_0".equals(tag)) {
          return new TransferNewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transfer_new_item is invalid. Received: " + tag);
      }
      // Group 6 covers local indexes 301 to 350, but only 301 to 339 have cases. An index such as
      // 345 reaches this helper because (345-1)/50 = 6, and it gets null here.
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that was never registered, this gives 0. That skips the tag check and
    // returns null, which tells the caller this mapper does not own the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A missing tag throws before any helper runs, so
      // the helpers can assume a non-null tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Localized ids are split into groups of 50, one helper per group.
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        // Worked example: local index 301 gives (301-1)/50 = 6, so it goes to the group 6 helper.
        // Index 300 gives 299/50 = 5. Subtracting 1 first keeps 50 in group 0 and moves 51 into
        // group 1.
        case 6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        // This branch is reached only for local indexes above 350, because a positive index never
        // gives a negative group. Those indexes return null like an unknown layout.
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A null tag throws for a known layout, just as in the
      // single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for each layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value used for an unknown tag, so callers need to check only
    // one value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed value is unboxed only after the null check. A tag missing from the map gives 0
    // instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The lookup result is returned unchanged. There is no fallback text and no range check on
    // localId.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below. New instances are built on every
    // call, and the list order is the order in which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.finalteam.galleryfinal.DataBinderMapperImpl());
    result.add(new com.github.tifezh.kchartlib.DataBinderMapperImpl());
    result.add(new com.lzj.gallery.library.DataBinderMapperImpl());
    result.add(new com.jaltanor.basic.DataBinderMapperImpl());
    result.add(new com.uuzuche.lib_zxing.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the map in a nested holder means it is created when this class is first initialized.
   * That happens on the first getLayoutId call, not when the mapper itself is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings as passed to getLayoutId, and values are layout ids. A key that is
     * absent is reported as 0 by getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(339);
  }
}
