/*
 * Given by the header presenter to the view's UrlImage profile photo, this listener reports the
 * download outcome through the presenter's renderLogger field.
 */
package com.facebook.entitycardsplugins.person.widget.header;

import android.graphics.drawable.Drawable;

import com.facebook.entitycards.analytics.EntityCardsSequenceLogger$Span;
import com.facebook.widget.images.UrlImage$OnImageDownloadListener;

/**
 * Closes the profile picture download span opened in bindProfilePicture, marking it success or
 * failure.
 */
class PersonCardHeaderPresenter$1 extends UrlImage$OnImageDownloadListener {
  final PersonCardHeaderPresenter presenter;

  PersonCardHeaderPresenter$1(PersonCardHeaderPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onImageDownloaded(Drawable image) {
    this.presenter.renderLogger.markSpanSuccess(
        EntityCardsSequenceLogger$Span.PROFILE_PICTURE_DOWNLOAD);
  }

  /**
   * Reached only on the UrlImage path, since setProfilePhoto attaches this listener only when
   * drawable hierarchy is disabled.
   */
  @Override
  public final void onImageDownloadFailed() {
    this.presenter.renderLogger.markSpanFailure(
        EntityCardsSequenceLogger$Span.PROFILE_PICTURE_DOWNLOAD);
  }
}
