/*
 * Base view model: showDialog tells the screen to show or hide its loading dialog (with a
 * message), error hands it an error to show. BaseLazyFragment observes both.
 */
package com.jaltanor.basic.lifecycle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltanor.basic.bean.DialogBean;

public class BaseViewModel extends ViewModel {

    protected final DialogLiveData<DialogBean> showDialog = new DialogLiveData<>();
    protected final MutableLiveData<Object> error = new MutableLiveData<>();

    public DialogLiveData<DialogBean> getShowDialog() {
        return showDialog;
    }

    public MutableLiveData<Object> getError() {
        return error;
    }
}
