/*
 * Describes a periodic job for the conditional worker framework, with a period of one day, that
 * needs wifi and the app in the background. Each run reads the current locale and asks
 * TranslationsPolicyProvider whether its strings are downloaded. If they are, it makes sure
 * StringResourcesDelegate's language directory exists and starts StringResourcesDownloader on it.
 * SimpleDownloadManager does the same steps at startup, with the same delegate and downloader.
 */
package com.facebook.resources.impl.loading;

import com.facebook.common.locale.Locales;
import com.facebook.conditionalworker.ConditionalWorkerInfo;
import com.facebook.conditionalworker.States;
import com.facebook.conditionalworker.States$AppState;
import com.facebook.conditionalworker.States$NetworkState;
import com.facebook.inject.InjectorLike;
import com.facebook.resources.impl.StringResourcesDelegate;
import com.facebook.resources.impl.TranslationsPolicyProvider;

import java.io.File;
import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Fetches the strings file of the app's locale ahead of need, while the app is in the background
 * on wifi, so that switching to the app never waits for a download.
 */
public class LanguagePrefetchConditionalWorkerInfo implements ConditionalWorkerInfo {
  /**
   * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day; the L makes the whole product long from its
   * first factor.
   */
  private static final long PERIOD_MS = 24L * 60 * 60 * 1000;
  /**
   * A single constant States object is built once and returned on every call to getRequiredStates.
   */
  private static final States REQUIRED_STATES =
      new States(States$NetworkState.CONNECTED_THROUGH_WIFI, States$AppState.BACKGROUND, false);

  private final Locales locales;
  private final TranslationsPolicyProvider translationsPolicyProvider;
  private final StringResourcesDelegate stringResourcesDelegate;
  private final StringResourcesDownloader stringResourcesDownloader;

  @Inject
  public LanguagePrefetchConditionalWorkerInfo(
      Locales locales,
      TranslationsPolicyProvider translationsPolicyProvider,
      StringResourcesDelegate stringResourcesDelegate,
      StringResourcesDownloader stringResourcesDownloader) {
    this.locales = locales;
    this.translationsPolicyProvider = translationsPolicyProvider;
    this.stringResourcesDelegate = stringResourcesDelegate;
    this.stringResourcesDownloader = stringResourcesDownloader;
  }

  public static LanguagePrefetchConditionalWorkerInfo getInstance(@Nullable InjectorLike injector) {
    return new LanguagePrefetchConditionalWorkerInfo(
        injector.getInstance(Locales.class),
        TranslationsPolicyProvider.getInstance(injector),
        StringResourcesDelegate.getInstance(injector),
        StringResourcesDownloader.getInstance(injector));
  }

  @Override
  public final States getRequiredStates() {
    return REQUIRED_STATES;
  }

  @Override
  public final long getPeriodMs() {
    return PERIOD_MS;
  }

  /**
   * Starts the download when the locale's strings come from the server; the downloader checks and
   * stores the file on its own, so the run counts as done once the download is asked for.
   */
  @Override
  public final boolean run() {
    // The locale is read again on every run, so a language change since the last run is picked up.
    Locale locale = locales.getLocale();
    // A locale whose strings are not downloaded has nothing to fetch, so the run still reports
    // success.
    if (!translationsPolicyProvider.shouldDownloadStrings(locale)) {
      return true;
    }
    File languageDir = stringResourcesDelegate.getLanguageDir(locale);
    // An existing directory is used as is, and mkdirs runs only when it is missing. A false from
    // mkdirs means the directory could not be made, so the run reports failure without
    // downloading.
    if (!languageDir.isDirectory() && !languageDir.mkdirs()) {
      return false;
    }
    stringResourcesDownloader.downloadStrings(new LanguageRequest(locale), languageDir);
    return true;
  }
}
