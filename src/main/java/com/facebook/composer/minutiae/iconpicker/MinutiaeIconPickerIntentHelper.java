/*
 * A singleton for opening the icon picker. createIntent reads the experiment config and returns
 * either null or an intent to MinutiaeNewIconPickerActivity, with the object and the session id as
 * extras. recordObjectSelection logs the experiment exposure and an analytics event for the picked
 * object. getInstance builds the single instance lazily from the application injector.
 */
package com.facebook.composer.minutiae.iconpicker;

import android.content.Context;
import android.content.Intent;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.composer.minutiae.abtest.MinutiaeIconPickerQuickExperiment;
import com.facebook.composer.minutiae.abtest.MinutiaeIconPickerQuickExperiment$Config;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * Builds the intents that open the icon picker for a picked minutiae object. The icon picker
 * experiment decides whether the searchable picker opens for every object or only for objects
 * that offer icons (stickers) of their own.
 */
@Singleton
public class MinutiaeIconPickerIntentHelper {
  /**
   * Volatile, so the double-checked read in getInstance sees a fully built instance.
   */
  private static volatile MinutiaeIconPickerIntentHelper instance;

  private final QuickExperimentController quickExperimentController;
  private final MinutiaeIconPickerQuickExperiment iconPickerExperiment;
  private final AnalyticsLogger analyticsLogger;

  MinutiaeIconPickerIntentHelper(
      QuickExperimentController quickExperimentController,
      MinutiaeIconPickerQuickExperiment iconPickerExperiment,
      AnalyticsLogger analyticsLogger) {
    this.quickExperimentController = quickExperimentController;
    this.iconPickerExperiment = iconPickerExperiment;
    this.analyticsLogger = analyticsLogger;
  }

  /** The icon picker for the object; the object carries the stickers it offers. */
  public static Intent createIconPickerIntent(
      Context context, MinutiaeObject minutiaeObject, List<?> stickers) {
    Intent intent = new Intent(context, MinutiaeNewIconPickerActivity.class);
    // IconAdapter.pick writes its result under this same key.
    intent.putExtra("minutiae_object", minutiaeObject);
    return intent;
  }

  /**
   * The icon picker in the given composer session, or null when there is nothing to pick: outside
   * the new picker's experiment an object without stickers keeps its own icon.
   */
  @Nullable
  public final Intent createIntent(
      Context context, MinutiaeObject minutiaeObject, List<?> stickers, String sessionId) {
    MinutiaeIconPickerQuickExperiment$Config config =
        quickExperimentController.getConfig(iconPickerExperiment);
    // A missing config and a null flag both count as off, since Boolean.TRUE.equals returns false
    // for null.
    boolean newPicker = config != null && Boolean.TRUE.equals(config.newVersionEnabled);
    // Example: with the experiment off and stickers null or empty, the result is null; with it on,
    // there is always an intent, even without stickers.
    if (!newPicker && (stickers == null || stickers.isEmpty())) {
      return null;
    }
    Intent intent = createIconPickerIntent(context, minutiaeObject, stickers);
    // Added on top of the base intent, so only intents from this method carry the session id.
    intent.putExtra("extra_composer_session_id", sessionId);
    return intent;
  }

  /**
   * The user picked an object and its icon picker opens: the experiment is exposed and the pick
   * logged, with whether it came from a suggestion.
   */
  public final void recordObjectSelection(MinutiaeObject minutiaeObject, boolean fromSuggestion) {
    // Exposure is logged on every selection, before the event is sent.
    quickExperimentController.logExposure(iconPickerExperiment);
    analyticsLogger.reportEvent(new HoneyClientEvent("minutiae_object_selected")
        .setModule("composer")
        .addParameter("verb_id", minutiaeObject.verb == null ? null : minutiaeObject.verb.getId())
        .addParameter("object_id",
            minutiaeObject.object == null ? null : minutiaeObject.object.getId())
        .addParameter("from_suggestion", fromSuggestion));
  }

  /**
   * Builds the shared instance on the first call. With a null injector and no instance yet it
   * returns null, and a later call with an injector still builds one.
   */
  public static MinutiaeIconPickerIntentHelper getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (MinutiaeIconPickerIntentHelper.class) {
        // Checked again under the lock, so threads that race past the first check build only one
        // instance.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The scope state is entered here and restored in the outer finally, and the singleton
          // scope is left in the inner finally, so a failing constructor still unwinds both in
          // reverse order.
          byte scopeState = scopeSet.enter();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              // Dependencies come from the application injector, not from the injector passed in.
              InjectorLike applicationInjector = injector.getApplicationInjector();
              instance = new MinutiaeIconPickerIntentHelper(
                  QuickExperimentControllerImpl.getInstance(applicationInjector),
                  MinutiaeIconPickerQuickExperiment.getInstance(applicationInjector),
                  DefaultAnalyticsLogger.getInstance(applicationInjector));
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(scopeState);
          }
        }
      }
    }
    return instance;
  }
}
