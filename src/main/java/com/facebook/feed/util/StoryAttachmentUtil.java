/*
 * Maps where a photo is shown (a story render context or a feed list type) to the gallery source
 * used for fullscreen photo logging. It also picks the title, description and source text to
 * display for a story attachment. For each of those three, a non-empty value on the attachment's
 * first action link wins over the attachment's own field. The class itself is a singleton, created
 * lazily with double-checked locking under the injector's singleton scope.
 */
package com.facebook.feed.util;

import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$FullscreenGallerySource;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.rows.core.FeedListType;
import com.facebook.graphql.model.GraphQLLinkOpenActionLink;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants;
import com.google.common.base.Strings;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StoryAttachmentUtil {

  @Inject
  public StoryAttachmentUtil() {}

  /**
   * A null context gives UNKNOWN, NEWSFEED gives NEWSFEED and TIMELINE gives TIMELINE_WALL. Every
   * other context falls to OTHER.
   */
  public static PhotoLoggingConstants$FullscreenGallerySource getGallerySourceFromRenderContext(StoryRenderContext storyRenderContext) {
    if (storyRenderContext == null) {
      return PhotoLoggingConstants$FullscreenGallerySource.UNKNOWN;
    }
    switch (storyRenderContext) {
      case NEWSFEED:
        return PhotoLoggingConstants$FullscreenGallerySource.NEWSFEED;
      case TIMELINE:
        return PhotoLoggingConstants$FullscreenGallerySource.TIMELINE_WALL;
      default:
        return PhotoLoggingConstants$FullscreenGallerySource.OTHER;
    }
  }

  /**
   * Both the user's own timeline and another person's timeline map to the same TIMELINE_WALL
   * source.
   */
  public static PhotoLoggingConstants$FullscreenGallerySource getGallerySourceFromFeedListType(FeedListType feedListType) {
    if (feedListType == null) {
      return PhotoLoggingConstants$FullscreenGallerySource.UNKNOWN;
    }
    switch (feedListType.getFeedListName()) {
      case FEED:
        return PhotoLoggingConstants$FullscreenGallerySource.NEWSFEED;
      case MY_TIMELINE:
      case OTHER_PERSON_TIMELINE:
        return PhotoLoggingConstants$FullscreenGallerySource.TIMELINE_WALL;
      default:
        return PhotoLoggingConstants$FullscreenGallerySource.OTHER;
    }
  }

  /**
   * Action links are scanned in order, and the URL of the first non-null link carrying a link-open
   * action is returned. The result is null for a null attachment or when no link matches.
   */
  public static String getLinkOpenUrl(GraphQLStoryAttachment graphQLStoryAttachment) {
    if (graphQLStoryAttachment == null) {
      return null;
    }
    for (GraphQLStoryActionLink actionLink : graphQLStoryAttachment.getActionLinks()) {
      if (actionLink != null) {
        GraphQLLinkOpenActionLink linkOpenActionLink = actionLink.getLinkOpenActionLink();
        if (linkOpenActionLink != null) {
          return linkOpenActionLink.getUrlString();
        }
      }
    }
    return null;
  }

  /**
   * The attachment is dereferenced without a check, so it must not be null. Strings.isNullOrEmpty
   * treats null and "" alike: a link title of "" falls back to the attachment's title.
   */
  public static String getDisplayTitle(GraphQLStoryAttachment graphQLStoryAttachment) {
    GraphQLStoryActionLink actionLink = graphQLStoryAttachment.getFirstActionLink();
    return (actionLink == null || Strings.isNullOrEmpty(actionLink.getLinkTitle()))
        ? graphQLStoryAttachment.getTitle()
        : actionLink.getLinkTitle();
  }

  /**
   * When falling back, a missing description object yields null rather than its text.
   */
  public static String getDisplayDescription(GraphQLStoryAttachment graphQLStoryAttachment) {
    GraphQLStoryActionLink actionLink = graphQLStoryAttachment.getFirstActionLink();
    return (actionLink == null || Strings.isNullOrEmpty(actionLink.getLinkDescription()))
        ? (graphQLStoryAttachment.getDescription() != null
            ? graphQLStoryAttachment.getDescription().getText() : null)
        : actionLink.getLinkDescription();
  }

  /**
   * Same selection as the description: the link's display string, else the attachment source's
   * text, else null.
   */
  public static String getDisplaySource(GraphQLStoryAttachment graphQLStoryAttachment) {
    GraphQLStoryActionLink actionLink = graphQLStoryAttachment.getFirstActionLink();
    return (actionLink == null || Strings.isNullOrEmpty(actionLink.getLinkDisplay()))
        ? (graphQLStoryAttachment.getSource() != null
            ? graphQLStoryAttachment.getSource().getText() : null)
        : actionLink.getLinkDisplay();
  }

  /**
   * Volatile so the unlocked first check in getInstance sees a fully constructed instance.
   */
  private static volatile StoryAttachmentUtil instance;

  /**
   * The field is checked again inside the lock so that only one thread creates the instance. With
   * a null injector and no instance yet, this returns null and creates nothing.
   */
  public static StoryAttachmentUtil getInstance(@Nullable final InjectorLike injector) {
    if (instance == null) {
      synchronized (StoryAttachmentUtil.class) {
        if (instance == null) {
          if (injector != null) {
            // Build the instance inside the singleton scope, then restore the previous scope state.
            ScopeSet scopeSet = ScopeSet.getInstance();
            // enterDefault returns the prior scope state, which the outer finally restores even if
            // creation throws.
            byte previousScope = scopeSet.enterDefault();
            try {
              InjectorThreadStack threadStack =
                  injector.getInstance(SingletonScope.class).enterScope();
              try {
                injector.getApplicationInjector();
                instance = createInstance();
              } finally {
                SingletonScope.exitScope(threadStack);
              }
            } finally {
              scopeSet.restore(previousScope);
            }
          }
        }
      }
    }
    return instance;
  }

  private static StoryAttachmentUtil createInstance() {
    return new StoryAttachmentUtil();
  }

}
