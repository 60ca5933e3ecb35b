/*
 * Shows a swipeable, zoomable gallery of image addresses handed over in the launching intent,
 * starting at a chosen index. initView reads the "list" and "position" extras, installs
 * SamplePagerAdapter, jumps to the start page and keeps the "n/total" title in step with the page
 * the user lands on. The adapter builds one PhotoView per page and loads it through GlideUtils.
 */
package com.mibenix.probe.ui.contract;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.finalteam.galleryfinal.widget.zoonview.PhotoView;

import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityViewPagerNewBinding;
import com.mibenix.probe.utils.GlideUtils;
import com.jaltanor.basic.base.BaseNoModelActivity;

import java.util.ArrayList;
import java.util.List;

public class PhotoPagerActivity extends BaseNoModelActivity<ActivityViewPagerNewBinding> {

    /**
     * Filled from the "list" extra; getCount, instantiateItem and both title updates read it, so
     * the launching intent must supply that extra.
     */
    private List<String> photoList;
    private List<Uri> mUriList = new ArrayList<>();
    private int position;


    @Override
    protected void initView() {
        photoList = new ArrayList<>();
        photoList = getIntent().getStringArrayListExtra("list");
        // Zero-based index, 0 when the extra is absent; the title adds one, so position 2 in a
        // list of 5 shows "3/5".
        position = getIntent().getIntExtra("position", 0);
        dataBinding.viewPager.setAdapter(new SamplePagerAdapter());
        // Must come after setAdapter, because the pager can only move to pages its adapter
        // reports.
        dataBinding.viewPager.setCurrentItem(position);
        dataBinding.tvTitle.setText((position + 1) + "/" + photoList.size());
        dataBinding.imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Updates only the title; the field position keeps the start index, because the parameter
        // here shadows it.
        dataBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                dataBinding.tvTitle.setText((position + 1) + "/" + photoList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void initData() {

    }


    /**
     * Each page is a fresh PhotoView that is never reused. instantiateItem returns the view itself
     * as the page key, which is why isViewFromObject can compare by identity and destroyItem can
     * remove the object directly.
     */
    class SamplePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return photoList.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            // Loads with the application context rather than the activity.
            GlideUtils.glideVisobleImages(getApplicationContext(), photoView, photoList.get(position));
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override

        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Supplies the layout that provides viewPager, tvTitle and imBack to dataBinding.
     */
    @Override
    protected int onCreate() {
        return R.layout.activity_view_pager_new;
    }
}
