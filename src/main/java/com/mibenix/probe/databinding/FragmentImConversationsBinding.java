/*
 * Binding for fragment_im_conversations.xml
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
import androidx.recyclerview.widget.RecyclerView;
import com.mibenix.probe.R;

/**
 * Keeps one final reference to each id-bearing view of the fragment_im_conversations layout, so
 * callers reach views through fields instead of repeated findViewById calls; the concrete subclass
 * finds and supplies them.
 */
public abstract class FragmentImConversationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAgentsEntry;

  @NonNull
  public final LinearLayout llProagentEntry;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvState;

  /**
   * Receives views the subclass has already located; parameters follow alphabetical field order,
   * not layout order, so the subclass must cast each bindings slot to match this exact sequence.
   */
  protected FragmentImConversationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      LinearLayout llAgentsEntry,
      LinearLayout llProagentEntry,
      RecyclerView rvList,
      TextView tvEmpty,
      TextView tvMenu,
      TextView tvState) {
    // ViewDataBinding records the root and the number of observable local fields, which
    // FragmentImConversationsBindingImpl passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llAgentsEntry = llAgentsEntry;
    this.llProagentEntry = llProagentEntry;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
    this.tvMenu = tvMenu;
    this.tvState = tvState;
  }
}
