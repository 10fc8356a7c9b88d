/*
 * Reacts to the tagging controller's callbacks by driving the fragment's current photo view.
 * Entering tagging shows the overlay, pins the view's position and locks zoom; leaving tagging
 * releases the pin and lock and may commit. The fragment is notified on entry and on exit, so its
 * own tagging state follows these calls. Each added tag is logged with a source chosen from its
 * box type and whether tagging is active, then stored against the current photo.
 */
package com.facebook.photos.consumptiongallery;

import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$TagSource;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$TagScreen;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants;
import com.facebook.photos.base.tagging.FaceBox;
import com.facebook.photos.base.tagging.Tag;
import com.facebook.photos.tagging.ui.TaggingInterfaceController$TaggingInterfaceControllerListener;

class ConsumptionPhotoGalleryFragment$TaggingInterfaceControllerImpl implements TaggingInterfaceController$TaggingInterfaceControllerListener {
    final ConsumptionPhotoGalleryFragment fragment;

    private ConsumptionPhotoGalleryFragment$TaggingInterfaceControllerImpl(ConsumptionPhotoGalleryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Package-visible entry that ignores its byte argument and delegates to the private
     * constructor.
     */
    ConsumptionPhotoGalleryFragment$TaggingInterfaceControllerImpl(ConsumptionPhotoGalleryFragment fragment, byte unused) {
        this(fragment);
    }

    public final void enterTaggingMode() {
        // Tagging begins before the overlay is shown and zoom is locked; the fragment is notified
        // only after the view is set up.
        this.fragment.getCurrentPhotoView().beginTagging();
        this.fragment.getCurrentPhotoView().showTaggingOverlay();
        this.fragment.getCurrentPhotoView().setForcePosition(true);
        this.fragment.getCurrentPhotoView().getZoomableImageView().lockZoom();
        this.fragment.onTaggingEntered();
    }

    public final void onTaggingModeChanged(boolean isEnabled) {
        // The view may be absent here, so view cleanup is skipped, but the fragment is still told
        // that tagging ended.
        if (this.fragment.getCurrentPhotoView() != null) {
            // Pending tags are committed only when the flag is true; position and zoom are
            // released either way.
            if (isEnabled) {
                this.fragment.getCurrentPhotoView().commitTagging();
            }
            this.fragment.getCurrentPhotoView().setForcePosition(false);
            this.fragment.getCurrentPhotoView().getZoomableImageView().unlockZoom();
        }
        this.fragment.onTaggingExited();
    }

    public final void onTagAdded(Tag tag, int index) {
        PhotoLoggingConstants$TagSource tagSource;
        // A face-box tag counts as FACEBOX even while tagging mode is active; otherwise active
        // mode means TAP_ANYWHERE, and anything else is UNSET.
        if (tag.getBox() instanceof FaceBox) {
            tagSource = PhotoLoggingConstants$TagSource.FACEBOX;
        } else if (this.fragment.isTaggingActive()) {
            tagSource = PhotoLoggingConstants$TagSource.TAP_ANYWHERE;
        } else {
            tagSource = PhotoLoggingConstants$TagSource.UNSET;
        }
        PhotoLoggingConstants$TagScreen tagScreen = PhotoLoggingConstants$TagScreen.CONSUMPTION;
        this.fragment.mediaLogger.logTagAdded(tag.getId(), index, tagSource, tagScreen);
        // After logging, the tag is stored against the current photo's id.
        this.fragment.photoSource.addTag(this.fragment.getCurrentPhoto().getId(), tag);
    }

    public final void onTagEditDismissed() {
    }

    public final void onFaceBoxTapped(FaceBox faceBox) {
    }

    public final void onTaggingCancelled() {
        this.fragment.getCurrentPhotoView().cancelTagging();
    }
}
