/*
 * Stand-in for the QR library's ZXingLibrary: the stand-in scanner draws no viewfinder sized to
 * the screen, so there is no display to measure at start-up.
 */
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {
    public static void initDisplayOpinion(Context context) {
    }
}
