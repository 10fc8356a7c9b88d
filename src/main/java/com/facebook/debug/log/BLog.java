/*
 * Routes static logging calls through one global threshold to either a pluggable FbLog or
 * android.util.Log directly. Each verbose, debug, info, warning, error, reportError and println
 * method first compares the volatile level against its own priority, and any argument formatting
 * with StringFormatUtil happens only after that check passes, so suppressed calls do no formatting
 * work. The formatting overloads then hand the finished text to the plain overload of the same
 * priority, which checks the level again and picks the sink: the delegate set by setLogger when
 * non-null, otherwise the matching Log method. Tags are given either as strings or are derived
 * from a class with LogPrefixer.getTag. The short-named methods at the end only forward to the
 * full-named ones.
 */
package com.facebook.debug.log;

import android.annotation.SuppressLint;
import android.util.Log;

import com.facebook.common.stringformat.StringFormatUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"LogUse", "StringFormatUse"})
public class BLog {
  // Lowest priority that still gets written, compared as level <= priority against Android's Log
  // constants (VERBOSE 2 up to ERROR 6). With the default WARN (5), a debug call (3) is dropped
  // because 5 <= 3 is false, while an error call (6) passes. The field is volatile so a setLevel
  // on one thread is seen by logging calls on other threads without locking.
  private static volatile int level = Log.WARN;
  private static final List listeners = new ArrayList();

  // The new threshold takes effect for the next call, with no range check. A value above ERROR,
  // such as Log.ASSERT (7), silences every level-named method here, but println with priority 7 or
  // higher still passes.
  public static void setLevel(int newLevel) {
    level = newLevel;
    // Registered listeners are iterated but not called back.
    for (Object listener : listeners) {
    }
  }

  public static int getLevel() {
    return level;
  }

  // Optional sink installed by setLogger. While it is null, every method writes straight to
  // android.util.Log. It is read on each call, so replacing it affects later calls only.
  private static FbLog delegate;

  // Passing null switches output back to android.util.Log.
  public static void setLogger(FbLog fbLog) {
    delegate = fbLog;
  }

  // The parameter shadows the field, so the field is reached as BLog.level. The result is true
  // exactly when a message at this priority would pass the same threshold the logging methods use.
  // For example, isEnabled(Log.ERROR) is true at the default WARN.
  public static boolean isEnabled(int level) {
    return level >= BLog.level;
  }

  // Both this class's threshold and Android's per-tag setting must allow the priority. Because of
  // the &&, Log.isLoggable is consulted only once the threshold passes, so a priority below level
  // returns false without the tag ever being examined.
  public static boolean isLoggable(String tag, int level) {
    boolean isLoggable = true;

    try {
      isLoggable = (level >= BLog.level)
              && Log.isLoggable(tag, level);
    } catch (IllegalArgumentException e) {
      // an invalid tag leaves the result as loggable
    }

    return isLoggable;
  }

  // Only the DEBUG priority is asked about. The leading threshold test lets a raised level return
  // false before LogPrefixer.getTag is called.
  public static boolean isLoggable(Class<?> cls) {
    return Log.DEBUG >= BLog.level && isLoggable(LogPrefixer.getTag(cls), Log.DEBUG);
  }

  // Each verbose overload taking a String tag and no throwable ends here. This is the one place
  // for those calls that chooses between the delegate and Log.v.
  public static void verbose(String tag, String msg) {
    if (level <= Log.VERBOSE) {
      if (delegate != null) {
        delegate.verbose(tag, msg);
      } else {
        Log.v(tag, msg);
      }
    }
  }

  // Formats only after the threshold passes, then passes the finished text to the two-argument
  // overload, which reads level again before writing.
  public static void verbose(String tag, String msg, Object a) {
    if (level <= Log.VERBOSE) {
      verbose(tag, StringFormatUtil.format(msg, a));
    }
  }

  public static void verbose(String tag, String msg, Object a, Object b) {
    if (level <= Log.VERBOSE) {
      verbose(tag, StringFormatUtil.format(msg, a, b));
    }
  }

  public static void verbose(String tag, String msg, Object a, Object b, Object c) {
    if (level <= Log.VERBOSE) {
      verbose(tag, StringFormatUtil.format(msg, a, b, c));
    }
  }

  public static void verbose(String tag, String msg, Object a, Object b, Object c, Object d) {
    if (level <= Log.VERBOSE) {
      verbose(tag, StringFormatUtil.format(msg, a, b, c, d));
    }
  }

  // Same routing as the String-tag version. The tag is computed by LogPrefixer.getTag inside the
  // level check, so a suppressed call never computes it.
  public static void verbose(Class<?> cls, String msg) {
    if (level <= Log.VERBOSE) {
      if (delegate != null) {
        delegate.verbose(LogPrefixer.getTag(cls), msg);
      } else {
        Log.v(LogPrefixer.getTag(cls), msg);
      }
    }
  }

  public static void verbose(Class<?> cls, String msg, Object a) {
    if (level <= Log.VERBOSE) {
      verbose(cls, StringFormatUtil.format(msg, a));
    }
  }

  public static void verbose(Class<?> cls, String msg, Object a, Object b) {
    if (level <= Log.VERBOSE) {
      verbose(cls, StringFormatUtil.format(msg, a, b));
    }
  }

  public static void verbose(Class<?> cls, String msg, Object a, Object b, Object c) {
    if (level <= Log.VERBOSE) {
      verbose(cls, StringFormatUtil.format(msg, a, b, c));
    }
  }

  public static void verbose(Class<?> cls, String msg, Object a, Object b, Object c, Object d) {
    if (level <= Log.VERBOSE) {
      verbose(cls, StringFormatUtil.format(msg, a, b, c, d));
    }
  }

  // Handles any number of arguments; the whole args array is passed to StringFormatUtil.format.
  public static void verbose(String tag, String msg, Object... args) {
    if (level <= Log.VERBOSE) {
      verbose(tag, StringFormatUtil.format(msg, args));
    }
  }

  public static void verbose(Class<?> cls, String msg, Object... args) {
    if (level <= Log.VERBOSE) {
      verbose(cls, StringFormatUtil.format(msg, args));
    }
  }

  // The message is used as given, with no argument substitution, and the throwable goes to the
  // sink unchanged.
  public static void verbose(Class<?> cls, String msg, Throwable t) {
    if (level <= Log.VERBOSE) {
      if (delegate != null) {
        delegate.verbose(LogPrefixer.getTag(cls), msg, t);
      } else {
        Log.v(LogPrefixer.getTag(cls), msg, t);
      }
    }
  }

  // BLog.level and level name the same static field, so this check is identical to the unqualified
  // ones.
  public static void debug(String tag, String msg) {
    if (BLog.level <= Log.DEBUG) {
      if (delegate != null) {
        delegate.debug(tag, msg);
      } else {
        Log.d(tag, msg);
      }
    }
  }

  public static void debug(String tag, String msg, Object a) {
    if (level <= Log.DEBUG) {
      debug(tag, StringFormatUtil.format(msg, a));
    }
  }

  public static void debug(String tag, String msg, Object a, Object b) {
    if (level <= Log.DEBUG) {
      debug(tag, StringFormatUtil.format(msg, a, b));
    }
  }

  public static void debug(String tag, String msg, Object a, Object b, Object c) {
    if (level <= Log.DEBUG) {
      debug(tag, StringFormatUtil.format(msg, a, b, c));
    }
  }

  public static void debug(String tag, String msg, Object a, Object b, Object c, Object d) {
    if (level <= Log.DEBUG) {
      debug(tag, StringFormatUtil.format(msg, a, b, c, d));
    }
  }

  public static void debug(Class<?> cls, String msg) {
    if (BLog.level <= Log.DEBUG) {
      if (delegate != null) {
        delegate.debug(LogPrefixer.getTag(cls), msg);
      } else {
        Log.d(LogPrefixer.getTag(cls), msg);
      }
    }
  }

  public static void debug(Class<?> cls, String msg, Object a) {
    if (level <= Log.DEBUG) {
      debug(cls, StringFormatUtil.format(msg, a));
    }
  }

  public static void debug(Class<?> cls, String msg, Object a, Object b) {
    if (level <= Log.DEBUG) {
      debug(cls, StringFormatUtil.format(msg, a, b));
    }
  }

  public static void debug(Class<?> cls, String msg, Object a, Object b, Object c) {
    if (level <= Log.DEBUG) {
      debug(cls, StringFormatUtil.format(msg, a, b, c));
    }
  }

  public static void debug(Class<?> cls, String msg, Object a, Object b, Object c, Object d) {
    if (level <= Log.DEBUG) {
      debug(cls, StringFormatUtil.format(msg, a, b, c, d));
    }
  }

  public static void debug(String tag, String msg, Object... args) {
    if (level <= Log.DEBUG) {
      debug(tag, StringFormatUtil.format(msg, args));
    }
  }

  // The throwable comes before msg because a varargs parameter must be last. The message is
  // formatted in place, and the throwable is then sent to the sink alongside it.
  public static void debug(String tag, Throwable t, String msg, Object... args) {
    if (BLog.level <= Log.DEBUG) {
      msg = StringFormatUtil.format(msg, args);
      if (delegate != null) {
        delegate.debug(tag, msg, t);
      } else {
        Log.d(tag, msg, t);
      }
    }
  }

  public static void debug(Class<?> cls, String msg, Object... args) {
    if (level <= Log.DEBUG) {
      debug(cls, StringFormatUtil.format(msg, args));
    }
  }

  public static void debug(Class<?> cls, Throwable t, String msg, Object... args) {
    if (BLog.level <= Log.DEBUG) {
      msg = StringFormatUtil.format(msg, args);
      if (delegate != null) {
        delegate.debug(LogPrefixer.getTag(cls), msg, t);
      } else {
        Log.d(LogPrefixer.getTag(cls), msg, t);
      }
    }
  }

  // Unlike the (tag, Throwable, msg, args) form, msg is not formatted here.
  public static void debug(String tag, String msg, Throwable t) {
    if (BLog.level <= Log.DEBUG) {
      if (delegate != null) {
        delegate.debug(tag, msg, t);
      } else {
        Log.d(tag, msg, t);
      }
    }
  }

  public static void debug(Class<?> cls, String msg, Throwable t) {
    if (BLog.level <= Log.DEBUG) {
      if (delegate != null) {
        delegate.debug(LogPrefixer.getTag(cls), msg, t);
      } else {
        Log.d(LogPrefixer.getTag(cls), msg, t);
      }
    }
  }

  // INFO counterpart of the plain debug method. The String-tag formatting overloads below funnel
  // into it.
  public static void info(String tag, String msg) {
    if (level <= Log.INFO) {
      if (delegate != null) {
        delegate.info(tag, msg);
      } else {
        Log.i(tag, msg);
      }
    }
  }

  public static void info(String tag, String msg, Object a) {
    if (level <= Log.INFO) {
      info(tag, StringFormatUtil.format(msg, a));
    }
  }

  public static void info(String tag, String msg, Object a, Object b) {
    if (level <= Log.INFO) {
      info(tag, StringFormatUtil.format(msg, a, b));
    }
  }

  public static void info(String tag, String msg, Object a, Object b, Object c) {
    if (level <= Log.INFO) {
      info(tag, StringFormatUtil.format(msg, a, b, c));
    }
  }

  public static void info(Class<?> cls, String msg) {
    if (level <= Log.INFO) {
      if (delegate != null) {
        delegate.info(LogPrefixer.getTag(cls), msg);
      } else {
        Log.i(LogPrefixer.getTag(cls), msg);
      }
    }
  }

  public static void info(Class<?> cls, String msg, Object a) {
    if (level <= Log.INFO) {
      info(cls, StringFormatUtil.format(msg, a));
    }
  }

  public static void info(Class<?> cls, String msg, Object a, Object b) {
    if (level <= Log.INFO) {
      info(cls, StringFormatUtil.format(msg, a, b));
    }
  }

  public static void info(Class<?> cls, String msg, Object a, Object b, Object c) {
    if (level <= Log.INFO) {
      info(cls, StringFormatUtil.format(msg, a, b, c));
    }
  }

  public static void info(Class<?> cls, String msg, Object a, Object b, Object c, Object d) {
    if (level <= Log.INFO) {
      info(cls, StringFormatUtil.format(msg, a, b, c, d));
    }
  }

  // Formats msg with args, then logs it at INFO together with the throwable. Nothing is formatted
  // when the level is above INFO.
  public static void info(Class<?> cls, Throwable t, String msg, Object... args) {
    if (level <= Log.INFO) {
      msg = StringFormatUtil.format(msg, args);
      if (delegate != null) {
        delegate.info(LogPrefixer.getTag(cls), msg, t);
      } else {
        Log.i(LogPrefixer.getTag(cls), msg, t);
      }
    }
  }

  public static void info(String tag, String msg, Throwable t) {
    if (level <= Log.INFO) {
      if (delegate != null) {
        delegate.info(tag, msg, t);
      } else {
        Log.i(tag, msg, t);
      }
    }
  }

  public static void info(Class<?> cls, String msg, Throwable t) {
    if (level <= Log.INFO) {
      if (delegate != null) {
        delegate.info(LogPrefixer.getTag(cls), msg, t);
      } else {
        Log.i(LogPrefixer.getTag(cls), msg, t);
      }
    }
  }

  // The delegate's method is named warn, while the fallback is Log.w.
  public static void warning(String tag, String msg) {
    if (level <= Log.WARN) {
      if (delegate != null) {
        delegate.warn(tag, msg);
      } else {
        Log.w(tag, msg);
      }
    }
  }

  public static void warning(Class<?> cls, String msg) {
    if (level <= Log.WARN) {
      if (delegate != null) {
        delegate.warn(LogPrefixer.getTag(cls), msg);
      } else {
        Log.w(LogPrefixer.getTag(cls), msg);
      }
    }
  }

  // A call such as warning(tag, "x", e), with a Throwable e, binds to the (String, String,
  // Throwable) overload instead of this one, because Java picks fixed-arity methods before varargs
  // ones. In that case msg is not formatted.
  public static void warning(String tag, String msg, Object... args) {
    if (level <= Log.WARN) {
      msg = StringFormatUtil.format(msg, args);
      if (delegate != null) {
        delegate.warn(tag, msg);
      } else {
        Log.w(tag, msg);
      }
    }
  }

  public static void warning(String tag, Throwable t, String msg, Object... args) {
    if (level <= Log.WARN) {
      msg = StringFormatUtil.format(msg, args);
      if (delegate != null) {
        delegate.warn(tag, msg, t);
      } else {
        Log.w(tag, msg, t);
      }
    }
  }

  public static void warning(Class<?> cls, String msg, Object... args) {
    if (level <= Log.WARN) {
      msg = StringFormatUtil.format(msg, args);
      if (delegate != null) {
        delegate.warn(LogPrefixer.getTag(cls), msg);
      } else {
        Log.w(LogPrefixer.getTag(cls), msg);
      }
    }
  }

  public static void warning(Class<?> cls, Throwable t, String msg, Object... args) {
    if (level <= Log.WARN) {
      msg = StringFormatUtil.format(msg, args);
      if (delegate != null) {
        delegate.warn(LogPrefixer.getTag(cls), msg, t);
      } else {
        Log.w(LogPrefixer.getTag(cls), msg, t);
      }
    }
  }

  public static void warning(String tag, String msg, Throwable t) {
    if (level <= Log.WARN) {
      if (delegate != null) {
        delegate.warn(tag, msg, t);
      } else {
        Log.w(tag, msg, t);
      }
    }
  }

  public static void warning(Class<?> cls, String msg, Throwable t) {
    if (level <= Log.WARN) {
      if (delegate != null) {
        delegate.warn(LogPrefixer.getTag(cls), msg, t);
      } else {
        Log.w(LogPrefixer.getTag(cls), msg, t);
      }
    }
  }

  // Logs only the throwable, with no message text.
  public static void warning(String tag, Throwable t) {
    if (level <= Log.WARN) {
      if (delegate != null) {
        delegate.warn(tag, t);
      } else {
        Log.w(tag, t);
      }
    }
  }

  public static void warning(Class<?> cls, Throwable t) {
    if (level <= Log.WARN) {
      if (delegate != null) {
        delegate.warn(LogPrefixer.getTag(cls), t);
      } else {
        Log.w(LogPrefixer.getTag(cls), t);
      }
    }
  }

  // ERROR-level counterpart of warning(String, String). It passes at every level setting up to
  // ERROR.
  public static void error(String tag, String msg) {
    if (level <= Log.ERROR) {
      if (delegate != null) {
        delegate.error(tag, msg);
      } else {
        Log.e(tag, msg);
      }
    }
  }

  public static void error(Class<?> cls, String msg) {
    if (level <= Log.ERROR) {
      if (delegate != null) {
        delegate.error(LogPrefixer.getTag(cls), msg);
      } else {
        Log.e(LogPrefixer.getTag(cls), msg);
      }
    }
  }

  // Formats only after the ERROR check passes, then writes through the delegate's error or Log.e.
  public static void error(String tag, String msg, Object... args) {
    if (level <= Log.ERROR) {
      msg = StringFormatUtil.format(msg, args);
      if (delegate != null) {
        delegate.error(tag, msg);
      } else {
        Log.e(tag, msg);
      }
    }
  }

  public static void error(String tag, Throwable t, String msg, Object... args) {
    if (level <= Log.ERROR) {
      msg = StringFormatUtil.format(msg, args);
      if (delegate != null) {
        delegate.error(tag, msg, t);
      } else {
        Log.e(tag, msg, t);
      }
    }
  }

  public static void error(Class<?> cls, String msg, Object... args) {
    if (level <= Log.ERROR) {
      msg = StringFormatUtil.format(msg, args);
      if (delegate != null) {
        delegate.error(LogPrefixer.getTag(cls), msg);
      } else {
        Log.e(LogPrefixer.getTag(cls), msg);
      }
    }
  }

  public static void error(Class<?> cls, Throwable t, String msg, Object... args) {
    if (level <= Log.ERROR) {
      msg = StringFormatUtil.format(msg, args);
      if (delegate != null) {
        delegate.error(LogPrefixer.getTag(cls), msg, t);
      } else {
        Log.e(LogPrefixer.getTag(cls), msg, t);
      }
    }
  }

  public static void error(String tag, String msg, Throwable t) {
    if (level <= Log.ERROR) {
      if (delegate != null) {
        delegate.error(tag, msg, t);
      } else {
        Log.e(tag, msg, t);
      }
    }
  }

  public static void error(Class<?> cls, String msg, Throwable t) {
    if (level <= Log.ERROR) {
      if (delegate != null) {
        delegate.error(LogPrefixer.getTag(cls), msg, t);
      } else {
        Log.e(LogPrefixer.getTag(cls), msg, t);
      }
    }
  }

  // With a delegate this calls wtf rather than error. Without one it is an ordinary Log.e at
  // ERROR, so it differs from error(tag, msg) only when a delegate is installed.
  public static void reportError(String tag, String msg) {
    if (level <= Log.ERROR) {
      if (delegate != null) {
        delegate.wtf(tag, msg);
      } else {
        Log.e(tag, msg);
      }
    }
  }

  public static void reportError(Class<?> cls, String msg) {
    if (level <= Log.ERROR) {
      if (delegate != null) {
        delegate.wtf(LogPrefixer.getTag(cls), msg);
      } else {
        Log.e(LogPrefixer.getTag(cls), msg);
      }
    }
  }

  // Formats msg before choosing between the delegate's wtf and Log.e. The threshold is the same
  // ERROR check as error.
  public static void reportError(String tag, String msg, Object... args) {
    if (level <= Log.ERROR) {
      msg = StringFormatUtil.format(msg, args);
      if (delegate != null) {
        delegate.wtf(tag, msg);
      } else {
        Log.e(tag, msg);
      }
    }
  }

  public static void reportError(String tag, Throwable t, String msg, Object... args) {
    if (level <= Log.ERROR) {
      msg = StringFormatUtil.format(msg, args);
      if (delegate != null) {
        delegate.wtf(tag, msg, t);
      } else {
        Log.e(tag, msg, t);
      }
    }
  }

  // Class-tag form that formats msg and then passes the throwable to wtf or Log.e.
  public static void reportError(Class<?> cls, Throwable t, String msg, Object... args) {
    if (level <= Log.ERROR) {
      msg = StringFormatUtil.format(msg, args);
      if (delegate != null) {
        delegate.wtf(LogPrefixer.getTag(cls), msg, t);
      } else {
        Log.e(LogPrefixer.getTag(cls), msg, t);
      }
    }
  }

  public static void reportError(String tag, String msg, Throwable t) {
    if (level <= Log.ERROR) {
      if (delegate != null) {
        delegate.wtf(tag, msg, t);
      } else {
        Log.e(tag, msg, t);
      }
    }
  }

  public static void reportError(Class<?> cls, String msg, Throwable t) {
    if (level <= Log.ERROR) {
      if (delegate != null) {
        delegate.wtf(LogPrefixer.getTag(cls), msg, t);
      } else {
        Log.e(LogPrefixer.getTag(cls), msg, t);
      }
    }
  }

  // The given priority doubles as the threshold test. For example, println(Log.INFO, ...) is
  // written only when level is INFO or lower, so it is dropped at the default WARN, while
  // println(Log.ASSERT, ...) passes. The priority goes unchanged to the delegate or Log.println.
  public static void println(int priority, String tag, String msg) {
    if (level <= priority) {
      if (delegate != null) {
        delegate.println(priority, tag, msg);
      } else {
        Log.println(priority, tag, msg);
      }
    }
  }

  // Short names that callers use for the methods above.

  public static void d(String tag, String msg, Object... args) {
    // Java resolves this to the varargs debug(String, String, Object...) because args is already
    // an array, so msg is formatted.
    debug(tag, msg, args);
  }

  public static void d(Class<?> cls, String msg, Object... args) {
    debug(cls, msg, args);
  }

  // Resolves to debug(String, String, Throwable), so msg is not formatted.
  public static void d(String tag, String msg, Throwable t) {
    debug(tag, msg, t);
  }

  public static void d(Class<?> cls, String msg, Throwable t) {
    debug(cls, msg, t);
  }

  // Throwable-first form, so msg is formatted and the throwable is logged with it.
  public static void d(String tag, Throwable t, String msg, Object... args) {
    debug(tag, t, msg, args);
  }

  public static void d(Class<?> cls, Throwable t, String msg, Object... args) {
    debug(cls, t, msg, args);
  }

  // Error counterpart of d; msg is formatted with args.
  public static void e(String tag, String msg, Object... args) {
    error(tag, msg, args);
  }

  public static void e(Class<?> cls, String msg, Object... args) {
    error(cls, msg, args);
  }

  // Resolves to error(String, String, Throwable), so msg is not formatted.
  public static void e(String tag, String msg, Throwable t) {
    error(tag, msg, t);
  }

  public static void e(Class<?> cls, String msg, Throwable t) {
    error(cls, msg, t);
  }

  // This method and both logFormatted overloads are DEBUG-level formatting calls that behave the
  // same as d.
  public static void log(String tag, String msg, Object... args) {
    debug(tag, msg, args);
  }

  public static void logFormatted(String tag, String msg, Object... args) {
    debug(tag, msg, args);
  }

  public static void logFormatted(Class<?> cls, String msg, Object... args) {
    debug(cls, msg, args);
  }

  // Same as e(cls, msg, t): ERROR level with the throwable and no formatting.
  public static void logError(Class<?> cls, String msg, Throwable t) {
    error(cls, msg, t);
  }

  // Shares its name with the delegate's warn but is a static alias of warning(cls, t, msg, args).
  public static void warn(Class<?> cls, Throwable t, String msg, Object... args) {
    warning(cls, t, msg, args);
  }

  // Formats msg with args at WARN, the same as warning(cls, msg, args).
  public static void warningf(Class<?> cls, String msg, Object... args) {
    warning(cls, msg, args);
  }
}
