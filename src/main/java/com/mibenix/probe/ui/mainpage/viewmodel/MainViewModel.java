/*
 * Declares an empty view model that adds no state or behavior to BaseViewModel.
 */
package com.mibenix.probe.ui.mainpage.viewmodel;

import com.jaltanor.basic.lifecycle.BaseViewModel;

public class MainViewModel extends BaseViewModel {

}
