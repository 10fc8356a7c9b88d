/*
 * An immutable bit mask that FbDownloadManager.enqueue passes unchanged to setAllowedNetworkTypes.
 */
package com.facebook.downloader;

/**
 * The networks a download may use: the bits of DownloadNetworkPreference$NetworkPreference values,
 * or'ed together.
 */
public class DownloadNetworkPreference {
  public final int allowedNetworkTypes;

  public DownloadNetworkPreference(int allowedNetworkTypes) {
    this.allowedNetworkTypes = allowedNetworkTypes;
  }
}
