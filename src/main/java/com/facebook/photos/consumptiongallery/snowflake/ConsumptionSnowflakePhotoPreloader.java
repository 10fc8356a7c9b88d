/*
 * Prefetches screennail-size images for the photos just past the list's last visible row, with the
 * count set by the app's memory class. Preloads are posted to the UI executor at start, when the
 * user stops interacting, and on each scroll while the user is not interacting. preloadedUpTo
 * records the furthest position handled, so each photo is prefetched at most once. After stop,
 * every later run returns at once.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import android.app.ActivityManager;
import android.widget.AbsListView;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.common.userinteraction.UserInteractionController;
import com.facebook.common.userinteraction.UserInteractionListener;
import com.facebook.photos.base.photos.Photo;
import com.facebook.photos.base.photos.Photo$PhotoSize;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoSource;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.widget.images.ImagePrefetcher;
import com.facebook.widget.listview.BetterListView;
import com.facebook.analytics.tagging.AnalyticsTagContext;

import java.util.concurrent.Executor;

/**
 * Fetches ahead the images of the photos below the snowflake list's last visible row, while the
 * viewer is not scrolling. How far ahead depends on the memory the app may use.
 */
public class ConsumptionSnowflakePhotoPreloader {
    private static final AnalyticsTagContext ANALYTICS_TAG_CONTEXT =
        AnalyticsTagContext.of(AnalyticsTag.MODULE_CONSUMPTION_SNOWFLAKE, ConsumptionSnowflakePhotoPreloader.class);
    /** Photos fetched ahead per 16 MB the app may use. */
    private static final int PHOTOS_PER_16_MB = 1;

    private final BetterListView listView;
    private final UserInteractionController userInteractionController;
    private final ConsumptionPhotoSource photoSource;
    private final ImagePrefetcher imagePrefetcher;
    private final Executor uiExecutor;
    private final int preloadCount;
    private final UserInteractionListener interactionListener;
    /**
     * Only ever grows; -1 means no position has been handled yet.
     */
    private int preloadedUpTo = -1;
    private boolean stopped;

    public ConsumptionSnowflakePhotoPreloader(BetterListView listView, UserInteractionController userInteractionController,
            ConsumptionPhotoSource photoSource, ImagePrefetcher imagePrefetcher, Executor uiExecutor,
            ActivityManager activityManager) {
        this.listView = listView;
        this.userInteractionController = userInteractionController;
        this.photoSource = photoSource;
        this.imagePrefetcher = imagePrefetcher;
        this.uiExecutor = uiExecutor;
        // Memory class is in megabytes: 64 gives 64 / 16 * 1 = 4 photos ahead, and below 16 the
        // quotient is 0, which max raises to 1.
        this.preloadCount = Math.max(1, activityManager.getMemoryClass() / 16 * PHOTOS_PER_16_MB);
        // Kept in a field so stop can unregister this same listener.
        this.interactionListener = new UserInteractionListener() {
            @Override
            public void onUserInteractionChanged(boolean isUserInteracting) {
                if (!isUserInteracting) {
                    schedulePreload();
                }
            }
        };
        userInteractionController.addListener(interactionListener);
        // The scroll listener is never removed; after stop, the stopped flag makes the runs it
        // schedules return at once.
        listView.addOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (!ConsumptionSnowflakePhotoPreloader.this.userInteractionController.isUserInteracting()) {
                    schedulePreload();
                }
            }
        });
        // A first pass fetches the photos below the first screen without waiting for a scroll.
        schedulePreload();
    }

    public final void stop() {
        stopped = true;
        userInteractionController.removeListener(interactionListener);
    }

    private void schedulePreload() {
        // Each call posts a separate run, so several can queue up; preloadedUpTo keeps them from
        // fetching the same photo twice.
        uiExecutor.execute(new Runnable() {
            @Override
            public void run() {
                preload();
            }
        });
    }

    private void preload() {
        if (stopped) {
            return;
        }
        // Header rows are subtracted so the value is a position in the photo source, not in the
        // list.
        int lastVisible = listView.getLastVisiblePosition() - listView.getHeaderViewsCount();
        // Clamped to the last photo: with 10 photos, last visible 7 and preloadCount 4, end is
        // min(9, 11) = 9.
        int end = Math.min(photoSource.getCount() - 1, lastVisible + preloadCount);
        // Starts past both the screen and earlier work: in that example, with preloadedUpTo at 8,
        // only position 9 is fetched.
        for (int position = Math.max(lastVisible + 1, preloadedUpTo + 1); position <= end; position++) {
            Photo photo = photoSource.getPhotoAt(position);
            FetchImageParams params = photo == null ? null : photo.getFetchImageParams(Photo$PhotoSize.SCREENNAIL);
            if (params != null) {
                imagePrefetcher.prefetch(params, ANALYTICS_TAG_CONTEXT);
            }
            // Advanced even when the photo or its params are null, so a missing photo is skipped
            // for good, not retried.
            preloadedUpTo = position;
        }
    }
}
