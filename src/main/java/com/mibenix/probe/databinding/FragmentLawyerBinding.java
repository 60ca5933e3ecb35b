/*
 * Binding for fragment_lawyer.xml
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mibenix.probe.R;

/**
 * Gives direct field access to the six id-bearing views of fragment_lawyer: a name input, two
 * images, a photo container, a country spinner and a next button.
 */
public abstract class FragmentLawyerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRealName;

  @NonNull
  public final ImageView ivCompanyAdd;

  @NonNull
  public final ImageView ivCompanyAuth;

  @NonNull
  public final RelativeLayout rlAddPhoto;

  @NonNull
  public final AppCompatSpinner spCountry;

  @NonNull
  public final TextView tvNext;

  /**
   * Views arrive in alphabetical field order, which FragmentLawyerBindingImpl must match slot for
   * slot.
   */
  protected FragmentLawyerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRealName,
      ImageView ivCompanyAdd,
      ImageView ivCompanyAuth,
      RelativeLayout rlAddPhoto,
      AppCompatSpinner spCountry,
      TextView tvNext) {
    // Stores the root and an observable field count of 0 in the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.etRealName = etRealName;
    this.ivCompanyAdd = ivCompanyAdd;
    this.ivCompanyAuth = ivCompanyAuth;
    this.rlAddPhoto = rlAddPhoto;
    this.spCountry = spCountry;
    this.tvNext = tvNext;
  }
}
