/*
 * Has no members and cannot be instantiated, since its only constructor is private.
 */
package com.facebook.places.graphql;

/**
 * Names the places GraphQL fragments; each fragment is its own PlacesGraphQLInterfaces$... type.
 */
public final class PlacesGraphQLInterfaces {
  private PlacesGraphQLInterfaces() {
  }
}
