/*
 * Binding for fragment_optional_select.xml
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mibenix.baseframe.customview.CustomViewPager;
import com.mibenix.probe.R;

/**
 * Binding for fragment_optional_select. Its only view field is vp, a CustomViewPager from the
 * baseframe module.
 */
public abstract class FragmentOptionalSelectBinding extends ViewDataBinding {
  @NonNull
  public final CustomViewPager vp;

  /**
   * vp is the only view parameter, and a subclass must pass it already cast to CustomViewPager.
   */
  protected FragmentOptionalSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vp = vp;
  }
}
