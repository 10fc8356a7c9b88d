/*
 * Injector-facing provider that returns the FileUtil singleton, passing itself as the injector.
 */
package com.facebook.common.file;

import com.facebook.inject.AbstractProvider;

public final class FileUtilAutoProvider extends AbstractProvider<FileUtil> {
  @Override
  public final FileUtil get() {
    return FileUtil.getInstance(this);
  }
}
