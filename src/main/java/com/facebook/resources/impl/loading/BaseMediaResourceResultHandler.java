/*
 * verifyMd5 checks a result and processResult moves it into the directory given at construction.
 * processResult does not check the hash itself, so the check must come first. Both delete the
 * downloaded file when they return false.
 */
package com.facebook.resources.impl.loading;

import com.facebook.ui.media.fetch.MediaDownloadResult;
import com.facebook.ui.media.fetch.MediaDownloadResultHandler;
import com.google.common.hash.Hashing;
import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;

/**
 * Checks a downloaded strings file against the MD5 the server gave for it, and moves it into the
 * language's directory, where StringResourcesDelegate finds it.
 */
public abstract class BaseMediaResourceResultHandler implements MediaDownloadResultHandler {
  /**
   * Always the same name, so each download for a language lands on the same file.
   */
  static final String STRINGS_FILE_NAME = "strings.fbstr";

  private final File languageDir;

  protected BaseMediaResourceResultHandler(File languageDir) {
    this.languageDir = languageDir;
  }

  /**
   * A file whose MD5 differs from the expected one is deleted.
   */
  protected final boolean verifyMd5(MediaDownloadResult result, StringFileInfo stringFileInfo) {
    File file = result.getFile();
    try {
      // Guava's hash text is lowercase hex; equalsIgnoreCase also accepts an uppercase expected
      // value.
      String md5 = Files.asByteSource(file).hash(Hashing.md5()).toString();
      if (md5.equalsIgnoreCase(stringFileInfo.md5)) {
        return true;
      }
    } catch (IOException e) {
      // An unreadable file fails the check like a wrong one.
    }
    file.delete();
    return false;
  }

  /**
   * Replaces the language's strings file with the downloaded one; false when it cannot be moved.
   */
  protected final boolean processResult(MediaDownloadResult result, StringFileInfo stringFileInfo) {
    // The language directory is not created here; if it is missing, the move fails and false is
    // returned.
    File target = new File(languageDir, STRINGS_FILE_NAME);
    try {
      Files.move(result.getFile(), target);
      return true;
    } catch (IOException e) {
      // The download is deleted rather than left behind.
      result.getFile().delete();
      return false;
    }
  }
}
