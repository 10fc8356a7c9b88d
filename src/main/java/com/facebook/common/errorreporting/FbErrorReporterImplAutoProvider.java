/*
 * Gives itself to getInstance as the injector, so every get returns the one shared
 * FbErrorReporterImpl.
 */
package com.facebook.common.errorreporting;

import com.facebook.inject.AbstractProvider;

public class FbErrorReporterImplAutoProvider extends AbstractProvider<FbErrorReporterImpl> {
  @Override
  public FbErrorReporterImpl get() {
    return FbErrorReporterImpl.getInstance(this);
  }
}
