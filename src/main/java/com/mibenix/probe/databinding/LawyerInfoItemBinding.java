/*
 * Binding for lawyer_info_item.xml
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mibenix.probe.R;

/**
 * Abstract holder for six views of the layout: an ImageView, a LinearLayout, a RelativeLayout and
 * three TextViews, kept in public final non-null fields.
 */
public abstract class LawyerInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCompanyAuth;

  @NonNull
  public final LinearLayout llLawyer;

  @NonNull
  public final RelativeLayout rlAddPhoto;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvState;

  /**
   * Views arrive in alphabetical order of the field names, and the three TextViews share a type,
   * so their order must match the fields exactly. ViewDataBinding is initialised before any view
   * is stored.
   */
  protected LawyerInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCompanyAuth,
      LinearLayout llLawyer,
      RelativeLayout rlAddPhoto,
      TextView tvCountry,
      TextView tvRealName,
      TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompanyAuth = ivCompanyAuth;
    this.llLawyer = llLawyer;
    this.rlAddPhoto = rlAddPhoto;
    this.tvCountry = tvCountry;
    this.tvRealName = tvRealName;
    this.tvState = tvState;
  }
}
