/*
 * Builds the set of FbLogWriter objects anew on each call. It holds exactly one writer, the
 * SD-card logcat logger taken from the given injector.
 */
package com.facebook.debug.log;

import com.facebook.common.diagnostics.LogcatFbSdcardLogger;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.MultiBinderSet;

import java.util.Set;

/**
 * The log writers that FbLogImpl copies every line to.
 */
public final class STATICDI_MULTIBIND_PROVIDER$FbLogWriter {
  private STATICDI_MULTIBIND_PROVIDER$FbLogWriter() {
  }

  public static Set<FbLogWriter> getSet(InjectorLike injector) {
    // The capacity of 1 matches the single writer added below.
    MultiBinderSet<FbLogWriter> writers = new MultiBinderSet<FbLogWriter>(1);
    writers.add(LogcatFbSdcardLogger.getInstance(injector));
    return writers;
  }
}
