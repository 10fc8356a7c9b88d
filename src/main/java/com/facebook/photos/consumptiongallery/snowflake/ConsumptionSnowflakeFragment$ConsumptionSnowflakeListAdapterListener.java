/*
 * Routes each adapter callback to a field of the enclosing fragment, using that fragment's
 * analytics tag and tracking codes. The two tap callbacks share openPhoto and differ only in the
 * tagging flag. openPhoto writes galleryLauncher and launchEventListener onto the fragment, which
 * is how getCurrentPosition, handleBackPressed and onDismissed later see the launched gallery.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$FullscreenGallerySource;
import android.app.Activity;
import android.view.View;

import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoGalleryFragmentFactory;
import com.facebook.photos.consumptiongallery.Feedback;
import com.facebook.photos.galleryutil.Measuring;
import com.facebook.photos.photogallery.GalleryLauncherHost;
import com.facebook.ufiservices.analytics.UFIServicesAnalyticsEventBuilder;

/**
 * Handles row events. Likes and comments go to the UFI controller, and photo or tag taps open a
 * full gallery.
 */
class ConsumptionSnowflakeFragment$ConsumptionSnowflakeListAdapterListener
        implements ConsumptionSnowflakeListAdapter$SnowflakeListAdapterListener {
    final ConsumptionSnowflakeFragment fragment;

    private ConsumptionSnowflakeFragment$ConsumptionSnowflakeListAdapterListener(ConsumptionSnowflakeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The byte argument is unused; this overload only forwards to the private constructor, and
     * onCreate calls it with (byte) 0.
     */
    ConsumptionSnowflakeFragment$ConsumptionSnowflakeListAdapterListener(ConsumptionSnowflakeFragment fragment, byte marker) {
        this(fragment);
    }

    @Override
    public final void onPhotoClicked(long photoId) {
        // Passes tagging false, so onGalleryShown never switches the gallery into tagging mode for
        // a plain photo tap.
        openPhoto(photoId, false);
    }

    @Override
    public final void onLikeClicked(Feedback feedback, boolean liked) {
        // Tracking codes are null unless the fragment has a story and billing is enabled, so likes
        // on attachments without a parent story carry none.
        fragment.ufiController.toggleLike(feedback, liked, fragment.getTrackingCodes(), fragment.getAnalyticsTag());
    }

    @Override
    public final void onCommentClicked(Feedback feedback, View view) {
        // The measured rectangle is not used.
        Measuring.getRectInWindow(((Activity) fragment.getContext()).getWindow(), view);
        AnalyticsLogger logger = fragment.analyticsLogger;
        UFIServicesAnalyticsEventBuilder builder = fragment.ufiAnalyticsEventBuilder;
        // Photo comments are logged as not sponsored and carry no tracking codes.
        logger.reportEvent(UFIServicesAnalyticsEventBuilder.createCommentClickEvent(false,
                Long.toString(feedback.getObjectId()), feedback.getFeedbackId(), feedback.getLegacyApiPostId(), null,
                fragment.getAnalyticsTag()));
        // Opens comments for the same object id that was logged above as a string.
        fragment.ufiController.showPhotoComments(feedback.getObjectId(), fragment.getAnalyticsTag());
    }

    @Override
    public final void onTagClicked(long photoId) {
        openPhoto(photoId, true);
    }

    @Override
    public final void onPhotoLoaded() {
        // Each row load retries the check, so the load marker ends on whichever comes last:
        // finishShowing or the initial row's image loading.
        fragment.markLoadedIfReady();
    }

    /**
     * The media gallery experiment takes over when it is enabled. Otherwise dragging is disabled
     * until the launched gallery closes or its launch is cancelled.
     */
    private void openPhoto(long photoId, boolean tagging) {
        // A new controller over the activity window and list is built on every tap, and the media
        // gallery path and the launcher path both receive it.
        SnowflakePhotoViewController controller = new SnowflakePhotoViewController(((Activity) fragment.getContext())
                .getWindow(), fragment.listView);
        // On this branch there is no navigation logging and no drag disabling, and galleryLauncher
        // keeps whatever value an earlier launch left.
        if (fragment.mediaGalleryHelper.isMediaGalleryEnabled()) {
            fragment.mediaGalleryHelper.launchMediaGallery(fragment.getContext(), fragment.photoSource, controller,
                    fragment.listView, fragment.attachment, fragment.story, String.valueOf(photoId),
                    fragment.gallerySource, tagging);
        } else {
            // Records the tap point and destination module before the launch, so the navigation is
            // attributed to the photo gallery.
            fragment.navigationLogger.setTapPoint("tap_photo");
            fragment.navigationLogger.setDestinationModule(AnalyticsTag.MODULE_PHOTO_GALLERY, true);
            // If the launch never reaches onGalleryHidden or onGalleryRemoved, the frame stays
            // undraggable until the next finishShowing or showWithoutAnimation.
            fragment.dismissibleFrame.setDraggingEnabled(false);
            ConsumptionPhotoGalleryFragmentFactory factory = new ConsumptionPhotoGalleryFragmentFactory(
                    fragment.getContext(), fragment.photoSource, fragment.uxAdapter, fragment.menuDelegate);
            // The hosting context must implement GalleryLauncherHost, or the cast fails.
            fragment.galleryLauncher = ((GalleryLauncherHost) fragment.getContext()).getGalleryLauncher();
            // The launcher is prepared with the list's own photo source, which is also handed to
            // the factory, before the listener is added and the launch starts.
            fragment.galleryLauncher.prepare(null, controller, fragment.photoSource, factory);
            // A new listener is made for each launch, carrying that launch's tagging flag; it is
            // stored on the fragment so onGalleryRemoved can remove this instance.
            fragment.launchEventListener = new ConsumptionSnowflakeFragment$ConsumptionSnowflakeListAdapterListener$1(
                    this, tagging);
            fragment.galleryLauncher.addLaunchListener(fragment.launchEventListener);
            // The cache id is null when there is no attachment or parent story.
            fragment.galleryLauncher.launchWithTag(photoId,
                    fragment.attachment != null && fragment.attachment.getParentStory() != null
                            ? fragment.attachment.getParentStory().getCacheId() : null,
                    PhotoLoggingConstants$FullscreenGallerySource.SNOWFLAKE);
        }
    }
}
