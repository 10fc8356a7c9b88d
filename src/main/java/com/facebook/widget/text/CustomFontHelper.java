/*
 * Static helper that gives a text view a typeface built from a family name plus the style of the
 * typeface passed in.
 */
package com.facebook.widget.text;

import android.graphics.Typeface;
import android.widget.TextView;

import javax.annotation.Nullable;

/**
 * Sets a text view in one weight of a font family, keeping the bold or italic style of the
 * typeface it had. The fonts are the system's own families of those names.
 */
public final class CustomFontHelper {
  private CustomFontHelper() {
  }

  public static void setFont(TextView view, CustomFontHelper$FontFamily family,
      CustomFontHelper$FontWeight weight, @Nullable Typeface current) {
    // With no current typeface the style is NORMAL; otherwise its bold and italic carry over.
    int style = current == null ? Typeface.NORMAL : current.getStyle();
    view.setTypeface(Typeface.create(getFamilyName(family, weight), style));
  }

  private static String getFamilyName(CustomFontHelper$FontFamily family,
      CustomFontHelper$FontWeight weight) {
    // Every family, ROBOTO or any other, maps to sans-serif, using the -medium name for MEDIUM
    // weight.
    switch (family) {
      case ROBOTO:
      default:
        return weight == CustomFontHelper$FontWeight.MEDIUM ? "sans-serif-medium" : "sans-serif";
    }
  }
}
