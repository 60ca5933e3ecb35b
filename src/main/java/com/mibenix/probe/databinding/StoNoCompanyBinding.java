/*
 * Binding for sto_no_company.xml
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mibenix.probe.R;

/**
 * Gives direct references to six views of one layout: three edit fields, a LinearLayout, a
 * RadioGroup and a text view. A subclass resolves them from the inflated tree and calls the
 * protected constructor with them in parameter order. The constructor assigns each final field
 * after the base binding is initialised.
 */
public abstract class StoNoCompanyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCountryBrand;

  @NonNull
  public final EditText etGetMoney;

  @NonNull
  public final EditText etSotCode;

  @NonNull
  public final LinearLayout llNoCompany;

  @NonNull
  public final RadioGroup rgCountry;

  @NonNull
  public final TextView tvCreate;

  /**
   * Unlike StoHasCompanyBinding, there is no company-name field, image or spinner here.
   */
  protected StoNoCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCountryBrand,
      EditText etGetMoney,
      EditText etSotCode,
      LinearLayout llNoCompany,
      RadioGroup rgCountry,
      TextView tvCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCountryBrand = etCountryBrand;
    this.etGetMoney = etGetMoney;
    this.etSotCode = etSotCode;
    this.llNoCompany = llNoCompany;
    this.rgCountry = rgCountry;
    this.tvCreate = tvCreate;
  }
}
