/*
 * Picks and shows at most one composer tip at a time, tracking the tip that is up in
 * shownInterstitial or shownTooltip. start creates the tip session on its first call, fetches each
 * composer interstitial controller from the interstitial manager and has the session initialize
 * them. It then walks Tip in declared order, skipping seen and suppressed tips, and stops at the
 * first tip that shows. onEvent does nothing until start has run; after that it checks the shown
 * tooltip again on composition or text changes and calls start again when no interstitial is up.
 * setTipSuppressed hides what it suppresses at once, while setTipSeen affects only later picks.
 */
package com.facebook.composer.ui.dialog;

import android.view.ViewGroup;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.composer.ComposerDataProviders$AudienceEducatorDataProvider;
import com.facebook.composer.ComposerDataProviders$CompositionProvider;
import com.facebook.composer.ComposerDataProviders$ConfigurationProvider;
import com.facebook.composer.ComposerDataProviders$PageDataProvider;
import com.facebook.composer.ComposerDataProviders$PrivacyDataProvider;
import com.facebook.composer.ComposerDataProviders$TargetDataProvider;
import com.facebook.composer.ComposerEvent;
import com.facebook.composer.ComposerInterstitialTip;
import com.facebook.composer.ComposerSubmitEnabledController;
import com.facebook.composer.tip.ComposerInterstitialControllers;
import com.facebook.composer.tip.MinutiaeNuxBubbleInterstitialController$Listener;
import com.facebook.composer.tip.StickyGuardrailInterstitialController$StickyGuardrailCallback;
import com.facebook.composer.tip.Tip;
import com.facebook.composer.tip.TipControllerInterface;
import com.facebook.composer.ui.ComposerEventHandler;
import com.facebook.interstitial.manager.InterstitialController$InterstitialControllerState;
import com.facebook.interstitial.manager.InterstitialManager;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Shows the composer's tips one at a time. On start it opens a tip session (which readies the
 * composer's interstitial controllers) and shows the first tip, in Tip order, that is neither
 * seen nor suppressed and can be shown now: for INTERSTITIAL_NUX the first eligible composer
 * interstitial, for the others the tooltip controller registered for it.
 */
public class TipManager implements ComposerEventHandler {
  /**
   * Category used for soft error reports.
   */
  private static final String TAG = "composer_tip_manager";

  private final InterstitialManager interstitialManager;
  private final FbErrorReporter errorReporter;
  private final ComposerTipSessionControlProvider sessionControlProvider;
  private final ViewGroup rootView;
  /**
   * These providers and callbacks are only held so they can be handed to the session when start
   * first creates it.
   */
  private final ComposerDataProviders$AudienceEducatorDataProvider audienceEducatorDataProvider;
  private final ComposerDataProviders$ConfigurationProvider configurationProvider;
  private final ComposerDataProviders$CompositionProvider compositionProvider;
  private final ComposerDataProviders$PrivacyDataProvider validPrivacyOptions;
  private final ComposerDataProviders$TargetDataProvider isFriendsTargetedProvider;
  private final ComposerDataProviders$PageDataProvider pageDataProvider;
  private final MinutiaeNuxBubbleInterstitialController$Listener minutiaeNuxListener;
  private final StickyGuardrailInterstitialController$StickyGuardrailCallback guardrailCallback;
  private final ComposerSubmitEnabledController submitEnabledController;

  /**
   * Holds at most one controller per tip, and registering again replaces the earlier one;
   * showTooltip skips a tip with no controller.
   */
  private final Map<Tip, TipControllerInterface> tipControllers =
      new EnumMap<Tip, TipControllerInterface>(Tip.class);
  /**
   * start skips both seen and suppressed tips; only suppression also hides a tip that is showing.
   */
  private final EnumSet<Tip> seenTips = EnumSet.noneOf(Tip.class);
  private final EnumSet<Tip> suppressedTips = EnumSet.noneOf(Tip.class);
  /**
   * Null until the first start call; onEvent checks it to tell whether start has run.
   */
  @Nullable private ComposerTipSessionControl session;
  /**
   * The interstitial that showInterstitial showed, kept until suppression dismisses it; while it
   * is non-null, onEvent does not start a new pick.
   */
  @Nullable private ComposerInterstitialTip shownInterstitial;
  /**
   * The tip whose tooltip is up; onEvent checks its controller again.
   */
  @Nullable private Tip shownTooltip;

  public TipManager(
      InterstitialManager interstitialManager,
      FbErrorReporter errorReporter,
      ComposerTipSessionControlProvider sessionControlProvider,
      ViewGroup rootView,
      ComposerDataProviders$AudienceEducatorDataProvider audienceEducatorDataProvider,
      ComposerDataProviders$ConfigurationProvider configurationProvider,
      ComposerDataProviders$CompositionProvider compositionProvider,
      ComposerDataProviders$PrivacyDataProvider validPrivacyOptions,
      ComposerDataProviders$TargetDataProvider isFriendsTargetedProvider,
      ComposerDataProviders$PageDataProvider pageDataProvider,
      MinutiaeNuxBubbleInterstitialController$Listener minutiaeNuxListener,
      StickyGuardrailInterstitialController$StickyGuardrailCallback guardrailCallback,
      ComposerSubmitEnabledController submitEnabledController) {
    this.interstitialManager = interstitialManager;
    this.errorReporter = errorReporter;
    this.sessionControlProvider = sessionControlProvider;
    this.rootView = rootView;
    this.audienceEducatorDataProvider = audienceEducatorDataProvider;
    this.configurationProvider = configurationProvider;
    this.compositionProvider = compositionProvider;
    this.validPrivacyOptions = validPrivacyOptions;
    this.isFriendsTargetedProvider = isFriendsTargetedProvider;
    this.pageDataProvider = pageDataProvider;
    this.minutiaeNuxListener = minutiaeNuxListener;
    this.guardrailCallback = guardrailCallback;
    this.submitEnabledController = submitEnabledController;
  }

  public final void registerTipController(Tip tip, TipControllerInterface controller) {
    // Registering shows nothing; the tooltip is considered at the next start or event.
    tipControllers.put(tip, controller);
  }

  /** A seen tip is not shown again while this composer is open. */
  public final void setTipSeen(Tip tip, boolean seen) {
    // Marking a tip seen does not hide it if it is already showing.
    if (seen) {
      seenTips.add(tip);
    } else {
      seenTips.remove(tip);
    }
  }

  /** A suppressed tip is hidden now and not shown until it is let through again. */
  public final void setTipSuppressed(Tip tip, boolean suppressed) {
    if (!suppressed) {
      suppressedTips.remove(tip);
      return;
    }
    suppressedTips.add(tip);
    if (tip == Tip.INTERSTITIAL_NUX && shownInterstitial != null) {
      // Only INTERSTITIAL_NUX owns the interstitial; it is dismissed and forgotten so that start
      // can pick again.
      shownInterstitial.dismiss(false);
      shownInterstitial = null;
    }
    TipControllerInterface controller = tipControllers.get(tip);
    if (controller != null) {
      // hideTooltip is called on this tip's controller even when a different tip is the one shown;
      // shownTooltip is cleared only when it matches.
      controller.hideTooltip();
      if (tip == shownTooltip) {
        shownTooltip = null;
      }
    }
  }

  /** Opens the tip session once, then shows the first tip that can be shown. */
  public final void start() {
    // Session setup runs once; later calls only repeat the walk over the tips.
    if (session == null) {
      session = sessionControlProvider.createSession(rootView, audienceEducatorDataProvider,
          configurationProvider, compositionProvider, validPrivacyOptions,
          isFriendsTargetedProvider, pageDataProvider, minutiaeNuxListener, guardrailCallback,
          submitEnabledController);
      // Fetches each controller by id and class before the session initializes them;
      // showInterstitial later looks them up by id alone.
      for (ComposerInterstitialControllers entry : ComposerInterstitialControllers.values()) {
        interstitialManager.getController(entry.interstitialId, entry.controllerClass);
      }
      session.initializeInterstitialControllers();
    }
    // The walk follows Tip's declared order, INTERSTITIAL_NUX before TAG_PLACE_AFTER_PHOTO; e.g.
    // with the nux seen, only the tag-place tooltip is tried.
    for (Tip tip : Tip.values()) {
      if (seenTips.contains(tip) || suppressedTips.contains(tip)) {
        continue;
      }
      // A tip that cannot show now falls through to the next one and is not tried again until the
      // next start.
      if (tip == Tip.INTERSTITIAL_NUX ? showInterstitial() : showTooltip(tip)) {
        return;
      }
    }
  }

  private boolean showInterstitial() {
    // Tries the interstitials in ComposerInterstitialControllers order and shows the first in the
    // ELIGIBLE state.
    for (ComposerInterstitialControllers entry : ComposerInterstitialControllers.values()) {
      ComposerInterstitialTip tip =
          (ComposerInterstitialTip) interstitialManager.getController(entry.interstitialId);
      if (tip.getState() == InterstitialController$InterstitialControllerState.ELIGIBLE) {
        // A show that throws is soft-reported and the next eligible interstitial is tried; if none
        // shows, the method returns false and start moves on to the tooltips.
        try {
          tip.show();
        } catch (RuntimeException e) {
          errorReporter.softReport(TAG, "Could not show composer interstitial " + entry.interstitialId, e);
          continue;
        }
        // Recorded only after show returns normally.
        shownInterstitial = tip;
        return true;
      }
    }
    return false;
  }

  private boolean showTooltip(Tip tip) {
    TipControllerInterface controller = tipControllers.get(tip);
    // With no registered controller, or one that declines now, nothing is shown.
    if (controller == null || !controller.canShowTooltip()) {
      return false;
    }
    controller.showTooltip();
    shownTooltip = tip;
    return true;
  }

  /**
   * Once the tips have started, a change of the composition or its text checks the tips again: a
   * tooltip that can no longer be shown is hidden, and with no tip showing the first one that can
   * be shown now is shown.
   */
  @Override
  public final void onEvent(ComposerEvent event) {
    // Before start has run, or for any other event, nothing happens.
    if (session == null
        || (event != ComposerEvent.ON_DATASET_CHANGE && event != ComposerEvent.ON_STATUS_TEXT_CHANGED)) {
      return;
    }
    if (shownTooltip != null) {
      TipControllerInterface controller = tipControllers.get(shownTooltip);
      // A tooltip that is still allowed stays up, and no other tip is considered.
      if (controller.canShowTooltip()) {
        return;
      }
      // The tooltip is hidden and cleared so that start can look for a tip again.
      controller.hideTooltip();
      shownTooltip = null;
    }
    // With an interstitial up, no new tip is tried; e.g. a text change with nothing up tries again
    // every tip that is not seen or suppressed.
    if (shownInterstitial == null) {
      start();
    }
  }
}
