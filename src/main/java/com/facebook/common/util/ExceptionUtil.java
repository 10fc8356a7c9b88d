package com.facebook.common.util;

import java.io.PrintWriter;
import java.io.StringWriter;

import javax.annotation.Nullable;

/**
 * Turns exceptions into text for logs.
 */
public final class ExceptionUtil {
  private ExceptionUtil() {
  }

  /** The throwable's stack trace with its causes, as printStackTrace writes it; "" for null. */
  public static String getStackTraceString(@Nullable Throwable throwable) {
    if (throwable == null) {
      return "";
    }
    StringWriter writer = new StringWriter();
    PrintWriter printWriter = new PrintWriter(writer);
    throwable.printStackTrace(printWriter);
    printWriter.flush();
    return writer.toString();
  }
}
