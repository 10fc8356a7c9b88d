/*
 * A Callable that reads the activity's license stream fully into a String, decoding it as UTF-8.
 */
package com.facebook.groups.treehouse.license;

import com.google.common.base.Charsets;
import com.google.common.io.CharStreams;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.concurrent.Callable;

/**
 * Reads the bundled licenses page as UTF-8 text.
 */
class TreehouseLicenseActivity$3 implements Callable<String> {
  private final TreehouseLicenseActivity activity;

  TreehouseLicenseActivity$3(TreehouseLicenseActivity activity) {
    this.activity = activity;
  }

  @Override
  public String call() throws Exception {
    Reader reader = new InputStreamReader(activity.openLicenseStream(), Charsets.UTF_8);
    try {
      return CharStreams.toString(reader);
    } finally {
      // Closing the reader also closes the stream from openLicenseStream, whether the read
      // succeeds or throws.
      reader.close();
    }
  }
}
