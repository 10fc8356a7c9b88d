/*
 * Holds no state and has no methods beyond its factories; getInstance ignores the injector and
 * returns a new instance on each call.
 */
package com.facebook.resources.impl.loading;

import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Turns downloaded strings files into the resources that the app reads; StringResourcesDownloader
 * holds one for the files it fetches.
 */
public class DownloadedFileProcessor {
  @Inject
  public DownloadedFileProcessor() {
  }

  private static DownloadedFileProcessor createInstance(InjectorLike injector) {
    return new DownloadedFileProcessor();
  }

  public static DownloadedFileProcessor getInstance(InjectorLike injector) {
    return createInstance(injector);
  }
}
