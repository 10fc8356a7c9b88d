/*
 * Callback for the picture fetch of a recognised item. Both outcomes rebuild the result screen
 * through the service's buildResultView, using the same captured suggestion and intents, and
 * differ only in the picture. A bitmap image is copied in. Any other image, a null reference, or a
 * failed fetch falls back to the silhouette drawable. The fetched reference is closed on every
 * success path.
 */
package com.facebook.composer.minutiae.widget;

import android.content.Intent;
import android.graphics.Bitmap;

import com.facebook.R;
import com.facebook.composer.minutiae.graphql.MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions;
import com.facebook.imagepipeline.common.CloseableBitmap;
import com.facebook.imagepipeline.common.CloseableImage;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.common.futures.AbstractDisposableFutureCallback;

/**
 * Puts the fetched picture of the recognised object on the result screen; without one the
 * result keeps a plain placeholder picture.
 */
class RidgeWidgetService$2 extends AbstractDisposableFutureCallback<CloseableReference<CloseableImage>> {
  /**
   * Captured when the callback is created, so the screen can be rebuilt later when the fetch
   * completes.
   */
  final RidgeWidgetService service;
  final RidgeWidgetController controller;
  final MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions suggestion;
  final Intent composerIntent;
  final String placeOpenGraphUri;

  RidgeWidgetService$2(RidgeWidgetService service, RidgeWidgetController controller,
      MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions suggestion,
      Intent composerIntent, String placeOpenGraphUri) {
    this.service = service;
    this.controller = controller;
    this.suggestion = suggestion;
    this.composerIntent = composerIntent;
    this.placeOpenGraphUri = placeOpenGraphUri;
  }

  @Override
  protected final void handleSuccess(CloseableReference<CloseableImage> imageReference) {
    try {
      // A null reference yields a null image, which fails the instanceof test below and takes the
      // silhouette branch.
      CloseableImage image = imageReference == null ? null : imageReference.get();
      RidgeWidgetController$RidgeResultViewDelegate resultView =
          service.buildResultView(controller, suggestion, composerIntent, placeOpenGraphUri);
      if (image instanceof CloseableBitmap) {
        // A copy, since the fetched bitmap is released with its reference below.
        Bitmap bitmap = ((CloseableBitmap) image).getBitmap();
        // copy with isMutable false makes a new immutable bitmap in the same config. update() then
        // sends the whole screen, including text and tap actions.
        resultView.setImageBitmap(bitmap.copy(bitmap.getConfig(), false)).update();
      } else {
        resultView.setImageResource(R.drawable.timeline_profile_silhouette).update();
      }
    } finally {
      // Inside finally, so the reference is released even if building or updating the view throws.
      CloseableReference.closeSafely(imageReference);
    }
  }

  @Override
  protected final void handleFailure(Throwable throwable) {
    // The error is not shown; the viewer still gets the full result screen, only with the
    // silhouette picture.
    service.buildResultView(controller, suggestion, composerIntent, placeOpenGraphUri)
        .setImageResource(R.drawable.timeline_profile_silhouette)
        .update();
  }
}
