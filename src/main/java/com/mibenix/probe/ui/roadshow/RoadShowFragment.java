/*
 * Fragment with the road-show layout whose own logic is back-key handling and WebView cleanup,
 * both guarded against mWebView being null; initData and initView do nothing.
 */
package com.mibenix.probe.ui.roadshow;

import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.hjq.toast.ToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.databinding.FragmentRoadShowBinding;
import com.jaltanor.basic.base.BaseNoModelFragment;

@Deprecated
public class RoadShowFragment extends BaseNoModelFragment<FragmentRoadShowBinding> {

    private WebView mWebView;
    private ProgressBar mProgressBar;
    private String mUrl = "";
    private long firstPressTime = 0;

    /**
     * Two-press exit: a press within 2000 ms of the last toast finishes the activity, otherwise it
     * shows the toast and restarts the window.
     */
    private void finishedCurrent() {
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstPressTime > 2000) {
            ToastUtils.show(getActivity().getString(R.string.agai_exit_app));
            firstPressTime = secondTime;
        } else {
            getActivity().finish();
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_road_show;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }


    public static RoadShowFragment newInstance() {
        return new RoadShowFragment();
    }


    @Override
    public void onDestroy() {
        // Teardown is skipped entirely while mWebView is null.
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.removeAllViews();
            dataBinding.llRootview.removeView(mWebView);
        }

        super.onDestroy();
    }

    /**
     * Not an override, so a host must forward keys. Back goes back in history when possible, and
     * every other key also counts toward the exit.
     */
    public void onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finishedCurrent();
            }

        } else {
            finishedCurrent();
        }
    }

}
