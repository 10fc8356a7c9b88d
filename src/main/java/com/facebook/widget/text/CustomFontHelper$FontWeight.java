/*
 * Weights that CustomFontHelper combines with a family to pick a system family name.
 */
package com.facebook.widget.text;

/** The weights a font family can be set in. */
public enum CustomFontHelper$FontWeight {
  MEDIUM
}
