package com.facebook.groups.treehouse.logging;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.facebook.analytics.NavigationLogger;
import com.facebook.analytics.tagging.AnalyticsFragment;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.inject.Assisted;

import java.util.Stack;

import javax.inject.Inject;

/**
 * Handles Treehouse specific logging things.
 */
public class GroupsNavigationLogger {
  private final Activity activity;
  private final NavigationLogger navigationLogger;
  /**
   * The top of the stack is the current screen's tag; a pop makes the next tag down the
   * destination.
   */
  private Stack<AnalyticsTag> tagStack;
  private FragmentManager.OnBackStackChangedListener backStackListener;
  final FragmentManager fragmentManager;
  int backStackDepth = 0;

  @Inject
  public GroupsNavigationLogger(
          @Assisted Activity activityInstance,
          @Assisted FragmentManager manager,
          NavigationLogger navigationLogger) {
    activity = activityInstance;
    fragmentManager = manager;
    this.navigationLogger = navigationLogger;
    registerBackStackListener();
  }

  /**
   * Registers a listener on the fragment manager that reacts when the back stack is popped.
   */
  private void registerBackStackListener() {
    tagStack = new Stack();
    // Track the depth, which will also help us check if back action changed (opposed to change view being added)
    backStackDepth = fragmentManager.getBackStackEntryCount();
    backStackListener = new GroupsNavigationLogger$1(this);

    // The listener stays registered for the whole life of the fragment manager.
    fragmentManager.addOnBackStackChangedListener(backStackListener);
  }

  /**
   * Pushes tags onto the stack from their string forms, generating the AnalyticsTag for each.
   */
  public final void pushTags(String[] tags) {
    for(int i = 0; i < tags.length; i++) {
      tagStack.add(AnalyticsTag.getTagFromString(tags[i]));
    }
  }

  /**
   * Basically we want to check equality of the two tags to see if we need to do a transition.
   */
  public final void logFragmentChange(Context context, Fragment from, Fragment to) {
    AnalyticsTag fromTag = getFragmentTag(from);
    AnalyticsTag toTag = getFragmentTag(to);

    // Don't log fragment changes to/from fragments that will return null for getAnalyticsTag
    if(fromTag == null && toTag == null) {
      return;
    }

    // Don't log when fragments have the same tag
    if(fromTag == toTag) {
      return;
    }

    // If either of these are null or not the same we want to log
    if(!tagStack.isEmpty()) {
      // The current screen is replaced, not stacked, so its tag is popped first.
      tagStack.pop();
    }

    // Only add to stack if fragment has tag
    // We don't want instances where "toTag is null" but it's going in the stack
    if(toTag != null) {
      tagStack.add(toTag);
    }
    navigationLogger.logFragmentNavigation(to, context, fromTag, toTag, null);
  }

  public final void logFragmentAdd(Context context, Fragment oldFragment, Fragment fragment, boolean keepBackStack) {
    AnalyticsTag fromTag = getFragmentTag(oldFragment);
    AnalyticsTag toTag = getFragmentTag(fragment);

    if(fromTag == null && toTag == null) {
      return;
    }

    if(fromTag == toTag) {
      return;
    }

    // Keep the previous fragment's tag so there is something to pop back to
    if(tagStack.isEmpty() && fromTag != null) {
      tagStack.add(fromTag);
    }

    // Only push when keepBackStack is false and the new fragment has a tag
    if(!keepBackStack && toTag != null) {
      tagStack.add(toTag);
    }

    navigationLogger.logFragmentNavigation(fragment, context, fromTag, toTag, null);
  }

  final void onBackStackPopped() {
    if(!tagStack.isEmpty()) {
      AnalyticsTag fromTag = tagStack.pop();
      AnalyticsTag toTag = null;

      if(!tagStack.isEmpty()) {
        // The destination is the new top, or null if nothing is left.
        toTag = tagStack.peek();
      }

      // Don't log if both parts of the transition aren't loggable
      if(fromTag == null && toTag == null) {
        return;
      }

      // Don't log if the transition's sides have the same tag
      if(fromTag == toTag) {
        return;
      }

      // Back navigation is logged at activity level, not per fragment.
      navigationLogger.logActivityNavigation(activity, fromTag, toTag);
    }

  }

  /**
   * Get the tag stack of this logger as an array of strings.
   */
  public final String[] getTagStrings() {
    String[] tags = new String[tagStack.size()];

    if(!tagStack.isEmpty()) {
      // Index i keeps stack order, so the bottom of the stack comes first in the array.
      for(int i = tagStack.size() - 1; i >= 0; i--) {
        tags[i] = tagStack.get(i).toString();
      }
    }
    return tags;
  }

  private static AnalyticsTag getFragmentTag(Fragment fragment) {
    if(fragment == null) {
      return null;
    }

    if(!(fragment instanceof AnalyticsFragment)) {
      return null;
    }else{
      return ((AnalyticsFragment)fragment).getAnalyticsTag();
    }
  }
}
