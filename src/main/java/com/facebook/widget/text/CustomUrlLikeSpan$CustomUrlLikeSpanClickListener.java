/*
 * Callback for CustomUrlLikeSpan clicks; linkName is null when the span's text cannot be found.
 */
package com.facebook.widget.text;

import android.view.View;

/**
 * Hears a click on a CustomUrlLikeSpan, with the text the span covers.
 */
public interface CustomUrlLikeSpan$CustomUrlLikeSpanClickListener {
  void onClick(View view, String linkName);
}
