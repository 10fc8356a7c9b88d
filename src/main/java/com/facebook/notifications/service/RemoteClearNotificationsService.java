/*
 * Intent service that, for each handled intent, sends the intent's "data" bundle upstream through
 * GCM and then starts a service from the "INNER_INTENT" extra. onCreate creates the GCM client
 * only when Google Play services reports success, and also takes a shared executor. handleWork
 * loads the push registration ID from shared preferences on first use. The send step is skipped
 * when either the client or the ID is missing, and otherwise runs on the executor rather than the
 * intent-handling thread.
 */
package com.facebook.notifications.service;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.base.service.FbIntentService;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.common.init.AppInitLockHelper;
import com.facebook.debug.log.BLog;
import com.facebook.inject.FbInjector;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.push.c2dm.C2DMPushPrefKeys;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

/**
 * Sends a sync notification through GCM for each handled intent and then starts the intent
 * wrapped in its extras, if any.
 */
public class RemoteClearNotificationsService extends FbIntentService {
  static final Class<?> logClass = RemoteClearNotificationsService.class;

  /**
   * Stays null for the life of the service when Play services was unavailable at onCreate. It is
   * checked before every send.
   */
  GoogleCloudMessaging gcm;
  /**
   * Cached after the first read from preferences. While no ID is stored it stays null, and the
   * read is repeated on the next intent.
   */
  String registrationId;
  private ExecutorService executor;

  public RemoteClearNotificationsService() {
    super("RemoteClearNotificationsService");
  }

  @Override
  public void onCreate() {
    super.onCreate();

    BLog.debug(logClass, "creating sync notification service");

    int result = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
    if (result == ConnectionResult.SUCCESS) {
      gcm = GoogleCloudMessaging.getInstance(this);
    } else {
      gcm = null;
    }

    executor = (ExecutorService) ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(FbInjector.get(this));
  }

  @Override
  protected final void handleWork(Intent intent) {
    BLog.debug(logClass, "handling sync notification intent");

    if (registrationId == null) {
      // Blocks until app initialization is done before the preferences instance is fetched and
      // read.
      AppInitLockHelper.waitForAppInit(this);

      FbSharedPreferences prefs = (FbSharedPreferences) FbSharedPreferencesImpl.getInstance(FbInjector.get(this));

      registrationId = prefs.getString(C2DMPushPrefKeys.REGISTRATION_ID, null);
    }

    if ((intent != null)) {
      Bundle intentExtras = intent.getExtras();

      // The send is only queued on the executor here, so starting the inner intent never waits for
      // the network call.
      sendSyncNotification(intentExtras.getBundle("data"));
      Intent timer = intentExtras.getParcelable("INNER_INTENT");
      if (timer != null) {
        // Points the inner intent's extras at this app's class loader, so the started service can
        // unparcel app classes from them.
        timer.setExtrasClassLoader(getClass().getClassLoader());
        startService(timer);
      }
    }
  }

  private void sendSyncNotification(final Bundle inputBundle) {
    // With no client or no registration ID there is no way to send, so the bundle is dropped after
    // a debug log.
    if ((gcm == null) || (registrationId == null)) {
      BLog.debug(logClass, "cannot send sync notification");
      return;
    }

    executor.execute(new Runnable() {
      @Override
      public void run() {
        try {
          gcm.send(
              inputBundle.getString("senderId") + "@gcm.googleapis.com",
              inputBundle.getString("id"),
              inputBundle.getLong("ttl"),
              inputBundle);
        } catch (IOException e) {
          // A failed send is only printed. It is not retried, and handleWork has already moved on.
          e.printStackTrace();
        }
      }
    });
  }
}
