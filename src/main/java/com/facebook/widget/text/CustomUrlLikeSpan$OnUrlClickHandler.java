/*
 * Adapter that ignores the view and the span text of a CustomUrlLikeSpan click and just calls
 * onUrlClick; onClick is final, so subclasses implement only onUrlClick.
 */
package com.facebook.widget.text;

import android.view.View;

/**
 * A click listener for a CustomUrlLikeSpan that needs only to know the span was tapped, not the
 * text it covers.
 */
public abstract class CustomUrlLikeSpan$OnUrlClickHandler
    implements CustomUrlLikeSpan$CustomUrlLikeSpanClickListener {
  public abstract void onUrlClick();

  @Override
  public final void onClick(View view, String linkName) {
    onUrlClick();
  }
}
