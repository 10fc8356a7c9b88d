package com.facebook.feed.util;

import com.facebook.graphql.enums.GraphQLCallToActionStyle;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.base.Strings;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Contains utility functions used to check call-to-action functionality.
 */
public class CallToActionUtil {

  /**
   * Whether to show an action link given the action link itself.
   */
  public static boolean isActionLinkVisible(GraphQLStoryActionLink actionLink) {
    // Both HIDE_FROM_FEED and SHOW_SPONSORSHIP count as hidden from feed; a null link is never
    // visible.
    boolean isFeedHidden = actionLink != null &&
        (actionLink.getLinkStyle() == GraphQLCallToActionStyle.HIDE_FROM_FEED ||
            actionLink.getLinkStyle() == GraphQLCallToActionStyle.SHOW_SPONSORSHIP);
    // NO_BUTTON is compared with equals on the constant, so a null link type does not throw and
    // counts as visible.
    return isFeedHidden && !GraphQLCallToActionType.NO_BUTTON.equals(actionLink.getLinkType());
  }

  /**
   * Whether there is a call-to-action defined on this attachment.
   */
  public static boolean hasCallToAction(GraphQLStoryAttachment attachment) {
    // Only the LinkOpenActionLink action link is considered; attachment must be non-null.
    GraphQLStoryActionLink actionLink = attachment.getActionLink(
        GraphQLObjectType$ObjectType.LinkOpenActionLink);
    return actionLink != null && !GraphQLCallToActionType.NO_BUTTON.equals(actionLink.getLinkType());

  }

  public static boolean hasClickableLinkUrl(GraphQLStoryAttachment attachment) {
    GraphQLStoryActionLink actionLink = attachment.getActionLink(
        GraphQLObjectType$ObjectType.LinkOpenActionLink);
    // A link is clickable only with a non-empty URL and a style that is neither HIDE_FROM_FEED nor
    // SHOW_SPONSORSHIP, the opposite styles of isActionLinkVisible.
    return actionLink != null &&
        !Strings.isNullOrEmpty(actionLink.getUrlString()) &&
        actionLink.getLinkStyle() != GraphQLCallToActionStyle.HIDE_FROM_FEED &&
        actionLink.getLinkStyle() != GraphQLCallToActionStyle.SHOW_SPONSORSHIP;

  }

  /**
   * Whether to show a sponsorship image given a story attachment.
   */
  public static boolean hasSponsorshipImage(GraphQLStoryAttachment attachment) {
    GraphQLStoryActionLink actionLink = attachment.getActionLink(
        GraphQLObjectType$ObjectType.LinkOpenActionLink);
    // Every step down to the image URI is null-checked, so a partial sponsorship yields false, not
    // an exception.
    return actionLink != null &&
        actionLink.getLinkStyle() == GraphQLCallToActionStyle.SHOW_SPONSORSHIP &&
        actionLink.getSponsorship() != null &&
        actionLink.getSponsorship().getImage() != null &&
        actionLink.getSponsorship().getImage().getUri() != null;
  }

  /**
   * Whether the attachment's call to action shows a sponsorship (with or without its image).
   */
  public static boolean hasSponsorship(GraphQLStoryAttachment attachment) {
    GraphQLStoryActionLink actionLink = attachment.getActionLink(
        GraphQLObjectType$ObjectType.LinkOpenActionLink);
    return actionLink != null &&
        actionLink.getLinkStyle() == GraphQLCallToActionStyle.SHOW_SPONSORSHIP &&
        actionLink.getSponsorship() != null;
  }


  /** Whether the attachment has a link-open action link at all, whatever its style. */
  public static boolean hasLinkOpenActionLink(GraphQLStoryAttachment attachment) {
    return attachment.getActionLink(GraphQLObjectType$ObjectType.LinkOpenActionLink) != null;
  }

  /**
   * Whether the video's call to action is a button shown in a bar as wide as the screen under it:
   * a call to action that is neither a sponsorship nor hidden from the feed.
   */
  public static boolean isFullBleedCallToAction(GraphQLStoryAttachment attachment) {
    if (!hasCallToAction(attachment) || hasSponsorship(attachment)) {
      return false;
    }
    GraphQLStoryActionLink actionLink = attachment.getActionLink(
        GraphQLObjectType$ObjectType.LinkOpenActionLink);
    return actionLink.getLinkStyle() != GraphQLCallToActionStyle.HIDE_FROM_FEED;
  }

  /**
   * Whether the video's call to action is a sponsorship drawn inside the story's edges, so the
   * video keeps its side shadows.
   */
  public static boolean isSideShadowCallToAction(GraphQLStoryAttachment attachment) {
    return hasSponsorship(attachment);
  }
}
