/*
 * Keeps three attribution views (owner name, relative creation time and a privacy icon) in step
 * with a media metadata model. bind compares the new model with the previous one and writes only
 * the views whose value changed, or all of them on the first bind, when there is no previous
 * model. The privacy icon is fetched remotely through the tasks manager. Before a new fetch
 * starts, any earlier fetch is cancelled and the old drawable is detached and closed. clear does
 * the same teardown without starting a fetch.
 */
package com.facebook.photos.mediagallery.widget;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.facebook.R;
import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.common.io.FbCloseables;
import com.facebook.common.timeformat.TimeFormatUtil;
import com.facebook.inject.Assisted;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$MediaMetadata;
import com.facebook.photos.mediagallery.util.MediaGalleryPrivacyUtil;
import com.facebook.resources.ui.FbTextView;
import com.facebook.ui.futures.TasksManager;
import com.facebook.widget.images.DrawableFetchRequest;
import com.facebook.widget.images.RemoteDrawableLoader;
import com.google.common.base.Objects;

import java.io.Closeable;
import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback$Owner;
import com.facebook.common.timeformat.TimeFormatUtil$TimeFormatStyle;

/**
 * Controller for the attribution view.
 */
public class MediaGalleryAttributionController {
  /**
   * One drawable is shared by every instance and handed to each icon fetch request as its
   * placeholder.
   */
  private static final Drawable placeholderDrawable = new ColorDrawable(0xaa000000);
  /**
   * Every icon fetch is started under this one fixed key. Because loadPrivacyIcon cancels all
   * tasks first, a new fetch never runs alongside an earlier one started through this manager.
   */
  private static final int requestKey = MediaGalleryAttributionController.class.hashCode() + 1;
  private final FbTextView nameView;
  private final FbTextView timeView;
  final ImageView iconView;
  private final TimeFormatUtil timeFormatUtil;
  private final TasksManager tasksManager;
  private final RemoteDrawableLoader remoteDrawableLoader;
  private final MediaGalleryPrivacyUtil privacyUtil;

  @Inject
  public MediaGalleryAttributionController(
      @Assisted FbTextView nameView,
      @Assisted FbTextView timeView,
      @Assisted ImageView iconView,
      TimeFormatUtil timeFormatUtil,
      TasksManager tasksManager,
      RemoteDrawableLoader remoteDrawableLoader,
      MediaGalleryPrivacyUtil privacyUtil) {
    this.nameView = nameView;
    this.timeView = timeView;
    this.iconView = iconView;
    this.timeFormatUtil = timeFormatUtil;
    this.tasksManager = tasksManager;
    this.remoteDrawableLoader = remoteDrawableLoader;
    this.privacyUtil = privacyUtil;
  }

  public final void bind(
    @Nullable PhotosMetadataGraphQLInterfaces$MediaMetadata prevModel,
    PhotosMetadataGraphQLInterfaces$MediaMetadata model) {
    // Without a previous model every view is written. The short-circuit also keeps prevModel from
    // being dereferenced in the checks below.
    boolean firstBind = prevModel == null;

    String prevName = getOwnerName(prevModel);
    String name = getOwnerName(model);

    // Names are compared with null-safe equality, so null (no model or no owner) and an empty name
    // count as different values.
    if (firstBind || !Objects.equal(prevName, name)) {
      this.nameView.setText(name);
    }

    if (firstBind || prevModel.getCreatedTime() != model.getCreatedTime()) {
      // A positive time is multiplied by 1000 before formatting and then upper-cased in the
      // default locale; for example, 1500 is passed on as 1500000. A zero or negative time blanks
      // the view.
      this.timeView.setText(
          (model.getCreatedTime() > 0) ?
              this.timeFormatUtil.formatTime(
                  TimeFormatUtil$TimeFormatStyle.STREAM_RELATIVE_STYLE,
                  model.getCreatedTime() * 1000).toUpperCase(Locale.getDefault()) :
              "");
    }

    String prevIconUri = MediaGalleryPrivacyUtil.getPrivacyIconUri(prevModel);
    String iconUri = MediaGalleryPrivacyUtil.getPrivacyIconUri(model);
    // The icon is fetched again only when its URI changes, so rebinding an item with the same
    // privacy keeps the drawable already loaded.
    if (firstBind || !Objects.equal(prevIconUri, iconUri)) {
      loadPrivacyIcon(iconUri);
    }
  }

  public final void clear() {
    this.tasksManager.cancelAll();

    Drawable previousDrawable = iconView.getDrawable();
    // The drawable is detached from the view before it is closed, so the view never holds a closed
    // drawable.
    this.iconView.setImageDrawable(null);
    if (previousDrawable instanceof Closeable) {
      FbCloseables.closeQuietly((Closeable) previousDrawable);
    }
  }

  @Nullable
  private static String getOwnerName(@Nullable PhotosMetadataGraphQLInterfaces$MediaMetadata metadata) {
    // Stays null when either the model or its owner is missing; otherwise it becomes the owner's
    // name, or empty.
    String name = null;
    if (metadata != null) {
      PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback$Owner owner = metadata.getOwner();
      if (owner != null) {
        name = owner.toGraphQLActor().getNameOrEmpty();
      }
    }
    return name;
  }

  private void loadPrivacyIcon(@Nullable String iconUri) {
    this.tasksManager.cancelAll();
    Drawable previousDrawable = iconView.getDrawable();
    this.iconView.setImageDrawable(null);
    if (previousDrawable instanceof Closeable) {
      FbCloseables.closeQuietly((Closeable) previousDrawable);
    }

    // With a null URI no fetch starts and the icon view stays empty.
    if (iconUri != null) {
      // One dimension is used for both width and height, so the icon is requested square.
      int privacyIconSize = this.iconView.getResources()
          .getDimensionPixelSize(R.dimen.gallery_privacy_icon_size);

      DrawableFetchRequest request = DrawableFetchRequest.newBuilder(iconUri)
          .setWidth(privacyIconSize)
          .setHeight(privacyIconSize)
          .setPlaceholder(placeholderDrawable)
          .build();

      this.tasksManager.startTask(
          requestKey,
          this.remoteDrawableLoader.fetch(request).getFuture(),
          new AbstractDisposableFutureCallback<Drawable>() {
            @Override
            protected final void handleSuccess(Drawable result) {
              showIcon(result);
            }

            @Override
            protected final void handleFailure(Throwable throwable) {
              // Failure is ignored.
            }

            private void showIcon(Drawable drawable) {
              iconView.setImageDrawable(drawable);
              // Whenever a fetched drawable arrives, the view is forced visible.
              iconView.setVisibility(View.VISIBLE);
            }
          });
    }
  }
}
