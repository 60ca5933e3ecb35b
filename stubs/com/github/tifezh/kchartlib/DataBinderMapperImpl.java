/*
 * Stands in for the data-binding mapper of the KChart K-line chart library, which the app's mapper
 * lists as a dependency. None of that library's layouts is data-bound here, so it binds none.
 */
package com.github.tifezh.kchartlib;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
