/*
 * Binding for manage_order_paytype_item.xml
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
 * Gives typed, non-null access to six TextViews of the paytype item layout. The fields are final,
 * so they are set once by the subclass and never reassigned.
 */
public abstract class ManageOrderPaytypeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCopyKh;

  @NonNull
  public final TextView tvCopyShr;

  @NonNull
  public final TextView tvKhao;

  @NonNull
  public final TextView tvKhg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZhih;

  protected ManageOrderPaytypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCopyKh,
      TextView tvCopyShr,
      TextView tvKhao,
      TextView tvKhg,
      TextView tvName,
      TextView tvZhih) {
    // The local field count comes from the subclass; the concrete binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is copied to the field of the same name. All six are TextViews, so a caller
    // that swaps two arguments still compiles but binds the wrong view.
    this.tvCopyKh = tvCopyKh;
    this.tvCopyShr = tvCopyShr;
    this.tvKhao = tvKhao;
    this.tvKhg = tvKhg;
    this.tvName = tvName;
    this.tvZhih = tvZhih;
  }
}
