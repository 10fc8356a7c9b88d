/*
 * Binds the image module's defaults during configure. Once an injector exists, init adds cache
 * diagnostics to error reporting: it fetches the error reporter and registers the cache
 * flight-recorder supplier under the key cache_log, so reports carry that data.
 */
package com.facebook.ui.images.module;

import com.facebook.common.errorreporting.FbCustomReportDataSupplier;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.FbInjector;
import com.facebook.ui.images.sizing.GraphicSizerFactory;
import com.facebook.ui.media.cache.CacheExceptionFlightRecorderDataSupplier;

public class ImageModule extends AbstractLibraryModule {
  /**
   * Package-private; the provider in this package calls it for each request.
   */
  static GraphicSizerFactory newGraphicSizerFactory() {
    return new GraphicSizerFactory();
  }

  @Override
  protected final void configure() {
    bindDefaults();
  }

  @Override
  public final void init(FbInjector injector) {
    FbErrorReporter errorReporter = (FbErrorReporter) FbErrorReporterImpl.getInstance(injector);
    errorReporter.registerCustomDataSupplier("cache_log",
        (FbCustomReportDataSupplier) CacheExceptionFlightRecorderDataSupplier.getInstance(injector));
  }
}
