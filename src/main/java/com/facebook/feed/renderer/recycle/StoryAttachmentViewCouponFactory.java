/*
 * Package-private and final, so only this package makes one, with the declaration it stores; the
 * pool calls it for StoryAttachmentViewCoupon views.
 */
package com.facebook.feed.renderer.recycle;

import android.content.Context;

import com.facebook.feed.ui.attachments.StoryAttachmentViewCoupon;
import com.facebook.ui.recyclableviewpool.IRecyclableViewFactory;

/**
 * Builds a new {@link StoryAttachmentViewCoupon} when its pool has none to hand out.
 */
final class StoryAttachmentViewCouponFactory implements IRecyclableViewFactory<StoryAttachmentViewCoupon> {
  final LegacyFeedRecyclableViewsDeclaration declaration;

  StoryAttachmentViewCouponFactory(LegacyFeedRecyclableViewsDeclaration declaration) {
    this.declaration = declaration;
  }

  /**
   * Returns a new view on every call, built from the caller's context.
   */
  @Override
  public final StoryAttachmentViewCoupon createView(Context context) {
    return new StoryAttachmentViewCoupon(context);
  }
}
