/*
 * Hosts the prediction screen as a ViewPager with a single NewsEventsFragment, built from the
 * event id in the intent, under a fixed title. The row of tabs is hidden, but the page listener
 * still calls setTab, which recolours the two tab labels and underlines for position 0 or 1.
 * tabFromKey is a standalone helper that maps a link parameter to a tab index and is not used by
 * the pager code.
 */
package com.mibenix.probe.ui.prediction;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mibenix.probe.R;
import com.mibenix.probe.adapter.FragmentAdapter;
import com.mibenix.probe.databinding.ActivityPredictionBinding;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 模拟预测 - 顶部固定标题「模拟预测」，只显示新闻交易 fragment，顶部 tab 栏隐藏。
 */
public class PredictionActivity extends BaseNoModelWhiteActivity<ActivityPredictionBinding> {

    /** tab 的 intent 参数名。 */
    public static final String EXTRA_TAB = "tab";
    /** 事件 id 的 intent 参数名，交给新闻交易 fragment。 */
    public static final String EXTRA_EVENT = "ev";

    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int onCreate() {
        // Returns the layout resource for this screen.
        return R.layout.activity_prediction;
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        // The title is fixed, whichever page is showing.
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.pred_title));
        dataBinding.toolbarView.imBack.setOnClickListener(v -> finish());
    }

    /** 链接参数解析：15min/price/crypto/1 为 1(短线交易)，其余为 0。 */
    public static int tabFromKey(String key) {
        // A null key is index 0. Trimming and lowercasing make " Crypto " map to 1, like "crypto".
        if (key == null) {
            return 0;
        }
        switch (key.trim().toLowerCase()) {
            case "15min":
            case "price":
            case "crypto":
            case "1":
                return 1;
            default:
                return 0;
        }
    }

    private int getColorCompat(int colorId) {
        return getResources().getColor(colorId);
    }

    @Override
    protected void initData() {
        // intent 中的事件 id 交给新闻交易 fragment 加载。
        long preEv = getIntent() != null ? getIntent().getLongExtra(EXTRA_EVENT, 0L) : 0L;

        // 只添加新闻交易 fragment。
        mFragments.add(NewsEventsFragment.newInstance(preEv));

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        adapter.setFragments(mFragments);
        dataBinding.vp.setAdapter(adapter);
        dataBinding.vp.setOffscreenPageLimit(2);
        dataBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageSelected(int position) {
                setTab(position);
            }
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override public void onPageScrollStateChanged(int state) {}
        });
        // 隐藏整排顶部 tab 栏。
        ((View) dataBinding.llTabWorldcup.getParent()).setVisibility(View.GONE);
        dataBinding.vp.setCurrentItem(0, false);
    }

    /**
     * Tab 0 highlights the first label and underline, tab 1 the second; any other value leaves
     * both grey with no underline.
     */
    private void setTab(int tab) {
        dataBinding.tvTabWorldcup.setTextColor(getColorCompat(tab == 0 ? R.color.all_main_color : R.color.coin_out_text_color));
        dataBinding.tvTabPrice.setTextColor(getColorCompat(tab == 1 ? R.color.all_main_color : R.color.coin_out_text_color));
        dataBinding.vTabWorldcupLine.setBackgroundColor(getColorCompat(tab == 0 ? R.color.all_main_color : android.R.color.transparent));
        dataBinding.vTabPriceLine.setBackgroundColor(getColorCompat(tab == 1 ? R.color.all_main_color : android.R.color.transparent));
    }
}
