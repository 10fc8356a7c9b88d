/*
 * Maps the comment link, with comment_id and feedback_id placeholders, to the fragment-chrome
 * activity and the comment permalink fragment type, and gates that mapping on the
 * threaded-comments experiment. The mapping is registered once, in the constructor, while
 * isEnabled asks the experiment config on each call. The placeholder names match the extras that
 * CommentPermalinkFragmentFactory reads.
 */
package com.facebook.feed.threadedcomments.uri;

import android.app.Activity;
import android.content.ComponentName;

import com.facebook.base.activity.FragmentChromeActivity;
import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.fragmentconstants.FragmentConstants;
import com.facebook.common.uri.UriIntentBuilder;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.feed.threadedcomments.gating.ThreadedCommentsExperimentController;
import com.facebook.groups.treehouse.chrome.ComponentName_FragmentChromeActivityMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CommentUriIntentBuilder extends UriIntentBuilder {
  private final ThreadedCommentsExperimentController experimentController;

  @Inject
  public CommentUriIntentBuilder(ThreadedCommentsExperimentController experimentController,
      @FragmentChromeActivity ComponentName fragmentChromeComponent) {
    this.experimentController = experimentController;
    // The pattern keeps literal {%s} slots that the next format call fills, giving
    // comment/{comment_id}?feedback={feedback_id} inside whatever link FBLinks.buildLink produces.
    String pattern = FBLinks.buildLink("comment/{%s}?feedback={%s}");
    registerUriMapping(StringLocaleUtil.format(pattern, "comment_id", "feedback_id"),
        activityOf(fragmentChromeComponent), FragmentConstants.commentPermalinkFragmentType);
  }

  /**
   * Loads the component's class by name. A missing class becomes an IllegalStateException, and a
   * class that is not an Activity makes asSubclass throw ClassCastException; either failure aborts
   * construction.
   */
  private static Class<? extends Activity> activityOf(ComponentName component) {
    try {
      return Class.forName(component.getClassName()).asSubclass(Activity.class);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  protected final boolean isEnabled() {
    return experimentController.getConfig().isEnabled();
  }

  private static volatile CommentUriIntentBuilder instance;
  private static CommentUriIntentBuilder create(InjectorLike injector) {
    return new CommentUriIntentBuilder(
      ThreadedCommentsExperimentController.getInstance(injector),
      ComponentName_FragmentChromeActivityMethodAutoProvider.getInstance(injector));
  }

  /**
   * Uses the same lazy double-checked pattern as the initializer, but create receives the scoped
   * injector, so both dependencies resolve inside the singleton scope. With a null injector and no
   * instance, it returns null.
   */
  public static CommentUriIntentBuilder getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (CommentUriIntentBuilder.class) {
        // Double-checked locking; the outer check runs without the lock
        if (instance == null  && injector != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          byte scopeState = scopeSet.saveState();
          try {
            InjectorThreadStack injectorThreadStack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = create(injector.getScopedInjector());
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.restoreState(scopeState);
          }
        }
      }
    }
    return instance;
  }
}
