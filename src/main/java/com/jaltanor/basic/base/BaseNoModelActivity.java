/*
 * Base of the data-bound screens without a view model. onCreate() returns the layout, which is
 * bound into dataBinding; then initView and initData run. The screen sits on the ActivityUtil
 * stack while it lives, draws its content under a transparent status bar (setStatusBarView sizes
 * the placeholder view that keeps content below it), and shows a loading dialog on showDialog.
 */
package com.jaltanor.basic.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanor.basic.eyes.Eyes;
import com.jaltanor.basic.utils.ActivityUtil;
import com.jaltanor.basic.view.LoadingDialog;

public abstract class BaseNoModelActivity<B extends ViewDataBinding> extends AppCompatActivity {

    protected B dataBinding;
    protected Context context;
    private LoadingDialog loadingDialog;
    /** Set by setNotState: the screen styles its status bar itself. */
    private boolean notState;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ActivityUtil.getInstance().addActivity(this);
        int layoutId = onCreate();
        if (!notState) {
            initStatusBar();
        }
        dataBinding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        initData();
    }

    /** The layout of the screen; runs before the content is set. */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    /** Transparent status bar over the content, with light icons. */
    protected void initStatusBar() {
        applyTransparentStatusBar(false);
    }

    void applyTransparentStatusBar(boolean darkIcons) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /** Paints the status bar, for headers that colour in as the content scrolls. */
    protected void changeWindowsBarBg(int color) {
        getWindow().setStatusBarColor(color);
    }

    /** Leaves the status bar as the screen sets it; call it from onCreate(). */
    protected void setNotState() {
        notState = true;
    }

    /** Gives the placeholder view with this id the height of the status bar. */
    protected void setStatusBarView(int viewId) {
        View view = findViewById(viewId);
        if (view != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = Eyes.getStatusBarHeight(this);
            view.setLayoutParams(params);
        }
    }

    public void goToActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showDialog(String msg) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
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
    protected void onDestroy() {
        dismissDialog();
        ActivityUtil.getInstance().removeActivity(this);
        if (dataBinding != null) {
            dataBinding.unbind();
        }
        super.onDestroy();
    }
}
