/*
 * Builds the concrete binding for the coin and sell selection layout by collecting its views once
 * through mapBindings. There is nothing to bind: setVariable stores nothing and onFieldChange
 * never reacts. The dirty flag only records whether a binding pass is still due.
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

public class SelectLayoutStateItemBindingImpl extends SelectLayoutStateItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
    
  @Nullable
  private static final SparseIntArray sViewsWithIds;
    
  static {
    sIncludes = null;
    // Assigns indexes 1 to 6 to the six ids; index 0 is kept for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_bz, 1);
    sViewsWithIds.put(R.id.tv_all, 2);
    sViewsWithIds.put(R.id.iv_coin, 3);
    sViewsWithIds.put(R.id.ll_sb, 4);
    sViewsWithIds.put(R.id.tv_s_b, 5);
    sViewsWithIds.put(R.id.iv_sell, 6);
  }
    
  private long mDirtyFlags = -1L;

  public SelectLayoutStateItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, made up of the root plus six ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private SelectLayoutStateItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, R.id.iv_sell maps to 6, which becomes ivSell, and bindings[0] becomes llPup.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        );
    // Frees the root tag that was used during mapping, then attaches this binding to the root.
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

  /**
   * Reports pending until executeBindings sets the flag to 0; the check runs under the lock that
   * the writers also take.
   */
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
    // Only resets the flag, because there are no expressions to apply to the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
