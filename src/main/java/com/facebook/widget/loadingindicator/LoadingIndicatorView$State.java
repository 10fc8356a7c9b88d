/*
 * Lists the three states a loading indicator can be in.
 */
package com.facebook.widget.loadingindicator;

/**
 * What a LoadingIndicatorView shows: the progress bar, the error, or the loaded content.
 */
enum LoadingIndicatorView$State {
  LOADING,
  ERROR,
  LOAD_FINISHED,
}
