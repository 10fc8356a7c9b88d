/*
 * Opens comment, liker, profile-list, edit-comment and edit-history views over the current screen.
 * Popover requests build a content fragment, with arguments from UFIParamsBuilder, and pass it to
 * showPopover, which drops them while the shared popover animation state reports an animation.
 * Edit history instead goes through openFlyout, which is guarded by the static isFlyoutShowing
 * flag until clearFlyoutShowing resets it. Each show method first checks that the context is a
 * FragmentManagerHost and does nothing otherwise, because the fragment manager is taken from it.
 * One handler is shared, built lazily through the injector's singleton scope.
 */
package com.facebook.ufiservices.flyout;

import android.app.Activity;
import android.content.Context;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.base.activity.FbRootViewUtil;
import com.facebook.base.fragment.FbFragment;
import com.facebook.base.fragment.FragmentManagerHost;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.groups.treehouse.popover.TreehousePopoverAnimationState;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ipc.feed.ProfileListParamType;
import com.facebook.springs.SpringConfig;
import com.facebook.ufiservices.flyout.animation.IFlyoutAnimationHandler;
import com.facebook.ufiservices.flyout.history.CommentEditHistoryFragment;
import com.facebook.ufiservices.flyout.params.FlyoutParams;
import com.facebook.ufiservices.qe.UfiFlyoutQuickExperimentController;
import com.facebook.ui.flyout.FlyoutFragment;
import com.facebook.ui.flyout.FlyoutHelper;
import com.facebook.widget.popover.PopoverAnimationState;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class FlyoutAnimationHandler implements IFlyoutAnimationHandler {

  private static int counter = 0;
  public static final SpringConfig SPRING_CONFIG = SpringConfig.fromTensionAndFriction(40.0d,7.0d);
  // Set while a flyout is being opened, so that only one is opened at a time.
  static boolean isFlyoutShowing;

  private final FlyoutHelper flyoutHelper;
  /**
   * Shared popover animation state; while it reports an animation, showPopover ignores new
   * requests.
   */
  private final PopoverAnimationState popoverAnimationState;
  private final UfiFlyoutQuickExperimentController quickExperimentController;
  /**
   * Volatile, so a thread that sees a non-null value in the unlocked check of getInstance also
   * sees a fully constructed handler.
   */
  private static volatile FlyoutAnimationHandler instance;

  /**
   * Resolves each dependency through its own getInstance, using the application injector that
   * getInstance passes in.
   */
  private static FlyoutAnimationHandler createInstance(InjectorLike injector) {
    return new FlyoutAnimationHandler(FlyoutHelper.getInstance(injector), TreehousePopoverAnimationState.getInstance(injector), UfiFlyoutQuickExperimentController.getInstance(injector));
  }

  /**
   * Double-checked locking, as in the other singletons. A null injector with no instance yet
   * returns null. Scope entry and exit are undone in finally blocks, so a failure while building
   * still restores the thread's scopes.
   */
  public static FlyoutAnimationHandler getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FlyoutAnimationHandler.class) {

        if (instance == null) {
          if (injector != null) {
            ScopeSet $previousScopes = ScopeSet.get();

            byte $scopeEnterState = $previousScopes.enter();
            try {
              SingletonScope $singletonScope = injector.getInstance(SingletonScope.class);

              InjectorThreadStack $singletonStack = $singletonScope.enterScope();
              try {
                InjectorLike $injector = injector.getApplicationInjector();
                instance = createInstance($injector);
              } finally {
                SingletonScope.exitScope($singletonStack);
              }
            } finally {
              $previousScopes.restore($scopeEnterState);
            }
          }
        }
      }
    }
    return instance;
  }

  /**
   * Resets the guard that openFlyout sets, so the next flyout request can open. It always returns
   * false.
   */
  static boolean clearFlyoutShowing() {
    isFlyoutShowing = false;
    return false;
  }

  /**
   * getLazy and getProvider wrap the same provider class; the flag is true for the Lazy form and
   * false for the Provider form.
   */
  public static Lazy<FlyoutAnimationHandler> getLazy(InjectorLike injector) {
      return new Provider_FlyoutAnimationHandler__com_facebook_ufiservices_flyout_FlyoutAnimationHandler__INJECTED_BY_TemplateInjector(injector, true);
  }

  public static Provider<FlyoutAnimationHandler> getProvider(InjectorLike injector) {
      return new Provider_FlyoutAnimationHandler__com_facebook_ufiservices_flyout_FlyoutAnimationHandler__INJECTED_BY_TemplateInjector(injector, false);
  }

  /**
   * The show methods test this before casting, because the fragment manager is read by casting the
   * context to FragmentManagerHost.
   */
  private static boolean isFragmentManagerHost(Context context) {
    return context instanceof FragmentManagerHost;
  }

  @Inject
  public FlyoutAnimationHandler(FlyoutHelper flyoutHelper, PopoverAnimationState treehousePopoverAnimationState, UfiFlyoutQuickExperimentController ufiFlyoutQuickExperimentController) {
    this.flyoutHelper = flyoutHelper;
    this.popoverAnimationState = treehousePopoverAnimationState;
    this.quickExperimentController = ufiFlyoutQuickExperimentController;
  }

  /**
   * A request that arrives during an animation is dropped, not queued. The context is also cast to
   * Activity to reach its window, so the host must be both a FragmentManagerHost and an Activity.
   */
  private void showPopover(Context context, UFIContentFragment contentFragment) {
    if (!this.popoverAnimationState.isAnimating()) {
      UFIPopoverFragment.show(contentFragment, FlyoutHelper.getFragmentManager((FragmentManagerHost) context), ((Activity) context).getWindow(), FbRootViewUtil.getRootView(context));
    }
  }

  /**
   * A second request while a flyout is opening is ignored rather than queued. The guard is cleared
   * only through clearFlyoutShowing, so it stays set until that runs.
   */
  private void openFlyout(Context context, FlyoutFragment flyoutFragment) {
    if (!isFlyoutShowing) {
      isFlyoutShowing = true;
      // The listener runs on a direct executor, so it runs on whichever thread completes the
      // future that show returns.
      flyoutFragment.show(context, FlyoutHelper.getFragmentManager((FragmentManagerHost) context))
          .addListener(new FlyoutAnimationHandler$1(this), MoreExecutors.directExecutor());
    }
  }

  @Override
  public final void showFlyout(FlyoutFragment flyoutFragment, Context context) {
    if (isFragmentManagerHost(context)) {
      openFlyout(context, flyoutFragment);
    }
  }

  @Override
  public final void showComments(Context context, String id, AnalyticsTag analyticsTag) {
    // Only an id is known here, so the comments fragment gets the id and tag but no feedback
    // object.
    if (isFragmentManagerHost(context)) {
      UFIFragment fragment = new UFIFragment();
      fragment.setArguments(new UFIParamsBuilder().setAnalyticsTag(analyticsTag).setId(id).build());
      showPopover(context, (UFIContentFragment) fragment);
    }
  }

  @Override
  public final void showFeedback(Context context, GraphQLFeedback graphQLFeedback, FeedbackLoggingParams feedbackLoggingParams, Long targetId, boolean showKeyboard, boolean showImportantReactors, AnalyticsTag analyticsTag) {
    // Delegates with showTitle and showMedia set to false.
    showFeedback(context, graphQLFeedback, feedbackLoggingParams, targetId, showKeyboard, false, false, showImportantReactors, analyticsTag);
  }

  /**
   * With showImportantReactors, the popover lists the likers of the feedback, looked up by its id
   * and fetched with a header. Otherwise it shows comments built from the full feedback, with the
   * logging, keyboard, title, media and target options. Each branch keeps a typed local for its
   * setters and assigns it to the FbFragment for the shared call at the end.
   */
  public final void showFeedback(Context context, GraphQLFeedback graphQLFeedback, FeedbackLoggingParams feedbackLoggingParams, Long targetId, boolean showKeyboard, boolean showTitle, boolean showMedia, boolean showImportantReactors, AnalyticsTag analyticsTag) {
    if (isFragmentManagerHost(context)) {
      FbFragment fragment;
      if (showImportantReactors) {
        UFIProfileListFragment profileListFragment = new UFIProfileListFragment();
        fragment = profileListFragment;
        profileListFragment.setArguments(new UFIParamsBuilder().setFeedbackId(graphQLFeedback.getId()).setProfileListParamType(ProfileListParamType.LIKERS_FOR_FEEDBACK_ID).setShowHeader(true).setFetchProfiles(true).build());
      } else {
        UFIFragment commentsFragment = new UFIFragment();
        fragment = commentsFragment;
        commentsFragment.setArguments(new UFIParamsBuilder().setAnalyticsTag(analyticsTag).setFeedback(graphQLFeedback).setFeedbackLoggingParams(feedbackLoggingParams).setShowKeyboard(showKeyboard).setShowTitle(showTitle).setShowMedia(showMedia).setTargetId(targetId).build());
      }
      // Both branch types are cast to UFIContentFragment, the type showPopover takes.
      showPopover(context, (UFIContentFragment) fragment);
    }
  }

  @Override
  public final void showProfiles(Context context, List<GraphQLActor> profiles) {
    if (!isFragmentManagerHost(context)) {
      return;
    }
    UFIProfileListFragment profileListFragment = new UFIProfileListFragment();
    // The profiles are passed in directly, so fetching is off. The likers list in showFeedback
    // fetches by feedback id instead.
    profileListFragment.setArguments(new UFIParamsBuilder().setProfiles(profiles).setProfileListParamType(ProfileListParamType.PROFILES).setShowHeader(true).setFetchProfiles(false).build());
    showPopover(context, (UFIContentFragment) profileListFragment);
  }

  @Override
  public final void showFeedback(Context context, FlyoutParams params, AnalyticsTag tag) {
    // Passes a null target id, a closed keyboard and important reactors off. For example, any
    // FlyoutParams therefore ends in the comments branch of the nine-argument showFeedback.
    showFeedback(context, FlyoutParams.getFeedback(params), params.loggingParams, null, false, false, tag);
  }

  @Override
  public final void showCommentEditHistory(Context context, GraphQLComment comment, AnalyticsTag analyticsTag) {
    if (isFragmentManagerHost(context)) {
      // Edit history opens as a flyout, not a popover. It is therefore limited by the
      // isFlyoutShowing guard rather than the animation check, and it receives the analytics tag
      // as a string.
      openFlyout(context, CommentEditHistoryFragment.newInstance(comment.getId(), analyticsTag.toString(), true));
    }
  }

  @Override
  public final void showEditComment(Context context, GraphQLFeedback feedback, GraphQLComment comment, AnalyticsTag analyticsTag) {
    if (isFragmentManagerHost(context)) {
      EditCommentFragment editCommentFragment = new EditCommentFragment();
      // Besides the feedback, the edit popover gets the comment being edited and shows a header.
      editCommentFragment.setArguments(new UFIParamsBuilder().setAnalyticsTag(analyticsTag).setFeedback(feedback).setComment(comment).setShowHeader(true).build());
      showPopover(context, (UFIContentFragment) editCommentFragment);
    }
  }
}
