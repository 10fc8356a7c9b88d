/*
 * Notification banner that turns a banner type into localized text and shows it, letting an
 * experiment suppress the two connectivity types. Both constructors run injectMembers, which
 * fetches the experiment controller from the context's injector and stores it through the private
 * injector method. showBanner needs that field set, so it must not run before construction
 * finishes.
 */
package com.facebook.feed.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.inject.FbInjector;
import com.facebook.ui.errors.ConnectivityBannerQuickExperimentController;
import com.facebook.widget.AnimatedNotificationBanner;

import javax.inject.Inject;

public class GenericNotificationBanner extends AnimatedNotificationBanner {
    private ConnectivityBannerQuickExperimentController experimentController;

    public GenericNotificationBanner(Context context) {
        this(context, null);
    }

    public GenericNotificationBanner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        injectMembers();
    }

    @Inject
    private void injectExperimentController(ConnectivityBannerQuickExperimentController experimentController) {
        this.experimentController = experimentController;
    }

    private void injectMembers() {
        inject(this);
    }

    public final void showBanner(GenericNotificationBanner$NotificationBannerType notificationBannerType) {
        // && binds tighter than ||, so the banner shows when the type is neither connectivity
        // type, or when the experiment is off; for example NO_CONNECTION with the experiment
        // enabled shows nothing at all.
        if (notificationBannerType != GenericNotificationBanner$NotificationBannerType.NO_CONNECTION
                && notificationBannerType != GenericNotificationBanner$NotificationBannerType.YOU_CAN_STILL_POST
                || !experimentController.isEnabled()) {
            super.showBanner(notificationBannerType.getBannerString(getContext().getResources()),
                    notificationBannerType.isTemporaryBanner);
            if (notificationBannerType == GenericNotificationBanner$NotificationBannerType.YOU_CAN_STILL_POST) {
                // YOU_CAN_STILL_POST also queues the NO_CONNECTION text as its follow-up.
                bannerHandler.setFollowUpText(GenericNotificationBanner$NotificationBannerType.NO_CONNECTION
                        .getBannerString(getContext().getResources()));
            }
        }
    }

    /**
     * Forwards unchanged to the parent; the typed overload is the one that applies the experiment
     * check.
     */
    @Override
    @Deprecated
    public final void showBanner(String text, boolean temporary) {
        super.showBanner(text, temporary);
    }

    private static <T extends View> void inject(T view) {
        inject(view, view.getContext());
    }

    /**
     * The cast holds because the only caller passes this banner through inject(T).
     */
    private static void inject(Object o, Context context) {
        FbInjector injector = FbInjector.get(context);
        ((GenericNotificationBanner) o).injectExperimentController(
                ConnectivityBannerQuickExperimentController.getInstance(injector));
    }
}
