/*
 * Fragment that inflates fragment_gold_item and leaves its view and data hooks empty; newInstance
 * only calls the no-argument constructor, so it takes no arguments.
 */
package com.mibenix.probe.ui.market.ktransation;

import com.mibenix.probe.R;
import com.mibenix.probe.databinding.FragmentGoldItemBinding;
import com.jaltanor.basic.base.BaseNoModelFragment;

public class GoldItemFragement extends BaseNoModelFragment<FragmentGoldItemBinding> {
    @Override
    protected int onCreate() {
        return R.layout.fragment_gold_item;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    public GoldItemFragement() {
    }

    public static GoldItemFragement newInstance() {
        return new GoldItemFragement();
    }
}
