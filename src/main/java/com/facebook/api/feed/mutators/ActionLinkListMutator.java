package com.facebook.api.feed.mutators;

import com.facebook.common.util.StringUtil;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GeneratedGraphQLStoryActionLink$Builder;
import com.facebook.graphql.model.GraphQLNode$Builder;

/**
 * Stateless helper that rebuilds action link lists with changed entries; every method returns a
 * new list and leaves the input list and its links unchanged.
 */
public class ActionLinkListMutator {

  private static ActionLinkListMutator newInstance() {
    return new ActionLinkListMutator();
}

/**
 * Each call builds a new instance, so callers should not rely on identity between returned
 * objects.
 */
public static ActionLinkListMutator getInstance() {
    return ActionLinkListMutator.newInstance();
}

@Inject
  public ActionLinkListMutator() {}

  /**
   * Replaces a given action link in a given list of action links.
   *
   * @param actionLinks
   *          the original list of action links
   * @param actionLink
   *          the action link that should replace the link that is "the same" as
   *          it in the list, if any
   * @return a new immutable list of links that replaces the original link
   */
  public static ImmutableList<GraphQLStoryActionLink> replaceActionLink(List<GraphQLStoryActionLink> actionLinks,
      GraphQLStoryActionLink actionLink) {
    // Both arguments must be non-null; a null list or link fails here before any copying starts.
    Preconditions.checkNotNull(actionLinks);
    Preconditions.checkNotNull(actionLink);

    ImmutableList.Builder<GraphQLStoryActionLink> newList = new ImmutableList.Builder<GraphQLStoryActionLink>();
    // Every link that matches is replaced, not just the first, and the order of the list is kept.
    for (GraphQLStoryActionLink item : actionLinks) {
      if (isSameLink(item, actionLink)) {
        item = actionLink;
      }
      newList.add(item);
    }
    return newList.build();
  }

  /**
   * Changes the save state of save action links to the given node based on an ID lookup.
   *
   * @param actionLinksList list of GraphQLStoryActionLink
   * @param nodeId node ID of the save action links
   * @param hasSaved new save state of the node
   * @return new immutable list of links that updated the save state of the node
   */
  public final ImmutableList<GraphQLStoryActionLink> updateSaveStateById(
      ImmutableList<GraphQLStoryActionLink> actionLinksList, @Nullable String nodeId,
      boolean hasSaved) {
    // A null or empty id returns the input list itself, so no link is compared against an empty
    // id.
    if (!StringUtil.isEmpty(nodeId)) {
      ImmutableList.Builder<GraphQLStoryActionLink> newList = ImmutableList.builder();
      for (GraphQLStoryActionLink item : actionLinksList) {
        // Only save action links that carry an item are touched; the null check on the object type
        // guards the toObjectType call.
        if (item.getObjectType() != null
            && item.getObjectType().toObjectType() == GraphQLObjectType$ObjectType.SaveActionLink
            && item.hasItem()
            && nodeId.equals(item.getItem().getId())) {
          item = withSaveState(item, hasSaved);
        }
        newList.add(item);
      }
      actionLinksList = newList.build();
    }
    return actionLinksList;
  }

  /**
   * Modifies each action link corresponding to the objectId to use the provided hasSaved value
   *
   * @param actionLinksList the original list of actionLinks
   * @param saveStates the objectId to hasSaved pair to modify
   * @return a new immutable list of links with modified objects
   */
  public final ImmutableList<GraphQLStoryActionLink> updateSaveStates(
      ImmutableList<GraphQLStoryActionLink> actionLinksList,
      ImmutableMap<String, Boolean> saveStates) {
    // An empty list is returned as is, without building a copy.
    if (!actionLinksList.isEmpty()) {
      ImmutableList.Builder<GraphQLStoryActionLink> newList = ImmutableList.builder();
      for (GraphQLStoryActionLink item : actionLinksList) {
        if (item.getObjectType() != null
            && item.getObjectType().toObjectType() == GraphQLObjectType$ObjectType.SaveActionLink
            && item.hasItem()
            && saveStates.containsKey(item.getItem().getId())) {
          item = withSaveState(item, saveStates.get(item.getItem().getId()));
        }
        newList.add(item);
      }
      actionLinksList = newList.build();
    }
    return actionLinksList;
  }

  /**
   * Returns true if the two given action links appear "similar":
   * <ul>
   * <li>Same object type</li>
   * <li>Same page (or no page on the first action link)</li>
   * <li>Same coupon (or no coupon for either action link)</li>
   * </ul>
   */
  private static boolean isSameLink(GraphQLStoryActionLink a, GraphQLStoryActionLink b) {
    // A link with a null object type never matches, even against another link with a null type.
    boolean sameObjectType = a.getObjectType() != null && a.getObjectType().equals(b.getObjectType());
    // The check is one-sided: a link with no page matches any page on the other link, but not the
    // other way round.
    boolean samePage = a.getPage() == null
        || (b.getPage() != null && a.getPage().getId().equals(b.getPage().getId()));
    // Coupons are compared with null-safe equality, so two links with no coupon count as equal
    // here.
    boolean sameCoupon = Objects.equal(a.getCoupon(), b.getCoupon());
    return sameObjectType && samePage && sameCoupon;
  }

  /**
   * Copies the link and swaps in a copy of its item with the new saved flag; the item must be
   * non-null, which callers ensure through hasItem.
   */
  private static GraphQLStoryActionLink withSaveState(GraphQLStoryActionLink link, boolean hasSaved) {
    GeneratedGraphQLStoryActionLink$Builder actionLink = GeneratedGraphQLStoryActionLink$Builder.from(link);
    actionLink.setItem(withNodeSaveState(link.getItem(), hasSaved));
    return actionLink.build();
  }

  private static GraphQLNode withNodeSaveState(GraphQLNode node, boolean hasSaved) {
    GraphQLNode$Builder graphQLNode = GraphQLNode$Builder.fromNode2(node);
    graphQLNode.setHasViewerSaved(hasSaved);
    return graphQLNode.build();
  }
}
