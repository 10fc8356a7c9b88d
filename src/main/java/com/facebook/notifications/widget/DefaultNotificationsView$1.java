/*
 * Click listener that runs the owner's primaryButtonAction as the field stands at click time, so a
 * later setupPreviewMegaphone call changes what a click does.
 */
package com.facebook.notifications.widget;

import android.view.View;

class DefaultNotificationsView$1 implements View.OnClickListener {
    final DefaultNotificationsView notificationsView;

    DefaultNotificationsView$1(DefaultNotificationsView notificationsView) {
        this.notificationsView = notificationsView;
    }

    @Override
    public void onClick(View v) {
        this.notificationsView.primaryButtonAction.run();
    }
}
