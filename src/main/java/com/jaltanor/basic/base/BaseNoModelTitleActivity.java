/*
 * A BaseNoModelActivity for screens whose layout carries its own title bar (MyToolBar) at the
 * top: the status bar takes the window's solid colour and the content starts below it.
 */
package com.jaltanor.basic.base;

import androidx.databinding.ViewDataBinding;

public abstract class BaseNoModelTitleActivity<B extends ViewDataBinding> extends BaseNoModelActivity<B> {

    @Override
    protected void initStatusBar() {
    }
}
