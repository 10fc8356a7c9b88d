/*
 * Declares a single method that returns the codes as a Jackson ArrayNode.
 */
package com.facebook.graphql.model;

import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * A feed item whose tracking codes go with the analytics events logged for it.
 */
public interface FeedTrackable {
  ArrayNode getTrackingCodes();
}
