/*
 * Records the path and byte length of each existing compressed file in compressedSizes, but only
 * while the vault manager allows syncing; otherwise the list is ignored. Each entry's
 * String.valueOf is used as the path, and a repeated path overwrites its earlier size.
 */
package com.facebook.composer.activity;

import com.facebook.vault.service.VaultManager;
import com.google.common.collect.Maps;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Notes, for the photo vault, the compressed copies the composer made (path and size), where the
 * vault may sync now; the vault then need not compress those photos again.
 */
public class VaultDataFetcher {
  private final VaultManager vaultManager;
  final Map<String, Long> compressedSizes = Maps.newHashMap();

  public VaultDataFetcher(VaultManager vaultManager) {
    this.vaultManager = vaultManager;
  }

  public final void fetch(List<?> compressedFiles) {
    if (!vaultManager.isSyncAllowed()) {
      return;
    }
    for (Object compressedFile : compressedFiles) {
      // A photo that could not be compressed has no copy (null).
      File file = new File(String.valueOf(compressedFile));
      if (file.exists()) {
        compressedSizes.put(file.getPath(), file.length());
      }
    }
  }
}
