/*
 * Bottom sheet with the whole timeline of a deposit or withdrawal, opened from the status block
 * of FundsDetailActivity: one row per step with a dot coloured by its status (done, current,
 * failed, pending or skipped), the stage text, the step's time and, where the step carries one,
 * its note. bind rebuilds the rows from a FundsTimeline.View, so the activity calls it again on
 * every render while the sheet is showing.
 */
package com.mibenix.probe.ui.funds;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mibenix.probe.R;
import com.mibenix.probe.utils.FundsTimeline;

/** 充提时间轴弹窗：逐步展示阶段、时间与说明。 */
final class FundsTimelineSheet {

    private final BottomSheetDialog dialog;
    private final View root;

    FundsTimelineSheet(Activity a) {
        dialog = new BottomSheetDialog(a);
        root = a.getLayoutInflater().inflate(R.layout.sheet_funds_timeline, null);
        dialog.setContentView(root);
    }

    /** Rebuilds the rows; the steps already carry the record kind, so withdraw changes nothing here. */
    void bind(FundsTimeline.View view, boolean withdraw) {
        Context c = root.getContext();
        ((TextView) root.findViewById(R.id.tv_title)).setText(c.getString(R.string.funds_tl_status));
        LinearLayout steps = root.findViewById(R.id.ll_steps);
        steps.removeAllViews();
        if (view == null || view.steps == null) return;
        float density = c.getResources().getDisplayMetrics().density;
        for (FundsTimeline.Step step : view.steps) {
            LinearLayout row = new LinearLayout(c);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(0, Math.round(8 * density), 0, Math.round(8 * density));

            View dot = new View(c);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(color(c, step));
            dot.setBackground(shape);
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(Math.round(10 * density), Math.round(10 * density));
            dotParams.topMargin = Math.round(5 * density);
            dotParams.setMarginEnd(Math.round(12 * density));
            row.addView(dot, dotParams);

            LinearLayout texts = new LinearLayout(c);
            texts.setOrientation(LinearLayout.VERTICAL);
            TextView stage = new TextView(c);
            stage.setText(FundsDetailActivity.stageText(c, step, view));
            stage.setTextColor(step.isSkipped() || (!step.isDone() && !step.isCurrent() && !step.isFailed())
                    ? ContextCompat.getColor(c, R.color.ui_ink_2) : ContextCompat.getColor(c, R.color.ui_ink));
            texts.addView(stage);
            String note = FundsDetailActivity.noteText(c, step.note);
            String time = step.timeMs != null ? FundsDetailActivity.formatTime(c, step.timeMs) : null;
            String sub = time == null ? note : note == null ? time : time + " · " + note;
            if (sub != null) {
                TextView tv = new TextView(c);
                tv.setText(sub);
                tv.setTextSize(12);
                tv.setTextColor(ContextCompat.getColor(c, R.color.ui_ink_2));
                texts.addView(tv);
            }
            row.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            steps.addView(row);
        }
    }

    private static int color(Context c, FundsTimeline.Step step) {
        if (step.isFailed()) return ContextCompat.getColor(c, R.color.ui_down_text);
        if (step.isDone()) return ContextCompat.getColor(c, R.color.ui_up_text);
        if (step.isCurrent()) return ContextCompat.getColor(c, R.color.ui_ink);
        return ContextCompat.getColor(c, R.color.ui_ink_2);
    }

    boolean isShowing() {
        return dialog.isShowing();
    }

    void show() {
        dialog.show();
    }

    void dismiss() {
        dialog.dismiss();
    }
}
