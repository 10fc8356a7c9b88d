/*
 * Implements FbLog by turning every call into one println at the matching Android priority.
 * Variants that take a throwable append a newline and its stack trace to the message, and wtf also
 * files a soft error before logging. println prefixes the tag with the app prefix and process
 * short name, writes to android.util.Log, and then writes to each injected FbLogWriter. This class
 * does no level filtering of its own, and getInstance builds a single instance lazily from an
 * injector.
 */
package com.facebook.debug.log;

import android.util.Log;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.errorreporting.SoftError;
import com.facebook.common.process.ProcessName;
import com.facebook.common.process.ProcessUtil;
import com.facebook.common.process.ProcessUtilMethodAutoProvider;
import com.facebook.common.util.ExceptionUtil;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FbLogImpl implements FbLog {

  private final Set<FbLogWriter> writers;
  /**
   * When null, prefixTag leaves tags unchanged.
   */
  private final String prefix;
  private final FbErrorReporter errorReporter;
  private final ProcessName processName;

  @Inject
  public FbLogImpl(
      @AppLoggingPrefix String loggingPrefix,
      Set<FbLogWriter> writers,
      FbErrorReporter errorReporter,
      ProcessUtil processUtil) {
    this.prefix = loggingPrefix;
    this.writers = writers;
    this.errorReporter = errorReporter;
    // The process name is captured once here, so every tag from this instance carries the same
    // process.
    this.processName = processUtil.getProcessName();
  }

  @Override
  public final int verbose(String tag, String msg) {
    return println(Log.VERBOSE, tag, msg);
  }
  @Override
  public final int verbose(String tag, String msg, Throwable tr) {
    // Message and stack trace travel as one string, so writers receive the trace inside msg rather
    // than as a separate throwable.
    return println(Log.VERBOSE, tag, msg + "\n" + ExceptionUtil.getStackTraceString(tr));
  }

  @Override
  public final int debug(String tag, String msg) {
    return println(Log.DEBUG, tag, msg);
  }
  @Override
  public final int debug(String tag, String msg, Throwable tr) {
    return println(Log.DEBUG, tag, msg + "\n" + ExceptionUtil.getStackTraceString(tr));
  }

  @Override
  public final int info(String tag, String msg) {
    return println(Log.INFO, tag, msg);
  }
  @Override
  public final int info(String tag, String msg, Throwable tr) {
    return println(Log.INFO, tag, msg + "\n" + ExceptionUtil.getStackTraceString(tr));
  }

  @Override
  public final int warn(String tag, String msg) {
    return println(Log.WARN, tag, msg);
  }
  @Override
  public final int warn(String tag, String msg, Throwable tr) {
    return println(Log.WARN, tag, msg + "\n" + ExceptionUtil.getStackTraceString(tr));
  }
  @Override
  public final int warn(String tag, Throwable tr) {
    return println(Log.WARN, tag, ExceptionUtil.getStackTraceString(tr));
  }

  @Override
  public final int error(String tag, String msg) {
    return println(Log.ERROR, tag, msg);
  }
  @Override
  public final int error(String tag, String msg, Throwable tr) {
    return println(Log.ERROR, tag, msg + "\n" + ExceptionUtil.getStackTraceString(tr));
  }

  @Override
  public final int wtf(String tag, String msg) {
    // wtf both reports and logs. The reporter gets msg without the stack trace, which
    // reportSoftError attaches as the cause instead.
    reportSoftError(tag, msg, null);
    return println(Log.ERROR, tag, msg);
  }
  @Override
  public final int wtf(String tag, String msg, Throwable tr) {
    reportSoftError(tag, msg, tr);
    return println(Log.ERROR, tag, msg + "\n" + ExceptionUtil.getStackTraceString(tr));
  }

  @Override
  public final int println(int priority, String tag, String msg) {
    tag = prefixTag(tag);
    // The return value is Android's result alone; the writers do not affect it.
    int n = Log.println(priority, tag, msg);

    // Each writer receives the already-prefixed tag. Any Throwable a writer raises is swallowed,
    // so one failing writer neither stops the rest nor reaches the caller.
    for (FbLogWriter w : writers) {
      try {
        w.write(priority, tag, msg);
      } catch (Throwable e) {
      }
    }

    return n;
  }

  private void reportSoftError(String tag, String msg, Throwable tr) {
    // The wrapper's message is "tag: msg" and its cause is tr, which is null for the two-argument
    // wtf.
    Throwable t = new TerribleFailure(tag + ": " + msg, tr);

    errorReporter.report(SoftError.newBuilder(tag, msg).setCause(t).build());
  }

  /**
   * With prefix "app", process short name "sync" and tag "Foo", the result is "app(:sync):Foo".
   * With no process name it is "app:Foo", and with a null prefix the tag is returned as given.
   */
  private String prefixTag(String tag) {
    if (this.prefix != null) {
      if (this.processName != null) {
        tag = prefix + "(:" + processName.getShortName() + "):" + tag;
      } else {
        tag = prefix + ":" + tag;
      }
    }
    return tag;
  }

  /**
   * Volatile so the unsynchronized first check in getInstance sees a fully constructed instance.
   */
  private static volatile FbLogImpl instance = null;

  private static FbLogImpl create(InjectorLike injector) {
    // Draws each dependency from the injector: the AppLoggingPrefix-qualified string, the
    // multibound writer set, the error reporter and the ProcessUtil.
    return new FbLogImpl(
        injector.getInstance(String.class, AppLoggingPrefix.class),
        STATICDI_MULTIBIND_PROVIDER$FbLogWriter.getSet(injector),
        (FbErrorReporter) FbErrorReporterImpl.getInstance(injector),
        ProcessUtilMethodAutoProvider.getInstance(injector));
  }

  /**
   * Double-checked locking means the lock is taken only until an instance exists. If the injector
   * is null and nothing has been built yet, null is returned and nothing is cached, so a later
   * call with an injector can still build the instance. Creation runs inside the singleton scope.
   * The nested finally blocks exit that scope and then restore the saved ScopeSet, in that order,
   * even if create throws.
   */
  public static FbLogImpl getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FbLogImpl.class) {
        if (instance == null) {

          if (injector != null) {
            ScopeSet scopeSet = ScopeSet.getInstance();
            byte previous = scopeSet.save();
            try {
              InjectorThreadStack stack =
                  injector.getScope(SingletonScope.class).enterScope();

              try {
                instance = create(injector.getScopeAwareInjector());
              } finally {
                SingletonScope.exitScope(stack);
              }
            } finally {
              scopeSet.restore(previous);
            }
          }

        }
      }
    }

    return instance;
  }
}
