/*
 * Listens for face-detection results on the composer's images and feeds them into the fragment's
 * shared composerState and attachments view. A detection pass that found faces, with the
 * face-recognition experiment enabled, tags faces on the media items, applies those tags to the
 * photo items and refreshes the UI. When detection completes, it dispatches a completion event and
 * tells the attachments view. It then starts media preprocessing when the feed targets captured at
 * construction allow it.
 */
package com.facebook.composer.activity;

import com.facebook.composer.ComposerEvent;
import com.facebook.debug.log.BLog;
import com.facebook.facerec.manager.FaceBoxPrioritizer;
import com.facebook.facerec.manager.FaceBoxPrioritizer$FaceBoxPrioritizerListener;
import com.facebook.facerec.model.FaceRecImageData;
import com.google.common.collect.ImmutableList;

import java.util.List;

class ComposerFragment$64 implements FaceBoxPrioritizer$FaceBoxPrioritizerListener {
    final ComposerFragment fragment;
    final List val$feedTargets;

    ComposerFragment$64(ComposerFragment fragment, List list) {
        this.fragment = fragment;
        this.val$feedTargets = list;
    }

    public final void onFacesDetected(FaceRecImageData imageData) {
        // Empty results and a disabled experiment skip everything. Tagging runs before the photo
        // items are copied for applyFaceTags, and both refresh calls come after the attachments
        // view is updated.
        if (!imageData.getFaceBoxes().isEmpty() && this.fragment.faceRecExperiment.isEnabled()) {
            this.fragment.faceTagger.tagFaces(this.fragment.getContext().getApplicationContext(), imageData, this.fragment.composerState.composition.getMediaItems());
            ComposerFragment.applyFaceTags(this.fragment, ImmutableList.copyOf(this.fragment.composerState.composition.getPhotoItems()));
            this.fragment.attachmentsView.onFacesDetected(ImmutableList.copyOf(this.fragment.composerState.composition.getMediaItems()));
            this.fragment.refreshAttachmentsUi();
            this.fragment.refreshUi();
        }
    }

    public final void onFaceDetectionComplete(FaceRecImageData imageData) {
        ComposerFragment.dispatchEvent(this.fragment, ComposerEvent.ON_FACE_DETECTION_COMPLETE);
        this.fragment.attachmentsView.onFaceDetectionFinished(ImmutableList.copyOf(this.fragment.composerState.composition.getMediaItems()));
        ComposerFragment composerFragment = this.fragment;
        // The decision uses the feed target list captured when this listener was built, not a
        // value read at completion time.
        if (ComposerFragment.shouldStartPreprocessing(this.val$feedTargets)) {
            BLog.debug(ComposerFragment.TAG, "Finish face detection, start preprocessing");
            // The viewer context is passed only for page targets; any other target gets null.
            this.fragment.mediaPreprocessor.startPreprocessing(this.fragment.composerState.composition.getPhotoItems(), this.fragment.composerState.composition.getComposerSessionId(), this.fragment.composerState.targetData.isPageTarget() ? this.fragment.composerState.viewerContext : null);
        }
    }
}
