/*
 * Builds a PHOTO UploadOperation whose post parameters come from the composer's fields, each
 * passed through putIfSet so that missing values never reach the request URL. The composer session
 * id goes both into the parameters and into the operation, where UploadManager uses it to find the
 * pending story.
 */
package com.facebook.photos.upload.operation;

import com.facebook.inject.InjectorLike;
import com.facebook.ipc.composer.MinutiaeTag;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Makes the upload operation of a photo post from what the composer gathered: the session, the
 * media and the target, and the post's caption, feeling or activity, tagged people, place,
 * privacy and album as the parameters each media item is sent with (a place below 0, a null or
 * empty value is left out). Media from a composer session make one post.
 */
public class UploadOperationFactory {
  @Inject
  public UploadOperationFactory() {
  }

  public static UploadOperationFactory getInstance(InjectorLike injector) {
    // Returns a new factory on every call; it holds no state.
    return new UploadOperationFactory();
  }

  public final UploadOperation createUploadOperation(ImmutableList<?> mediaItems, @Nullable String composerSessionId,
      long targetId, String targetType, String caption, MinutiaeTag minutiaeTag, ImmutableList<?> taggedIds,
      long placeId, String uploadOperationId, @Nullable String privacy, @Nullable String albumId) {
    ImmutableMap.Builder<String, String> params = ImmutableMap.builder();
    putIfSet(params, "composer_session_id", composerSessionId);
    putIfSet(params, "message", caption);
    // minutiaeTag itself must be non-null; only its fields may be empty.
    putIfSet(params, "og_action_type_id", minutiaeTag.ogActionTypeId);
    putIfSet(params, "og_object_id", minutiaeTag.ogObjectId);
    // Joined with commas, so ids 1 and 2 give "1,2"; an empty list joins to nothing and is
    // dropped.
    putIfSet(params, "tags", Joiner.on(',').join(taggedIds));
    // A place of 0 is kept; any negative id leaves the parameter out.
    putIfSet(params, "place", placeId < 0 ? null : String.valueOf(placeId));
    putIfSet(params, "privacy", privacy);
    putIfSet(params, "album_id", albumId);
    return new UploadOperation(composerSessionId, mediaItems, targetId, UploadOperation$Type.PHOTO, params.build());
  }

  private static void putIfSet(ImmutableMap.Builder<String, String> params, String key, @Nullable String value) {
    if (!Strings.isNullOrEmpty(value)) {
      params.put(key, value);
    }
  }
}
