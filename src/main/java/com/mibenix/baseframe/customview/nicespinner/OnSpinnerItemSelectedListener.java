/*
 * Told which entry of a NiceSpinner the user picked; position indexes the attached data.
 */
package com.mibenix.baseframe.customview.nicespinner;

import android.view.View;

public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
