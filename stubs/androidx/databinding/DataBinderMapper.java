/*
 * Stands in for the AndroidX data-binding runtime: the contract of a module's generated mapper,
 * which turns a layout id and its inflated root into that layout's binding. The defaults describe
 * a module that binds no layout.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** The binding for a root inflated from layoutId, or null when this module does not own it. */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    /** The binding for a layout whose root is a merge of several views, or null. */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /** The layout id for a root tag "layout/NAME_0", or 0 when this module does not know it. */
    public int getLayoutId(String tag) {
        return 0;
    }

    /** The name of a BR variable id, or null. */
    public String convertBrIdToString(int localId) {
        return null;
    }

    /** The mappers of the modules that this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
