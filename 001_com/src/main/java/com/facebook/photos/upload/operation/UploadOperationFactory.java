package com.facebook.photos.upload.operation;

import com.facebook.inject.InjectorLike;
import com.facebook.ipc.composer.MinutiaeTag;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Makes the upload operation of a photo post from what the composer gathered. The operation keeps
 * the session, the media and the target; caption, minutiae, tags, place, id, privacy and album
 * travel no further than this call, as UploadOperation holds none of them.
 */
public class UploadOperationFactory {
  @Inject
  public UploadOperationFactory() {
  }

  public static UploadOperationFactory getInstance(InjectorLike injector) {
    return new UploadOperationFactory();
  }

  public final UploadOperation createUploadOperation(ImmutableList<?> mediaItems, @Nullable String composerSessionId,
      long targetId, String targetType, String caption, MinutiaeTag minutiaeTag, ImmutableList<?> taggedIds,
      long placeId, String uploadOperationId, @Nullable String privacy, @Nullable String albumId) {
    return new UploadOperation(composerSessionId, mediaItems, targetId, UploadOperation$Type.PHOTO);
  }
}
