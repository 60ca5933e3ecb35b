/*
 * Binding for purchase_order_item_3.xml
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
 * Holds final references to the five text views of one inflated layout so callers reach them
 * directly instead of looking them up by id. A subclass finds the views in the tree and passes
 * them to the protected constructor, which stores them after ViewDataBinding has taken the root.
 */
public abstract class PurchaseOrderItem3Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopyCkh;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvQis;

  @NonNull
  public final TextView tvTime;

  protected PurchaseOrderItem3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCopy,
      TextView tvCopyCkh,
      TextView tvOrderNum,
      TextView tvQis,
      TextView tvTime) {
    // Java requires the super call first, so the base binding is tied to the binding component and
    // root before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCopy = tvCopy;
    this.tvCopyCkh = tvCopyCkh;
    this.tvOrderNum = tvOrderNum;
    this.tvQis = tvQis;
    this.tvTime = tvTime;
  }
}
