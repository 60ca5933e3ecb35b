/*
 * Stand-in for the round-view library's RoundEditView: an EditText whose background RoundViewDelegate
 * paints with a fill colour, a pressed fill colour, a stroke and rounded corners.
 */
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class RoundEditView extends EditText {
    private final RoundViewDelegate delegate;

    public RoundEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
