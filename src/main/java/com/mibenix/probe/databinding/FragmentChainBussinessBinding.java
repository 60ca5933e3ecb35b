/*
 * Binding for fragment_chain_bussiness.xml
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mibenix.probe.R;

/**
 * Abstract binding that exposes the four views of its layout as public final fields. The concrete
 * subclass finds the views and passes them to the constructor, so each field is set once and never
 * reassigned.
 */
public abstract class FragmentChainBussinessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRetry;

  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final ProgressBar pbWeb;

  @NonNull
  public final WebView wvLogin;

  /**
   * The base constructor runs first with the component, the root view and the observed-field
   * count. Only then are the four view fields assigned, in the order the parameters declare them.
   */
  protected FragmentChainBussinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRetry,
      LinearLayout llRootview,
      ProgressBar pbWeb,
      WebView wvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRetry = llRetry;
    this.llRootview = llRootview;
    this.pbWeb = pbWeb;
    this.wvLogin = wvLogin;
  }
}
