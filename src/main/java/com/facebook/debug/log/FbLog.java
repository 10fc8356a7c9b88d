/*
 * A logging sink shaped like android.util.Log. It has five levels plus wtf and raw println, each
 * with or without a throwable, and each returns the platform's int so callers can pass it straight
 * through.
 */
package com.facebook.debug.log;

/**
 * Where BLog sends its lines once a logger is set (BLog.setLogger). Each method returns what
 * android.util.Log returned.
 */
public interface FbLog {
  int verbose(String tag, String msg);

  int verbose(String tag, String msg, Throwable tr);

  int debug(String tag, String msg);

  int debug(String tag, String msg, Throwable tr);

  int info(String tag, String msg);

  int info(String tag, String msg, Throwable tr);

  int warn(String tag, String msg);

  int warn(String tag, String msg, Throwable tr);

  int warn(String tag, Throwable tr);

  int error(String tag, String msg);

  int error(String tag, String msg, Throwable tr);

  int wtf(String tag, String msg);

  int wtf(String tag, String msg, Throwable tr);

  /**
   * The priority is one of android.util.Log's level constants, as in Log.println.
   */
  int println(int priority, String tag, String msg);
}
