/*
 * Supplies FbLog by handing out FbLogImpl's injector-managed instance on each request.
 */
package com.facebook.debug.log;

import com.facebook.inject.AbstractProvider;

public final class FbLogImplAutoProvider extends AbstractProvider<FbLog> {
  @Override
  public final FbLog get() {
    return FbLogImpl.getInstance(this);
  }
}
