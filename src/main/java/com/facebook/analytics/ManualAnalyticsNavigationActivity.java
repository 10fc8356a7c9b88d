package com.facebook.analytics;

/**
 * Marks an activity that logs its own navigation, so it is not logged again when it resumes.
 */
public interface ManualAnalyticsNavigationActivity {
}
