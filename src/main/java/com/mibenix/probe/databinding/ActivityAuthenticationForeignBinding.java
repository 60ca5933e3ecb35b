/*
 * Holds typed references to nineteen views of the activity_authentication_foreign layout as public
 * final fields, including a NestedScrollView, two EditText fields, a Button and groups of
 * RelativeLayout, LinearLayout and ImageView. Every static factory ends in ViewDataBinding's bind
 * or inflateInternal with the layout id activity_authentication_foreign. The overloads without a
 * component use DataBindingUtil's default. ActivityAuthenticationForeignBindingImpl collects the
 * views and passes them to the constructor.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public abstract class ActivityAuthenticationForeignBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final EditText etName;

  /**
   * Typed RelativeLayout, unlike the ImageView fields that share its im prefix.
   */
  @NonNull
  public final RelativeLayout imBack;

  @NonNull
  public final ImageView imBg;

  @NonNull
  public final ImageView imRight;

  @NonNull
  public final ImageView imScsfz;

  @NonNull
  public final ImageView imShfzfm;

  @NonNull
  public final ImageView imShfzzm;

  @NonNull
  public final LinearLayout llFm;

  @NonNull
  public final LinearLayout llRootTab;

  @NonNull
  public final LinearLayout llSc;

  @NonNull
  public final LinearLayout llZm;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlFm;

  @NonNull
  public final RelativeLayout rlSc;

  @NonNull
  public final RelativeLayout rlZm;

  @NonNull
  public final TextView tvResion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns nineteen parameters in order. Many share a type (four LinearLayout, four
   * RelativeLayout, five ImageView), so the subclass call must keep this exact order; a swap
   * compiles but binds the wrong view.
   */
  protected ActivityAuthenticationForeignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRegister, EditText etIdcard, EditText etName,
      RelativeLayout imBack, ImageView imBg, ImageView imRight, ImageView imScsfz,
      ImageView imShfzfm, ImageView imShfzzm, LinearLayout llFm, LinearLayout llRootTab,
      LinearLayout llSc, LinearLayout llZm, NestedScrollView nsv, RelativeLayout rlFm,
      RelativeLayout rlSc, RelativeLayout rlZm, TextView tvResion, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.imBack = imBack;
    this.imBg = imBg;
    this.imRight = imRight;
    this.imScsfz = imScsfz;
    this.imShfzfm = imShfzfm;
    this.imShfzzm = imShfzzm;
    this.llFm = llFm;
    this.llRootTab = llRootTab;
    this.llSc = llSc;
    this.llZm = llZm;
    this.nsv = nsv;
    this.rlFm = rlFm;
    this.rlSc = rlSc;
    this.rlZm = rlZm;
    this.tvResion = tvResion;
    this.tvTitle = tvTitle;
  }

  /**
   * Attaches to a view inflated from activity_authentication_foreign, using the default component
   * through the deprecated overload.
   */
  public static ActivityAuthenticationForeignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null when attachToRoot is false. In that case it only supplies layout params.
   */
  @NonNull
  public static ActivityAuthenticationForeignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationForeignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning this layout's binding for the id
    // activity_authentication_foreign.
    return (ActivityAuthenticationForeignBinding)bind(component, view, R.layout.activity_authentication_foreign);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthenticationForeignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id, parent, attach flag and component straight to inflateInternal and casts
    // the result.
    return (ActivityAuthenticationForeignBinding)inflateInternal(inflater, R.layout.activity_authentication_foreign, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so layout params set on the XML root are not
   * applied.
   */
  @NonNull
  public static ActivityAuthenticationForeignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthenticationForeignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (ActivityAuthenticationForeignBinding)inflateInternal(inflater, R.layout.activity_authentication_foreign, null, false, component);
  }
}
