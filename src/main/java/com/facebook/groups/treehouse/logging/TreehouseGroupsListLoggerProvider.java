/*
 * Builds a TreehouseGroupsListLogger for a given event name and analytics tag, taking the
 * InteractionLogger from the injector through this provider; each call returns a new logger with
 * its own set of logged ids.
 */
package com.facebook.groups.treehouse.logging;

import com.facebook.analytics.InteractionLogger;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.inject.AbstractAssistedProvider;

public class TreehouseGroupsListLoggerProvider extends AbstractAssistedProvider<TreehouseGroupsListLogger> {
  public final TreehouseGroupsListLogger createLogger(String event, AnalyticsTag tag){
    TreehouseGroupsListLogger logger = new TreehouseGroupsListLogger(
        event,
        tag,
        InteractionLogger.getInstance(this));

    return logger;
  }
}
