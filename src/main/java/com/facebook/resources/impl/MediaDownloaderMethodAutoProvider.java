/*
 * Builds a MediaDownloader by resolving seven collaborators and handing them to
 * FbResourcesImplModule.provideMediaDownloader. get() resolves them through this provider acting
 * as the injector, while the static getInstance resolves them through a caller-supplied injector.
 * Both routes pass the same arguments in the same order.
 */
package com.facebook.resources.impl;

import android.content.Context;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.throttling.TimeWindowThrottlingPolicy;
import com.facebook.analytics.webrequest.WebRequestCounters;
import com.facebook.cdn.handler.CdnHttpRequestHandler;
import com.facebook.http.common.FbHttpRequestProcessor;
import com.facebook.http.common.NetworkDataLogUtils;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.ui.media.fetch.MediaDownloader;

public final class MediaDownloaderMethodAutoProvider extends AbstractProvider<MediaDownloader> {
  @Override
  public MediaDownloader get() {
    return buildFromThis();
  }
  private static MediaDownloader buildFromInjector(InjectorLike injector) {
    // Context is looked up on the application injector rather than the given one; every other
    // dependency comes from the given injector through each type's getInstance helper.
    return FbResourcesImplModule.provideMediaDownloader(injector.getApplicationInjector().getInstance(Context.class),FbHttpRequestProcessor.getInstance(injector),WebRequestCounters.getInstance(injector),(AnalyticsLogger) DefaultAnalyticsLogger.getInstance(injector),TimeWindowThrottlingPolicy.getInstance(injector),NetworkDataLogUtils.getInstance(injector),CdnHttpRequestHandler.getInstance(injector));
  }
  private MediaDownloader buildFromThis() {
    // Mirrors buildFromInjector argument for argument, so any change to the factory's parameters
    // has to be made in both places.
    return FbResourcesImplModule.provideMediaDownloader(this.getApplicationInjector().getInstance(Context.class),FbHttpRequestProcessor.getInstance(this),WebRequestCounters.getInstance(this),(AnalyticsLogger) DefaultAnalyticsLogger.getInstance(this),TimeWindowThrottlingPolicy.getInstance(this),NetworkDataLogUtils.getInstance(this),CdnHttpRequestHandler.getInstance(this));
  }
  public static MediaDownloader getInstance(InjectorLike injector) {
    return buildFromInjector(injector);
  }
}
