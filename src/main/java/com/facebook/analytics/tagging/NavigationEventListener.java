/*
 * Callback for moving between app modules; it is given both tags.
 */
package com.facebook.analytics.tagging;

/**
 * Told when the user moves from one app module to another.
 */
public interface NavigationEventListener {
  void onNavigationEvent(AnalyticsTag oldModule, AnalyticsTag newModule);
}
