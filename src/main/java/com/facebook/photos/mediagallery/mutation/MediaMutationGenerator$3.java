/*
 * Deferred add-tag call: it builds one Tag from the captured profile and point and sends it
 * through the generator's photos futures generator.
 */
package com.facebook.photos.mediagallery.mutation;

import android.graphics.PointF;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.photos.base.tagging.Tag;
import com.facebook.photos.base.tagging.TagPoint;
import com.facebook.tagging.model.TaggingProfile;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Server call for tagging a profile at a spot of the photo, run later on the executor thread under
 * the write lock.
 */
class MediaMutationGenerator$3 implements Callable<Future<OperationResult>> {
  /**
   * Values captured when the tag is queued, and read only later when call() runs.
   */
  final MediaMutationGenerator generator;
  final String photoId;
  final TaggingProfile taggingProfile;
  final PointF point;

  MediaMutationGenerator$3(MediaMutationGenerator generator, String photoId, TaggingProfile taggingProfile, PointF point) {
    this.generator = generator;
    this.photoId = photoId;
    this.taggingProfile = taggingProfile;
    this.point = point;
  }

  @Override
  public final Future<OperationResult> call() {
    // The TagPoint takes the point with null as its second argument, and the profile supplies the
    // name, id and type.
    Tag tag = new Tag(new TagPoint(point, null), taggingProfile.getName(), taggingProfile.getId(), true,
        taggingProfile.getType());
    // Returns the request's future without waiting on it; the list sent holds just this one tag.
    return generator.photosFuturesGenerator.addTags(photoId, ImmutableList.of(tag));
  }
}
