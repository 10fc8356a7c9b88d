package com.facebook.api.feed.mutators;

import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Preconditions;

import javax.inject.Inject;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GeneratedGraphQLStoryActionLink$Builder;

/**
 * Performs simple, small mutations on GraphQL actionLink.
 */
public class ActionLinkMutator {

  private final ProfileMutator profileMutator;

  private static ActionLinkMutator newInstance(InjectorLike injector) {
    return new ActionLinkMutator(ProfileMutator.getInstance());
}

/**
 * Needs a ProfileMutator to flip the like state of the linked page.
 */
@Inject
  public ActionLinkMutator(ProfileMutator profileMutator) {
    this.profileMutator = profileMutator;
  }

public static ActionLinkMutator getInstance(InjectorLike injector) {
    return ActionLinkMutator.newInstance(injector);
}

/**
   * Toggle whether or not the user likes the page indicated by an action link.
   * <p>
   * An action link that does not correspond to a LIKE_PAGE_ACTION_LINK must not
   * be passed to this method.
   *
   * @param actionLink
   *          to toggle likes for.
   * @return the updated action link
   */
  public final GraphQLStoryActionLink togglePageLike(GraphQLStoryActionLink actionLink) {

    // Fails with IllegalArgumentException for any other link type; the object type must be
    // non-null, or this throws NullPointerException instead.
    Preconditions.checkArgument(
        GraphQLObjectType$ObjectType.LikePageActionLink.equals(
            actionLink.getObjectType().toObjectType()),
        "Cannot toggle page like on a non-page_like action link.");

    // Only the page changes; every other field of the link is copied as is.
    GraphQLPage updatedPage = profileMutator.toggleLike(actionLink.getPage());
    GeneratedGraphQLStoryActionLink$Builder updatedActionLink =
        GeneratedGraphQLStoryActionLink$Builder.from(actionLink);
    updatedActionLink.setPage(updatedPage);
    return updatedActionLink.build();
  }
}
