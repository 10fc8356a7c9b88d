/*
 * Passes a touch to LinkMovementMethod only when it lands on the text of a ClickableSpan; any
 * other touch returns false, leaving it to the TextView. hitsLink turns the touch point into a
 * text offset through the view's Layout and checks for clickable spans at that offset.
 */
package com.facebook.widget.text;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.facebook.inject.InjectorLike;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Follows the links of a text view like LinkMovementMethod, but takes only the touches that land
 * on a link: a touch elsewhere is left to the view, so tapping the rest of the text still works.
 */
@Singleton
public class BetterLinkMovementMethod extends LinkMovementMethod {
  private static final BetterLinkMovementMethod INSTANCE = new BetterLinkMovementMethod();

  @Inject
  public BetterLinkMovementMethod() {
  }

  public static BetterLinkMovementMethod getInstance(InjectorLike injector) {
    // Returns the one shared static instance; the injector is not used.
    return INSTANCE;
  }

  @Override
  public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
    if (!hitsLink(widget, buffer, event)) {
      return false;
    }
    return super.onTouchEvent(widget, buffer, event);
  }

  private static boolean hitsLink(TextView widget, Spannable buffer, MotionEvent event) {
    Layout layout = widget.getLayout();
    // Before layout there is no Layout, so no touch counts as a link.
    if (layout == null) {
      return false;
    }
    // Converts view coordinates to layout coordinates: x=50 with 10 px of left padding and no
    // scroll becomes 40.
    int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
    int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
    int line = layout.getLineForVertical(y);
    // Touches in the blank space left or right of a line's text are rejected; otherwise
    // getOffsetForHorizontal would snap them to the nearest character, which might be inside a
    // link.
    if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
      return false;
    }
    int offset = layout.getOffsetForHorizontal(line, x);
    return buffer.getSpans(offset, offset, ClickableSpan.class).length > 0;
  }
}
