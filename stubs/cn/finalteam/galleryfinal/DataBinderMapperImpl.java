/*
 * Stand-in for the data-binding mapper of the gallery picker library, which the app's mapper lists
 * as a dependency. The stand-in library has no layouts, so this mapper binds none.
 */
package cn.finalteam.galleryfinal;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
