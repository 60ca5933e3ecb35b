/*
 * Binding for order_payfor_infor_item.xml
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mibenix.probe.R;

/**
 * Gives typed, non-null access to the 20 id-bearing views of the order pay-info item. There are
 * eight ImageViews, one LinearLayout and eleven TextViews, declared and ordered alphabetically by
 * field name.
 */
public abstract class OrderPayforInforItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imCopyCkh;

  @NonNull
  public final ImageView imCopyContact;

  @NonNull
  public final ImageView imCopyGetName;

  @NonNull
  public final ImageView imCopyOrderNo;

  @NonNull
  public final ImageView imCopyUserName;

  @NonNull
  public final ImageView imCopyZfb;

  @NonNull
  public final ImageView imType;

  @NonNull
  public final ImageView imTypeIcon;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvCkNum;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvGetName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPayUserName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvUserPayfor;

  /**
   * The parameter order must match what the subclass passes. Many parameters share a type, so
   * swapping two ImageViews or two TextViews compiles silently but wires the wrong view to a
   * field.
   */
  protected OrderPayforInforItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imCopyCkh,
      ImageView imCopyContact,
      ImageView imCopyGetName,
      ImageView imCopyOrderNo,
      ImageView imCopyUserName,
      ImageView imCopyZfb,
      ImageView imType,
      ImageView imTypeIcon,
      LinearLayout llName,
      TextView tvAccount,
      TextView tvAccountName,
      TextView tvCkNum,
      TextView tvContractName,
      TextView tvGetName,
      TextView tvNickname,
      TextView tvOrderNum,
      TextView tvPayUserName,
      TextView tvTime,
      TextView tvTypeName,
      TextView tvUserPayfor) {
    // The local field count is forwarded unchanged; the concrete binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is copied once into the final field of the same name, so the fields never
    // change after construction.
    this.imCopyCkh = imCopyCkh;
    this.imCopyContact = imCopyContact;
    this.imCopyGetName = imCopyGetName;
    this.imCopyOrderNo = imCopyOrderNo;
    this.imCopyUserName = imCopyUserName;
    this.imCopyZfb = imCopyZfb;
    this.imType = imType;
    this.imTypeIcon = imTypeIcon;
    this.llName = llName;
    this.tvAccount = tvAccount;
    this.tvAccountName = tvAccountName;
    this.tvCkNum = tvCkNum;
    this.tvContractName = tvContractName;
    this.tvGetName = tvGetName;
    this.tvNickname = tvNickname;
    this.tvOrderNum = tvOrderNum;
    this.tvPayUserName = tvPayUserName;
    this.tvTime = tvTime;
    this.tvTypeName = tvTypeName;
    this.tvUserPayfor = tvUserPayfor;
  }
}
