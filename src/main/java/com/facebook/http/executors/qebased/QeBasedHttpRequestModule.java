/*
 * Installs default bindings in configure and supplies the @LigerExecutor executor, whose provider
 * always throws UnsupportedOperationException, so resolving that binding always fails.
 */
package com.facebook.http.executors.qebased;

import com.facebook.http.engine.HttpRequestExecutor;
import com.facebook.http.executors.liger.annotations.LigerExecutor;
import com.facebook.inject.AbstractLibraryModule;

public class QeBasedHttpRequestModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    installDefaults();
  }

  @SuppressWarnings("UnusedDeclaration")
  @LigerExecutor
  static HttpRequestExecutor provideDisabledLigerExecutor() {
    throw new UnsupportedOperationException("Liger is disabled");
  }
}
