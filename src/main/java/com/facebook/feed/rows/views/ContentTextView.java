/*
 * A text view that installs the shared link movement method in both constructors, so views built
 * in code and inflated views handle link spans alike.
 */
package com.facebook.feed.rows.views;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import com.facebook.widget.text.BetterTextView;

/**
 * The text of a story (or its translation) in a feed row. The text comes linkified, so the links
 * in it (people, pages, urls) answer taps; a tap elsewhere goes to the view's own click listener.
 */
public class ContentTextView extends BetterTextView {
  public ContentTextView(Context context) {
    super(context);
    // LinkMovementMethod is a shared singleton that handles taps on clickable spans in the text.
    setMovementMethod(LinkMovementMethod.getInstance());
  }

  public ContentTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setMovementMethod(LinkMovementMethod.getInstance());
  }
}
