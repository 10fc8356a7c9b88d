/*
 * An assisted provider whose createBinder wraps the given delegate in a
 * FullscreenVideoCoverBinder. It injects nothing itself.
 */
package com.facebook.feed.rows.sections.attachments.videos;

import com.facebook.inject.AbstractAssistedProvider;

/** Makes the cover binder of one video, from the video's delegate. */
public class FullscreenVideoCoverBinderProvider extends AbstractAssistedProvider<FullscreenVideoCoverBinder> {
  /**
   * Returns a new binder on every call.
   */
  public final FullscreenVideoCoverBinder createBinder(VideoAttachmentDelegate delegate) {
    return new FullscreenVideoCoverBinder(delegate);
  }
}
