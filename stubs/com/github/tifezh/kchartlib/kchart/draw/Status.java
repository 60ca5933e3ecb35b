/*
 * Stand-in for the K-line chart library's main-chart indicator choice.
 */
package com.github.tifezh.kchartlib.kchart.draw;

public enum Status {
    MA, EMA, BOLL
}
