/*
 * Builds every mall and moderation intent the same way: newIntent targets the fragment chrome
 * component and sets target_fragment, and each public method adds the extras its screen reads. The
 * instance is a lazily created singleton; getInstance builds it once under a lock inside the
 * singleton scope, and getLazy delays that until the first get. The component provider is asked on
 * every build, so no intent holds a component resolved earlier.
 */
package com.facebook.groups.treehouse.mall;

import android.content.ComponentName;
import android.content.Intent;

import com.facebook.base.activity.FragmentChromeActivity;
import com.facebook.common.fragmentconstants.FragmentConstants;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.feed.protocol.FetchGroupInformationGraphQLInterfaces$GroupViewerStatus;
import com.facebook.groups.treehouse.constants.TreehouseFragmentConstants;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataInterfaces$GroupCommonData;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Builds the intents that open a group's mall, and its moderation lists, in the fragment chrome.
 */
@Singleton
public class TreehouseMallIntentBuilder {
  /**
   * The field is volatile, so the null check outside the lock in getInstance sees a fully built
   * instance.
   */
  private static volatile TreehouseMallIntentBuilder instance;
  private final Provider<ComponentName> fragmentChromeComponent;

  @Inject
  public TreehouseMallIntentBuilder(@FragmentChromeActivity Provider<ComponentName> fragmentChromeComponent) {
    this.fragmentChromeComponent = fragmentChromeComponent;
  }

  /**
   * Every intent opens the same chrome activity, and only target_fragment decides which screen it
   * shows.
   */
  private Intent newIntent(int fragmentType) {
    return new Intent().setComponent(fragmentChromeComponent.get()).putExtra("target_fragment", fragmentType);
  }

  /**
   * Carries the group itself, so the mall shows it before it is loaded again; a null group leaves
   * the caller to add the group id.
   */
  public final Intent buildIntent(@Nullable GroupsCommonDataInterfaces$GroupCommonData group) {
    Intent intent = newIntent(FragmentConstants.groupsMallFragmentType);
    if (group != null) {
      intent.putExtra("group_feed_id", group.getId());
      intent.putExtra(TreehouseFragmentConstants.GROUP_NAME, group.getName());
      // The whole group object travels in the intent, so the mall can show it before any fetch
      // completes.
      intent.putExtra(TreehouseFragmentConstants.GROUP_OBJECT, group);
    }
    return intent;
  }

  /**
   * Opens the mall of a group known only by its id and name, as search results give them.
   */
  public final Intent buildIntent(String groupId, String groupName) {
    // No group object is added, so the mall has only the id and name until it loads.
    return newIntent(FragmentConstants.groupsMallFragmentType)
        .putExtra("group_feed_id", groupId)
        .putExtra(TreehouseFragmentConstants.GROUP_NAME, groupName);
  }

  /**
   * Opens the group's mall with the story shown at its top (a soft permalink); the mall shows the
   * story passed in at once.
   */
  public final Intent buildGroupStoryIntent(String groupId, GraphQLStory story) {
    // The story goes in as an extra under soft_permalink_story, next to the group id.
    return newIntent(FragmentConstants.groupsMallFragmentType)
        .putExtra("group_feed_id", groupId)
        .putExtra("soft_permalink_story", story);
  }

  /**
   * The reported posts list needs the viewer's status in the group to know what they may moderate.
   */
  public final Intent getReportedPostsIntent(String groupId, FetchGroupInformationGraphQLInterfaces$GroupViewerStatus viewerStatus) {
    return newIntent(FragmentConstants.groupReportedPostsFragmentType)
        .putExtra("group_feed_id", groupId)
        .putExtra("groups_feed_viewer_status", viewerStatus);
  }

  /**
   * The group's pending membership requests; fromNotification tells the screen it was opened from a
   * notification rather than from inside the group.
   */
  public final Intent getMembershipRequestsIntent(String groupId, boolean fromNotification) {
    // from_notification is always set, so the screen never has to fall back to a default value.
    return newIntent(FragmentConstants.groupMemberRequestsFragmentType)
        .putExtra("group_feed_id", groupId)
        .putExtra("from_notification", fromNotification);
  }

  /**
   * The group's posts awaiting approval; only an admin may approve them.
   */
  public final Intent getPendingPostsIntent(String groupId, boolean isViewerAdmin, boolean fromNotification) {
    // is_viewer_admin is passed as given; this builder does not check it.
    return newIntent(FragmentConstants.groupPendingPostsFragmentType)
        .putExtra("group_feed_id", groupId)
        .putExtra("is_viewer_admin", isViewerAdmin)
        .putExtra("from_notification", fromNotification);
  }

  /**
   * With a null injector this returns the existing instance, or null if none has been built yet.
   */
  public static TreehouseMallIntentBuilder getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (TreehouseMallIntentBuilder.class) {
        // The check is repeated under the lock, so two threads that both saw null build only one
        // instance.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The previous scope value is saved and restored in the outer finally, so a failed build
          // still leaves the scope as it was.
          byte previous = scopeSet.enterSingletonScope();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              // The provider comes from the application injector, so the singleton holds nothing
              // from a narrower scope.
              instance = new TreehouseMallIntentBuilder(injector.getApplicationInjector()
                  .getAnnotatedProvider(ComponentName.class, FragmentChromeActivity.class));
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(previous);
          }
        }
      }
    }
    return instance;
  }

  /**
   * Nothing is built here; getInstance runs only on the first get of the returned Lazy.
   */
  public static Lazy<TreehouseMallIntentBuilder> getLazy(final InjectorLike injector) {
    return ProviderLazy.create(new Provider<TreehouseMallIntentBuilder>() {
      @Override
      public TreehouseMallIntentBuilder get() {
        return getInstance(injector);
      }
    }, injector.getScopeAwareInjector());
  }
}
