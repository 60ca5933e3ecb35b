/*
 * Fragment that only inflates R.layout.fragment_main_item; its data and view setup hooks do
 * nothing, so all of its content comes from the layout.
 */
package com.mibenix.probe.ui.mainpage;

import com.mibenix.probe.R;
import com.mibenix.probe.databinding.FragmentMainItemBinding;
import com.jaltanor.basic.base.BaseNoModelFragment;

public class MainItemFragment extends BaseNoModelFragment<FragmentMainItemBinding> {


    @Override
    protected int onCreate() {
        return R.layout.fragment_main_item;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }
}
