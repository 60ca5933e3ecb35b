/*
 * Declares typed references to the luxury detail layout: an image, title and price texts, amount,
 * contact and country inputs, the btnSource and btnSubmit TextViews, and the included toolbar's
 * binding. The static factories reach these views through ViewDataBinding.bind or inflateInternal
 * with R.layout.activity_luxury_detail, and default the component to
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set once by the protected
 * constructor, which a concrete subclass calls with its views in parameter order.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public abstract class ActivityLuxuryDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSource;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llForm;

  /**
   * A nested binding for the included toolbar rather than a View; the toolbar's views are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are assigned positionally, so a subclass must pass them in exactly this parameter order
   * or the casts will mismatch.
   */
  protected ActivityLuxuryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSource, TextView btnSubmit, EditText etAmount, EditText etContact,
      EditText etCountry, ImageView iv, LinearLayout llForm, LayoutToolbarWithiconBinding toolbarView,
      TextView tvDone, TextView tvPlace, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSource = btnSource;
    this.btnSubmit = btnSubmit;
    this.etAmount = etAmount;
    this.etContact = etContact;
    this.etCountry = etCountry;
    this.iv = iv;
    this.llForm = llForm;
    this.toolbarView = toolbarView;
    this.tvDone = tvDone;
    this.tvPlace = tvPlace;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Attaches to a tree already inflated from this layout, with the default component.
   */
  public static ActivityLuxuryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLuxuryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLuxuryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_luxury_detail.
    return (ActivityLuxuryDetailBinding)bind(component, view, R.layout.activity_luxury_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityLuxuryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root; root, if given, also supplies the
    // top view's layout params.
    return (ActivityLuxuryDetailBinding)inflateInternal(inflater, R.layout.activity_luxury_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLuxuryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLuxuryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the tree detached, for the caller to place.
    return (ActivityLuxuryDetailBinding)inflateInternal(inflater, R.layout.activity_luxury_detail, null, false, component);
  }
}
