/*
 * Groups the three views that an angora controller writes into, so AngoraGenericAttachmentView can
 * pass them to the controller's bind as one object. The fields are final and set once in the
 * constructor, so the holder always refers to the same views.
 */
package com.facebook.feed.ui.attachments.angora;

import android.view.View;

import com.facebook.widget.images.AspectRatioAwareUrlImage;

/**
 * The parts of an angora attachment that its controller fills: the large image on top (cropped to
 * the controller's aspect ratio) with its play mark, and the body under it (profile image, title,
 * context line, rating, action button).
 */
public class AngoraGenericAttachmentView$AngoraAttachmentBodyContainer {
  public final AspectRatioAwareUrlImage largeImage;
  public final View largeImagePlayButton;
  public final AngoraAttachmentBottomView bodyView;

  public AngoraGenericAttachmentView$AngoraAttachmentBodyContainer(
      AspectRatioAwareUrlImage largeImage, View largeImagePlayButton, AngoraAttachmentBottomView bodyView) {
    this.largeImage = largeImage;
    this.largeImagePlayButton = largeImagePlayButton;
    this.bodyView = bodyView;
  }
}
