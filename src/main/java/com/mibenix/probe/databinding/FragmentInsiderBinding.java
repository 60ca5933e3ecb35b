/*
 * Binding for fragment_insider.xml
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mibenix.probe.R;

/**
 * Exposes the five id-bearing views of fragment_insider as public final fields, so the owning
 * screen reads the nickname field, three spinners and the next button directly.
 */
public abstract class FragmentInsiderBinding extends ViewDataBinding {
  /**
   * Typed as TextView even though the id reads et_nick_name; the subclass casts its slot to
   * TextView, so code reaching for EditText methods must cast again.
   */
  @NonNull
  public final TextView etNickName;

  @NonNull
  public final AppCompatSpinner spCompany;

  @NonNull
  public final AppCompatSpinner spCountry;

  @NonNull
  public final AppCompatSpinner spPersonType;

  @NonNull
  public final TextView tvNext;

  /**
   * Argument order is alphabetical by field name and must match the casts in
   * FragmentInsiderBindingImpl one for one, or a view lands in the wrong field.
   */
  protected FragmentInsiderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etNickName,
      AppCompatSpinner spCompany,
      AppCompatSpinner spCountry,
      AppCompatSpinner spPersonType,
      TextView tvNext) {
    // The base class keeps the root view and the number of observable fields, which is 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickName = etNickName;
    this.spCompany = spCompany;
    this.spCountry = spCountry;
    this.spPersonType = spPersonType;
    this.tvNext = tvNext;
  }
}
