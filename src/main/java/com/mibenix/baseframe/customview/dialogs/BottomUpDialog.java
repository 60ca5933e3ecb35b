/*
 * Shows a list of text choices stacked vertically, separated by thin grey dividers, with a cancel
 * row below them. The constructors only store the list, the context and an optional cancel label.
 * The views are built later in onCreate, which inflates the layout, wires the cancel row and then
 * calls populateItems to add one TextView per entry. Tapping an item reports its list index to the
 * item listener, and tapping cancel calls the cancel listener; both paths then dismiss the dialog.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mibenix.probe.utils.DensityUtils;
import com.jaltanor.basic.R;

import java.util.List;

public class BottomUpDialog extends BaseDialog {
  
  /**
   * Read when an item is tapped, not when the row is built, so it may be set before or after the
   * dialog is shown; when it is null a tap only dismisses.
   */
  OnDialogItemClickListener itemClickListener;
  OnClickCancelListener cancelClickListener;
  private List<String> contentList;
  private LinearLayout layoutContent;
  private TextView tvCancel;
  /**
   * Optional label for the cancel row; when it is null or empty, the text from the layout is kept.
   */
  private  String cancelString;
  /**
   * Kept so that item and divider views can be built in onCreate, after construction.
   */
  private Context context;
  
  public interface OnClickCancelListener {
    void onClickCancel();
  }
  
  public interface OnDialogItemClickListener {
    void onClick(int position);
  }
  
  /**
   * Applies the given theme and no cancel label, so the default cancel text stays.
   */
  public BottomUpDialog(Context context, int themeResId, List<String> contentList ) {
    super(context, themeResId);
    this.contentList = contentList;
    this.context = context;
  }
  
  

  public BottomUpDialog(Context context, List<String> contentList, String cancelString) {
    super(context);
    this.contentList = contentList;
    this.context = context;
    this.cancelString = cancelString;
  }

  public BottomUpDialog(Context context, List<String> contentList) {
    super(context);
    this.contentList = contentList;
    this.context = context;
  }
  
  /**
   * Each divider is full width and 0.5 dp tall. populateItems inserts one only between items, so n
   * entries give n-1 dividers.
   */
  private View createDividerView() {
    View dividerView = new View(context);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 0.5f));
    dividerView.setLayoutParams(params);
    dividerView.setBackgroundResource(R.color.grey);
    return dividerView;
  }
  
  /**
   * index is captured as final, so each row's click handler reports its own position; for example,
   * the third row reports 2.
   */
  private TextView createItemView(final int index) {
    TextView tvItem = new TextView(context);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    int padding = DensityUtils.dp2px(context, 10f);
    tvItem.setLayoutParams(params);
    tvItem.setPadding(padding, padding, padding, padding);

    tvItem.setTextColor(ContextCompat.getColor(context, com.exchange.probe.R.color.search));
    tvItem.setTextSize(16);
    tvItem.setGravity(Gravity.CENTER);
    // get(index) stays in range because populateItems only passes 0 to size-1.
    tvItem.setText(contentList.get(index));
    tvItem.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(View v) {
            if (itemClickListener != null) {
              itemClickListener.onClick(index);
            }
            dismiss();
          }
        });
    return tvItem;
  }
  
  /**
   * Needs layoutContent to be found already, so it must run after setContentView in onCreate. A
   * null or empty list adds no rows, and only the cancel row shows.
   */
  private void populateItems() {
    if (contentList == null) {
      return;
    }
    
    for (int i = 0; i < contentList.size(); ++i) {
      // For three entries the views are added in the order item0, divider, item1, divider, item2.
      if (i > 0) {
        layoutContent.addView(createDividerView());
      }
      layoutContent.addView(createItemView(i));
    }
  }
  
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(com.exchange.probe.R.layout.dialog_bottom);
    layoutContent = (LinearLayout) findViewById(com.exchange.probe.R.id.db_layout_content);
    tvCancel = (TextView) findViewById(com.exchange.probe.R.id.db_tv_cancel);
    if (!TextUtils.isEmpty(cancelString)) {
      tvCancel.setText(cancelString);
    }
    tvCancel.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(View v) {
            if (cancelClickListener != null) {
              cancelClickListener.onClickCancel();
            }
            dismiss();
          }
        });
    
    populateItems();
  }
  
  public void setOnClickCancelListener(OnClickCancelListener cancelListener) {
    this.cancelClickListener = cancelListener;
  }
  
  public void setOnDialogItemClickListener(OnDialogItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }
  
  
}
