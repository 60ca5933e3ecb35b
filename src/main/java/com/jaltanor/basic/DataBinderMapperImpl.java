/*
 * Maps this module's one data-bound layout, dialog_loading, to its binding: getDataBinder checks
 * the root's "layout/dialog_loading_0" tag and builds DialogLoadingBindingImpl, and getLayoutId
 * turns that tag back into the layout id. The app's mapper lists this one as a dependency.
 */
package com.jaltanor.basic;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltanor.basic.databinding.DialogLoadingBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_DIALOG_LOADING = "layout/dialog_loading_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.dialog_loading) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (TAG_DIALOG_LOADING.equals(tag)) {
      return new DialogLoadingBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG_DIALOG_LOADING.equals(tag) ? R.layout.dialog_loading : 0;
  }
}
