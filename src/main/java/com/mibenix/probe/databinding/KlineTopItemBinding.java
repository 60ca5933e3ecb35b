/*
 * Binding for kline_top_item.xml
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
 * Abstract holder for six text views of the layout, held in public final non-null fields.
 */
public abstract class KlineTopItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvJjStatus;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvZf;

  /**
   * Parameters are in alphabetical order of the field names, and all six are TextViews, so passing
   * them out of order would still compile but mismatch the fields; ViewDataBinding is set up
   * before the views are stored.
   */
  protected KlineTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHigh,
      TextView tvJjStatus,
      TextView tvLow,
      TextView tvPrice,
      TextView tvVolume,
      TextView tvZf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHigh = tvHigh;
    this.tvJjStatus = tvJjStatus;
    this.tvLow = tvLow;
    this.tvPrice = tvPrice;
    this.tvVolume = tvVolume;
    this.tvZf = tvZf;
  }
}
