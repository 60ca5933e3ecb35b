/*
 * Binding for sto_first_step_one_item.xml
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mibenix.probe.R;

/**
 * Gives direct access to one edit field, one LinearLayout and three text views of a list-item
 * layout. A subclass resolves them from the inflated tree and hands them to the protected
 * constructor, which stores each in a final field after ViewDataBinding is set up.
 */
public abstract class StoFirstStepOneItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llF;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order here is the order the subclass must use when it casts the mapped slots.
   */
  protected StoFirstStepOneItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      LinearLayout llF,
      TextView tvPage,
      TextView tvPosition,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.llF = llF;
    this.tvPage = tvPage;
    this.tvPosition = tvPosition;
    this.tvTitle = tvTitle;
  }
}
