/*
 * Fragment that only inflates the fragment_coming_soon layout; its view and data hooks are empty,
 * so it shows static content and loads nothing.
 */
package com.mibenix.probe.ui.prediction;

import com.mibenix.probe.R;
import com.mibenix.probe.databinding.FragmentComingSoonBinding;
import com.jaltanor.basic.base.BaseNoModelFragment;

public class ComingSoonFragment extends BaseNoModelFragment<FragmentComingSoonBinding> {

    public static ComingSoonFragment newInstance() {
        return new ComingSoonFragment();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_coming_soon;
    }
}
