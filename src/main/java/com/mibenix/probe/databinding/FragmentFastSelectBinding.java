/*
 * Binding for fragment_fast_select.xml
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
 * Abstract binding that exposes one view, a CustomViewPager, as a public final field. The subclass
 * constructor sets it once.
 */
public abstract class FragmentFastSelectBinding extends ViewDataBinding {
  @NonNull
  public final CustomViewPager vp;

  /**
   * The base class receives the component, the root and the observed-field count before vp is
   * assigned.
   */
  protected FragmentFastSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vp = vp;
  }
}
