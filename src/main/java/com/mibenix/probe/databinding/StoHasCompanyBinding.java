/*
 * Binding for sto_has_company.xml
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mibenix.probe.R;

/**
 * Holds final references to eleven views of one layout: four edit fields, two images, a
 * LinearLayout, a RadioGroup, a RelativeLayout, a spinner and a text view. A subclass locates each
 * view by id and passes them to the protected constructor in the order its parameters list them.
 * The constructor stores each one after ViewDataBinding has been set up with the root.
 */
public abstract class StoHasCompanyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etCountryBrand;

  @NonNull
  public final EditText etGetMoney;

  @NonNull
  public final EditText etSotCode;

  @NonNull
  public final ImageView ivCompanyAdd;

  @NonNull
  public final ImageView ivCompanyAuth;

  /**
   * Slot 1 in the subclass table; the same name exists in no other binding here.
   */
  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final RadioGroup rgCountry;

  @NonNull
  public final RelativeLayout rlAddPhoto;

  /**
   * The same field name appears in StoFirstStepTwoItemBinding, but each class maps the id to its
   * own slot.
   */
  @NonNull
  public final AppCompatSpinner spCountry;

  @NonNull
  public final TextView tvCreate;

  /**
   * The subclass must pass the views in this order. The ImageViews come as ivCompanyAdd then
   * ivCompanyAuth, which reverses their slot numbers 11 and 10.
   */
  protected StoHasCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCompanyName,
      EditText etCountryBrand,
      EditText etGetMoney,
      EditText etSotCode,
      ImageView ivCompanyAdd,
      ImageView ivCompanyAuth,
      LinearLayout llCompany,
      RadioGroup rgCountry,
      RelativeLayout rlAddPhoto,
      AppCompatSpinner spCountry,
      TextView tvCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCompanyName = etCompanyName;
    this.etCountryBrand = etCountryBrand;
    this.etGetMoney = etGetMoney;
    this.etSotCode = etSotCode;
    this.ivCompanyAdd = ivCompanyAdd;
    this.ivCompanyAuth = ivCompanyAuth;
    this.llCompany = llCompany;
    this.rgCountry = rgCountry;
    this.rlAddPhoto = rlAddPhoto;
    this.spCountry = spCountry;
    this.tvCreate = tvCreate;
  }
}
