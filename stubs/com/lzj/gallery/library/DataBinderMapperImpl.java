/*
 * Stands in for the data-binding mapper of the lzj gallery (banner) library, which the app's mapper
 * lists as a dependency. None of that library's layouts is data-bound here, so it binds none.
 */
package com.lzj.gallery.library;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
