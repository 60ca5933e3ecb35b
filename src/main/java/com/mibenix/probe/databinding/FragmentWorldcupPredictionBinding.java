/*
 * Gives typed access to the six named views of fragment_worldcup_prediction: a LinearLayout of
 * stage chips, two RecyclerViews, and three TextViews, one of which is an empty-state label. The
 * constructor takes the views in alphabetical field order, not layout order, and a subclass that
 * has resolved them by id calls it. The static bind and inflate overloads are the entry points.
 * The short forms fill in DataBindingUtil's default component and delegate to the component-taking
 * forms, which call ViewDataBinding's bind or inflateInternal with this layout id and cast the
 * result to this type. Every field is final and non-null once construction finishes.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.probe.R;

public abstract class FragmentWorldcupPredictionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llStageChips;

  @NonNull
  public final RecyclerView rvMatches;

  @NonNull
  public final RecyclerView rvTeams;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMyPositions;

  @NonNull
  public final TextView tvResults;

  /**
   * Arguments are in field-name order (llStageChips through tvResults), so a caller must map each
   * view to its parameter by name, not by its position in the layout.
   */
  protected FragmentWorldcupPredictionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llStageChips, RecyclerView rvMatches, RecyclerView rvTeams,
      TextView tvEmpty, TextView tvMyPositions, TextView tvResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llStageChips = llStageChips;
    this.rvMatches = rvMatches;
    this.rvTeams = rvTeams;
    this.tvEmpty = tvEmpty;
    this.tvMyPositions = tvMyPositions;
    this.tvResults = tvResults;
  }

  public static FragmentWorldcupPredictionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorldcupPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the layout's root read its layout params from root even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorldcupPredictionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_worldcup_prediction, because the
    // layout id chooses the binding class.
    return (FragmentWorldcupPredictionBinding)bind(component, view, R.layout.fragment_worldcup_prediction);
  }

  @Deprecated
  @NonNull
  public static FragmentWorldcupPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWorldcupPredictionBinding)inflateInternal(inflater, R.layout.fragment_worldcup_prediction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorldcupPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorldcupPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree, so the caller must attach
    // binding.getRoot() itself.
    return (FragmentWorldcupPredictionBinding)inflateInternal(inflater, R.layout.fragment_worldcup_prediction, null, false, component);
  }
}
