/*
 * Runs maintenance on every injected FileCache when the delayed worker fires. initialize has to
 * run before execute: it gets the injector from the worker's context and fills caches from the
 * multibound set. Until that happens, execute does nothing because caches is still null.
 */
package com.facebook.ui.media.cache;

import android.content.Context;

import com.facebook.delayedworker.AbstractDelayedWorker;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;

import java.util.Set;

import javax.inject.Inject;

/**
 * Delayed worker that runs maintenance on all of the FileCache instances.
 */
public class FileCacheDelayedWorker extends AbstractDelayedWorker {

  private Set<FileCache> caches;

  @Override
  public final void initialize() {
    injectFrom(this);
  }

  @Inject
  private void injectCaches(Set<FileCache> caches) {
    this.caches = caches;
  }

  @Override
  public final void execute() {
    if (caches != null) {
      for (FileCache cache : caches) {
        cache.runMaintenance();
      }
    }
  }

  /*
   * Private helpers...
   */

  private static <T extends InjectableComponentWithContext> void injectFrom(T oself) {
    inject(oself, oself.getContext());
  }

  private static void inject(Object object, Context context) {
    FbInjector injector = FbInjector.get(context);
    // The cast holds because injectFrom is called only from initialize, with this worker.
    FileCacheDelayedWorker self = (FileCacheDelayedWorker) object;
    self.injectCaches(FileCacheMultibindProvider.getSet(injector));
  }
}
