/*
 * Contract of the purchase screen; PurchaseSubContract.View names its Presenter as the view's
 * presenter type. No screen declares requests on it.
 */
package com.mibenix.probe.presenter.precurrency.purchase;

import com.mibenix.baseframe.appbase.IBasePresenter;

public class PurchaseContract {
    public interface Presenter extends IBasePresenter {
    }
}
