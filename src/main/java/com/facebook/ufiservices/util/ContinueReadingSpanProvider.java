/*
 * Gives each caller a fresh clickable span that forwards clicks to the listener; getInstance
 * ignores the injector and makes a new provider every time.
 */
package com.facebook.ufiservices.util;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Makes the "continue reading" span: a label in the view's link colour, not underlined, that runs
 * the given click listener.
 */
public class ContinueReadingSpanProvider {
  @Inject
  public ContinueReadingSpanProvider() {
  }

  public static ContinueReadingSpanProvider getInstance(InjectorLike injector) {
    return new ContinueReadingSpanProvider();
  }

  public CharacterStyle get(final View.OnClickListener listener) {
    return new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        // The widget passed on is the view that holds the clicked span.
        listener.onClick(widget);
      }

      @Override
      public void updateDrawState(TextPaint paint) {
        // The paint's linkColor comes from the text view, so the label follows that view's link
        // colour.
        paint.setColor(paint.linkColor);
        paint.setUnderlineText(false);
      }
    };
  }
}
