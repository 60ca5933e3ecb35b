/*
 * Supplies the two futures pages to a ViewPager. Page 0 is a FutureMainFragment built for the
 * current coin symbol name, and page 1 is a ThenPerpsFragment. Only the page on screen is moved to
 * the resumed state.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mibenix.probe.ui.future.FutureMainFragment;
import com.mibenix.probe.ui.future.ThenPerpsFragment;

public class FutureFragmentStateAdapter extends FragmentStatePagerAdapter {

    private static final int FRAGMENT_COUNT = 2;
    private String coinSipolName;

    public FutureFragmentStateAdapter(@NonNull FragmentManager fm, String coinSipolName) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.coinSipolName = coinSipolName;
    }

    // 供Fragment调用更新命名
    public void setCoinSipolName(String name) {
        // This affects only pages created afterwards. Existing fragments keep the name they were
        // built with until the pager rebuilds them.
        this.coinSipolName = name;
    }


    @Override
    @NonNull
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return FutureMainFragment.newInstance(coinSipolName);
            case 1:
                return ThenPerpsFragment.newInstance();
            default:
                throw new IllegalArgumentException("Invalid position: " + position);
        }
    }

    @Override
    public int getCount() {
        return FRAGMENT_COUNT;
    }
    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes every notifyDataSetChanged discard and rebuild the pages.
        // That rebuild is how a name set through setCoinSipolName reaches page 0.
        return POSITION_NONE;
    }
}
