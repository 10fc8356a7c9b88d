/*
 * Extends the arrow-key movement method but intercepts only the finger-up touch. It maps the touch
 * point to a character offset and fires the first ClickableSpan found there. Every other touch,
 * and any up event that lands on no span, goes to the superclass, so cursor placement and
 * selection still work.
 */
package com.facebook.composer.ui.text;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.ArrowKeyMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Lets the composer's text be edited as usual, while a tap that ends on a clickable part of the
 * meta text (a tagged name, the place, the activity) runs that part's click.
 */
public class ComposerMovementMethod extends ArrowKeyMovementMethod {
  @Override
  public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
    // Down and move events are not intercepted, so a span fires only on release.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      Layout layout = widget.getLayout();
      // The layout can be null before the view is laid out; in that case the event passes straight
      // to the superclass.
      if (layout != null) {
        // Converts view coordinates to layout coordinates by subtracting the total padding and
        // adding the scroll. For example, a touch at x 120 with 16 left padding and 30 horizontal
        // scroll gives layout x 134.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = layout.getLineForVertical(y);
        // Past the end of a line this gives that line's last offset, so a tap to the right of a
        // span at the line's end can still hit it.
        int offset = layout.getOffsetForHorizontal(line, x);
        // Only spans at this single offset are looked up.
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        if (spans.length > 0) {
          // Only the first span fires, and returning true consumes the event so the superclass
          // does not also move the cursor.
          spans[0].onClick(widget);
          return true;
        }
      }
    }
    return super.onTouchEvent(widget, buffer, event);
  }
}
