/*
 * Each constant holds a DownloadManager.Request network flag in value, so several flags can be
 * or'ed into DownloadNetworkPreference.allowedNetworkTypes.
 */
package com.facebook.downloader;

import android.app.DownloadManager;

/**
 * One network a download may use, with its bit as the system DownloadManager numbers it.
 */
public enum DownloadNetworkPreference$NetworkPreference {
  MOBILE(DownloadManager.Request.NETWORK_MOBILE),
  WIFI(DownloadManager.Request.NETWORK_WIFI);

  public final int value;

  DownloadNetworkPreference$NetworkPreference(int value) {
    this.value = value;
  }
}
