package com.facebook.photos.consumptiongallery.snowflake;

import com.facebook.photos.consumptiongallery.ConsumptionPhotoGalleryFragment;
import com.facebook.photos.photogallery.GalleryLauncher;
import android.support.v4.app.Fragment;

/**
 * Handles the full gallery's lifecycle. Dragging is re-enabled and this listener removed on close
 * or cancel.
 */
class ConsumptionSnowflakeFragment$ConsumptionSnowflakeListAdapterListener$1
        implements GalleryLauncher.LaunchEventListener {
    final ConsumptionSnowflakeFragment$ConsumptionSnowflakeListAdapterListener listener;
    final boolean tagging;
    /** The tag under which GalleryLauncher adds its gallery fragment. */
    private static final String GALLERY_FRAGMENT_TAG = "launchable_gallery_fragment";

    ConsumptionSnowflakeFragment$ConsumptionSnowflakeListAdapterListener$1(ConsumptionSnowflakeFragment$ConsumptionSnowflakeListAdapterListener listener,
            boolean tagging) {
        this.listener = listener;
        this.tagging = tagging;
    }

    /** The gallery's pages are up: it is closed again if the list was dismissed meanwhile. */
    @Override
    public final void onGalleryShown() {
        // If the list was dismissed during the launch, the gallery is closed right away.
        if (!listener.fragment.isSnowflakeVisible()) {
            listener.fragment.galleryLauncher.closeGallery(false);
            return;
        }
        if (tagging && listener.fragment.getActivity() != null) {
            Fragment gallery = listener.fragment.getActivity().getSupportFragmentManager()
                .findFragmentByTag(GALLERY_FRAGMENT_TAG);
            if (gallery instanceof ConsumptionPhotoGalleryFragment) {
                ((ConsumptionPhotoGalleryFragment) gallery).enterTaggingMode();
            }
        }
    }

    /** The gallery went back to the list's photo: the list may be dragged again. */
    @Override
    public final void onGalleryHidden() {
        listener.fragment.dismissibleFrame.setDraggingEnabled(true);
    }

    /** The gallery is gone: this launch is over. */
    @Override
    public final void onGalleryRemoved() {
        listener.fragment.galleryLauncher.removeLaunchListener(listener.fragment.launchEventListener);
        listener.fragment.dismissibleFrame.setDraggingEnabled(true);
    }
}
