/*
 * Gives typed references to the views of the activity_mint_token layout, and static entry points
 * that either inflate that layout or attach to a view tree that already exists. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id, so the data binding runtime picks the concrete subclass that fills the fields. The
 * toolbar is kept as its own nested binding, not as a plain view.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.mibenix.baseframe.customview.nicespinner.NiceSpinner;

/**
 * The fields are final and set once in the constructor, so an instance always points at views from
 * the one tree it was built from.
 */
public abstract class ActivityMintTokenBinding extends ViewDataBinding {

    @NonNull
    public final EditText etNums;

    @NonNull
    public final NiceSpinner npLocation;

    @NonNull
    public final RoundTextView rtCreate;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RecyclerView rvElement;

    @NonNull
    public final LayoutToolbarWithiconBinding toolbarView;

    @NonNull
    public final RoundTextView tvCoinName;

    @NonNull
    public final RoundTextView tvCurrentToken;

    @NonNull
    public final View viewStatusBar;

    /**
     * Subclasses must pass the views in exactly this parameter order. _localFieldCount tells the
     * base class how many observed child objects it tracks.
     */
    protected ActivityMintTokenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etNums, NiceSpinner npLocation, RoundTextView rtCreate, RecyclerView rv
        , RecyclerView rvElement, LayoutToolbarWithiconBinding toolbarView
        , RoundTextView tvCoinName, RoundTextView tvCurrentToken, View viewStatusBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNums = etNums;
        this.npLocation = npLocation;
        this.rtCreate = rtCreate;
        this.rv = rv;
        this.rvElement = rvElement;
        this.toolbarView = toolbarView;
        this.tvCoinName = tvCoinName;
        this.tvCurrentToken = tvCurrentToken;
        this.viewStatusBar = viewStatusBar;
    }

    @NonNull
    public static ActivityMintTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds, then takes the
        // four-argument path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMintTokenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMintTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the tree comes back detached, and the
        // caller must add getRoot() to a container or window.
        return ViewDataBinding.<ActivityMintTokenBinding>inflateInternal(inflater, com.mibenix.probe.R.layout.activity_mint_token, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMintTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMintTokenBinding>inflateInternal(inflater, com.mibenix.probe.R.layout.activity_mint_token, root, attachToRoot, component);
    }
    public static ActivityMintTokenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMintTokenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the runtime maps this layout id to a different
        // binding type, so view must be the root of an inflated activity_mint_token tree.
        return (ActivityMintTokenBinding)bind(component, view, com.mibenix.probe.R.layout.activity_mint_token);
    }
}
