/*
 * Gives typed, final references to the views of the activity_earn_deposit layout. Besides plain
 * TextViews, these include an amount EditText, rounded RoundLinearLayout and RoundTextView widgets
 * from the flyco roundview library, and an included toolbar binding. The static bind and inflate
 * overloads all resolve through ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_earn_deposit. The data binding runtime then returns the concrete subclass
 * registered for that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

public abstract class ActivityEarnDepositBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNums;

  /**
   * A nested binding for the included toolbar layout, not a View; its widgets are reached through
   * its own fields.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  /**
   * These four fields are RoundLinearLayout containers, so rounded corners and fills are set
   * through that library's delegate rather than a plain background.
   */
  @NonNull
  public final RoundLinearLayout rlDeposit;

  @NonNull
  public final RoundLinearLayout rlDepositTip;

  @NonNull
  public final RoundLinearLayout rlWithdrow;

  @NonNull
  public final RoundLinearLayout rlWithdrowTip;

  /**
   * The rt fields are RoundTextView instances from the same library, each bound by its own view
   * id.
   */
  @NonNull
  public final RoundTextView rt100;

  @NonNull
  public final RoundTextView rt25;

  @NonNull
  public final RoundTextView rt50;

  @NonNull
  public final RoundTextView rt75;

  @NonNull
  public final RoundTextView rtCoin;

  @NonNull
  public final RoundTextView rtMax;

  @NonNull
  public final RoundTextView rtSure;

  /**
   * tv1 to tv6 are plain TextViews known only by their layout ids.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  /**
   * tvBalance and tvBalanceCoin are separate TextViews, each with its own view id.
   */
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceCoin;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLostDay;

  @NonNull
  public final TextView tvLostYear;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinut;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPay2;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View viewStatusBar;

  /**
   * Takes 31 widget references plus the toolbar binding and stores each once. The parameter order
   * is fixed, and a concrete subclass must pass views in exactly this sequence or the casts will
   * misassign them.
   */
  protected ActivityEarnDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNums, LayoutToolbarWithiconBinding llLayoutIcon, RoundLinearLayout rlDeposit,
      RoundLinearLayout rlDepositTip, RoundLinearLayout rlWithdrow,
      RoundLinearLayout rlWithdrowTip, RoundTextView rt100, RoundTextView rt25, RoundTextView rt50,
      RoundTextView rt75, RoundTextView rtCoin, RoundTextView rtMax, RoundTextView rtSure,
      TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6,
      TextView tvBalance, TextView tvBalanceCoin, TextView tvCoinName, TextView tvDay,
      TextView tvLostDay, TextView tvLostYear, TextView tvMin, TextView tvMinut, TextView tvPay,
      TextView tvPay2, TextView tvSecond, TextView tvYear, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNums = etNums;
    this.llLayoutIcon = llLayoutIcon;
    this.rlDeposit = rlDeposit;
    this.rlDepositTip = rlDepositTip;
    this.rlWithdrow = rlWithdrow;
    this.rlWithdrowTip = rlWithdrowTip;
    this.rt100 = rt100;
    this.rt25 = rt25;
    this.rt50 = rt50;
    this.rt75 = rt75;
    this.rtCoin = rtCoin;
    this.rtMax = rtMax;
    this.rtSure = rtSure;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvBalance = tvBalance;
    this.tvBalanceCoin = tvBalanceCoin;
    this.tvCoinName = tvCoinName;
    this.tvDay = tvDay;
    this.tvLostDay = tvLostDay;
    this.tvLostYear = tvLostYear;
    this.tvMin = tvMin;
    this.tvMinut = tvMinut;
    this.tvPay = tvPay;
    this.tvPay2 = tvPay2;
    this.tvSecond = tvSecond;
    this.tvYear = tvYear;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Wraps an already-inflated view, which is expected to come from activity_earn_deposit, using
   * the default component.
   */
  public static ActivityEarnDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEarnDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so all parented
    // inflation shares one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEarnDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind returns the subclass registered for this layout id.
    return (ActivityEarnDepositBinding)bind(component, view, R.layout.activity_earn_deposit);
  }

  @Deprecated
  @NonNull
  public static ActivityEarnDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return (ActivityEarnDepositBinding)inflateInternal(inflater, R.layout.activity_earn_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEarnDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leads to the overload with no parent, shown below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEarnDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // window or container.
    return (ActivityEarnDepositBinding)inflateInternal(inflater, R.layout.activity_earn_deposit, null, false, component);
  }
}
