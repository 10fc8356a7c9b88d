package com.facebook.composer.activity;

import com.facebook.composer.ComposerEvent;
import com.facebook.debug.log.BLog;
import com.facebook.facerec.manager.FaceBoxPrioritizer;
import com.facebook.facerec.manager.FaceBoxPrioritizer$FaceBoxPrioritizerListener;
import com.facebook.facerec.model.FaceRecImageData;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Receives face-detection results for the composer's photos and, once detection ends, may start
 * media preprocessing for the captured feed targets.
 */
class ComposerFragment$64 implements FaceBoxPrioritizer$FaceBoxPrioritizerListener {
    final ComposerFragment this$0;
    final List val$feedTargets;

    ComposerFragment$64(ComposerFragment this$0, List list) {
        this.this$0 = this$0;
        this.val$feedTargets = list;
    }

    public final void onFacesDetected(FaceRecImageData imageData) {
        // Does nothing when no face boxes came back or the face-recognition experiment is off.
        if (!imageData.getFaceBoxes().isEmpty() && this.this$0.faceRecExperiment.isEnabled()) {
            this.this$0.faceTagger.tagFaces(this.this$0.getContext().getApplicationContext(), imageData, this.this$0.composerState.composition.getMediaItems());
            // Tags are applied after tagFaces so the photo items read here already carry the new
            // face data.
            ComposerFragment.applyFaceTags(this.this$0, ImmutableList.copyOf(this.this$0.composerState.composition.getPhotoItems()));
            this.this$0.attachmentsView.onFacesDetected(ImmutableList.copyOf(this.this$0.composerState.composition.getMediaItems()));
            this.this$0.refreshAttachmentsUi();
            this.this$0.refreshUi();
        }
    }

    /**
     * Runs whether or not any faces were found, so the attachments view always learns detection
     * has ended.
     */
    public final void onFaceDetectionComplete(FaceRecImageData imageData) {
        ComposerFragment.dispatchEvent(this.this$0, ComposerEvent.ON_FACE_DETECTION_COMPLETE);
        this.this$0.attachmentsView.onFaceDetectionFinished(ImmutableList.copyOf(this.this$0.composerState.composition.getMediaItems()));
        ComposerFragment composerFragment = this.this$0;
        if (ComposerFragment.shouldStartPreprocessing(this.val$feedTargets)) {
            BLog.debug(ComposerFragment.TAG, "Finish face detection, start preprocessing");
            // A viewer context is passed only for page targets; other targets get null.
            this.this$0.mediaPreprocessor.startPreprocessing(this.this$0.composerState.composition.getPhotoItems(), this.this$0.composerState.composition.getComposerSessionId(), this.this$0.composerState.targetData.isPageTarget() ? this.this$0.composerState.viewerContext : null);
        }
    }
}
