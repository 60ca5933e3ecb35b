/*
 * Holds typed references to the views of the activity_authentication_old layout, with one final
 * field for each view that has an id, plus the included toolbar as its own nested binding. Callers
 * get an instance in one of two ways: they inflate the layout through a static inflate overload,
 * or they wrap an already inflated view with bind. Both paths go through ViewDataBinding, which
 * resolves the layout id to a concrete binding and passes the found views to the protected
 * constructor. The non-deprecated overloads only add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones that take an explicit component.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

public abstract class ActivityAuthenticationOldBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnRegister;

  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imAddScsfz;

  @NonNull
  public final ImageView imAddSffm;

  @NonNull
  public final ImageView imAddSfzm;

  @NonNull
  public final ImageView imScsfz;

  @NonNull
  public final ImageView imShfzfm;

  @NonNull
  public final ImageView imShfzzm;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final View viewStatusBar;

  /**
   * The subclass passes views it looked up by slot index, so the argument order must match its
   * call exactly; each field is assigned once and is declared non-null.
   */
  protected ActivityAuthenticationOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView btnRegister, EditText etIdcard, EditText etName,
      ImageView imAddScsfz, ImageView imAddSffm, ImageView imAddSfzm, ImageView imScsfz,
      ImageView imShfzfm, ImageView imShfzzm, ImageView iv, LayoutToolbarWithiconBinding toolbarView,
      View viewStatusBar) {
    // _localFieldCount is the number of observable slots the base class tracks; the concrete
    // subclass passes 1, for the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.imAddScsfz = imAddScsfz;
    this.imAddSffm = imAddSffm;
    this.imAddSfzm = imAddSfzm;
    this.imScsfz = imScsfz;
    this.imShfzfm = imShfzfm;
    this.imShfzzm = imShfzzm;
    this.iv = iv;
    this.toolbarView = toolbarView;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivityAuthenticationOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthenticationOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters until something attaches
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.activity_authentication_old makes the base class inflate that layout and
    // return the binding registered for it.
    return ViewDataBinding.<ActivityAuthenticationOldBinding>inflateInternal(inflater, R.layout.activity_authentication_old, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ActivityAuthenticationOldBinding>inflateInternal(inflater, R.layout.activity_authentication_old, null, false, component);
  }

  public static ActivityAuthenticationOldBinding bind(@NonNull View view) {
    // Wraps a view that is already the root of this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from activity_authentication_old, because the
    // base bind picks the binding by that layout id.
    return (ActivityAuthenticationOldBinding)bind(component, view, R.layout.activity_authentication_old);
  }
}
