/*
 * Provides the image variant of MediaDownloader by passing "image" to the superclass together with
 * the HTTP processor, counters, analytics logger, throttling policy, network data logging and CDN
 * handler. Instances are built from an injector, either directly through getInstance or deferred
 * through getLazy.
 */
package com.facebook.ui.images.fetch;

import android.content.Context;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.throttling.TimeWindowThrottlingPolicy;
import com.facebook.analytics.webrequest.WebRequestCounters;
import com.facebook.cdn.handler.CdnHttpRequestHandler;
import com.facebook.http.common.FbHttpRequestProcessor;
import com.facebook.http.common.NetworkDataLogUtils;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.ui.media.fetch.MediaDownloader;

import javax.inject.Inject;

public class ImageMediaDownloader extends MediaDownloader {

  private static ImageMediaDownloader createFromInjector(InjectorLike injector) {
    // The Context comes from the application injector, and the other dependencies come from the
    // injector passed in. getInstance builds a new downloader on every call.
    return new ImageMediaDownloader(
        injector.getApplicationInjector().getInstance(Context.class),
        FbHttpRequestProcessor.getInstance(injector),
        WebRequestCounters.getInstance(injector),
        (AnalyticsLogger) DefaultAnalyticsLogger.getInstance(injector),
        TimeWindowThrottlingPolicy.getInstance(injector),
        NetworkDataLogUtils.getInstance(injector),
        CdnHttpRequestHandler.getInstance(injector));
  }

  public static ImageMediaDownloader getInstance(InjectorLike injector) {
    return createFromInjector(injector);
  }

  @Inject
  public ImageMediaDownloader(
      Context appContext,
      FbHttpRequestProcessor requestProcessor,
      WebRequestCounters counters,
      AnalyticsLogger analyticsLogger,
      TimeWindowThrottlingPolicy timeWindowThrottlingPolicy,
      NetworkDataLogUtils networkDataLogUtils,
      CdnHttpRequestHandler cdnHttpRequestHandler) {
    super(
        appContext, requestProcessor, "image", counters, analyticsLogger,
        timeWindowThrottlingPolicy, networkDataLogUtils, cdnHttpRequestHandler);
  }

  public static Lazy<ImageMediaDownloader> getLazy(final InjectorLike injector) {
    // Returns a Lazy bound to the given injector rather than a downloader that is already built.
    return new Lazy_ImageMediaDownloader__com_facebook_ui_images_fetch_ImageMediaDownloader__INJECTED_BY_TemplateInjector(
        injector);
  }

}
