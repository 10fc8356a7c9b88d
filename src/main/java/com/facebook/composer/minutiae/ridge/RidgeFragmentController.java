/*
 * Connects a Ridge host fragment to the minutiae event bus, its suggestion list, and an opt-in NUX
 * megaphone or interstitial. The constructor reads the adapter, optional list container,
 * configuration and optional search field from the host once. initialize builds the event
 * subscribers and the pull-to-refresh listener, but the subscribers receive events only after
 * resumeSubscriptions registers them with the bus; unsubscribeFromEvents undoes that. On each
 * fragment resume, suggestions are reloaded from the audio fingerprinting cache, and maybeShowNux
 * chooses between the megaphone and the interstitial using a lazily fetched, cached experiment
 * config.
 */
package com.facebook.composer.minutiae.ridge;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.facebook.R;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.audiofingerprinting.AudioFingerprintingSuggestionsCache;
import com.facebook.base.fragment.AbstractFbFragmentListener;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.composer.minutiae.MinutiaeSuggestionAdapter;
import com.facebook.composer.minutiae.abtest.RidgeNewNuxQuickExperiment;
import com.facebook.composer.minutiae.analytics.RidgeAnalyticsLogger;
import com.facebook.composer.minutiae.event.MinutiaeEventBus;
import com.facebook.composer.minutiae.event.RidgeAudioSuggestionsRefreshEvent;
import com.facebook.composer.minutiae.event.RidgeListViewShouldRefreshEvent;
import com.facebook.composer.minutiae.event.RidgeRefreshListViewContainerEvent;
import com.facebook.composer.minutiae.event.RidgeReorderListEvent;
import com.facebook.composer.minutiae.event.RidgeSubscriptionChangedEvent;
import com.facebook.composer.minutiae.interstitial.RidgeInterstitialController;
import com.facebook.composer.minutiae.util.MinutiaeConfiguration;
import com.facebook.composer.minutiae.util.RidgeOptInController;
import com.facebook.composer.minutiae.view.RidgeRefreshableListViewContainer;
import com.facebook.content.SecureContextHelper;
import com.facebook.content.event.FbEvent;
import com.facebook.content.event.FbEventSubscriber;
import com.facebook.content.event.FbEventSubscriberListManager;
import com.facebook.fbui.widget.megaphone.Megaphone;
import com.facebook.fbui.widget.megaphone.Megaphone$OnDismissListener;
import com.facebook.inject.Assisted;
import com.facebook.interstitial.manager.InterstitialManager;
import com.facebook.widget.ViewStubHelper;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;
import com.facebook.composer.minutiae.abtest.RidgeNewNuxQuickExperiment$Config;
import com.facebook.composer.minutiae.view.RidgeRefreshableListViewContainer$OnRefreshListener;

public class RidgeFragmentController extends AbstractFbFragmentListener {
  private static final String TAG = RidgeFragmentController.class.getSimpleName();

  final RidgeHost host;
  final MinutiaeSuggestionAdapter suggestionAdapter;
  final MinutiaeConfiguration configuration;
  final MinutiaeEventBus eventBus;
  final RidgeOptInController optInController;
  final RidgeAnalyticsLogger analyticsLogger;
  final Optional<RidgeRefreshableListViewContainer> listViewContainer;
  private final QuickExperimentController quickExperimentController;
  private final RidgeNewNuxQuickExperiment newNuxExperiment;
  private final Optional<EditText> searchEditText;
  private final AudioFingerprintingSuggestionsCache suggestionsCache;
  private final InterstitialManager interstitialManager;
  private final SecureContextHelper secureContextHelper;
  private final RidgeInterstitialController interstitialController;
  private final FbErrorReporter errorReporter;
  private final FbEventSubscriberListManager eventSubscriberListManager;
  /**
   * Stays null until getNuxConfig first runs and is reused afterward, so the experiment config is
   * fetched, and exposure possibly logged, at most once per controller.
   */
  private RidgeNewNuxQuickExperiment$Config config;

  @Inject
  public RidgeFragmentController(
      @Assisted RidgeHost host,
      QuickExperimentController quickExperimentController,
      RidgeNewNuxQuickExperiment newNuxExperiment,
      FbErrorReporter errorReporter,
      AudioFingerprintingSuggestionsCache suggestionsCache,
      RidgeOptInController optInController,
      MinutiaeEventBus eventBus,
      RidgeAnalyticsLogger analyticsLogger,
      SecureContextHelper secureContextHelper,
      RidgeInterstitialController interstitialController,
      InterstitialManager interstitialManager) {

    this.quickExperimentController = quickExperimentController;
    this.newNuxExperiment = newNuxExperiment;
    this.errorReporter = errorReporter;
    this.suggestionsCache = suggestionsCache;
    this.optInController = optInController;
    this.eventBus = eventBus;
    this.host = host;
    this.analyticsLogger = analyticsLogger;
    this.secureContextHelper = secureContextHelper;
    this.interstitialController = interstitialController;
    this.interstitialManager = interstitialManager;
    this.eventSubscriberListManager = new FbEventSubscriberListManager();

    // Each of these host getters must return non-null or construction fails with
    // NullPointerException; the Optional-returning ones may still return an absent Optional.
    this.suggestionAdapter = Preconditions.checkNotNull(this.host.getSuggestionAdapter());
    this.listViewContainer = Preconditions.checkNotNull(this.host.getListViewContainer());
    this.configuration = Preconditions.checkNotNull(this.host.getConfiguration());
    this.searchEditText = Preconditions.checkNotNull(this.host.getSearchEditText());
  }

  /**
   * Only adds subscribers to the manager and installs the refresh listener; nothing reaches the
   * bus until resumeSubscriptions, and a second call would add a second set of subscribers.
   */
  public final void initialize() {
    subscribeToEvents();
    configureRefresh();
  }

  private void subscribeToEvents() {
    eventSubscriberListManager.add(new FbEventSubscriber<RidgeSubscriptionChangedEvent>() {
      @Override
      public Class<RidgeSubscriptionChangedEvent> getEventClass() {
        return RidgeSubscriptionChangedEvent.class;
      }

      @Override
      public void onEvent(FbEvent event) {
        suggestionAdapter.notifyDataSetChanged();
      }
    });

    // The three list-view subscribers call listViewContainer.get(), which cannot meet an absent
    // Optional because they are added only when the container is present.
    if (hasListView()) {
      eventSubscriberListManager.add(
          new FbEventSubscriber<RidgeRefreshListViewContainerEvent>() {
            @Override
            public Class<RidgeRefreshListViewContainerEvent> getEventClass() {
              return RidgeRefreshListViewContainerEvent.class;
            }

            @Override
            public void onEvent(FbEvent event) {
              listViewContainer.get().executePartialPullToRefresh();
            }
          },
          new FbEventSubscriber<RidgeListViewShouldRefreshEvent>() {
            @Override
            public Class<RidgeListViewShouldRefreshEvent> getEventClass() {
              return RidgeListViewShouldRefreshEvent.class;
            }

            @Override
            public void onEvent(FbEvent event) {
              // Only a true flag starts the refresh indicator; a false flag does not stop a
              // refresh already in progress.
              if (((RidgeListViewShouldRefreshEvent) event).getShouldRefresh()) {
                listViewContainer.get().setRefreshing(true);
              }
            }
          },
          new FbEventSubscriber<RidgeReorderListEvent>() {
            @Override
            public Class<RidgeReorderListEvent> getEventClass() {
              return RidgeReorderListEvent.class;
            }

            @Override
            public void onEvent(FbEvent event) {
              listViewContainer.get().setRefreshing(true);
            }
          });
    }
  }

  /**
   * The cache is given the host's current taggable activity, or null when absent, before
   * suggestions are read. A null list leaves the adapter untouched; otherwise the host's appending
   * flag decides whether the new list goes after the existing suggestions or replaces them.
   */
  private void refreshSuggestions() {
    suggestionsCache
        .setTaggableActivity(host.getTaggableActivity().orNull());
    ImmutableList newSuggestions = suggestionsCache.getSuggestions();
    if (newSuggestions != null) {
      if (host.isAppending()) {
        suggestionAdapter.appendSuggestions(newSuggestions);
      } else {
        suggestionAdapter.setSuggestions(newSuggestions);
      }
    }
  }

  private void configureRefresh() {
    if (hasListView()) {
      // Pull-to-refresh is disabled while Ridge is not opted in; resumeSubscriptions recomputes
      // the same setting on each resume.
      listViewContainer.get().setDisabled(!isRefreshAllowed());
      listViewContainer.get().setOnRefreshListener(
          new RidgeRefreshableListViewContainer$OnRefreshListener() {
        @Override
        public void onRefresh() {
          // Without opt-in, a refresh only empties a non-empty list and posts nothing; with opt-in
          // it posts a RidgeAudioSuggestionsRefreshEvent to the bus.
          if (optInController.isRidgeOptedIn() == false) {
            if (suggestionAdapter.isEmpty() == false) {
              suggestionAdapter.clearSuggestions();
            }
            return;
          }
          eventBus.post(new RidgeAudioSuggestionsRefreshEvent());
        }
      });
    }
  }

  @Override
  public final void onResume(Fragment fragment) {
    super.onResume(fragment);
    refreshSuggestions();
  }

  public final void unsubscribeFromEvents() {
    // Pairs with resumeSubscriptions; the manager keeps its subscribers, so they can be registered
    // again on the next resume.
    eventSubscriberListManager.unregister(eventBus);
  }

  public final void resumeSubscriptions() {
    if (hasListView()) {
      listViewContainer.get().setDisabled(!isRefreshAllowed());
    }
    eventSubscriberListManager.register(eventBus);
  }

  private RidgeNewNuxQuickExperiment$Config getNuxConfig() {
    if (config == null) {
      config = quickExperimentController.getConfig(newNuxExperiment);
      // Exposure is logged only on the first fetch and only when the entry point's action is valid
      // for the config, so sessions from other entry points are not counted.
      if (config.isValidAction(configuration.entryPoint.getAction())) {
        quickExperimentController.logExposure(newNuxExperiment);
      }
    }
    return config;
  }

  /**
   * Does nothing unless a megaphone stub exists, the host is NUX eligible, music is not opted in
   * and the prompt has not been shown. Then an enabled config with a valid action shows the
   * megaphone, binds it, increments the opt-in count and logs it, unless the opt-in threshold is
   * reached, in which case nothing is shown. Any other config opens the interstitial directly.
   */
  public final void maybeShowNux() {
    if (this.host.getMegaphoneStub().isPresent() && this.host.isNuxEligible() &&
        !optInController.isMusicOptedIn() && !optInController.hasShownPrompt()) {
      RidgeNewNuxQuickExperiment$Config config = getNuxConfig();
      boolean shouldShowNux = config != null && config.enabled && config
          .isValidAction(configuration.entryPoint.getAction());
      if (shouldShowNux || optInController.hasShownPrompt()) {
        ViewStubHelper<Megaphone> megaphone = this.host.getMegaphoneStub().get();
        if (shouldShowNux && !optInController.isOptInThresholdReached()) {
          megaphone.show();
          bindMegaphone(megaphone.getView());
          optInController.incrementOptInCount();
          analyticsLogger.logNuxShown(configuration.sessionId, optInController.getOptInCount());
        }
      } else {
        openInterstitial();
      }
    }
  }

  /**
   * On an invalid action the megaphone is hidden and a soft error is reported, but binding
   * continues, so the title, subtitle and listeners are still set on the hidden view.
   */
  private void bindMegaphone(final Megaphone megaphone) {
    RidgeNewNuxQuickExperiment$Config config = getNuxConfig();
    String action = configuration.entryPoint.getAction();
    if (!config.isValidAction(action)) {
      megaphone.setVisibility(View.GONE);
      errorReporter.softReport(TAG, "Invalid Ridge Megaphone QE RidgeNewNuxQuickExperiment$Config for action " +
          action + ": " + config.toString());
    }
    megaphone.setTitle(config.getTitle(action));
    megaphone.setSubtitle(config.subtitle);
    megaphone.setOnDismissListener(new Megaphone$OnDismissListener() {
      @Override
      public void onDismiss(Megaphone dismissed) {
        analyticsLogger.logMegaphoneDismissed(configuration.sessionId);
      }
    });
    megaphone.setOnSecondaryButtonClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                analyticsLogger.logMegaphoneSecondaryClicked(configuration.sessionId);
              }
            });
    megaphone.setOnPrimaryButtonClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        analyticsLogger.logMegaphonePrimaryClicked(configuration.sessionId);
        // Resetting both flags before openInterstitial leaves the opt-in prompt available to be
        // shown again.
        optInController.setCanShowPrompt(true);
        optInController.setHasShownPrompt(false);
        openInterstitial();
      }
    });

    if (searchEditText.isPresent()) {
      searchEditText.get().setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          // Touching the search field before the prompt is shown counts as dismissing the
          // megaphone; returning false leaves the touch unconsumed, so the EditText still handles
          // focus and typing.
          if (!optInController.hasShownPrompt()) {
            megaphone.setVisibility(View.GONE);
            analyticsLogger.logMegaphoneDismissed(configuration.sessionId);
            optInController.setCanShowPrompt(true);
          }
          return false;
        }
      });
    }
  }

  final void openInterstitial() {
    Activity activity = host.getActivity();
    secureContextHelper.startActivityForResult(
        interstitialController
            .createIntent(host.getActivity()),
        // request code of the interstitial result
        101,
        activity);
    // The session id and the shown mark are recorded after the launch. overridePendingTransition
    // takes effect only right after the start call; it slides the interstitial in from the bottom
    // and gives this activity no exit animation (0).
    interstitialController.setSessionId(configuration.sessionId);
    interstitialManager.getTracker().markShown(interstitialController.getInterstitialId());
    activity.overridePendingTransition(R.anim.abc_slide_in_bottom, 0);
  }

  final boolean hasListView() {
    return listViewContainer.isPresent();
  }

  /**
   * Refresh is allowed exactly when Ridge is opted in; configureRefresh and resumeSubscriptions
   * both use this to enable or disable pull-to-refresh.
   */
  private boolean isRefreshAllowed() {
    return optInController.isRidgeOptedIn();
  }
}
