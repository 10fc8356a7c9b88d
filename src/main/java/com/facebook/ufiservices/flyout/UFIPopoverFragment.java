/*
 * Shows a comment content fragment inside a popover and swaps content fragments in the content
 * container, adding a back stack entry for each swap. show() stores the content on a new instance,
 * and onCreate then injects dependencies, forces the session immersive flag on and attaches the
 * stored content without enter animations; onDestroy puts the flag back. Lifecycle points post
 * resume and dismiss events on the flyout event bus and switch flyouts off in onActivityCreated
 * and back on in onResume. Back presses and swipes go to the current content fragment, which is
 * read from the fragment manager, not from the cached field.
 */
package com.facebook.ufiservices.flyout;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;

import com.facebook.R;
import com.facebook.analytics.eventlisteners.AnalyticsNavigationListenerDispatcher;
import com.facebook.analytics.tagging.AnalyticsFragment;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.apptab.state.IsImmersiveViewsEnabledForSession;
import com.facebook.fbui.draggable.Direction;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.ufiservices.event.FlyoutEventBus;
import com.facebook.ufiservices.event.FlyoutEvents$FlyoutOnDismissEvent;
import com.facebook.ufiservices.event.FlyoutEvents$FlyoutOnResumeEvent;
import com.facebook.ufiservices.qe.UfiFlyoutQuickExperimentController;
import com.facebook.ui.keyboard.KeyboardUtils;
import com.facebook.widget.popover.PopoverFragment;
import com.facebook.widget.popover.PopoverFragment$DefaultPopoverDelegate;
import com.facebook.widget.popover.PopoverView$Delegate;
import com.google.common.annotations.VisibleForTesting;

import javax.inject.Inject;

public class UFIPopoverFragment extends PopoverFragment implements AnalyticsFragment, UFIContainerFragment {

  /**
   * Content waiting to be attached, set by withContentFragment before onCreate and overwritten on
   * each replace; most readers use getContentFragment(), which asks the fragment manager instead.
   */
  private UFIContentFragment contentFragment;
  /**
   * Built on the first getPopoverDelegate() call and reused afterwards.
   */
  private PopoverView$Delegate delegate;
  /**
   * Immersive flag as it was before onCreate forced it on.
   */
  private boolean immersiveWasEnabled;

  private AnalyticsNavigationListenerDispatcher navigationDispatcher;
  private FlyoutEventBus eventBus;
  private FlyoutUtil flyoutUtil;
  private IsImmersiveViewsEnabledForSession immersiveSession;
  private UfiFlyoutQuickExperimentController quickExperiment;

  /**
   * Called only from injectInto during onCreate, so each injected field stays null until onCreate
   * has run.
   */
  @Inject
  private void injectDependencies(
      AnalyticsNavigationListenerDispatcher analyticsNavigationListenerDispatcher,
      FlyoutEventBus eventBus, FlyoutUtil flyoutUtil,
      IsImmersiveViewsEnabledForSession immersiveSession,
      UfiFlyoutQuickExperimentController quickExperiment) {
    this.navigationDispatcher = analyticsNavigationListenerDispatcher;
    this.eventBus = eventBus;
    this.flyoutUtil = flyoutUtil;
    this.immersiveSession = immersiveSession;
    this.quickExperiment = quickExperiment;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come before immersiveSession is read, since that field is only set by injection.
    inject(this);
    // The previous immersive flag is saved before forcing it on, so onDestroy can put back exactly what
    // was there rather than assume false.
    immersiveWasEnabled = immersiveSession.get();
    immersiveSession.set(true);
    // Non-null only when show() stored content; passing false gives no enter or pop-exit animation
    // and skips the footer and keyboard steps.
    if (contentFragment != null) {
      replaceContent(contentFragment, false);
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Restores the value captured in onCreate(), pairing every forced enable with one restore.
    immersiveSession.set(immersiveWasEnabled);
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Flyouts are disabled while this popover is up and re-enabled in onResume, so the two calls must
    // stay paired.
    flyoutUtil.setEnabled(false);
  }

  @Override
  public final void onResume() {
    super.onResume();

    flyoutUtil.setEnabled(true);

    // Posted after flyouts are re-enabled above.
    eventBus.post(new FlyoutEvents$FlyoutOnResumeEvent());
  }

  @Override
  public final void onPause() {
    super.onPause();
  }

  /**
   * With no content or content not at its top, goes back one content page when the back stack has
   * more than one entry, else dismisses; with content at its top it does nothing. It always
   * returns true, so the caller treats the press as handled.
   */
  @Override
  public final boolean isContentShown() {
    // Pops the back stack while it has more than one entry; otherwise defers to the popover
    if (getContentFragment() == null ||
        !getContentFragment().isScrolledToTop()) {
      if (getFragmentManager().getBackStackEntryCount() > 1) {
        getFragmentManager().popBackStack();
      } else {
        dismissPopover();
      }
    }
    return true;
  }

  /** The back key goes back a page first, as isContentShown does for the content. */
  @Override
  public final boolean onBackPressed() {
    return isContentShown();
  }

  @Override
  public final void onDismiss() {
    // hideKeyboard acts only while isShowing() is true, anchored on the root view.
    hideKeyboard(getView());
    super.onDismiss();
    eventBus.post(new FlyoutEvents$FlyoutOnDismissEvent());
  }

  @Override
  protected final PopoverView$Delegate getPopoverDelegate() {
    if (delegate == null) {
      delegate = new PopoverFragment$DefaultPopoverDelegate(this) {
        @Override
        public final boolean handleSwipe(float distance, float velocity, Direction direction) {
          // Without content this returns true; otherwise the content decides through handleDrag.
          return (getContentFragment() == null) ||
              getContentFragment().handleDrag(distance, velocity, direction);
        }

        @Override
        public final void onDismiss() {
          // The popover dismiss runs first, then the content is told.
          super.onDismiss();
          UFIContentFragment fragment = getContentFragment();
          if (fragment != null) {
            fragment.onDismiss();
          }
        }

        @Override
        public final void onResume() {
          // The content resumes before the popover's own resume, the reverse of the dismiss order.
          UFIContentFragment fragment = getContentFragment();
          if (fragment != null) {
            fragment.onFlyoutResume();
          }
          super.onResume();
        }
      };
    }
    return delegate;
  }

  /**
   * Only stores the fragment; attaching it waits until onCreate() runs after creation.
   */
  private UFIPopoverFragment withContentFragment(UFIContentFragment contentFragment) {
    this.contentFragment = contentFragment;
    return this;
  }

  @Override
  public final void onContentHidden() {
  }

  @Override
  public final void onContentShown() {
    // A null scrollable view is dropped by setContentView below, keeping the current view.
    setContentView(getContentFragment().getScrollableView());
  }

  public final void onViewCreated(View contentView) {
  }

  public final void onDestroyView(View contentView) {
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                       int totalItemCount) {
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
  }

  @Override
  public final void setContentFragment(UFIContentFragment contentFragment) {
    // Used for later page changes, so they get tab animations, the footer as header and a hidden
    // keyboard.
    replaceContent(contentFragment, true);
  }

  private void replaceContent(UFIContentFragment contentFragment, boolean isTransitioningTabs) {
    this.contentFragment = contentFragment;
    // The content finds this container as its target fragment.
    ((Fragment) contentFragment).setTargetFragment(this, 0);
    if (isTransitioningTabs) {
      // getFooterView() may give null when the footer container is empty.
      getContentFragment().setHeaderView(getFooterView());
      hideKeyboard(getView());
    }

    // Animations are enter, exit, pop-enter, pop-exit; 0 means none. Every replace adds an unnamed
    // entry: the first attach gives 1 entry and one setContentFragment gives 2, so back then pops
    // to the first page instead of dismissing.
    getFragmentManager()
        .beginTransaction()
        .setCustomAnimations(
          isTransitioningTabs ? R.anim.in_from_right : 0,
          R.anim.out_to_left,
          R.anim.in_from_left,
          isTransitioningTabs ? R.anim.out_to_right : 0)
        .replace(R.id.content_container, (Fragment) contentFragment)
        .addToBackStack((String) null)
        .commit();

  }

  @Override
  public final void setContentView(View newView) {
    if (newView != null) {
      super.setContentView(newView);
    }
  }

  private View getFooterView() {
    ViewGroup footerContainer = (ViewGroup) findViewById(R.id.footer_container);
    // First child of the footer container, or null when it has none.
    return footerContainer.getChildCount() > 0 ? footerContainer.getChildAt(0) : null;
  }

  private void hideKeyboard(View anchor) {
    if (isShowing()) {
      KeyboardUtils.hideSoftKeyboard(getContext(), anchor);
    }
  }

  @Override
  public final AnalyticsTag getAnalyticsTag() {
    return AnalyticsTag.MODULE_STORY_FEEDBACK_FLYOUT;
  }

  @Override
  protected final boolean isTransitionAnimationEnabled() {
    // Transition animations follow the quick experiment.
    return quickExperiment.isEnabled();
  }

  @VisibleForTesting
  public final UFIContentFragment getContentFragment() {
    // Reads whatever sits in content_container, so it is null until the first replace transaction
    // has run.
    return (UFIContentFragment) getFragmentManager().findFragmentById(R.id.content_container);
  }

  /**
   * Needs getContext(), so it can only run once the fragment is attached, as it is in onCreate().
   */
  private static <T extends InjectableComponentWithContext> void inject(T flyout) {
    // Needs the context of an attached fragment; the cast in injectInto ties it to this class.
    final Object object = flyout;
    final Context context = flyout.getContext();
    injectInto(object, context);
  }

  private static void injectInto(final Object object, final Context context) {
    // Every dependency is resolved from the injector for this context and passed in one call.
    FbInjector injector = FbInjector.get(context);
    ((UFIPopoverFragment) object).injectDependencies(
        AnalyticsNavigationListenerDispatcher.getInstance(injector),
        FlyoutEventBus.getInstance(injector),
        FlyoutUtil.getInstance(injector),
        IsImmersiveViewsEnabledForSession.getInstance(injector),
        UfiFlyoutQuickExperimentController.getInstance(injector));
  }

  public static void show(
      UFIContentFragment contentFragment,
      FragmentManager fragmentManager,
      Window window,
      View anchor) {

    // The content is only stored here; it is attached in onCreate once the popover fragment is
    // created.
    UFIPopoverFragment uiFlyoutPopover = new UFIPopoverFragment();
    uiFlyoutPopover
        .withContentFragment(contentFragment)
        .showPopover(fragmentManager, window, anchor);
  }
}
