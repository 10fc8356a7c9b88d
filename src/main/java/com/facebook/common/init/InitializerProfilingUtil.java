/*
 * Times and records initialization steps. timeInit runs one INeedInit inside a Tracer section and
 * stores the clock difference, as a string, in the caller's map under the module prefix plus class
 * name. logTimings sorts those entries and, only in debug builds, logs each entry and their sum.
 * getInstance builds a new object on every call.
 */
package com.facebook.common.init;

import com.facebook.common.build.BuildConstants;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.common.util.StringUtil;
import com.facebook.debug.log.BLog;
import com.facebook.debug.tracer.Tracer;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class InitializerProfilingUtil {
  private final Comparator<Map.Entry<String, String>> timingComparator =
      new TimingComparator();
  private final MonotonicClock clock;

  private static InitializerProfilingUtil createInstance(InjectorLike injector) {
    return new InitializerProfilingUtil((MonotonicClock) RealtimeSinceBootClockMethodAutoProvider.getInstance(injector));
  }

  @Inject
  public InitializerProfilingUtil(MonotonicClock clock) {
    this.clock = clock;
  }

  public static InitializerProfilingUtil getInstance(InjectorLike injector) {
    return InitializerProfilingUtil.createInstance(injector);
  }

  public final void timeInit(INeedInit init, String modulePrefix,
      Map<String, String> timings) {
    String simpleClassName = init.getClass().getSimpleName();
    // Anonymous classes have an empty simple name, so the fully qualified name, such as Outer$1,
    // is used instead.
    if (StringUtil.isEmpty((CharSequence) simpleClassName)) {
      simpleClassName = init.getClass().getName();
    }

    long millis = clock.now();

    Tracer.startTracer("#%s", simpleClassName);
    try {
      init.init();
    } finally {
      Tracer.stopTracer();
    }

    // For example, a prefix "core", a class FooInit and clock readings of 1200 then 1500 store
    // "core.FooInit" mapped to "300". A repeated key overwrites the earlier value.
    timings.put(modulePrefix + "." + simpleClassName, Long
        .toString(clock.now() - millis));
  }

  public final void logTimings(Class<?> origin, Map<String, String> timings) {
    if (BuildConstants.isDebugBuild()) {
      List<Map.Entry<String, String>> timingList = Lists.newArrayList(timings
          .entrySet());

      Collections.sort(timingList, timingComparator);

      BLog.debug(origin, "printing module setup times");

      int totalTime = 0;
      for (Map.Entry<String, String> entry : timingList) {
        BLog.debug(origin, "    %sms    %s", entry.getValue(), entry.getKey());
        // Values are parsed back from strings, so entries of "300" and "45" give a total of 345.
        totalTime += Integer.valueOf(entry.getValue());
      }
      BLog.debug(origin, "total init time was %s", totalTime);
    }
  }
}
