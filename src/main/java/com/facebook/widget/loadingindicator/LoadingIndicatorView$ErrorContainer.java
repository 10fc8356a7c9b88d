/*
 * Looks up the image, message and retry views of an error layout once, by id, and keeps them with
 * its root so the error can be updated without searching the layout again.
 */
package com.facebook.widget.loadingindicator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.R;

/**
 * The views of an inflated error layout: its root, the image, the message and the retry hint.
 */
class LoadingIndicatorView$ErrorContainer {
  final View container;
  final ImageView errorImage;
  final TextView errorText;
  final View retryView;

  LoadingIndicatorView$ErrorContainer(View container) {
    this.container = container;
    // findViewById returns null when the layout lacks an id, so a field can be null for a layout
    // without that view.
    this.errorImage = (ImageView) container.findViewById(R.id.loading_indicator_error_image);
    this.errorText = (TextView) container.findViewById(R.id.loading_indicator_error_text);
    this.retryView = container.findViewById(R.id.loading_indicator_error_retry);
  }
}
