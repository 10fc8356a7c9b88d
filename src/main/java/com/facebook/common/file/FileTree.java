/*
 * Deletes files and directory trees children first, then the entry itself. A directory that
 * isSymbolicLink judges to be a link is removed as a link and not entered.
 */
package com.facebook.common.file;

import java.io.File;

/**
 * Operations on a whole tree of files.
 */
public final class FileTree {
  private FileTree() {
  }

  /**
   * Deletes the file, or the directory with everything below it. Symbolic links are deleted, not
   * followed. Returns whether everything was deleted; a missing file counts as deleted.
   */
  public static boolean deleteRecursively(File file) {
    if (!file.exists()) {
      return true;
    }
    boolean ok = true;
    if (file.isDirectory() && !isSymbolicLink(file)) {
      File[] children = file.listFiles();
      if (children != null) {
        for (File child : children) {
          // The non-short-circuit & keeps deleting the other children after one fails, while still
          // reporting the failure.
          ok = deleteRecursively(child) & ok;
        }
      }
    }
    return file.delete() & ok;
  }

  private static boolean isSymbolicLink(File file) {
    try {
      File parent = file.getParentFile();
      File canonicalParent = parent == null ? null : parent.getCanonicalFile();
      File resolved = canonicalParent == null ? file : new File(canonicalParent, file.getName());
      // Only the last name is left unresolved. For /a/l linking to /b, the canonical /b differs
      // from the absolute /a/l, so it is a link. An IOException counts as a link, so that entry is
      // deleted but never entered.
      return !resolved.getCanonicalFile().equals(resolved.getAbsoluteFile());
    } catch (java.io.IOException e) {
      return true;
    }
  }
}
