/*
 * Reads a photo's privacy scope by going from the metadata to its creation story and then to that
 * story's scope. Every step tolerates null, so missing metadata, story or scope yields null, false
 * or the custom label. All the work is in static methods; the lazily made instance holds no state.
 */
package com.facebook.photos.mediagallery.util;

import com.facebook.R;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$MediaMetadata;

import javax.annotation.Nullable;

/**
 * The privacy of a photo in the gallery, read from the story that created it: its icon, whether
 * the viewer can change it, and the menu label that names it.
 */
public class MediaGalleryPrivacyUtil {
  private static MediaGalleryPrivacyUtil instance;

  public static synchronized MediaGalleryPrivacyUtil getInstance() {
    if (instance == null) {
      instance = new MediaGalleryPrivacyUtil();
    }
    return instance;
  }

  @Nullable
  public static GraphQLStory getStory(@Nullable PhotosMetadataGraphQLInterfaces$MediaMetadata metadata) {
    // Null when the metadata or its creation story is absent; otherwise the creation story
    // converted with toGraphQLStory.
    return metadata == null || metadata.getCreationStory() == null
        ? null : metadata.getCreationStory().toGraphQLStory();
  }

  @Nullable
  private static GraphQLPrivacyScope getPrivacyScope(@Nullable PhotosMetadataGraphQLInterfaces$MediaMetadata metadata) {
    GraphQLStory story = getStory(metadata);
    return story == null ? null : story.getPrivacyScope();
  }

  @Nullable
  public static String getPrivacyIconUri(@Nullable PhotosMetadataGraphQLInterfaces$MediaMetadata metadata) {
    GraphQLPrivacyScope scope = getPrivacyScope(metadata);
    return scope == null || scope.getIconImage() == null ? null : scope.getIconImage().getUriString();
  }

  public static boolean canEditPrivacy(@Nullable PhotosMetadataGraphQLInterfaces$MediaMetadata metadata) {
    GraphQLPrivacyScope scope = getPrivacyScope(metadata);
    // Editing is allowed only when a scope exists and that scope says the viewer can edit it.
    return scope != null && scope.getCanViewerEdit();
  }

  /** The label of the privacy menu item: the audience that the photo is shared with now. */
  public static int getPrivacyLabelRes(PhotosMetadataGraphQLInterfaces$MediaMetadata metadata) {
    GraphQLPrivacyScope scope = getPrivacyScope(metadata);
    String type = scope == null ? null : scope.getType();
    // Only the exact type strings everyone, friends and only_me have labels of their own; a null
    // scope, a null type or any other string gets the custom label.
    if ("everyone".equals(type)) {
      return R.string.view_photo_privacy_public;
    } else if ("friends".equals(type)) {
      return R.string.view_photo_privacy_friends;
    } else if ("only_me".equals(type)) {
      return R.string.view_photo_privacy_only_me;
    }
    return R.string.view_photo_privacy_custom;
  }
}
