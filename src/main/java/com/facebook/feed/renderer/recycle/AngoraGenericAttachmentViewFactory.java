/*
 * Package-private and final, so only this package can make one, always with the
 * LegacyFeedRecyclableViewsDeclaration it stores; the view pool calls createView to get
 * AngoraGenericAttachmentView.
 */
package com.facebook.feed.renderer.recycle;

import android.content.Context;

import com.facebook.feed.ui.attachments.angora.AngoraGenericAttachmentView;
import com.facebook.ui.recyclableviewpool.IRecyclableViewFactory;

/**
 * Builds a new {@link AngoraGenericAttachmentView} when its pool has none to hand out.
 */
final class AngoraGenericAttachmentViewFactory implements IRecyclableViewFactory<AngoraGenericAttachmentView> {
  final LegacyFeedRecyclableViewsDeclaration declaration;

  AngoraGenericAttachmentViewFactory(LegacyFeedRecyclableViewsDeclaration declaration) {
    this.declaration = declaration;
  }

  /**
   * Every call builds a distinct view from the caller's context; nothing is cached here.
   */
  @Override
  public final AngoraGenericAttachmentView createView(Context context) {
    return new AngoraGenericAttachmentView(context);
  }
}
