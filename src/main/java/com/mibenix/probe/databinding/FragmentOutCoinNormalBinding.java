/*
 * Gives typed access to every view in the fragment_out_coin_normal layout, so callers can read and
 * change those views directly instead of searching the tree by id. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource. Each bind overload ends in
 * ViewDataBinding.bind, which adopts a view tree that is already inflated. In both cases the
 * concrete subclass finds the views and passes them to the protected constructor. The fields are
 * final and are set exactly once there, and no data variables are declared, so the binding never
 * writes to these views on its own.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

/**
 * Abstract, so callers always get the FragmentOutCoinNormalBindingImpl instance. That class
 * resolves each view from the layout, and the static factories below produce it.
 */
public abstract class FragmentOutCoinNormalBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbWdDeclare;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNextworkFee;

  @NonNull
  public final EditText etNums;

  @NonNull
  public final EditText etSxf;

  @NonNull
  public final EditText etWdFirst;

  @NonNull
  public final EditText etWdLast;

  @NonNull
  public final ImageView ivCopyAddrss;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final RoundLinearLayout llChain;

  @NonNull
  public final LinearLayout llNextworkFee;

  @NonNull
  public final LinearLayout llSxf;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RoundLinearLayout llWdGate;

  @NonNull
  public final LinearLayout llWdNames;

  @NonNull
  public final LinearLayout llWdWallets;

  @NonNull
  public final RoundTextView tvAdd;

  @NonNull
  public final TextView tvChainTip;

  @NonNull
  public final TextView tvChainType;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoin1;

  @NonNull
  public final TextView tvCoin2;

  @NonNull
  public final TextView tvCoin3;

  @NonNull
  public final TextView tvCoin4;

  @NonNull
  public final TextView tvCoin5;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvGetNums;

  @NonNull
  public final TextView tvSelectAddress;

  @NonNull
  public final RoundTextView tvSure;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final RoundTextView tvWdAdd;

  @NonNull
  public final TextView tvWdHolder;

  @NonNull
  public final TextView tvWdIntro;

  @NonNull
  public final TextView tvWdNameHint;

  @NonNull
  public final TextView tvWdTitle;

  @NonNull
  public final TextView tvWdUseLogin;

  /**
   * Declared as EditText even though the name has the tv prefix. The subclass casts the view found
   * under R.id.tv_xe to EditText, so the layout must keep that view an EditText, or construction
   * fails with a ClassCastException.
   */
  @NonNull
  public final EditText tvXe;

  /**
   * The parameter order is the contract with the subclass's super call. Several parameters share a
   * type, such as six EditTexts and the many TextViews, so swapping two of them still compiles but
   * wires a field to the wrong view.
   */
  protected FragmentOutCoinNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbWdDeclare, EditText etName, EditText etNextworkFee, EditText etNums,
      EditText etSxf, EditText etWdFirst, EditText etWdLast, ImageView ivCopyAddrss,
      ImageView ivTwo, RoundLinearLayout llChain, LinearLayout llNextworkFee, LinearLayout llSxf,
      LinearLayout llTip, RoundLinearLayout llWdGate, LinearLayout llWdNames,
      LinearLayout llWdWallets, RoundTextView tvAdd, TextView tvChainTip, TextView tvChainType,
      TextView tvCoin, TextView tvCoin1, TextView tvCoin2, TextView tvCoin3, TextView tvCoin4,
      TextView tvCoin5, TextView tvCoinName, TextView tvGetNums, TextView tvSelectAddress,
      RoundTextView tvSure, TextView tvTip, RoundTextView tvWdAdd, TextView tvWdHolder,
      TextView tvWdIntro, TextView tvWdNameHint, TextView tvWdTitle, TextView tvWdUseLogin,
      EditText tvXe) {
    // Passes the component, root and local field count to ViewDataBinding, which owns the rebind
    // machinery. The subclass passes 0 because this layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbWdDeclare = cbWdDeclare;
    this.etName = etName;
    this.etNextworkFee = etNextworkFee;
    this.etNums = etNums;
    this.etSxf = etSxf;
    this.etWdFirst = etWdFirst;
    this.etWdLast = etWdLast;
    this.ivCopyAddrss = ivCopyAddrss;
    this.ivTwo = ivTwo;
    this.llChain = llChain;
    this.llNextworkFee = llNextworkFee;
    this.llSxf = llSxf;
    this.llTip = llTip;
    this.llWdGate = llWdGate;
    this.llWdNames = llWdNames;
    this.llWdWallets = llWdWallets;
    this.tvAdd = tvAdd;
    this.tvChainTip = tvChainTip;
    this.tvChainType = tvChainType;
    this.tvCoin = tvCoin;
    this.tvCoin1 = tvCoin1;
    this.tvCoin2 = tvCoin2;
    this.tvCoin3 = tvCoin3;
    this.tvCoin4 = tvCoin4;
    this.tvCoin5 = tvCoin5;
    this.tvCoinName = tvCoinName;
    this.tvGetNums = tvGetNums;
    this.tvSelectAddress = tvSelectAddress;
    this.tvSure = tvSure;
    this.tvTip = tvTip;
    this.tvWdAdd = tvWdAdd;
    this.tvWdHolder = tvWdHolder;
    this.tvWdIntro = tvWdIntro;
    this.tvWdNameHint = tvWdNameHint;
    this.tvWdTitle = tvWdTitle;
    this.tvWdUseLogin = tvWdUseLogin;
    this.tvXe = tvXe;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil. If attachToRoot is true the
   * inflated tree is added to root. If it is false, root only supplies layout parameters, and the
   * caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentOutCoinNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any container until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static FragmentOutCoinNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object. It is handed unchanged to inflateInternal, which inflates
   * the fixed layout resource and returns the matching binding subclass.
   */
  @Deprecated
  @NonNull
  public static FragmentOutCoinNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOutCoinNormalBinding>inflateInternal(inflater, R.layout.fragment_out_coin_normal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOutCoinNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach make this the same as calling the four-argument form with
    // (inflater, null, false, component).
    return ViewDataBinding.<FragmentOutCoinNormalBinding>inflateInternal(inflater, R.layout.fragment_out_coin_normal, null, false, component);
  }

  public static FragmentOutCoinNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOutCoinNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type. The layout id lets
    // the binding lookup pick this layout's subclass.
    return (FragmentOutCoinNormalBinding)bind(component, view, R.layout.fragment_out_coin_normal);
  }
}
