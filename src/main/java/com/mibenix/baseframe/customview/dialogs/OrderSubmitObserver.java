/*
 * Handles the response to a fiat order submission on behalf of an AssestCheckCode2Dialog. On
 * result code 1 it closes the dialog, shows a success toast, opens the payment screen for the
 * first returned order and notifies the dialog's listener. Code 9001 shows an insufficient-balance
 * toast, and other codes do nothing. The dialog field must be assigned before subscribing, because
 * onNext uses it without a null check.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Intent;

import com.exchange.probe.R;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.ui.mine.order.fiatorder.FiatOrderPaymentActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;

class OrderSubmitObserver implements Observer<HttpResultList<FiatOrderAllBean.FiatOrder>> {
    /**
     * Must be set before the observer receives results; it supplies the context and listener.
     */
    AssestCheckCode2Dialog dialog;

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(HttpResultList<FiatOrderAllBean.FiatOrder> result) {
        if(1==result.getResultCode()){
            // Closes the dialog before starting the payment screen and before calling the
            // listener.
            dialog.dismiss();
            SZToastUtils.showToast(dialog.mContext.getString(R.string.successful_operation));
            // Only the first order in the list is passed, as a Serializable extra under "info"; an
            // empty or null list skips the screen but still notifies the listener.
            if(result.getData()!=null&&result.getData().size()>0){
                dialog.mContext.startActivity(new Intent(dialog.mContext, FiatOrderPaymentActivity.class).putExtra("info",(Serializable) result.getData().get(0)));
            }
            if(dialog.clickListener !=null){
                dialog.clickListener.onConfirmClick();
            }
        }else if(9001==result.getResultCode()){
            SZToastUtils.showToast(dialog.mContext.getString(R.string.insufficent_balance));
        }
    }

    @Override
    public void onError(Throwable e) {
        // Any failure shows the same network-error toast and leaves the dialog open.
        SZToastUtils.showToast(R.string.netwrod_error);
    }

    @Override
    public void onComplete() {

    }
}
