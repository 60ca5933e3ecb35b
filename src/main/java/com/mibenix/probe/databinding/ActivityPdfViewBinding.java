/*
 * Holds typed references to the views of activity_pdf_view: a PDFView, the included toolbar
 * binding and a status bar view. The plain bind and inflate overloads supply DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those overloads pass
 * R.layout.activity_pdf_view to ViewDataBinding and cast the result. All fields are final and are
 * set once by the protected constructor.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.mibenix.probe.R;

public abstract class ActivityPdfViewBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final View viewStatusBar;

  /**
   * The subclass passes the views in alphabetical field order: pdfView, then toolbarView, then
   * viewStatusBar.
   */
  protected ActivityPdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView, LayoutToolbarWithiconBinding toolbarView, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.toolbarView = toolbarView;
    this.viewStatusBar = viewStatusBar;
  }

  public static ActivityPdfViewBinding bind(@NonNull View view) {
    // Shorthand for the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets bind check that the view came from activity_pdf_view before casting.
    return (ActivityPdfViewBinding)bind(component, view, R.layout.activity_pdf_view);
  }

  @Deprecated
  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPdfViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pdf_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and the caller must add
    // it to a container.
    return (ActivityPdfViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pdf_view, null, false, component);
  }
}
