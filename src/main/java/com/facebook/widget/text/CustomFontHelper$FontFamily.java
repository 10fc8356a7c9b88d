/*
 * Font families that CustomFontHelper maps to system family names.
 */
package com.facebook.widget.text;

/** The font families text can be set in. */
public enum CustomFontHelper$FontFamily {
  ROBOTO
}
