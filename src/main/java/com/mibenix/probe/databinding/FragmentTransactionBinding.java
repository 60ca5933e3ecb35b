/*
 * Binding for fragment_transaction.xml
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
import com.mibenix.baseframe.customview.CustomViewPager;
import com.mibenix.probe.R;

/**
 * Binds fragment_transaction: a nested binding for the included toolbar layout, two text views and
 * a view pager. All four fields are final and assigned once.
 */
public abstract class FragmentTransactionBinding extends ViewDataBinding {
  /**
   * Holds the included layout's own binding rather than a view, so the toolbar's views are reached
   * through that binding's fields.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  @NonNull
  public final TextView tvLegal;

  @NonNull
  public final TextView tvPreCurrency;

  @NonNull
  public final CustomViewPager vp;

  /**
   * Parameter order is fixed: the subclass passes the included binding first, then tvLegal,
   * tvPreCurrency and vp.
   */
  protected FragmentTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarWithiconBinding llLayoutIcon,
      TextView tvLegal,
      TextView tvPreCurrency,
      CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayoutIcon = llLayoutIcon;
    this.tvLegal = tvLegal;
    this.tvPreCurrency = tvPreCurrency;
    this.vp = vp;
  }
}
