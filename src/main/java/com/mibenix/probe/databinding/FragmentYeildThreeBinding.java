/*
 * Provides typed, final handles to five named views of fragment_yeild_three: an ImageView, a
 * RecyclerView and three TextViews. A subclass resolves the views by id and passes them to the
 * constructor in field-name order. Callers get an instance through the static inflate or bind
 * overloads. The short forms use DataBindingUtil's default component and forward to the
 * component-taking forms, which call ViewDataBinding's inflateInternal or bind with this layout id
 * and cast the result.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.probe.R;

public abstract class FragmentYeildThreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imCopyContact;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvRef;

  @NonNull
  public final TextView tvTotal;

  /**
   * Parameters follow alphabetical field order (imCopyContact, rv, tvLink, tvRef, tvTotal), not
   * the order the views appear in the layout.
   */
  protected FragmentYeildThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imCopyContact, RecyclerView rv, TextView tvLink, TextView tvRef, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imCopyContact = imCopyContact;
    this.rv = rv;
    this.tvLink = tvLink;
    this.tvRef = tvRef;
    this.tvTotal = tvTotal;
  }

  public static FragmentYeildThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYeildThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving root supplies layout params to the inflated root even when it is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYeildThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_yeild_three, because the layout id selects
    // which binding class is returned.
    return (FragmentYeildThreeBinding)bind(component, view, R.layout.fragment_yeild_three);
  }

  @Deprecated
  @NonNull
  public static FragmentYeildThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentYeildThreeBinding)inflateInternal(inflater, R.layout.fragment_yeild_three, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYeildThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYeildThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (null parent, no attach), so the caller must place binding.getRoot() in a
    // view tree.
    return (FragmentYeildThreeBinding)inflateInternal(inflater, R.layout.fragment_yeild_three, null, false, component);
  }
}
