/*
 * A BaseNoModelActivity for light screens: the transparent status bar draws dark icons.
 */
package com.jaltanor.basic.base;

import androidx.databinding.ViewDataBinding;

public abstract class BaseNoModelWhiteActivity<B extends ViewDataBinding> extends BaseNoModelActivity<B> {

    @Override
    protected void initStatusBar() {
        applyTransparentStatusBar(true);
    }
}
