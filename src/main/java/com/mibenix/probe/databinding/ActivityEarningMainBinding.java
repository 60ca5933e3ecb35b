/*
 * Typed access to the views of the activity_earning_main layout that EarningMainActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_earning_main and cast to this type; the concrete ActivityEarningMainBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.probe.R;

/**
 * Abstract holder whose two fields are set once through the protected constructor; callers get
 * instances only from the static inflate and bind methods, which hand back the concrete subclass
 * typed as this class.
 */
public abstract class ActivityEarningMainBinding extends ViewDataBinding {
  /**
   * A nested binding object for the included toolbar layout, not a View; the toolbar's own views
   * are reached through its fields.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  /**
   * The list view found under the rv id; adapters and layout managers are left for the caller to
   * set.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * _localFieldCount tells the base class how many observed slots to keep; the concrete class
   * passes 1, for the included toolbar binding.
   */
  protected ActivityEarningMainBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarWithiconBinding llLayoutIcon, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayoutIcon = llLayoutIcon;
    this.rv = rv;
  }

  @NonNull
  public static ActivityEarningMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the application-wide default binding component, so the caller need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarningMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEarningMainBinding>inflateInternal(inflater, R.layout.activity_earning_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEarningMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view into a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarningMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEarningMainBinding>inflateInternal(inflater, R.layout.activity_earning_main, null, false, component);
  }

  public static ActivityEarningMainBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_earning_main instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEarningMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the binding for this layout id; the cast then narrows it to this
    // type.
    return (ActivityEarningMainBinding)bind(component, view, R.layout.activity_earning_main);
  }
}
