/*
 * Exposes typed, non-null references to the views of the activity_ai layout, so callers reach them
 * without findViewById. A subclass maps the inflated view tree into an Object array and passes
 * each element to the protected constructor, which stores it in a final field. The static bind and
 * inflate methods are the entry points. They go through the androidx data binding machinery with
 * R.layout.activity_ai, so the binding built for that layout is returned and cast to this type.
 * DataBindingUtil's default component is filled in when the caller gives none.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundEditView;
import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

public abstract class ActivityAiBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flVoiceBar;
    @NonNull
    public final ImageView ivModeSwitch;
    @NonNull
    public final ImageView ivSend;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final LinearLayout llData;
    @NonNull
    public final LinearLayout llModelSelector;
    @NonNull
    public final RoundEditView reMessage;
    @NonNull
    public final RoundTextView rt1;
    @NonNull
    public final RoundTextView rt2;
    @NonNull
    public final RoundTextView rt3;
    @NonNull
    public final RecyclerView rv;
    /**
     * A child binding for the included toolbar layout rather than a plain view, so it has its own
     * pending bindings and lifecycle owner, which the subclass forwards to.
     */
    @NonNull
    public final LayoutToolbarWithiconBinding toolbarView;
    @NonNull
    public final TextView tvAgentsEntry;
    @NonNull
    public final TextView tvVoiceBar;
    /**
     * _localFieldCount tells the base class how many observed child objects to track; the subclass
     * passes 1 for the toolbar binding. Several parameters share a type, so swapping two
     * RoundTextViews or ImageViews here would still compile but wire the wrong view.
     */
    protected ActivityAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flVoiceBar, ImageView ivModeSwitch, ImageView ivSend, ImageView ivVoice,
        LinearLayout llData, LinearLayout llModelSelector, RoundEditView reMessage,
        RoundTextView rt1, RoundTextView rt2, RoundTextView rt3, RecyclerView rv,
        LayoutToolbarWithiconBinding toolbarView, TextView tvAgentsEntry, TextView tvVoiceBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flVoiceBar = flVoiceBar;
        this.ivModeSwitch = ivModeSwitch;
        this.ivSend = ivSend;
        this.ivVoice = ivVoice;
        this.llData = llData;
        this.llModelSelector = llModelSelector;
        this.reMessage = reMessage;
        this.rt1 = rt1;
        this.rt2 = rt2;
        this.rt3 = rt3;
        this.rv = rv;
        this.toolbarView = toolbarView;
        this.tvAgentsEntry = tvAgentsEntry;
        this.tvVoiceBar = tvVoiceBar;
    }

    /**
     * Wraps a view tree that is already inflated; the view should come from activity_ai so that
     * the lookup by layout id yields this type.
     */
    public static ActivityAiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAiBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only because the binding created for R.layout.activity_ai is a subclass
        // of this class.
        return (ActivityAiBinding)bind(component, view, R.layout.activity_ai);
    }

    @NonNull
    public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true the new tree is added to root, and when
        // false root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAiBinding)inflateInternal(inflater, R.layout.activity_ai, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and no attachment, no parent layout params are applied; the caller adds
        // getRoot() where it belongs.
        return (ActivityAiBinding)inflateInternal(inflater, R.layout.activity_ai, null, false, component);
    }
}
