/*
 * At app init, asks VideoAdsDownloadManager to maybeScheduleFetch, but only on Android 4.0 (API
 * 14) or newer; on older versions init does nothing. getInstance builds a new initiator on each
 * call, taking the download manager from the injector.
 */
package com.facebook.videoads.scheduler;

import android.os.Build;

import com.facebook.common.init.INeedInit;
import com.facebook.inject.InjectorLike;
import com.facebook.videoads.manager.VideoAdsDownloadManager;

import javax.inject.Inject;

public class VideoAdsInitiator implements INeedInit {
  private VideoAdsDownloadManager downloadManager;

  private static VideoAdsInitiator createFromInjector(InjectorLike injector) {
    return new VideoAdsInitiator(VideoAdsDownloadManager.getInstance(injector));
  }

  @Inject
  public VideoAdsInitiator(VideoAdsDownloadManager ads) {
    this.downloadManager = ads;
  }

  public final void init(){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
      this.downloadManager.maybeScheduleFetch();
  }
  
  public static VideoAdsInitiator getInstance(InjectorLike injector) {
    return createFromInjector(injector);
  }
  
}
