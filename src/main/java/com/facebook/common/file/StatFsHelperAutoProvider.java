/*
 * Injector-facing provider that returns the StatFsHelper singleton, passing itself as the
 * injector.
 */
package com.facebook.common.file;

import com.facebook.inject.AbstractProvider;

public final class StatFsHelperAutoProvider extends AbstractProvider<StatFsHelper> {
  @Override
  public final StatFsHelper get() {
    return StatFsHelper.getInstance(this);
  }
}
