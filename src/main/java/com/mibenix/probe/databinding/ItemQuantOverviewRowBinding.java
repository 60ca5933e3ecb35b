/*
 * Binding for item_quant_overview_row.xml
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mibenix.probe.R;

/**
 * Abstract holder for the row's two text views; the concrete subclass supplies them and callers
 * read them through the public final fields, which cannot change after construction.
 */
public abstract class ItemQuantOverviewRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  /**
   * Initialises ViewDataBinding with the component, root and observed-field count first, then
   * keeps both views, which the annotations require to be non-null.
   */
  protected ItemQuantOverviewRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabel,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }
}
