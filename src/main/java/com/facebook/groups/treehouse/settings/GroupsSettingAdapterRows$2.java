/*
 * Supplies the view factory for push-notification preference rows, building each row view from the
 * parent's Context.
 */
package com.facebook.groups.treehouse.settings;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.widget.preferenceview.PushNotificationsPreferenceView;

final class GroupsSettingAdapterRows$2 implements StaticAdapter$ViewType {
    @Override
    public final View createView(ViewGroup parent) {
        return newPushNotificationsPreferenceView(parent);
    }

    private static PushNotificationsPreferenceView newPushNotificationsPreferenceView(ViewGroup parent) {
        // Only the Context is taken from parent; the new view is not added to parent here.
        return new PushNotificationsPreferenceView(parent.getContext());
    }
}
