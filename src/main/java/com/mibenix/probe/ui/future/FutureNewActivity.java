/*
 * Hosts two ThenPerpsFragment pages in a ViewPager with two text tabs, highlighting one tab per
 * page. onCreate reads the symbol ("info") and the starting page ("pos") from the intent.
 * initFragment then hands the symbol to exactly one page, chosen by PerpKinds.isMacro, and when a
 * symbol is given it overrides the starting page so that page is shown. Tab clicks set position
 * and call setViewStatus, which recolours the tabs and switches pages. On destroy it disconnects
 * and unregisters the WebSocket kept under the name "future_web".
 */
package com.mibenix.probe.ui.future;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.FragmentAdapter;
import com.mibenix.probe.databinding.ActivitiyFutureNewBinding;
import com.mibenix.probe.utils.PerpKinds;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.eyes.Eyes;
import com.zhangke.websocket.WebSocketHandler;
import com.zhangke.websocket.WebSocketManager;

import java.util.ArrayList;
import java.util.List;

public class FutureNewActivity extends BaseNoModelWhiteActivity<ActivitiyFutureNewBinding> {

    /**
     * May be null or empty when the intent has no "info" extra; then neither page receives a
     * symbol and the intent's page index is kept.
     */
    private String coinSipolName;
    private int position = 0;//0:future 期货;1:perps永续

    private List<Fragment> mFragmentList;
    private FragmentAdapter fragmentAdapter;

    @Override
    protected int onCreate() {
        Eyes.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        if (getIntent() != null) {
            coinSipolName = getIntent().getStringExtra("info");
            position = getIntent().getIntExtra("pos", 0);
        }
        return R.layout.activitiy_future_new;
    }

    private void selectFutureTab(View view) {
        position = 0;
        setViewStatus();
    }


    private void selectPerpsTab(View view) {
        position = 1;
        setViewStatus();
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * If isMacro is true for the symbol, pos is 1, so page 0 (flag true) receives the symbol and
     * position becomes 1 ^ 1 = 0. Otherwise pos is 0, so page 1 (flag false) receives it and
     * position becomes 1.
     */
    private void initFragment() {
        mFragmentList.clear();

        int pos = 0;
        if (PerpKinds.isMacro(coinSipolName)){
            pos = 1;
        }

        if (!TextUtils.isEmpty(coinSipolName)){
            position = pos ^ 1;
        }

        mFragmentList.add(
                ThenPerpsFragment.newInstance(
                        pos == 1 ? coinSipolName : null,
                        true));
        mFragmentList.add(
                ThenPerpsFragment.newInstance(
                        pos == 0 ? coinSipolName : null,
                        false));
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        fragmentAdapter.setFragments(mFragmentList);
        dataBinding.vp.setAdapter(fragmentAdapter);
        // With a limit of 2, both pages stay loaded, so switching tabs does not recreate them.
        dataBinding.vp.setOffscreenPageLimit(2);//上下两页面预加载
    }

    /**
     * The active tab gets future_text_6 and the other gets future_text_5; the page switch happens
     * at once, without a scroll animation.
     */
    private void setViewStatus() {
        if (position == 0) {
            dataBinding.tvFuture.setTextColor( ColorUtils.getColor(this, R.color.future_text_6));
            dataBinding.tvPerps.setTextColor( ColorUtils.getColor(this, R.color.future_text_5));
        } else {
            dataBinding.tvFuture.setTextColor( ColorUtils.getColor(this, R.color.future_text_5));
            dataBinding.tvPerps.setTextColor( ColorUtils.getColor(this, R.color.future_text_6));
        }

        dataBinding.vp.setCurrentItem(position, false);
    }

    @Override
    protected void initView() {
        // The list must exist here because initFragment clears it during initData.
        mFragmentList = new ArrayList<>();

    }

    @Override
    protected void initData() {
        // initFragment runs first because it may overwrite position and it sets the pager adapter
        // that setViewStatus then pages through.
        initFragment();
        setViewStatus();

        dataBinding.tvFuture.setOnClickListener(v -> selectFutureTab(v));
        dataBinding.tvPerps.setOnClickListener(v -> selectPerpsTab(v));

        dataBinding.imBack.setOnClickListener(v -> onBackClicked(v));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any error while disconnecting is caught and dropped, so closing the screen never fails
        // on it. The socket is removed from the registry only if the disconnect did not throw.
        WebSocketManager shareManager = WebSocketHandler.getWebSocket("future_web");
        if (shareManager != null) {
            try {
                String logMessage = "FutureNewActivity: Disconnecting shared WebSocket connection: " + "future_web";
                shareManager.disConnect();
                WebSocketHandler.removeWebSocket("future_web");
            } catch (Exception e) {
                String errorMessage = "FutureNewActivity: Error disconnecting WebSocket: " + e.getMessage();
            }
        }
    }
}
