/*
 * Two separate callbacks, one for the subscription level and one for the push level, so a listener
 * can update each control on its own.
 */
package com.facebook.groups.treehouse.settings;

import com.facebook.graphql.enums.GraphQLGroupPushSubscriptionLevel;
import com.facebook.graphql.enums.GraphQLGroupSubscriptionLevel;

/**
 * Told the level a group's subscription now shows: the new one at once, the old one again when
 * the change fails on the server.
 */
public interface GroupSubscriptionController$GroupSubscriptionChangeListener {
  void onSubscriptionLevelChanged(GraphQLGroupSubscriptionLevel level);

  void onPushSubscriptionLevelChanged(GraphQLGroupPushSubscriptionLevel level);
}
