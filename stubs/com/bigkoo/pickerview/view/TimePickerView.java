/*
 * Stand-in for the picker library's TimePickerView: a plain dialog with a cancel and a confirm
 * button over one NumberPicker per shown date field. Turning a wheel reports the date to the
 * change listener; confirm reports it to the select listener and closes the dialog.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    /** Calendar fields in the order of the builder's type array. */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder builder;
    private final Dialog dialog;
    private final LinearLayout container;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar calendar = Calendar.getInstance();

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        dialog = new Dialog(builder.context);
        FrameLayout root = new FrameLayout(builder.context);
        container = new LinearLayout(builder.context);
        container.setOrientation(LinearLayout.VERTICAL);

        LinearLayout buttons = new LinearLayout(builder.context);
        Button cancel = new Button(builder.context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            if (builder.cancelListener != null) {
                builder.cancelListener.onClick(v);
            }
            dialog.dismiss();
        });
        Button confirm = new Button(builder.context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            if (builder.timeSelectListener != null) {
                builder.timeSelectListener.onTimeSelect(readDate(), v);
            }
            dialog.dismiss();
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        container.addView(buttons);

        LinearLayout row = new LinearLayout(builder.context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (builder.type.length > i && builder.type[i]) {
                NumberPicker wheel = new NumberPicker(builder.context);
                if (FIELDS[i] == Calendar.MONTH) {
                    wheel.setFormatter(month -> String.valueOf(month + 1));
                }
                wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                    readDate();
                    updateRanges();
                    if (builder.timeSelectChangeListener != null) {
                        builder.timeSelectChangeListener.onTimeSelectChanged(calendar.getTime());
                    }
                });
                wheels[i] = wheel;
                row.addView(wheel);
            }
        }
        container.addView(row);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialog.setContentView(root);
        setDate(calendar);
    }

    /** Turns the wheels to the given date. */
    public void setDate(Calendar date) {
        calendar.setTimeInMillis(date.getTimeInMillis());
        updateRanges();
    }

    /** Fits each wheel's range to the date, such as the days of its month, and shows the date. */
    private void updateRanges() {
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null) {
                int field = FIELDS[i];
                boolean year = field == Calendar.YEAR;
                wheels[i].setMinValue(year ? 1900 : calendar.getActualMinimum(field));
                wheels[i].setMaxValue(year ? 2100 : calendar.getActualMaximum(field));
                wheels[i].setValue(calendar.get(field));
            }
        }
    }

    /** The date the wheels show; fields without a wheel keep the last set date's values. */
    private Date readDate() {
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Day 1 first, so that a new month or year cannot roll a day such as the 31st over.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                day = wheels[i].getValue();
            } else {
                calendar.set(FIELDS[i], wheels[i].getValue());
            }
        }
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return calendar.getTime();
    }

    public void show() {
        dialog.show();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }
}
