/*
 * Builds Android DownloadManager requests and DownloadNetworkPreference objects through static
 * methods, and supplies one lazily created shared instance. getInstance uses double-checked
 * locking on the class. If the injector is null and no instance exists yet, it returns null
 * without caching. Otherwise the instance is built inside the injector's singleton scope, and the
 * saved scope-set flag is restored afterwards.
 */
package com.facebook.downloader;

import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.net.Uri;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Creates DownloadManager requests and download network preferences.
 */
@Singleton
@TargetApi(9)
public class DownloadRequestFactory {

  @Inject
  public DownloadRequestFactory() {
  }

  public static DownloadManager.Request createRequest(Uri downloadUri) {
    // Each call returns a new request for the given Uri, and nothing is configured on it here.
    return new DownloadManager.Request(downloadUri);
  }

  public static DownloadNetworkPreference createNetworkPreference(int allowerNetworkTypes) {
    return new DownloadNetworkPreference(allowerNetworkTypes);
  }

  private static volatile DownloadRequestFactory instance = null;

  

  public static DownloadRequestFactory getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (DownloadRequestFactory.class) {
        if (instance == null && injector != null) {
                ScopeSet scopeSet = ScopeSet.get();
                byte flag = scopeSet.save();
                try {
                  SingletonScope scope = injector.getInstance(SingletonScope.class);
                  // The finally blocks exit the scope and restore the flag, so scope state is
                  // unwound even if creation throws.
                  InjectorThreadStack stack = scope.enterScope();
                  try {
                    injector.getScopeAwareInjector();
                    instance = create();
                  } finally {
                    SingletonScope.exitScope(stack);
                  }
                } finally {
                  scopeSet.restore(flag);
                }
            }
          }
    }
    return instance;
  }
    
  private static DownloadRequestFactory create() {
    return new DownloadRequestFactory();
  }

  
}
