/*
 * Listener on the header's cover photo controller that turns image pipeline callbacks into
 * render-logger marks for the COVER_PHOTO_DOWNLOAD span: submit starts the span, the final image
 * marks success, a failure marks failure and a release cancels it. Each callback ignores the id,
 * image info and throwable it receives, and reaches the logger through the presenter's
 * package-visible field.
 */
package com.facebook.entitycardsplugins.person.widget.header;

import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.drawablehierarchy.controller.BaseControllerListener;
import com.facebook.imagepipeline.common.ImageInfo;

import javax.annotation.Nullable;
import com.facebook.entitycards.analytics.EntityCardsSequenceLogger$Span;

class PersonCardHeaderPresenter$2 extends BaseControllerListener {
  final PersonCardHeaderPresenter presenter;

  PersonCardHeaderPresenter$2(PersonCardHeaderPresenter presenter) {
    this.presenter = presenter;
  }

  public final void onSubmit(String id, AnalyticsTagContext analyticsTagContext) {
    this.presenter.renderLogger.markSpanStart(EntityCardsSequenceLogger$Span.COVER_PHOTO_DOWNLOAD);
  }

  public final void onFinalImageSet(String id, @Nullable ImageInfo imageInfo) {
    this.presenter.renderLogger.markSpanSuccess(
        EntityCardsSequenceLogger$Span.COVER_PHOTO_DOWNLOAD);
  }

  public final void onFailure(String id, Throwable throwable) {
    this.presenter.renderLogger.markSpanFailure(
        EntityCardsSequenceLogger$Span.COVER_PHOTO_DOWNLOAD);
  }

  public final void onRelease(String id) {
    this.presenter.renderLogger.markSpanCancel(EntityCardsSequenceLogger$Span.COVER_PHOTO_DOWNLOAD);
  }
}
