package com.facebook.photos.consumptiongallery.snowflake;

import com.facebook.photos.consumptiongallery.ConsumptionPhotoGalleryFragment;
import com.facebook.photos.photogallery.GalleryLauncher;
import com.facebook.photos.photogallery.LaunchableGalleryFragment;

/**
 * Handles the full gallery's lifecycle. Dragging is re-enabled and this listener removed on close
 * or cancel.
 */
class ConsumptionSnowflakeFragment$ConsumptionSnowflakeListAdapterListener$1
        implements GalleryLauncher.LaunchEventListener {
    final ConsumptionSnowflakeFragment$ConsumptionSnowflakeListAdapterListener listener;
    final boolean tagging;

    ConsumptionSnowflakeFragment$ConsumptionSnowflakeListAdapterListener$1(ConsumptionSnowflakeFragment$ConsumptionSnowflakeListAdapterListener listener,
            boolean tagging) {
        this.listener = listener;
        this.tagging = tagging;
    }

    public final void onGalleryLaunched(LaunchableGalleryFragment fragment) {
        // If the list was dismissed during the launch, the gallery is closed right away.
        if (!listener.fragment.isSnowflakeVisible()) {
            listener.fragment.galleryLauncher.closeGallery(false);
        }
        if (tagging) {
            ((ConsumptionPhotoGalleryFragment) fragment).enterTaggingMode();
        }
    }

    public final void onGalleryClosed() {
        listener.fragment.galleryLauncher.removeLaunchListener(listener.fragment.launchEventListener);
        listener.fragment.dismissibleFrame.setDraggingEnabled(true);
    }

    public final void onGalleryLaunchCancelled() {
        listener.fragment.dismissibleFrame.setDraggingEnabled(true);
        listener.fragment.galleryLauncher.removeLaunchListener(listener.fragment.launchEventListener);
    }
}
