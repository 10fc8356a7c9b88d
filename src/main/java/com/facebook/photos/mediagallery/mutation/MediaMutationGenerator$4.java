/*
 * Deferred delete call: it passes the captured media id to the photos futures generator's
 * deletePhoto and returns the future without waiting.
 */
package com.facebook.photos.mediagallery.mutation;

import com.facebook.fbservice.service.OperationResult;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Server call for deleting the media, run later on the executor thread under the write lock.
 */
class MediaMutationGenerator$4 implements Callable<Future<OperationResult>> {
  final MediaMutationGenerator generator;
  /**
   * Captured when the delete is queued and read later when call() runs.
   */
  final String mediaId;

  MediaMutationGenerator$4(MediaMutationGenerator generator, String mediaId) {
    this.generator = generator;
    this.mediaId = mediaId;
  }

  @Override
  public final Future<OperationResult> call() {
    return generator.photosFuturesGenerator.deletePhoto(mediaId);
  }
}
