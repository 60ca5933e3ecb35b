/*
 * A data-bound fragment with a view model that loads only when the user first sees it:
 * lazyLoad runs the first time the fragment becomes visible, visibleToUser every later time. The
 * view model from initViewModel (may be null) drives the loading dialog and showError.
 */
package com.jaltanor.basic.base;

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

import com.jaltanor.basic.lifecycle.BaseViewModel;
import com.jaltanor.basic.view.LoadingDialog;

/**
 * VM and DB are the subclass's view model and binding types. onResume, setUserVisibleHint and
 * onHiddenChanged each report visibility in their own situation (resume, pager paging, show/hide
 * transactions), and all three funnel into dispatchVisible.
 */
public abstract class BaseLazyFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends Fragment {

    protected VM viewModel;
    protected DB dataBinding;
    private LoadingDialog loadingDialog;
    /**
     * Set on the first dispatch and never reset here, not even in onDestroyView, so a fragment
     * instance whose view is recreated calls visibleToUser rather than lazyLoad again.
     */
    private boolean loaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The abstract layout hook onCreate() takes no arguments, so it is an overload and not
        // Fragment's onCreate(Bundle). The root is not attached here because the fragment manager
        // adds the returned view itself.
        dataBinding = DataBindingUtil.inflate(inflater, onCreate(), container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound before initView and initData so both can use viewModel; returning null skips both
        // observers.
        viewModel = initViewModel();
        if (viewModel != null) {
            // The view lifecycle owner drops these observers when the view is destroyed, and a
            // recreated view registers fresh ones.
            viewModel.getShowDialog().observe(getViewLifecycleOwner(), bean -> {
                if (bean.isShow()) {
                    showDialog(bean.getMsg());
                } else {
                    dismissDialog();
                }
            });
            viewModel.getError().observe(getViewLifecycleOwner(), this::showError);
        }
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hint that arrived before resume is acted on here, since the hint is checked again.
        if (!isHidden() && getUserVisibleHint()) {
            dispatchVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The isResumed check defers an early hint to onResume, so a page made visible before it
        // resumes is dispatched once, from onResume.
        if (isVisibleToUser && isResumed()) {
            dispatchVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            dispatchVisible();
        }
    }

    /**
     * One showing can dispatch more than once: returning from another activity resumes the
     * fragment and calls visibleToUser again.
     */
    private void dispatchVisible() {
        if (!loaded) {
            loaded = true;
            lazyLoad();
        } else {
            visibleToUser();
        }
    }

    /** The layout of the fragment. */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract VM initViewModel();

    /** The first time the fragment is visible. */
    protected void lazyLoad() {
    }

    /** Each later time the fragment becomes visible again. */
    protected void visibleToUser() {
    }

    protected abstract void showError(Object errorMsg);

    public void goToActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    /**
     * The dialog is created once and reused; the message is replaced even while it is already
     * showing.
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
        // The dialog is dismissed before its reference is dropped, so the next showDialog builds a
        // new one on the current activity.
        dismissDialog();
        loadingDialog = null;
        super.onDestroyView();
    }
}
