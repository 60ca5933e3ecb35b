/*
 * Binding for load_view_layout.xml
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
 * Abstract holder for the layout's single RelativeLayout, kept in a public final non-null field.
 */
public abstract class LoadViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlLoad;

  /**
   * Initialises ViewDataBinding with component, root and observed-field count, then stores the
   * view.
   */
  protected LoadViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLoad = rlLoad;
  }
}
