/*
 * Gives the media gallery the on-screen thumbnail to animate from, but only for the media item the
 * gallery opened on.
 */
package com.facebook.reaction.attachment.handler;

import com.facebook.photos.mediagallery.launcher.animation.AnimationParamProvider;
import com.facebook.photos.mediagallery.launcher.animation.AnimationParams;
import com.facebook.widget.images.UrlImage;

import javax.annotation.Nullable;

/**
 * The tapped reaction thumbnail is where the gallery's start media comes from; other media have
 * no view on screen to animate from.
 */
class ReactionMediaGalleryUtil$1 implements AnimationParamProvider {
  final ReactionMediaGalleryUtil util;
  final String startMediaId;
  final UrlImage thumbnail;

  ReactionMediaGalleryUtil$1(ReactionMediaGalleryUtil util, String startMediaId, UrlImage thumbnail) {
    this.util = util;
    this.startMediaId = startMediaId;
    this.thumbnail = thumbnail;
  }

  @Override
  @Nullable
  public AnimationParams getAnimationParams(String mediaId) {
    // startMediaId must not be null, because equals is called on it. For example, with start "a",
    // a request for "b" or for null gets null back.
    return startMediaId.equals(mediaId) ? AnimationParams.createFromUrlImage(thumbnail) : null;
  }
}
