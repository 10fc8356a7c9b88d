/*
 * A text view that starts hidden and fades between fully shown and fully hidden over FADE_MS.
 * show() makes the view visible before it raises alpha, and hide() lowers alpha and removes the
 * view from layout only after the fade ends.
 */
package com.facebook.photos.tagging.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import javax.annotation.Nullable;

/**
 * The line that tells the viewer how to tag (its text comes from the layout), faded in and out
 * while tagging.
 */
public class TaggingInstructions extends TextView {
  private static final long FADE_MS = 200;

  public TaggingInstructions(Context context) {
    this(context, null);
  }

  public TaggingInstructions(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // Starts GONE, so isShowing() is false until show() runs; alpha keeps its default of 1, so the
    // first show() has nothing to fade.
    setVisibility(View.GONE);
  }

  public final void show() {
    setVisibility(View.VISIBLE);
    animate().alpha(1f).setDuration(FADE_MS).start();
  }

  public final boolean isShowing() {
    return getVisibility() == View.VISIBLE;
  }

  public final void hide() {
    // Visibility turns GONE only in the end action, so isShowing() stays true during the fade-out.
    animate().alpha(0f).setDuration(FADE_MS).withEndAction(new Runnable() {
      @Override
      public void run() {
        setVisibility(View.GONE);
      }
    }).start();
  }
}
