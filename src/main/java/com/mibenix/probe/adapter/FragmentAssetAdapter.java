/*
 * Pager adapter over a list of fragments with one tab title each, for view pagers joined to a tab
 * layout. The titles are given when it is built, the fragments through setFragments. Pages learn
 * that they are shown through setUserVisibleHint, as in FragmentAdapter.
 */
package com.mibenix.probe.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentAssetAdapter extends FragmentPagerAdapter {
    private final String[] mTitles;
    private List<Fragment> mFragments = new ArrayList<>();

    public FragmentAssetAdapter(FragmentManager fm, Context context, String[] titles) {
        super(fm);
        mTitles = titles;
    }

    public void setFragments(List<Fragment> fragments) {
        mFragments = fragments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles != null && position < mTitles.length ? mTitles[position] : "";
    }
}
