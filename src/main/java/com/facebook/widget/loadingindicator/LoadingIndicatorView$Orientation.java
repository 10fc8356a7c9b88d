/*
 * Lists the two ways the error image and text can be laid out.
 */
package com.facebook.widget.loadingindicator;

/**
 * How the error image and text are arranged: stacked, or side by side.
 */
enum LoadingIndicatorView$Orientation {
  VERTICAL,
  HORIZONTAL,
}
