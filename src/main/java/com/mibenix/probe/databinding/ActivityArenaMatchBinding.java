/*
 * Exposes typed, non-null references to the views of the activity_arena_match layout: a
 * SwipeRefreshLayout, a stage FrameLayout, a CardView, several LinearLayout groups, many
 * TextViews, and an included toolbar binding. The protected constructor receives every view from a
 * subclass that fills them from a mapped slot array, and stores each in a final field. The static
 * bind and inflate methods resolve R.layout.activity_arena_match through the data binding library
 * and cast the result to this type. DataBindingUtil's default component is used when the caller
 * gives none.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.probe.R;

public abstract class ActivityArenaMatchBinding extends ViewDataBinding {
    /**
     * Despite the btn prefix this is a LinearLayout, as are btnSend and btnShare; the other btn
     * fields are TextViews, so Button-specific API is not available on any of them.
     */
    @NonNull
    public final LinearLayout btnAccept;
    @NonNull
    public final TextView btnAgain;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnPlayToo;
    @NonNull
    public final LinearLayout btnSend;
    @NonNull
    public final LinearLayout btnShare;
    @NonNull
    public final TextView btnStart;
    @NonNull
    public final TextView btnToArena;
    @NonNull
    public final CardView cardOpen;
    @NonNull
    public final FrameLayout flStage;
    @NonNull
    public final LinearLayout llBody;
    @NonNull
    public final LinearLayout llDone;
    @NonNull
    public final LinearLayout llHost;
    @NonNull
    public final LinearLayout llResult;
    /**
     * No binding expression sets its refreshing state or listener; that is left to whoever holds
     * this binding.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * A child binding, not a view; the subclass forwards invalidation, pending checks and the
     * lifecycle owner to it.
     */
    @NonNull
    public final LayoutToolbarWithiconBinding toolbarView;
    @NonNull
    public final TextView tvAccept;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvOpenBody;
    @NonNull
    public final TextView tvOpenTitle;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvResultPts;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvSquadHint;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvVoid;
    /**
     * Takes 27 views in field order. Most share the TextView or LinearLayout type, so two swapped
     * arguments would compile and silently wire the wrong views.
     */
    protected ActivityArenaMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnAccept, TextView btnAgain, TextView btnCancel, TextView btnPlayToo,
        LinearLayout btnSend, LinearLayout btnShare, TextView btnStart, TextView btnToArena,
        CardView cardOpen, FrameLayout flStage, LinearLayout llBody, LinearLayout llDone,
        LinearLayout llHost, LinearLayout llResult, SwipeRefreshLayout refreshLayout,
        LayoutToolbarWithiconBinding toolbarView, TextView tvAccept, TextView tvCode,
        TextView tvNote, TextView tvOpenBody, TextView tvOpenTitle, TextView tvResult,
        TextView tvResultPts, TextView tvShare, TextView tvSquadHint, TextView tvState,
        TextView tvVoid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.btnAgain = btnAgain;
        this.btnCancel = btnCancel;
        this.btnPlayToo = btnPlayToo;
        this.btnSend = btnSend;
        this.btnShare = btnShare;
        this.btnStart = btnStart;
        this.btnToArena = btnToArena;
        this.cardOpen = cardOpen;
        this.flStage = flStage;
        this.llBody = llBody;
        this.llDone = llDone;
        this.llHost = llHost;
        this.llResult = llResult;
        this.refreshLayout = refreshLayout;
        this.toolbarView = toolbarView;
        this.tvAccept = tvAccept;
        this.tvCode = tvCode;
        this.tvNote = tvNote;
        this.tvOpenBody = tvOpenBody;
        this.tvOpenTitle = tvOpenTitle;
        this.tvResult = tvResult;
        this.tvResultPts = tvResultPts;
        this.tvShare = tvShare;
        this.tvSquadHint = tvSquadHint;
        this.tvState = tvState;
        this.tvVoid = tvVoid;
    }

    public static ActivityArenaMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityArenaMatchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_arena_match.
        return (ActivityArenaMatchBinding)bind(component, view, R.layout.activity_arena_match);
    }

    @NonNull
    public static ActivityArenaMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityArenaMatchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityArenaMatchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityArenaMatchBinding)inflateInternal(inflater, R.layout.activity_arena_match, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityArenaMatchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root's layout params are not resolved against one; the caller
        // attaches getRoot() itself.
        return (ActivityArenaMatchBinding)inflateInternal(inflater, R.layout.activity_arena_match, null, false, component);
    }
}
