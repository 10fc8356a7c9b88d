/*
 * Has one constant, FRIEND, which the contact query filter tests for.
 */
package com.facebook.contacts.graphql;

/**
 * How a contact is linked to the viewer; contact queries select contacts by it.
 */
public enum ContactLinkType {
  FRIEND,
}
