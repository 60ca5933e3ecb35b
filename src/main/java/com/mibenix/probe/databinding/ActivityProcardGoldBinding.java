/*
 * Exposes the views of the activity_procard_gold layout as public final fields: text inputs, two
 * RadioGroups, several LinearLayout containers, a SwipeRefreshLayout and text views. It also holds
 * the binding of the included toolbar. A concrete subclass finds these views and passes them
 * through the protected constructor, which stores each one once. The static inflate and bind
 * methods fill in DataBindingUtil's default component and end in ViewDataBinding's own inflate or
 * bind by layout id. That call decides which concrete binding is built.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.probe.R;

public abstract class ActivityProcardGoldBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final EditText etCity;
    @NonNull
    public final EditText etContactName;
    @NonNull
    public final EditText etContactPhone;
    @NonNull
    public final EditText etCountry;
    @NonNull
    public final EditText etLine1;
    @NonNull
    public final EditText etLine2;
    /**
     * Kept together with tvGrams, tvOzErr, tvOzAvailable and tvOzMeta as separate fields; this
     * class sets only their references and no content.
     */
    @NonNull
    public final EditText etOz;
    @NonNull
    public final EditText etPostal;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llForm;
    @NonNull
    public final LinearLayout llLocations;
    @NonNull
    public final LinearLayout llOrders;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Both groups are plain RadioGroup references. Their buttons are not fields here and have to
     * be reached through the group.
     */
    @NonNull
    public final RadioGroup rgLocations;
    @NonNull
    public final RadioGroup rgMethods;
    /**
     * The included toolbar's binding object rather than a View; its root view sits in the layout.
     */
    @NonNull
    public final LayoutToolbarWithiconBinding toolbarView;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvGrams;
    @NonNull
    public final TextView tvNoOrders;
    @NonNull
    public final TextView tvOrdersTitle;
    @NonNull
    public final TextView tvOzAvailable;
    @NonNull
    public final TextView tvOzErr;
    @NonNull
    public final TextView tvOzMeta;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvState;

    /**
     * Takes 26 views plus the toolbar binding, in parameter order sorted by field name. A caller
     * must match that order exactly, because many parameters share a type and a swap would still
     * compile.
     */
    protected ActivityProcardGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnSubmit, EditText etCity, EditText etContactName, EditText etContactPhone,
        EditText etCountry, EditText etLine1, EditText etLine2, EditText etOz, EditText etPostal,
        EditText etRemark, LinearLayout llAddress, LinearLayout llForm, LinearLayout llLocations,
        LinearLayout llOrders, SwipeRefreshLayout refreshLayout, RadioGroup rgLocations,
        RadioGroup rgMethods, LayoutToolbarWithiconBinding toolbarView, TextView tvDate,
        TextView tvGrams, TextView tvNoOrders, TextView tvOrdersTitle, TextView tvOzAvailable,
        TextView tvOzErr, TextView tvOzMeta, TextView tvPrice, TextView tvState) {
        // _localFieldCount goes straight through to ViewDataBinding, which uses it to size the
        // observed-field slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etCity = etCity;
        this.etContactName = etContactName;
        this.etContactPhone = etContactPhone;
        this.etCountry = etCountry;
        this.etLine1 = etLine1;
        this.etLine2 = etLine2;
        this.etOz = etOz;
        this.etPostal = etPostal;
        this.etRemark = etRemark;
        this.llAddress = llAddress;
        this.llForm = llForm;
        this.llLocations = llLocations;
        this.llOrders = llOrders;
        this.refreshLayout = refreshLayout;
        this.rgLocations = rgLocations;
        this.rgMethods = rgMethods;
        this.toolbarView = toolbarView;
        this.tvDate = tvDate;
        this.tvGrams = tvGrams;
        this.tvNoOrders = tvNoOrders;
        this.tvOrdersTitle = tvOrdersTitle;
        this.tvOzAvailable = tvOzAvailable;
        this.tvOzErr = tvOzErr;
        this.tvOzMeta = tvOzMeta;
        this.tvPrice = tvPrice;
        this.tvState = tvState;
    }

    @NonNull
    public static ActivityProcardGoldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProcardGoldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProcardGoldBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_procard_gold, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProcardGoldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_procard_gold; the result is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityProcardGoldBinding>inflateInternal(inflater, R.layout.activity_procard_gold, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityProcardGoldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With parent null and attachToRoot false, the returned root view is not attached to any
        // parent.
        return ViewDataBinding.<ActivityProcardGoldBinding>inflateInternal(inflater, R.layout.activity_procard_gold, null, false, component);
    }

    @Deprecated
    public static ActivityProcardGoldBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on ViewDataBinding returning the binding registered for this layout id.
        return (ActivityProcardGoldBinding)bind(component, view, R.layout.activity_procard_gold);
    }
}
