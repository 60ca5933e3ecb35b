/*
 * Binding for fragment_option_sell.xml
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

/**
 * Base type for the fragment_option_sell binding. It exposes no views beyond those ViewDataBinding
 * provides.
 */
public abstract class FragmentOptionSellBinding extends ViewDataBinding {
  /**
   * Passes the field count straight through, and the Impl subclass gives 0.
   */
  protected FragmentOptionSellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
