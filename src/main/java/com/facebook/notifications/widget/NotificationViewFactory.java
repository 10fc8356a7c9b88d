/*
 * Singleton that keeps the Caspian experiment configuration passed to its constructor and has no
 * methods of its own.
 */
package com.facebook.notifications.widget;

import com.facebook.caspian.abtest.CaspianExperimentConfiguration;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NotificationViewFactory {
    private final CaspianExperimentConfiguration experimentConfiguration;

    @Inject
    public NotificationViewFactory(CaspianExperimentConfiguration experimentConfiguration) {
        this.experimentConfiguration = experimentConfiguration;
    }
}
