/*
 * Binding for sto_top_two_item.xml
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mibenix.probe.R;

/**
 * Base type of the binding for the sto_top_two_item layout; code uses this type while
 * StoTopTwoItemBindingImpl supplies the view it looks up.
 */
public abstract class StoTopTwoItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Keeps the view the subclass passed; rlBack is final and assigned once.
   */
  protected StoTopTwoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBack = rlBack;
  }
}
