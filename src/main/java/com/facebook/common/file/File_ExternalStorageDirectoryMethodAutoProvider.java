/*
 * Provider for the external storage directory File. It needs no injected inputs and caches
 * nothing, so every get() or getInstance() asks FileModule again.
 */
package com.facebook.common.file;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import java.io.File;

import javax.inject.Provider;

public final class File_ExternalStorageDirectoryMethodAutoProvider extends AbstractProvider<File> {
  @Override
  public final File get() {
    return FileModule.provideExternalStorageDirectory();
  }

  public static File getInstance() {
    return FileModule.provideExternalStorageDirectory();
  }

  public static Provider<File> getProvider(InjectorLike injector) {
    return new File_ExternalStorageDirectoryMethodAutoProvider();
  }
}
