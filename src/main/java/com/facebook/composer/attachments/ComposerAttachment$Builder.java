/*
 * Wraps one MediaItem in a ComposerAttachment, either set directly or made from a uri by a
 * MediaItemFactory. build passes the item as it stands, so a builder with no item set gives an
 * attachment whose item is null.
 */
package com.facebook.composer.attachments;

import android.net.Uri;

import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.base.media.MediaItemFactory;

import javax.annotation.Nullable;

/**
 * Builds a ComposerAttachment; fromUri starts from the media at a uri (e.g. a photo or video
 * just taken by the quick camera).
 */
public class ComposerAttachment$Builder {
  @Nullable private MediaItem mediaItem;

  public static ComposerAttachment$Builder fromUri(Uri uri, MediaItemFactory mediaItemFactory) {
    // Whatever the factory returns for the uri, null included, becomes the item unchecked.
    return new ComposerAttachment$Builder().setMediaItem(mediaItemFactory.createMediaItem(uri));
  }

  public final ComposerAttachment$Builder setMediaItem(@Nullable MediaItem mediaItem) {
    this.mediaItem = mediaItem;
    return this;
  }

  public final ComposerAttachment build() {
    return new ComposerAttachment(mediaItem);
  }
}
