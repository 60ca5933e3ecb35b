/*
 * Creates the concrete binding for the ads state-selection layout. It maps ten views in a single
 * pass over the tree and forwards them to the base constructor. There are no variables or observed
 * fields, so the binding cycle only flips the dirty flag between pending and clear.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public class SelectAdsLayoutStateItemBindingImpl extends SelectAdsLayoutStateItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
    
  @Nullable
  private static final SparseIntArray sViewsWithIds;
    
  static {
    sIncludes = null;
    // Gives nine ids the indexes 1 to 9; the root is found separately and takes index 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_bz, 1);
    sViewsWithIds.put(R.id.tv_all, 2);
    sViewsWithIds.put(R.id.iv_coin, 3);
    sViewsWithIds.put(R.id.ll_type, 4);
    sViewsWithIds.put(R.id.tv_buy_sell, 5);
    sViewsWithIds.put(R.id.iv_buy_sell, 6);
    sViewsWithIds.put(R.id.ll_sb, 7);
    sViewsWithIds.put(R.id.tv_s_b, 8);
    sViewsWithIds.put(R.id.iv_sell, 9);
  }
    
  /**
   * -1 sets every bit, so hasPendingBindings is already true during construction.
   */
  private long mDirtyFlags = -1L;

  public SelectAdsLayoutStateItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: nine mapped ids plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private SelectAdsLayoutStateItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: R.id.iv_buy_sell maps to 6, so bindings[6] becomes ivBuySell, while llPup receives
    // bindings[0], the root.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (ImageView) bindings[3]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        );
    // Clears the root tag that was used for lookup. setRootTag then stores this binding on the
    // root.
    this.llPup.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
