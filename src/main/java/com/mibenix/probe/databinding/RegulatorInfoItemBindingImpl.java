/*
 * Builds the concrete regulator-item binding by walking the inflated view tree once and placing
 * each found view into the base-class fields. No variables or observable fields are handled here.
 * The dirty flag therefore only marks the binding as pending when it is constructed, and
 * executeBindings clears it when the framework runs.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public class RegulatorInfoItemBindingImpl extends RegulatorInfoItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
    
  @Nullable
  private static final SparseIntArray sViewsWithIds;
    
  static {
    sIncludes = null;
    // Maps each view id to its index in the bindings array. Index 0 belongs to the root, so the
    // ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_country, 1);
    sViewsWithIds.put(R.id.tv_jgf_name, 2);
    sViewsWithIds.put(R.id.tv_ye_person, 3);
    sViewsWithIds.put(R.id.tv_ye_email, 4);
    sViewsWithIds.put(R.id.rl_add_photo, 5);
    sViewsWithIds.put(R.id.iv_company_auth, 6);
    sViewsWithIds.put(R.id.tv_state, 7);
  }
    
  /**
   * All bits are set at first, so the binding counts as pending even before invalidateAll runs. A
   * value of 1 marks a pending pass, and 0 means there is nothing to apply.
   */
  private long mDirtyFlags = -1L;

  public RegulatorInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 8: the root at index 0 plus the seven ids listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private RegulatorInfoItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[0]
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    // The root's tag was used to find it during mapping, so clearing it frees the tag. setRootTag
    // then links the root view back to this binding.
    this.llRegulator.setTag(null);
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
