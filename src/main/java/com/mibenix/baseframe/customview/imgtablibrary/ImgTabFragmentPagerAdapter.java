/*
 * Backs a ViewPager with two parallel lists, fragments and their tab titles, where the fragment at
 * each index pairs with the title at the same index. Pages are added one at a time or in bulk, and
 * both lists are cleared together.
 */
package com.mibenix.baseframe.customview.imgtablibrary;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImgTabFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<CharSequence> mFragmentTitleList = new ArrayList<>();

    public ImgTabFragmentPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    public void addFrag(Fragment fragment, CharSequence title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    /**
     * Both lists are appended as given, so titles line up with fragments by position only when the
     * two lists have the same length.
     */
    public void addFrag(List<Fragment> fragmentlist, List<CharSequence> titlelist) {
        mFragmentList.addAll(fragmentlist);
        mFragmentTitleList.addAll(titlelist);
    }

    /**
     * No notifyDataSetChanged is issued here, so a bound pager sees the change only when it is
     * next notified.
     */
    public void cleanFrag() {
        mFragmentList.clear();
        mFragmentTitleList.clear();
    }

    @Override
    public int getCount() {
        if (mFragmentList != null)
            return mFragmentList.size();
        return 0;
    }

    @Override
    public Fragment getItem(int position) {
        // A position past the end returns null instead of throwing.
        if (mFragmentList != null && mFragmentList.size() > position) {
            return mFragmentList.get(position);
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Unlike getItem, this has no bounds check, so a position with no title throws
        // IndexOutOfBoundsException.
        return mFragmentTitleList.get(position);
    }
}
