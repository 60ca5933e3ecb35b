/*
 * Stand-in for the K-line chart library's chart view, a renderer that is not rebuilt: a plain view
 * that keeps what the app gives it (adapter, time formatter, grid, main indicator, child chart,
 * line or candle mode) and its loading state, follows its adapter's changes and draws nothing.
 */
package com.github.tifezh.kchartlib.kchart;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;

import com.github.tifezh.kchartlib.chart.formatter.DateFormatter;
import com.github.tifezh.kchartlib.kchart.draw.Status;

public class KLineChartView extends View {
    private KLineChartAdapter adapter;
    private DateFormatter dateTimeFormatter;
    private int gridRows;
    private int gridColumns;
    private int childDrawPosition;
    private Status mainDrawType = Status.MA;
    private boolean mainDrawLine;
    private boolean loading;
    private int itemCount;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            itemCount = adapter.getCount();
            invalidate();
        }
    };

    public KLineChartView(Context context) {
        super(context);
    }

    public KLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(KLineChartAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        itemCount = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
            itemCount = adapter.getCount();
        }
        invalidate();
    }

    public KLineChartAdapter getAdapter() {
        return adapter;
    }

    /** Candles the chart has taken from its adapter at the last change it was told of. */
    public int getItemCount() {
        return itemCount;
    }

    public void setDateTimeFormatter(DateFormatter formatter) {
        dateTimeFormatter = formatter;
    }

    public DateFormatter getDateTimeFormatter() {
        return dateTimeFormatter;
    }

    public void setGridRows(int rows) {
        gridRows = rows;
    }

    public int getGridRows() {
        return gridRows;
    }

    public void setGridColumns(int columns) {
        gridColumns = columns;
    }

    public int getGridColumns() {
        return gridColumns;
    }

    /** Chooses the child chart by position. */
    public void setChildDraw(int position) {
        childDrawPosition = position;
        invalidate();
    }

    public int getChildDrawPosition() {
        return childDrawPosition;
    }

    public void changeMainDrawType(Status status) {
        mainDrawType = status;
        invalidate();
    }

    public Status getMainDrawType() {
        return mainDrawType;
    }

    /** True draws the main series as a line, false as candles. */
    public void setMainDrawLine(boolean line) {
        mainDrawLine = line;
        invalidate();
    }

    public boolean isMainDrawLine() {
        return mainDrawLine;
    }

    public void showLoading() {
        loading = true;
    }

    public void refreshEnd() {
        loading = false;
        invalidate();
    }

    public boolean isLoading() {
        return loading;
    }

    /** Starts the chart's entry animation; the stand-in has none and redraws at once. */
    public void startAnimation() {
        invalidate();
    }

    /** Hides the values of a long-pressed candle; the stand-in shows none. */
    public void hideSelectData() {
        invalidate();
    }
}
