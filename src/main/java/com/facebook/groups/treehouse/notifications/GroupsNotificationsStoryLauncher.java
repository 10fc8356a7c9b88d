/*
 * Opens the screen for a tapped notification story, choosing among group-admin screens, a URI
 * handler, a group story view and a generic permalink. launch first looks for URLs accepted by
 * isFacebookUri that contain "?view=pending" or "?view=requests". For those it opens pending posts
 * or membership requests for the group ID taken from the last path segment. Otherwise it resolves
 * the story URI through the story helper, and failing that builds a group or permalink intent.
 * getInstance keeps one launcher per context in the context's property bag, or one shared fallback
 * when the context has no bag.
 */
package com.facebook.groups.treehouse.notifications;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.common.uri.FbUriIntentHandler;
import com.facebook.common.util.FacebookUriUtil;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.treehouse.chrome.GroupsChromeViewPermalinkIntentFactory;
import com.facebook.groups.treehouse.mall.TreehouseMallIntentBuilder;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.ipc.feed.PermalinkStoryIdParams;
import com.facebook.ipc.feed.StoryPermalinkUtil;
import com.facebook.ipc.feed.ViewPermalinkIntentFactory;
import com.facebook.notifications.util.NotificationStoryHelper;
import com.facebook.notifications.util.NotificationStoryLauncher;

import java.net.URI;
import java.net.URISyntaxException;

import javax.inject.Inject;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@ContextScoped
public class GroupsNotificationsStoryLauncher implements NotificationStoryLauncher {

  // Used when the context has no property bag to hold the scoped instance.
  private static GroupsNotificationsStoryLauncher unscopedInstance;
  /**
   * Created lazily and used as the key under which each context's property bag stores its
   * launcher; it is also the lock that guards both the bag lookup and the unscoped fallback.
   */
  private static volatile Object scopeKey;
  private final TreehouseMallIntentBuilder mallIntentBuilder;
  private final ViewPermalinkIntentFactory permalinkIntentFactory;
  private final FbUriIntentHandler uriIntentHandler;
  private final NotificationStoryHelper storyHelper;
  private final SecureContextHelper secureContextHelper;

  private static GroupsNotificationsStoryLauncher createInstance(InjectorLike injector) {
    return new GroupsNotificationsStoryLauncher(
        TreehouseMallIntentBuilder.getInstance(injector),
        (ViewPermalinkIntentFactory) GroupsChromeViewPermalinkIntentFactory.getInstance(injector),
        FbUriIntentHandler.getInstance(injector),
        NotificationStoryHelper.getInstance(injector),
        (SecureContextHelper) DefaultSecureContextHelper.getInstance(injector));
  }

  public static GroupsNotificationsStoryLauncher getInstance(InjectorLike injector) {
    if (scopeKey == null) {
      synchronized (GroupsNotificationsStoryLauncher.class) {
        if (scopeKey == null) {
          scopeKey = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    // Scope flags are set for the lookup and restored in finally, so the caller's scope state
    // survives a ProvisioningException.
    byte previousState = scopeSet.saveAndSet((byte) 8);
    GroupsNotificationsStoryLauncher launcher;
    try {
      Context context = injector.getInjectorThreadStack().peek().getContext();
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag bag = ContextScope.getPropertyBag(context);
      synchronized (scopeKey) {
        if (bag != null) {
          launcher = (GroupsNotificationsStoryLauncher) bag.getProperty(scopeKey);
        } else {
          launcher = unscopedInstance;
        }
        // The check and the creation happen under the same lock, so concurrent callers for one
        // context get the same launcher.
        if (launcher == null) {
          launcher = createInstance(injector);
          if (bag != null) {
            bag.setProperty(scopeKey, launcher);
          } else {
            unscopedInstance = launcher;
          }
        }
      }
    } finally {
      scopeSet.restore(previousState);
    }
    return launcher;
  }

  @Inject
  public GroupsNotificationsStoryLauncher(TreehouseMallIntentBuilder mallIntentBuilder,
      ViewPermalinkIntentFactory permalinkIntentFactory,
      FbUriIntentHandler uriIntentHandler,
      NotificationStoryHelper storyHelper,
      SecureContextHelper secureContextHelper) {
    this.mallIntentBuilder = mallIntentBuilder;
    this.permalinkIntentFactory = permalinkIntentFactory;
    this.uriIntentHandler = uriIntentHandler;
    this.storyHelper = storyHelper;
    this.secureContextHelper = secureContextHelper;
  }
 
  /**
   * All three conditions must hold, and the null check comes first, so Uri.parse and contains
   * never see null. The query must begin with view=pending; a URL such as ?a=1&view=pending does
   * not match.
   */
  private static boolean isPendingStory(GraphQLStory story) {
    return story.getUrlString() != null
        && FacebookUriUtil.isFacebookUri(Uri.parse(story.getUrlString()))
        && story.getUrlString().contains("?view=pending");
  }

  private static boolean isRequestsStory(GraphQLStory story) {
    return story.getUrlString() != null
        && FacebookUriUtil.isFacebookUri(Uri.parse(story.getUrlString()))
        && story.getUrlString().contains("?view=requests");
  }

  public final boolean launch(Context context, GraphQLStory story) {
    if (isPendingStory(story)) {
      try {
        URI groupUri = new URI(story.getUrlString());
        // Example: path /groups/12345 splits into "", "groups", "12345", so 12345 becomes the
        // group ID. Trailing empty strings are dropped, so /groups/12345/ gives the same result,
        // and a path of "/" gives an empty array, which the length check skips.
        String[] pathSegments = groupUri.getPath().split("/");
        if (pathSegments.length > 0) {
          String groupId = pathSegments[pathSegments.length - 1];
          Intent mallIntent = mallIntentBuilder.getPendingPostsIntent(groupId, true, true);
          secureContextHelper.startActivity(mallIntent, context);
          return true;
        }
      } catch (URISyntaxException e) {}
    }
    if (isRequestsStory(story)) {
      try {
        URI groupUri = new URI(story.getUrlString());
        String[] pathSegments = groupUri.getPath().split("/");
        if (pathSegments.length > 0) {
          String groupId = pathSegments[pathSegments.length - 1];
          Intent mallIntent = mallIntentBuilder.getMembershipRequestsIntent(groupId, true);
          secureContextHelper.startActivity(mallIntent, context);
          return true;
        }
      } catch (URISyntaxException e) {}
    }

    // A non-null story URI takes priority, and the URI handler's own result is returned.
    String uriString = storyHelper.getStoryUri(story);
    if (uriString != null) {
      return uriIntentHandler.handleUri(context, uriString);
    } else {
      boolean result = true;
      GraphQLProfile profile = StoryPermalinkUtil.getPermalinkProfile(story);
      Intent intent;
      // Stories whose permalink profile is a group open through the mall intent builder. Anything
      // else, including a missing profile or type, gets a permalink intent built from the story ID
      // and cache ID.
      if (profile != null && profile.getObjectType() != null
          && profile.getObjectType().getType() == GraphQLObjectType$ObjectType.Group) {
        intent = mallIntentBuilder.buildGroupStoryIntent(profile.getId(), story);
      } else {
        PermalinkStoryIdParams permalinkParams =
            new PermalinkStoryIdParams(story.getId(), story.getCacheId());
        intent = permalinkIntentFactory.getIntent(permalinkParams);
      }
      // The result is false only when no intent could be built.
      if (intent != null) {
        secureContextHelper.startActivity(intent, context);
      } else {
        result = false;
      }
      return result;
    }
  }
}
