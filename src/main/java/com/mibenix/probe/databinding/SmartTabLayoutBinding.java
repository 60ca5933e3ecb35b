/*
 * Binding for smart_tab_layout.xml
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mibenix.probe.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Keeps a final reference to the single SmartTabLayout of its layout. A subclass resolves the view
 * and passes it through the protected constructor.
 */
public abstract class SmartTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartTabLayout viewpagerTab;

  protected SmartTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartTabLayout viewpagerTab) {
    // The base class must be initialised with the root before the view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpagerTab = viewpagerTab;
  }
}
