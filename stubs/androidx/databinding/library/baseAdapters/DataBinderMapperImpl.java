/*
 * Stands in for the mapper of the AndroidX data-binding adapters library, which the app's mapper
 * lists as a dependency. That library has no layouts, so this mapper binds none.
 */
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
