/*
 * Click listener that runs the owner's bannerInfoAction as read at click time, so
 * setupPreviewBanner can swap the action without a new listener.
 */
package com.facebook.notifications.widget;

import android.view.View;

class DefaultNotificationsView$2 implements View.OnClickListener {
    final DefaultNotificationsView notificationsView;

    DefaultNotificationsView$2(DefaultNotificationsView notificationsView) {
        this.notificationsView = notificationsView;
    }

    @Override
    public void onClick(View v) {
        this.notificationsView.bannerInfoAction.run();
    }
}
