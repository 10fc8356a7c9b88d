/*
 * UrlImage.showPlaceholder reads this only in LOADING mode; every other mode hides the spinner.
 */
package com.facebook.widget.images;

/**
 * Whether a spinner shows while a UrlImage downloads, and whether the placeholder shows under it.
 */
public enum UrlImage$ProgressBarMode {
  NO_PROGRESS_BAR,
  PROGRESS_BAR_INDETERMINATE,
  PROGRESS_BAR_INDETERMINATE_WITH_PLACEHOLDER
}
