/*
 * Fragment factory that returns a new NotificationsFragment on each call, whatever the intent
 * holds, and reports FragmentConstants.notificationsFragmentType as its type.
 */
package com.facebook.notifications.widget;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.facebook.common.fragmentconstants.FragmentConstants;
import com.facebook.common.fragmentfactory.IFragmentFactory;

public class NotificationFragmentFactoryInitializer$NotificationsFragmentFactory implements IFragmentFactory {
    public final Fragment createFragment(Intent intent) {
        return new NotificationsFragment();
    }

    public final int getFragmentType() {
        return FragmentConstants.notificationsFragmentType;
    }
}
