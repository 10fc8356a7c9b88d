/*
 * Holds a current quality profile (default, always-low or steroid) chosen from the MODE preference
 * and maps the live connection quality through it to an image quality. When the gatekeeper flag is
 * on, the constructor loads that profile and registers local broadcast receivers for connection
 * changes, app foregrounding and app backgrounding. These receivers compare the live connection
 * quality with the last one saved in preferences to decide whether to post or cancel a
 * slow-connection notification, and they keep a user-override flag and a notification-seen flag in
 * preferences. Preferences are the state shared between receivers and across runs, and the saved
 * quality is rewritten after each decision so the next comparison starts from it.
 */
package com.facebook.photos.adaptiveimagequality;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.facebook.R;
import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalBroadcast;
import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.common.android.NotificationManagerMethodAutoProvider;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.appstate.AppStateManager;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.network.FbDataConnectionManager;
import com.facebook.common.uri.UriIntentMapper;
import com.facebook.content.ActionReceiver;
import com.facebook.content.BroadcastReceiverLike;
import com.facebook.content.SecureContextHelperUtil;
import com.facebook.content.SecurePendingIntent;
import com.facebook.groups.treehouse.chrome.GroupsUriIntentMapper;
import com.facebook.http.observer.ConnectionQuality;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.photos.adaptiveimagequality.annotations.IsAdaptiveImageQualityModeEnabled;
import com.facebook.photos.adaptiveimagequality.prefs.AdaptiveImageQualityPreferenceConstants;
import com.facebook.photos.adaptiveimagequality.profiles.AdaptiveImageQualityProfile;
import com.facebook.photos.adaptiveimagequality.profiles.AlwaysLowAdaptiveImageQualityProfile;
import com.facebook.photos.adaptiveimagequality.profiles.DefaultAdaptiveImageQualityProfile;
import com.facebook.photos.adaptiveimagequality.profiles.SteroidModeAdaptiveImageQualityProfile;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This is the entry point for getting the image quality for the adaptive image quality mode.
 */
@Singleton
public class AdaptiveImageQualityModeController {

  private final FbSharedPreferences prefs;
  private final FbDataConnectionManager connectionManager;
  private final Resources resources;
  private final NotificationManager notificationManager;
  private final Context context;
  private final SecureContextHelperUtil secureContextHelper;
  private final FbErrorReporter errorReporter;
  private final UriIntentMapper uriIntentMapper;
  private final DefaultAdaptiveImageQualityProfile defaultProfile;
  private final AlwaysLowAdaptiveImageQualityProfile alwaysLowProfile;
  private final SteroidModeAdaptiveImageQualityProfile steroidProfile;

  /* package */ AdaptiveImageQualityProfile currentProfile;
  /**
   * Set once from the gatekeeper; when false, no receivers are registered, checkConnectionQuality
   * does nothing and the default profile stays current.
   */
  private boolean enabled;
  /* package */ final AppStateManager appStateManager;

  @Inject
  public AdaptiveImageQualityModeController(
      @IsAdaptiveImageQualityModeEnabled Boolean enabled,
      FbDataConnectionManager connectionManager,
      @LocalBroadcast Lazy<? extends FbBroadcastManager> broadcastManager,
      Resources resources,
      FbSharedPreferences prefs,
      Context context,
      NotificationManager notificationManager,
      SecureContextHelperUtil secureContextHelper,
      FbErrorReporter errorReporter,
      UriIntentMapper uriIntentMapper,
      AppStateManager appStateManager) {
    this.enabled = enabled;
    this.connectionManager = connectionManager;
    this.resources = resources;
    this.prefs = prefs;
    this.notificationManager = notificationManager;
    this.context = context;
    this.enabled = enabled;
    this.secureContextHelper = secureContextHelper;
    this.errorReporter = errorReporter;
    this.uriIntentMapper = uriIntentMapper;
    this.appStateManager = appStateManager;

    // The three profiles are created once; updateProfile only switches the currentProfile
    // reference among them.
    this.defaultProfile = new DefaultAdaptiveImageQualityProfile();
    this.alwaysLowProfile = new AlwaysLowAdaptiveImageQualityProfile();
    this.steroidProfile = new SteroidModeAdaptiveImageQualityProfile();

    // The default is assigned before any preference read, so getImageQuality has a profile even
    // when the mode is disabled.
    this.currentProfile = defaultProfile;

    if (this.enabled) {
      loadProfileFromPrefs();

      // Reacts to each connection change, whose handling depends on whether the app is in the
      // background.
      ActionReceiver connectionChangeReceiver = new ActionReceiver() {
        @Override
        public void onReceive(Context context, Intent intent, BroadcastReceiverLike receiverLike) {
          ConnectionQuality q = getConnectionQuality();
          // While backgrounded, no notification is posted; whether the change would have warranted
          // one is saved as the user-override flag for the foreground receiver. Each background
          // change overwrites the flag, so only the latest comparison counts.
          if (appStateManager.isAppBackgrounded()) {
            boolean lowerConnection =
                currentProfile.shouldNotify(getStoredConnectionQuality(), q);
            storeUserOverride(lowerConnection);
            storeConnectionQuality(q);
          } else {
            // load the current profile again, makes sure it matches the user preference
            loadProfileFromPrefs();
            // The check runs before the new quality is stored, because it compares the live value
            // with the previously stored one; storing first would make both sides equal.
            checkConnectionQuality();
            storeConnectionQuality(q);
          }
        }
      };

      // On foregrounding, a pending override plus a slow connection posts the notification and
      // clears the override. Without an override, a slow connection notifies only if the
      // notification was never seen before. In every other case nothing is stored.
      ActionReceiver foregrandReceiver = new ActionReceiver() {
        @Override
        public void onReceive(Context context, Intent intent, BroadcastReceiverLike receiverLike) {
          ConnectionQuality q = getConnectionQuality();
          if (isUserOverride() && currentProfile.isSlowConnection(q)) {
            showSlowConnectionNotification();
            clearUserOverride();
            storeConnectionQuality(q);
          } else if (currentProfile.isSlowConnection(q) && !hasSeenNotification()) {
            showSlowConnectionNotification();
            markNotificationSeen(true);
            storeConnectionQuality(q);
          }
        }
      };

      // Backgrounding always removes the slow-connection notification.
      ActionReceiver backgroundReceiver = new ActionReceiver() {
        @Override
        public void onReceive(Context context, Intent intent, BroadcastReceiverLike receiverLike) {
          cancelNotification();
        }
      };

      // The lazy broadcast manager is resolved only on this enabled path, and each action gets its
      // own receiver registration.
      broadcastManager.get()
          .obtainReceiverBuilder()
          .addActionReceiver(FbDataConnectionManager.CONNECTION_CHANGED_ACTION, connectionChangeReceiver)
          .build()
          .register();

      broadcastManager.get()
          .obtainReceiverBuilder()
          .addActionReceiver(AppStateManager.APP_FOREGROUNDED_ACTION, foregrandReceiver)
          .build()
          .register();

      broadcastManager.get()
          .obtainReceiverBuilder()
          .addActionReceiver(AppStateManager.APP_BACKGROUNDED_ACTION, backgroundReceiver)
          .build()
          .register();
    }

  }

  public boolean isEnabled() {
    return this.enabled;
  }

  /**
   * Get the desired image quality.
   */
  public @Nullable ImageQuality getImageQuality() {
    // The live connection quality is read on every call and mapped by the current profile, which
    // may yield null.
    return currentProfile.getImageQuality(getConnectionQuality());
  }

  /**
   * "adaptive" selects the default profile and "alwaysLow" the always-low one; any other value,
   * including null (Objects.equal accepts null), selects the steroid profile.
   */
  private void updateProfile(String profile) {
    if (Objects.equal(profile, "adaptive")) {
      currentProfile = defaultProfile;
    } else if (Objects.equal(profile, "alwaysLow")) {
      currentProfile = alwaysLowProfile;
    } else {
      currentProfile = steroidProfile;
    }
  }

  /* package */ void checkConnectionQuality() {
    if (enabled) {
      ConnectionQuality q = getConnectionQuality();
      // Cancelling is tested before notifying, so when a profile answers yes to both, the
      // notification is cancelled. Both tests compare the stored quality with the live one.
      if (currentProfile.shouldCancelNotification(getStoredConnectionQuality(), q)) {
        cancelNotification();
      } else if (currentProfile.shouldNotify(getStoredConnectionQuality(), q)) {
        showSlowConnectionNotification();
      }
    }
  }

  /* package */ void showSlowConnectionNotification() {
    // Builds a status-bar notification that dismisses itself on tap and alerts only once while it
    // stays posted.
    NotificationCompat.Builder status = new NotificationCompat.Builder(context)
        .setSmallIcon(R.drawable.aiq_gague_low)
        .setContentTitle(resources.getString(R.string.aiq_product_name))
        .setContentText(resources.getString(R.string.aiq_status_bar_connection_speed_decreased_notification_content))
        .setTicker(resources.getString(R.string.aiq_status_bar_connection_speed_decreased_notification_content))
        .setAutoCancel(true)
        .setOnlyAlertOnce(true);

    // Tapping opens the settings URI with the "aiq_show_dialog" extra set to true; if the mapper
    // returns no intent, checkNotNull throws a NullPointerException before anything is posted.
    Intent intentForUri = uriIntentMapper.getIntentForUri(context, FBLinks.settingsPath);
    Preconditions.checkNotNull(intentForUri);
    Bundle bundle = new Bundle();

    bundle.putBoolean("aiq_show_dialog", true);

    intentForUri.putExtras(bundle);

    status.setContentIntent(
        SecurePendingIntent.createPendingIntent(
            secureContextHelper,
            errorReporter,
            context,
            intentForUri));

    // Id 369 is shared with cancelNotification, so reposting replaces the existing notification
    // rather than stacking a second one.
    notificationManager.notify(
        369,
        status.getNotification());
  }

  /* package */ void loadProfileFromPrefs() {
    // A missing preference falls back to "adaptive", which selects the default profile.
    String mode = prefs.getString(
        AdaptiveImageQualityPreferenceConstants.MODE,
        "adaptive");
    updateProfile(mode);
  }

  /* package */ void cancelNotification() {
    notificationManager.cancel(369);
  }

  @VisibleForTesting
  /* package */ ConnectionQuality getConnectionQuality() {
    return connectionManager.getConnectionQuality();
  }

  /* package */ ConnectionQuality getStoredConnectionQuality() {
    // A missing value defaults to the name of UNKNOWN, and any string that is not an enum constant
    // name is also mapped to UNKNOWN.
    String stringQuality = prefs.getString(
        AdaptiveImageQualityPreferenceConstants.LAST_CONNECTION_QUALITY,
        ConnectionQuality.UNKNOWN.name());
    ConnectionQuality result;
    try {
      result = ConnectionQuality.valueOf(stringQuality);
    } catch (IllegalArgumentException e) {
      // Fallback to unknown.
      result = ConnectionQuality.UNKNOWN;
    }
    return result;
  }

  private void storeConnectionQuality(ConnectionQuality q) {
    // The quality is stored by enum name so that getStoredConnectionQuality can parse it back with
    // valueOf.
    prefs.edit()
        .putString(AdaptiveImageQualityPreferenceConstants.LAST_CONNECTION_QUALITY, q.name())
        .commit();
  }

  /* package */ boolean isUserOverride() {
    // Defaults to false when no value has been stored or after clearUserOverride has removed the
    // key.
    return prefs.getBoolean(
        AdaptiveImageQualityPreferenceConstants.USER_OVERRIDE,
        false);
  }

  private void storeUserOverride(boolean userOverride) {
    prefs.edit()
        .putBoolean(
            AdaptiveImageQualityPreferenceConstants.USER_OVERRIDE,
            userOverride)
        .commit();
  }

  /* package */ void clearUserOverride() {
    // Removes the key instead of writing false, so isUserOverride falls back to its default.
    prefs.edit()
        .remove(AdaptiveImageQualityPreferenceConstants.USER_OVERRIDE)
        .commit();
  }

  /* package */ boolean hasSeenNotification() {
    return prefs.getBoolean(
        AdaptiveImageQualityPreferenceConstants.NOTIFICATION_SEEN,
        false);
  }

  private void markNotificationSeen(boolean seen) {
    prefs.edit()
        .putBoolean(
            AdaptiveImageQualityPreferenceConstants.NOTIFICATION_SEEN,
            true)
        .commit();
  }

  private static volatile AdaptiveImageQualityModeController instance = null;

  /**
   * Builds the controller from the injector, supplying GroupsUriIntentMapper as the URI mapper and
   * the lazy local broadcast manager.
   */
  private static AdaptiveImageQualityModeController create(InjectorLike injector) {
    return new AdaptiveImageQualityModeController(
        Boolean_IsAdaptiveImageQualityModeEnabledGatekeeperAutoProvider.fromLike(injector),
        FbDataConnectionManager.getInstance(injector),
        LocalFbBroadcastManager.getLazyInstance(injector),
        ResourcesMethodAutoProvider.getResources(injector),
        (FbSharedPreferences) FbSharedPreferencesImpl.getInstance(injector),
        injector.getInstance(Context.class),
        NotificationManagerMethodAutoProvider.getNotificationManager(injector),
        SecureContextHelperUtil.getInstance(injector),
        (FbErrorReporter) FbErrorReporterImpl.getInstance(injector),
        (UriIntentMapper) GroupsUriIntentMapper.getInstance(injector),
        AppStateManager.getInstance(injector));
  }

  /**
   * Same creation scheme as the other singletons: volatile double-checked locking, nothing created
   * for a null injector, and the entered scopes restored in finally.
   */
  public static AdaptiveImageQualityModeController getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (AdaptiveImageQualityModeController.class) {
        if (instance == null &&
            injector != null) {
          ScopeSet $previouslyEnteredScopes = ScopeSet.get();
          byte previousScopes = $previouslyEnteredScopes.getEnteredScopes();
          try {
            InjectorThreadStack $threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = create(injector.getInjector());
            } finally {
              SingletonScope.exitScope($threadStack);
            }
          } finally {
            $previouslyEnteredScopes.setEnteredScopes(previousScopes);
          }
        }
      }
    }

    return instance;
  }
}
