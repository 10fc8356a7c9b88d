/*
 * A stateless helper with one change, toggling a page's like. getInstance builds a new object on
 * every call.
 */
package com.facebook.api.feed.mutators;

import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLPage$Builder;

import javax.inject.Inject;

/**
 * Performs small mutations on GraphQL profiles, returning changed copies.
 */
public class ProfileMutator {

  @Inject
  public ProfileMutator() {
  }

  public static ProfileMutator getInstance() {
    return new ProfileMutator();
  }

  /**
   * A copy of the page with the viewer's like flipped; every other field is kept.
   */
  public final GraphQLPage toggleLike(GraphQLPage page) {
    // Example: for a page the viewer likes (true), the copy has false; toggling that copy again
    // gives true.
    return GraphQLPage$Builder.from(page)
        .setDoesViewerLike(!page.getDoesViewerLike())
        .build();
  }
}
