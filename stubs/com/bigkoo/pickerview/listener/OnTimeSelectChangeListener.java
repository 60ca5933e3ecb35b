/*
 * Stand-in for the picker library's OnTimeSelectChangeListener: told the date each time a wheel
 * of the picker turns.
 */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
