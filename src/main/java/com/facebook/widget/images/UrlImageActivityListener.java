/*
 * Ties a UrlImage's started state to the lifecycle of its hosting activity. register attaches a
 * listener only when the context is a ListenableActivity. The start callback marks the image
 * started, while the stop, destroy and low-memory callbacks mark it stopped. The image is held
 * weakly, so the listener does not keep it alive.
 */
package com.facebook.widget.images;

import android.app.Activity;
import android.content.Context;

import com.facebook.common.activitylistener.BaseActivityListener;
import com.facebook.common.activitylistener.ListenableActivity;

import java.lang.ref.WeakReference;

public class UrlImageActivityListener
        extends BaseActivityListener {
    private WeakReference<UrlImage> imageRef;
    /**
     * Held strongly because it is still needed to unregister after the image has been collected.
     */
    private ListenableActivity activity;

    /**
     * For any other kind of context nothing is registered, and the image gets no lifecycle
     * updates.
     */
    public static void register(UrlImage image, Context context) {
        if (context instanceof ListenableActivity) {
            ListenableActivity activity = (ListenableActivity) context;
            UrlImageActivityListener listener = new UrlImageActivityListener(image, activity);
            activity.addActivityListener(listener);
        }
    }

    private UrlImageActivityListener(UrlImage image, ListenableActivity activity) {
        this.imageRef = new WeakReference<>(image);
        this.activity = activity;
    }

    @Override
    public final void onDestroy(Activity activity) {
        UrlImage image = getImage();
        if (image != null) {
            image.setActivityStarted(false);
        }
    }

    @Override
    public final void onLowMemory() {
        UrlImage image = getImage();
        if (image != null) {
            image.setActivityStarted(false);
        }
    }

    @Override
    public final void onStart(Activity activity) {
        UrlImage image = getImage();
        if (image != null) {
            image.setActivityStarted(true);
        }
    }

    @Override
    public final void onStop(Activity activity) {
        UrlImage image = getImage();
        if (image != null) {
            image.setActivityStarted(false);
        }
    }

    // Unregisters this listener once the image has been collected
    private UrlImage getImage() {
        UrlImage image = imageRef.get();
        if (image == null) {
            activity.removeActivityListener(this);
        }
        return image;
    }
}
