/*
 * Publishes show/hide state and a message by changing one shared DialogBean and posting it again.
 */
package com.jaltanor.basic.lifecycle;

import androidx.lifecycle.MutableLiveData;

import com.jaltanor.basic.bean.DialogBean;

public final class DialogLiveData<T> extends MutableLiveData<T> {
    /**
     * The same instance is posted every time, so observers holding an earlier value see later
     * changes.
     */
    private DialogBean bean = new DialogBean();
    public void setValue(boolean isShow) {
        bean.setShow(isShow);
        bean.setMsg("");
        setValue((T) bean);

    }

    public void setValue(boolean isShow, String msg) {
        bean.setShow(isShow);
        bean.setMsg(msg);
        setValue((T) bean);

    }
}
