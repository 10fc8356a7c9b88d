/*
 * Provider for the internal data directory File, which FileModule derives from the injected
 * Context. The static getProvider puts off the Context lookup until get() is called on the
 * provider it returns.
 */
package com.facebook.common.file;

import android.content.Context;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import java.io.File;

import javax.inject.Provider;

public final class File_InternalDataDirectoryMethodAutoProvider extends AbstractProvider<File> {
  @Override
  public final File get() {
    // Context.class is not an InjectorLike, so this resolves to the lookup inherited from
    // AbstractProvider, not to the static method below.
    return FileModule.provideInternalDataDirectory(getInstance(Context.class));
  }

  public static File getInstance(InjectorLike injector) {
    return FileModule.provideInternalDataDirectory(injector.getInstance(Context.class));
  }

  public static Provider<File> getProvider(final InjectorLike injector) {
    return new Provider<File>() {
      @Override
      public File get() {
        return getInstance(injector);
      }
    };
  }
}
