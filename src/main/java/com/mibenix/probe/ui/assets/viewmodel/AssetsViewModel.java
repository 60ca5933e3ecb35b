/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package com.mibenix.probe.ui.assets.viewmodel;

import com.jaltanor.basic.lifecycle.BaseViewModel;

public class AssetsViewModel extends BaseViewModel {

}
