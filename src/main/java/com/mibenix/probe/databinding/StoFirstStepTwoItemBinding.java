/*
 * Binding for sto_first_step_two_item.xml
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mibenix.probe.R;

/**
 * Exposes twenty-one views of one form layout as final fields. These are ten edit fields, four
 * LinearLayouts, a NestedScrollView, two RecyclerViews, an AppCompatSpinner and three text views.
 * A subclass finds each view through its slot in a mapped array and passes all of them, in this
 * parameter order, to the protected constructor. The constructor stores them once ViewDataBinding
 * has the root. No field is reassigned afterwards.
 */
public abstract class StoFirstStepTwoItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText etGdAddress;

  @NonNull
  public final EditText etGdTokenNums;

  @NonNull
  public final EditText etGkPrice;

  @NonNull
  public final EditText etGkTokenNums;

  @NonNull
  public final EditText etMoneyUses;

  @NonNull
  public final EditText etOriginTokenNums;

  @NonNull
  public final EditText etScDays;

  @NonNull
  public final EditText etTokenName;

  @NonNull
  public final EditText etTokenNums;

  @NonNull
  public final EditText etUseTokenNums;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThres;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * Taken from slot 17, the view with id nd.
   */
  @NonNull
  public final NestedScrollView nd;

  /**
   * RecyclerView from slot 5; rvAddMoney below comes from slot 13.
   */
  @NonNull
  public final RecyclerView rvAddGd;

  @NonNull
  public final RecyclerView rvAddMoney;

  /**
   * Spinner from slot 1, the first id in the subclass's table.
   */
  @NonNull
  public final AppCompatSpinner spCountry;

  @NonNull
  public final TextView tvAddMoneyUses;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvGdAdd;

  /**
   * The parameter order groups views by type and name. The subclass's slot numbers follow a
   * different order, so each argument must be matched by id, not by position.
   */
  protected StoFirstStepTwoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etGdAddress,
      EditText etGdTokenNums,
      EditText etGkPrice,
      EditText etGkTokenNums,
      EditText etMoneyUses,
      EditText etOriginTokenNums,
      EditText etScDays,
      EditText etTokenName,
      EditText etTokenNums,
      EditText etUseTokenNums,
      LinearLayout llFour,
      LinearLayout llOne,
      LinearLayout llThres,
      LinearLayout llTwo,
      NestedScrollView nd,
      RecyclerView rvAddGd,
      RecyclerView rvAddMoney,
      AppCompatSpinner spCountry,
      TextView tvAddMoneyUses,
      TextView tvCreate,
      TextView tvGdAdd) {
    // The super call has to precede the assignments, so every field is set only after the base
    // binding holds the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.etGdAddress = etGdAddress;
    this.etGdTokenNums = etGdTokenNums;
    this.etGkPrice = etGkPrice;
    this.etGkTokenNums = etGkTokenNums;
    this.etMoneyUses = etMoneyUses;
    this.etOriginTokenNums = etOriginTokenNums;
    this.etScDays = etScDays;
    this.etTokenName = etTokenName;
    this.etTokenNums = etTokenNums;
    this.etUseTokenNums = etUseTokenNums;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llThres = llThres;
    this.llTwo = llTwo;
    this.nd = nd;
    this.rvAddGd = rvAddGd;
    this.rvAddMoney = rvAddMoney;
    this.spCountry = spCountry;
    this.tvAddMoneyUses = tvAddMoneyUses;
    this.tvCreate = tvCreate;
    this.tvGdAdd = tvGdAdd;
  }
}
