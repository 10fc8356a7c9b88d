package com.facebook.ufiservices.ui;

import android.view.View;
import android.widget.TextView;

/**
 * A listener for comment long click. For TextView spannables, the listener is called only if
 * no selection is made, and the event is not consumed.
 */
public abstract class FbCommentOnLongClickListener implements View.OnLongClickListener {

  @Override
  public final boolean onLongClick(View v) {
    // For text, the event is never consumed, so text selection keeps working.
    if (v instanceof TextView) {
      TextView tv = (TextView)v;
      // Both ends at -1 means no selection; with any selection active the callback is skipped.
      if (tv.getSelectionStart() == -1 && tv.getSelectionEnd() == -1) {
        onContentLongClick();
      }
      return false;
    } else {
      return onContentLongClick();
    }
  }

  /**
   * This method is used to perform some operations when contents are long clicked.
   */
  public abstract boolean onContentLongClick();
}
