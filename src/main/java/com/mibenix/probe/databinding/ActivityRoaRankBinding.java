/*
 * Exposes the views of the activity_roa_rank layout as final fields, along with an included
 * toolbar binding, and provides static inflate and bind factories. The text views form three
 * numbered groups, each with an address, amount, nums and person view. All inflate overloads end
 * in ViewDataBinding.inflateInternal with R.layout.activity_roa_rank, and both bind overloads end
 * in the inherited bind with that same id. The protected constructor fills the fields once, using
 * views the concrete subclass finds in the inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.probe.R;

public abstract class ActivityRoaRankBinding extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar layout, with its own dirty state and binding pass,
   * rather than a plain view.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * The suffixes 1, 2 and 3 split the text views into three parallel sets. Each set holds an
   * address, amount, nums and person view.
   */
  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvAddress3;

  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvAmount3;

  @NonNull
  public final TextView tvNums1;

  @NonNull
  public final TextView tvNums2;

  @NonNull
  public final TextView tvNums3;

  @NonNull
  public final TextView tvPerson1;

  @NonNull
  public final TextView tvPerson2;

  @NonNull
  public final TextView tvPerson3;

  @NonNull
  public final View viewStatusBar;

  /**
   * Parameters follow alphabetical field order. Because twelve of them share the TextView type, a
   * swap in the subclass's call would still compile but would wire the wrong view.
   */
  protected ActivityRoaRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarWithiconBinding llLayoutIcon, SwipeRefreshLayout refreshLayout,
      RecyclerView rv, TextView tvAddress1, TextView tvAddress2, TextView tvAddress3,
      TextView tvAmount1, TextView tvAmount2, TextView tvAmount3, TextView tvNums1,
      TextView tvNums2, TextView tvNums3, TextView tvPerson1, TextView tvPerson2,
      TextView tvPerson3, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayoutIcon = llLayoutIcon;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
    this.tvAddress3 = tvAddress3;
    this.tvAmount1 = tvAmount1;
    this.tvAmount2 = tvAmount2;
    this.tvAmount3 = tvAmount3;
    this.tvNums1 = tvNums1;
    this.tvNums2 = tvNums2;
    this.tvNums3 = tvNums3;
    this.tvPerson1 = tvPerson1;
    this.tvPerson2 = tvPerson2;
    this.tvPerson3 = tvPerson3;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivityRoaRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Looks up the default component and delegates to the two-argument form, which inflates with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoaRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With attachToRoot true and a non-null root, the new tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoaRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_roa_rank and builds the binding registered for that layout
    // id.
    return ViewDataBinding.<ActivityRoaRankBinding>inflateInternal(inflater, R.layout.activity_roa_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRoaRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the tree detached, and the root's layout params are not
    // resolved against a container.
    return ViewDataBinding.<ActivityRoaRankBinding>inflateInternal(inflater, R.layout.activity_roa_rank, null, false, component);
  }

  public static ActivityRoaRankBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoaRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast expects the view to come from activity_roa_rank.
    return (ActivityRoaRankBinding)bind(component, view, R.layout.activity_roa_rank);
  }
}
