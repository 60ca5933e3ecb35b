/*
 * Binding for sto_review_detail_item.xml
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
import com.mibenix.probe.R;

/**
 * Holds final references to one edit field and three text views of a review item layout. A
 * subclass finds them in the inflated tree and passes them to the protected constructor, which
 * stores them after ViewDataBinding takes the root.
 */
public abstract class StoReviewDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView tvBtj;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvTj;

  /**
   * The parameter order sets how the subclass must order its slot casts.
   */
  protected StoReviewDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etComment,
      TextView tvBtj,
      TextView tvReview,
      TextView tvTj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.tvBtj = tvBtj;
    this.tvReview = tvReview;
    this.tvTj = tvTj;
  }
}
