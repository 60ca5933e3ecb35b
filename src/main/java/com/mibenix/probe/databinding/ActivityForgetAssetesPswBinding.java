/*
 * Typed access to the views of the activity_forget_assetes_psw layout that ForgetAssetesPswActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_forget_assetes_psw and cast to this type; the concrete ActivityForgetAssetesPswBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

/**
 * Abstract holder for sixteen fields, fifteen views plus one nested binding, each set once through
 * the protected constructor; callers obtain instances only through the static inflate and bind
 * methods.
 */
public abstract class ActivityForgetAssetesPswBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAgainPassword;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  /**
   * Two plain ImageViews; which images they show is decided by the caller or by the layout.
   */
  @NonNull
  public final ImageView imView1;

  @NonNull
  public final ImageView imView2;

  /**
   * llCode and rlOtpTabs are container layouts, so callers can show, hide or rearrange a whole
   * group of child views through a single field.
   */
  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final RelativeLayout rlOtpTabs;

  /**
   * rtEmail, rtPhone and tvGetCode use RoundTextView from the flyco roundview library, so their
   * background shape and corners are set through that class rather than plain TextView methods.
   */
  @NonNull
  public final RoundTextView rtEmail;

  @NonNull
  public final RoundTextView rtPhone;

  /**
   * A nested binding object for the included toolbar layout, not a View; the toolbar's views are
   * reached through its fields.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final RoundTextView tvGetCode;

  @NonNull
  public final TextView tvPwByzTip;

  @NonNull
  public final TextView tvPwTip;

  @NonNull
  public final TextView tvSure;

  /**
   * Sixteen parameters assigned in order; the concrete class passes the toolbar binding eleventh
   * even though it sits in slot 1, so a parameter moved here must be moved in that call too, and
   * two same-typed parameters swapped by mistake would still compile.
   */
  protected ActivityForgetAssetesPswBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAgainPassword, EditText etCode, EditText etEmail, EditText etName, ImageView imView1, ImageView imView2, LinearLayout llCode, RelativeLayout rlOtpTabs, RoundTextView rtEmail, RoundTextView rtPhone, LayoutToolbarWithiconBinding toolbarView, TextView tvCountryCode, RoundTextView tvGetCode, TextView tvPwByzTip, TextView tvPwTip, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAgainPassword = etAgainPassword;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etName = etName;
    this.imView1 = imView1;
    this.imView2 = imView2;
    this.llCode = llCode;
    this.rlOtpTabs = rlOtpTabs;
    this.rtEmail = rtEmail;
    this.rtPhone = rtPhone;
    this.toolbarView = toolbarView;
    this.tvCountryCode = tvCountryCode;
    this.tvGetCode = tvGetCode;
    this.tvPwByzTip = tvPwByzTip;
    this.tvPwTip = tvPwTip;
    this.tvSure = tvSure;
  }

  @NonNull
  public static ActivityForgetAssetesPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the application-wide default binding component, so the caller need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetAssetesPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root as well as returned.
    return ViewDataBinding.<ActivityForgetAssetesPswBinding>inflateInternal(inflater, R.layout.activity_forget_assetes_psw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetAssetesPswBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetAssetesPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<ActivityForgetAssetesPswBinding>inflateInternal(inflater, R.layout.activity_forget_assetes_psw, null, false, component);
  }

  public static ActivityForgetAssetesPswBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_forget_assetes_psw instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetAssetesPswBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the binding for this layout id; the cast then narrows it to this
    // type.
    return (ActivityForgetAssetesPswBinding)bind(component, view, R.layout.activity_forget_assetes_psw);
  }
}
