/*
 * Binding for fragment_internal_brt.xml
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
import com.mibenix.baseframe.customview.nicespinner.NiceSpinner;
import com.mibenix.probe.R;

/**
 * Holds the twelve id-bearing views of fragment_internal_brt as public final fields: four EditText
 * inputs, a NiceSpinner and seven TextViews, all set once by the concrete subclass.
 */
public abstract class FragmentInternalBrtBinding extends ViewDataBinding {
  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNums;

  @NonNull
  public final EditText etOther;

  /**
   * A NiceSpinner from the baseframe library; mapBindings stores it like any other view, so
   * nothing here depends on its API.
   */
  @NonNull
  public final NiceSpinner tintedNiceSpinner;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinType;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSure;

  /**
   * Twelve views arrive in alphabetical field order; FragmentInternalBrtBindingImpl casts its
   * bindings slots in this same order, and changing either side alone would put a view into the
   * wrong field or throw ClassCastException.
   */
  protected FragmentInternalBrtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etId,
      EditText etName,
      EditText etNums,
      EditText etOther,
      NiceSpinner tintedNiceSpinner,
      TextView tvAll,
      TextView tvCoin,
      TextView tvCoinType,
      TextView tvFee,
      TextView tvMin,
      TextView tvNote,
      TextView tvSure) {
    // The base class records the root and an observable field count of 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etId = etId;
    this.etName = etName;
    this.etNums = etNums;
    this.etOther = etOther;
    this.tintedNiceSpinner = tintedNiceSpinner;
    this.tvAll = tvAll;
    this.tvCoin = tvCoin;
    this.tvCoinType = tvCoinType;
    this.tvFee = tvFee;
    this.tvMin = tvMin;
    this.tvNote = tvNote;
    this.tvSure = tvSure;
  }
}
