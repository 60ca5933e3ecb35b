/*
 * Holds typed references to the activity_authentication layout: thirteen views, plus llLayoutIcon,
 * which is the binding of an included layout rather than a view. The static bind and inflate
 * overloads all go through ViewDataBinding's bind or inflateInternal with the layout id
 * activity_authentication. The overloads without a component fill in DataBindingUtil's default.
 * ActivityAuthenticationBindingImpl in this package builds the references and passes them to the
 * constructor.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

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

  /**
   * This is a nested binding, not a View, so reach the included views through its own fields. The
   * subclass keeps its pending work and lifecycle owner in step with this binding.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  @NonNull
  public final LinearLayout llTopTip;

  @NonNull
  public final RelativeLayout rlFm;

  @NonNull
  public final RelativeLayout rlSc;

  @NonNull
  public final RelativeLayout rlZm;

  /**
   * Assigns fields in parameter order. Six parameters are ImageView and three are RelativeLayout,
   * so the subclass call must keep the same order, or views land in the wrong fields without any
   * compile error.
   */
  protected ActivityAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRegister, EditText etIdcard, EditText etName,
      ImageView imAddScsfz, ImageView imAddSffm, ImageView imAddSfzm, ImageView imScsfz,
      ImageView imShfzfm, ImageView imShfzzm, LayoutToolbarWithiconBinding llLayoutIcon,
      LinearLayout llTopTip, RelativeLayout rlFm, RelativeLayout rlSc, RelativeLayout rlZm) {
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
    this.llLayoutIcon = llLayoutIcon;
    this.llTopTip = llTopTip;
    this.rlFm = rlFm;
    this.rlSc = rlSc;
    this.rlZm = rlZm;
  }

  /**
   * Attaches to an already inflated activity_authentication root, using the default component.
   */
  public static ActivityAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root is only consulted for layout params.
   */
  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for the activity_authentication layout id.
    return (ActivityAuthenticationBinding)bind(component, view, R.layout.activity_authentication);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflateInternal to this type for the activity_authentication layout id.
    return (ActivityAuthenticationBinding)inflateInternal(inflater, R.layout.activity_authentication, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the XML root's layout params are dropped.
   */
  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAuthenticationBinding)inflateInternal(inflater, R.layout.activity_authentication, null, false, component);
  }
}
