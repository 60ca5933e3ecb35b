/*
 * What every presenter offers its screen: subscribe when the screen starts using it, unsubscribe
 * to drop pending requests and the view when the screen goes away.
 */
package com.mibenix.baseframe.appbase;

public interface IBasePresenter {

    void subscribe();

    void unsubscribe();
}
