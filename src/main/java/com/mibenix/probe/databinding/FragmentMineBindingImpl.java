/*
 * Concrete binding for fragment_mine. The constructor finds every view once through mapBindings,
 * passes them to the parent, creates two click callbacks and marks the binding invalid. Dirty
 * state lives in mDirtyFlags under this object's lock: setModel and invalidateAll set bits and
 * request a rebind, and executeBindings later takes and clears the bits. When the invalidate bit
 * is set, executeBindings attaches the two listeners. A click comes back through
 * _internalCallbackOnClick with the callback's source id, which reads the current model and
 * forwards the view and a fixed int code to initViewListener.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * Implements Listener so both callback objects can send clicks back here, told apart only by the
 * source id each was built with.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements com.mibenix.probe.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the array mapBindings fills. Slots 0 to 2 are absent because the
   * root, llNotLogin and ivUid are reached by their binding tags, which the constructor clears
   * afterwards.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.refresh_layout, 3);
    sViewsWithIds.put(R.id.ll_login, 4);
    sViewsWithIds.put(R.id.tv_all_assest, 5);
    sViewsWithIds.put(R.id.tv_uid, 6);
    sViewsWithIds.put(R.id.tv_all_oz, 7);
    sViewsWithIds.put(R.id.tv_all_cny, 8);
    sViewsWithIds.put(R.id.ll_recharge, 9);
    sViewsWithIds.put(R.id.tv_recharge, 10);
    sViewsWithIds.put(R.id.ll_withdraw, 11);
    sViewsWithIds.put(R.id.ll_transfer, 12);
    sViewsWithIds.put(R.id.rl_spot, 13);
    sViewsWithIds.put(R.id.tv_stock_all, 14);
    sViewsWithIds.put(R.id.tv_asset_oz, 15);
    sViewsWithIds.put(R.id.rl_fiat, 16);
    sViewsWithIds.put(R.id.tv_fiat_all, 17);
    sViewsWithIds.put(R.id.tv_fiat_oz, 18);
    sViewsWithIds.put(R.id.rl_future, 19);
    sViewsWithIds.put(R.id.tv_future_all, 20);
    sViewsWithIds.put(R.id.tv_future_oz, 21);
    sViewsWithIds.put(R.id.rl_look, 22);
    sViewsWithIds.put(R.id.tv_look_all, 23);
    sViewsWithIds.put(R.id.tv_look, 24);
    sViewsWithIds.put(R.id.rl_flex, 25);
    sViewsWithIds.put(R.id.tv_flex, 26);
    sViewsWithIds.put(R.id.rl_pro_card, 27);
    sViewsWithIds.put(R.id.tv_pro_card_sub, 28);
    sViewsWithIds.put(R.id.rl_bot, 29);
    sViewsWithIds.put(R.id.rl_strategy, 30);
    sViewsWithIds.put(R.id.rl_otc, 31);
    sViewsWithIds.put(R.id.rl_all, 32);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Source id 2, attached to ivUid.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback19;
  /**
   * Source id 1, attached to llNotLogin.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback18;

  public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 33 is the array size, covering slots 0 through 32; the highest id slot is rl_all at 32.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index matches a slot above, for example bindings[9] is ll_recharge for llRecharge. The
    // 0 local fields agree with onFieldChange always returning false, since no observable object
    // is watched.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (com.flyco.roundview.RoundLinearLayout) bindings[9]
        , (com.flyco.roundview.RoundLinearLayout) bindings[12]
        , (com.flyco.roundview.RoundLinearLayout) bindings[11]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (com.flyco.roundview.RoundLinearLayout) bindings[32]
        , (com.flyco.roundview.RoundLinearLayout) bindings[29]
        , (com.flyco.roundview.RoundLinearLayout) bindings[16]
        , (com.flyco.roundview.RoundLinearLayout) bindings[25]
        , (com.flyco.roundview.RoundLinearLayout) bindings[19]
        , (com.flyco.roundview.RoundLinearLayout) bindings[22]
        , (com.flyco.roundview.RoundLinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[27]
        , (com.flyco.roundview.RoundLinearLayout) bindings[13]
        , (com.flyco.roundview.RoundLinearLayout) bindings[30]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (com.mibenix.baseframe.customview.AnimTextView) bindings[7]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the binding tags on the three tag-located views so they no longer carry them.
    this.ivUid.setTag(null);
    this.llNotLogin.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback19 = new com.mibenix.probe.generated.callback.OnClickListener(this, 2);
    mCallback18 = new com.mibenix.probe.generated.callback.OnClickListener(this, 1);
    // Sets 0x2 so that the first rebind attaches both click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 is dropped, which is harmless because
        // executeBindings only acts on 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set means a rebind was requested and executeBindings has not cleared it
        // yet.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is this binding's model variable id; any other id leaves the object unused and returns
    // false.
    if (1 == variableId) {
      setModel((com.mibenix.probe.ui.mine.MineFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.mibenix.probe.ui.mine.MineFragment Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x1 changes no view in executeBindings, because the click handlers read mModel only
      // when a click happens; this rebind just clears the flag.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock keeps any bit set during the view work below for the
      // next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets 0x2, so listeners are attached on the first pass and after each
    // invalidateAll, not on model changes.
    if ((dirtyFlags & 0x2L) != 0) {
      this.ivUid.setOnClickListener(mCallback19);
      this.llNotLogin.setOnClickListener(mCallback18);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Both cases do nothing when the model is null. For example, a tap on ivUid arrives as source
    // 2 and calls initViewListener(view, 0), while a tap on llNotLogin arrives as 1 and passes 5.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // model == null
        boolean modelNull = false;
        // model
        com.mibenix.probe.ui.mine.MineFragment model = mModel;

        modelNull = (model) == (null);
        if (!modelNull) {
            model.initViewListener(callbackArg_0, 0);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.mibenix.probe.ui.mine.MineFragment model = mModel;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.initViewListener(callbackArg_0, 5);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
