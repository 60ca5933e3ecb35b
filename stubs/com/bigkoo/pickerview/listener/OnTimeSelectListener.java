/*
 * Stand-in for the picker library's OnTimeSelectListener: told the picked date when the picker's
 * confirm button is pressed.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
