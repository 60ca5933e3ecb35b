/*
 * Gives typed access to the twenty-one views of the dialog_mark_set layout: two CheckBoxes, two
 * RadioGroups, four RadioButtons, two LinearLayouts, four RoundEditViews, five RoundTextViews, an
 * ImageView and a TextView. Views whose names end in B or U come in matching pairs, such as
 * checkboxB and checkboxU or rgOptionsB and rgOptionsU. Static inflate overloads build the layout
 * and bind overloads map an existing tree. Both return the subclass that fills every field through
 * the constructor, so all fields are set before a caller sees the object.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundEditView;
import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

public abstract class DialogMarkSetBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxB;

  @NonNull
  public final CheckBox checkboxU;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final LinearLayout llB;

  @NonNull
  public final LinearLayout llU;

  @NonNull
  public final RadioButton rbB1;

  @NonNull
  public final RadioButton rbB2;

  @NonNull
  public final RadioButton rbU1;

  @NonNull
  public final RadioButton rbU2;

  @NonNull
  public final RoundEditView reSlLimit;

  @NonNull
  public final RoundEditView reStop;

  @NonNull
  public final RoundEditView reTp;

  @NonNull
  public final RoundEditView reTpLimit;

  @NonNull
  public final RadioGroup rgOptionsB;

  @NonNull
  public final RadioGroup rgOptionsU;

  @NonNull
  public final RoundTextView rtSlMarket;

  @NonNull
  public final RoundTextView rtSure;

  @NonNull
  public final RoundTextView rtTopMarket;

  /**
   * Declared as RoundTextView despite the tv prefix, like tvS below; only tvTitle is a plain
   * TextView.
   */
  @NonNull
  public final RoundTextView tvB;

  @NonNull
  public final RoundTextView tvS;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes all twenty-one views in alphabetical order of field name, not layout order. A subclass
   * passing them by position must keep this order exactly, because several parameters share a type
   * and a swap would still compile.
   */
  protected DialogMarkSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxB, CheckBox checkboxU, ImageView imClose, LinearLayout llB, LinearLayout llU,
      RadioButton rbB1, RadioButton rbB2, RadioButton rbU1, RadioButton rbU2,
      RoundEditView reSlLimit, RoundEditView reStop, RoundEditView reTp, RoundEditView reTpLimit,
      RadioGroup rgOptionsB, RadioGroup rgOptionsU, RoundTextView rtSlMarket, RoundTextView rtSure,
      RoundTextView rtTopMarket, RoundTextView tvB, RoundTextView tvS, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxB = checkboxB;
    this.checkboxU = checkboxU;
    this.imClose = imClose;
    this.llB = llB;
    this.llU = llU;
    this.rbB1 = rbB1;
    this.rbB2 = rbB2;
    this.rbU1 = rbU1;
    this.rbU2 = rbU2;
    this.reSlLimit = reSlLimit;
    this.reStop = reStop;
    this.reTp = reTp;
    this.reTpLimit = reTpLimit;
    this.rgOptionsB = rgOptionsB;
    this.rgOptionsU = rgOptionsU;
    this.rtSlMarket = rtSlMarket;
    this.rtSure = rtSure;
    this.rtTopMarket = rtTopMarket;
    this.tvB = tvB;
    this.tvS = tvS;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMarkSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped, which matters for a dialog body
    // that relies on its width or height.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMarkSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarkSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that accepts an explicit binding component; the overloads that are not
    // deprecated call into it with the default component.
    return ViewDataBinding.<DialogMarkSetBinding>inflateInternal(inflater, R.layout.dialog_mark_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMarkSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMarkSetBinding>inflateInternal(inflater, R.layout.dialog_mark_set, null, false, component);
  }

  public static DialogMarkSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarkSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a tree that was already inflated as dialog_mark_set. The result is cast, so the view
    // must come from that layout.
    return (DialogMarkSetBinding)bind(component, view, R.layout.dialog_mark_set);
  }
}
