/*
 * Every report, alert and error overload ends in softReport(SoftError). That method first counts
 * the report against its category in isSampled and drops it unless it is a kept sample. It then
 * builds "category: message", adds an "(xN)" suffix when the count is above one, and adds one
 * "key=value" line per stored datum and per supplier. Finally it writes the text with Log.w
 * together with the cause. Custom data, suppliers and counters are shared by all threads and
 * guarded by the instance lock, and getInstance builds the single instance inside the singleton
 * scope.
 */
package com.facebook.common.errorreporting;

import android.util.Log;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Writes soft errors to the system log with the registered custom data appended, keeping one in
 * samplingFrequency reports of each category.
 */
@Singleton
public class FbErrorReporterImpl implements FbErrorReporter {
  private static final String TAG = "FbErrorReporter";
  /**
   * Volatile so the unlocked first check in getInstance only ever sees a fully built instance.
   */
  private static volatile FbErrorReporterImpl sInstance;

  /**
   * LinkedHashMap keeps the report lines in insertion order; putting an existing key again
   * replaces its value but keeps its place.
   */
  private final Map<String, String> customData = Maps.newLinkedHashMap();
  private final Map<String, FbCustomReportDataSupplier> customDataSuppliers =
      Maps.newLinkedHashMap();
  /**
   * Holds one counter per category, counting both kept and dropped reports; this class never
   * removes entries.
   */
  private final Map<String, Integer> reportCounts = Maps.newHashMap();

  @Inject
  public FbErrorReporterImpl() {
  }

  private static FbErrorReporterImpl createInstance() {
    return new FbErrorReporterImpl();
  }

  /**
   * Uses double-checked creation. With no instance yet and a null injector it returns null, and a
   * later call that passes an injector still creates the instance. The thread's scope state is
   * saved first and restored in the outer finally, and the singleton scope is exited in the inner
   * finally, so both steps run even when the constructor throws.
   */
  public static FbErrorReporterImpl getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (FbErrorReporterImpl.class) {
        if (sInstance == null && injector != null) {
          ScopeSet previousScopes = ScopeSet.get();
          byte previousScopeState = previousScopes.saveState();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              sInstance = createInstance();
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            previousScopes.restoreState(previousScopeState);
          }
        }
      }
    }
    return sInstance;
  }

  /**
   * Resolves nothing until get is called, and each get goes through getInstance, so every Lazy
   * yields the same instance once it exists.
   */
  public static Lazy<FbErrorReporter> getLazy(final InjectorLike injector) {
    return new Lazy<FbErrorReporter>() {
      @Override
      public FbErrorReporter get() {
        return getInstance(injector);
      }
    };
  }

  @Override
  public final void softReport(SoftError error) {
    // Sampling runs before any text is built, so a dropped report costs no string work and calls
    // no supplier.
    if (!isSampled(error)) {
      return;
    }
    StringBuilder report = new StringBuilder()
        .append(error.getCategory()).append(": ").append(error.getMessage());
    // For example, category "feed", message "timeout" and count 3 give "feed: timeout (x3)"; a
    // count of 1 or less adds nothing.
    if (error.getCount() > 1) {
      report.append(" (x").append(error.getCount()).append(')');
    }
    appendCustomData(report, error.getCause());
    // Stored data and supplier output follow the first line, one per line; a null cause adds no
    // stack trace.
    Log.w(TAG, report.toString(), error.getCause());
  }

  @Override
  public final void softReport(String category, String message) {
    softReport(SoftError.create(category, message));
  }

  @Override
  public final void softReport(String category, String message, @Nullable Throwable cause) {
    softReport(SoftError.newBuilder(category, message).setCause(cause).build());
  }

  @Override
  public final void softReport(String category, Throwable cause) {
    // String.valueOf turns a cause without a message into the text "null" instead of passing null
    // on.
    softReport(category, String.valueOf(cause.getMessage()), cause);
  }

  @Override
  public final void report(SoftError error) {
    softReport(error);
  }

  @Override
  public final void report(String category, String message) {
    softReport(category, message);
  }

  @Override
  public final void report(String category, String message, @Nullable Throwable cause) {
    softReport(category, message, cause);
  }

  @Override
  public final void report(String category, Throwable cause) {
    softReport(category, cause);
  }

  @Override
  public final void reportError(String category, String message) {
    softReport(category, message);
  }

  @Override
  public final void reportError(String category, String message, @Nullable Throwable cause) {
    softReport(category, message, cause);
  }

  @Override
  public final void reportError(String category, Throwable cause) {
    softReport(category, cause);
  }

  @Override
  public final synchronized void putCustomData(String key, @Nullable String value) {
    // Passing null behaves the same as removeCustomData, so a key never maps to null.
    if (value == null) {
      customData.remove(key);
    } else {
      customData.put(key, value);
    }
  }

  @Override
  public final synchronized void removeCustomData(String key) {
    customData.remove(key);
  }

  @Override
  public final synchronized void registerCustomDataSupplier(
      String key, FbCustomReportDataSupplier supplier) {
    // A second supplier under the same key replaces the first and keeps its place in the order.
    customDataSuppliers.put(key, supplier);
  }

  /** Counts the category's reports; keeps the first and then every samplingFrequency-th. */
  private synchronized boolean isSampled(SoftError error) {
    // The count covers every earlier report of this category, including dropped ones, whatever
    // frequency those reports carried.
    Integer previous = reportCounts.get(error.getCategory());
    int count = previous == null ? 0 : previous;
    reportCounts.put(error.getCategory(), count + 1);
    // With frequency 3, the reports that find counts 0, 1, 2, 3 and 4 give true, false, false,
    // true and false, so the first and the fourth are kept. The builder guarantees a frequency of
    // at least 1, so this never divides by zero.
    return count % error.getSamplingFrequency() == 0;
  }

  /**
   * Runs under the instance lock, so suppliers are called while that lock is held and each sees
   * the cause of the report being written.
   */
  private synchronized void appendCustomData(StringBuilder report, @Nullable Throwable cause) {
    for (Map.Entry<String, String> entry : customData.entrySet()) {
      report.append('\n').append(entry.getKey()).append('=').append(entry.getValue());
    }
    for (Map.Entry<String, FbCustomReportDataSupplier> entry : customDataSuppliers.entrySet()) {
      String value;
      try {
        // A supplier that throws a RuntimeException does not lose the report: its line reads
        // "key=failed: " followed by the exception text.
        value = entry.getValue().getCustomData(cause);
      } catch (RuntimeException e) {
        value = "failed: " + e;
      }
      report.append('\n').append(entry.getKey()).append('=').append(value);
    }
  }
}
