/*
 * Stands in for the data-binding mapper of the lib_zxing QR-code scanner library, which the app's mapper
 * lists as a dependency. None of that library's layouts is data-bound here, so it binds none.
 */
package com.uuzuche.lib_zxing;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
