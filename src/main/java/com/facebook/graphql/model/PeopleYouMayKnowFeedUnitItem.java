/*
 * Lets the logger log each person's impression once, by a flag it checks and then sets.
 */
package com.facebook.graphql.model;

/**
 * A person suggested in a people-you-may-know unit, as its fetch and impression events see it:
 * the tracking the events carry, and whether its impression was logged already.
 */
public interface PeopleYouMayKnowFeedUnitItem {
  String getTrackingCode();

  boolean isImpressionLogged();

  void markImpressionLogged();
}
