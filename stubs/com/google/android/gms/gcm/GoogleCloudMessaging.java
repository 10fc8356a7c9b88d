// Stand-in for Google Play services' GoogleCloudMessaging (outside library and a Google service
// that is not rebuilt here). Play services are missing, so every send fails with an IOException.
package com.google.android.gms.gcm;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

public class GoogleCloudMessaging {
  private GoogleCloudMessaging() {}

  public static GoogleCloudMessaging getInstance(Context context) {
    // A new object on each call, where the real getInstance hands back one shared instance.
    return new GoogleCloudMessaging();
  }

  /** Would send an upstream message to the given address; here it always fails. */
  public void send(String to, String messageId, long timeToLive, Bundle data) throws IOException {
    throw new IOException("SERVICE_NOT_AVAILABLE: Google Play services are missing");
  }
}
