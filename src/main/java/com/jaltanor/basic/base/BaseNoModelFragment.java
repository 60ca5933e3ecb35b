/*
 * Base of the data-bound fragments without a view model. onCreate() returns the layout, which is
 * inflated into dataBinding; initView and initData run once the view exists. showDialog and
 * dismissDialog drive a loading dialog over the hosting activity.
 */
package com.jaltanor.basic.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jaltanor.basic.view.LoadingDialog;

/**
 * The base for data-bound fragments without a view model; it offers no lazy-load or visibility
 * hooks.
 */
public abstract class BaseNoModelFragment<B extends ViewDataBinding> extends Fragment {

    protected B dataBinding;
    /**
     * context and activity are set in onAttach, which runs before onCreateView, so initView and
     * initData can use them; nothing here clears them.
     */
    protected Context context;
    protected FragmentActivity activity;
    private LoadingDialog loadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // requireActivity throws IllegalStateException if the fragment has no hosting activity.
        this.activity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout comes from the argument-less onCreate() hook, not from Fragment's
        // onCreate(Bundle); the root is returned unattached because the fragment manager adds it.
        dataBinding = DataBindingUtil.inflate(inflater, onCreate(), container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData, so data loading can rely on views already being set up.
        initView();
        initData();
    }

    /** The layout of the fragment. */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    public void goToActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    /**
     * Nothing is shown once the activity is gone or finishing; the dialog is created lazily,
     * reused afterwards, and its message updated even while it is visible.
     */
    public void showDialog(String msg) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.setLoadingMsg(msg);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed and then forgotten, so a recreated view gets a fresh dialog
        // rather than one tied to the old activity.
        dismissDialog();
        loadingDialog = null;
        super.onDestroyView();
    }
}
