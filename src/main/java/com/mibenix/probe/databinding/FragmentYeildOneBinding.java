/*
 * Holds the single named view of fragment_yeild_one, a RecyclerView, for code that inflates or
 * binds that layout. The static inflate and bind overloads without a component use
 * DataBindingUtil's default one and delegate to the component-taking overloads. Those call
 * ViewDataBinding's inflateInternal or bind with this layout id and cast the result. The field is
 * set once by a subclass constructor after it has found the view.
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

public abstract class FragmentYeildOneBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * The subclass passes 0 for _localFieldCount because the layout has no observable fields.
   */
  protected FragmentYeildOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public static FragmentYeildOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYeildOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYeildOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if view is the root of fragment_yeild_one, since that layout id picks
    // the concrete binding.
    return (FragmentYeildOneBinding)bind(component, view, R.layout.fragment_yeild_one);
  }

  @Deprecated
  @NonNull
  public static FragmentYeildOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentYeildOneBinding)inflateInternal(inflater, R.layout.fragment_yeild_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYeildOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYeildOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot leave the inflated tree detached, so the caller must
    // add the root to a parent.
    return (FragmentYeildOneBinding)inflateInternal(inflater, R.layout.fragment_yeild_one, null, false, component);
  }
}
