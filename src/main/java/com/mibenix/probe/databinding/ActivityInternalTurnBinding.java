/*
 * Declares the view handles for the activity_internal_turn layout together with a bindable
 * InternalTurnActivity model. The handles cover three edit fields, two spinners, several text
 * views, plain View handles and the included toolbar. Static inflate and bind overloads add the
 * default binding component and route through deprecated variants to ViewDataBinding with this
 * layout's resource id. The model is read through getModel, while storing it is left to the
 * subclass through setModel.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.baseframe.customview.nicespinner.NiceSpinner;
import com.mibenix.probe.R;
import com.mibenix.probe.ui.assetsoperate.internal.InternalTurnActivity;

public abstract class ActivityInternalTurnBinding extends ViewDataBinding {
    @NonNull
    public final EditText etId;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etNums;
    @NonNull
    public final LayoutToolbarWithiconBinding llLayoutIcon;
    @NonNull
    public final AppCompatSpinner spSq;
    @NonNull
    public final NiceSpinner tintedNiceSpinner;
    @NonNull
    public final TextView tvCoin;
    @NonNull
    public final TextView tvCoinType;
    @NonNull
    public final TextView tvFee;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final View viewCoin;
    @NonNull
    public final View viewId;
    @NonNull
    public final View viewName;
    @NonNull
    public final View viewNums;
    @NonNull
    public final View viewStatusBar;
    /**
     * Starts as null and nothing in this class assigns it, so getModel returns null until a
     * subclass stores a model.
     */
    @Bindable
    protected InternalTurnActivity mModel;

    /**
     * Only stores the sixteen view references in the order the subclass passes them; mModel is not
     * set here.
     */
    protected ActivityInternalTurnBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etId, EditText etName, EditText etNums, LayoutToolbarWithiconBinding llLayoutIcon,
        AppCompatSpinner spSq, NiceSpinner tintedNiceSpinner, TextView tvCoin, TextView tvCoinType,
        TextView tvFee, TextView tvNote, TextView tvSure, View viewCoin, View viewId, View viewName,
        View viewNums, View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etId = etId;
        this.etName = etName;
        this.etNums = etNums;
        this.llLayoutIcon = llLayoutIcon;
        this.spSq = spSq;
        this.tintedNiceSpinner = tintedNiceSpinner;
        this.tvCoin = tvCoin;
        this.tvCoinType = tvCoinType;
        this.tvFee = tvFee;
        this.tvNote = tvNote;
        this.tvSure = tvSure;
        this.viewCoin = viewCoin;
        this.viewId = viewId;
        this.viewName = viewName;
        this.viewNums = viewNums;
        this.viewStatusBar = viewStatusBar;
    }

    @NonNull
    public static ActivityInternalTurnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component; attachToRoot decides whether the new root
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInternalTurnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInternalTurnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInternalTurnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInternalTurnBinding>inflateInternal(inflater, R.layout.activity_internal_turn, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityInternalTurnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller receives a detached root.
        return ViewDataBinding.<ActivityInternalTurnBinding>inflateInternal(inflater, R.layout.activity_internal_turn, null, false, component);
    }

    @Deprecated
    public static ActivityInternalTurnBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that was already inflated from activity_internal_turn,
        // cast to this type.
        return (ActivityInternalTurnBinding)bind(component, view, R.layout.activity_internal_turn);
    }

    /**
     * Accepts null to clear the model; the concrete binding decides how the value is stored and
     * rebound.
     */
    public abstract void setModel(@Nullable InternalTurnActivity model);

    /**
     * Reads the field directly without triggering a binding pass.
     */
    @Nullable
    public InternalTurnActivity getModel() {
        return mModel;
    }
}
