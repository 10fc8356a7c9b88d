/*
 * Deferred caption update: it holds a media id and its new text, and on call asks the generator's
 * futures generator to send the change. It returns the pending result without waiting for it.
 */
package com.facebook.photos.mediagallery.mutation;

import com.facebook.fbservice.service.OperationResult;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

class MediaMutationGenerator$1 implements Callable {
    final String mediaId;
    final String text;
    final MediaMutationGenerator generator;

    MediaMutationGenerator$1(MediaMutationGenerator mediamutationgenerator, String mediaId, String text) {
        generator = mediamutationgenerator;
        this.mediaId = mediaId;
        this.text = text;
    }

    @Override
    public Object call() {
        return doMutation();
    }

    /**
     * The request starts only when call runs, and the future comes back unresolved, so the caller
     * decides when to wait.
     */
    private Future<OperationResult> doMutation() {
        return generator.photosFuturesGenerator.updateCaption(mediaId, text);
    }
}
