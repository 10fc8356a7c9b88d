/*
 * Keeps a short history of service lifecycle events and sends it to the error reporter as custom
 * data. logEvent appends timestamped events to a ring buffer. The first triggerReport adds a
 * marker, reports the buffer at once and schedules a task on the executor to run after
 * reportDelayMillis. After that, logEvent stores only the first delayThreshold events, and the
 * event that reaches the threshold sends a second report through triggerDelayedReport, which
 * reports at most once. The mutable state is guarded by the instance lock, and getInstance
 * supplies the shared instance through the injector.
 */
package com.facebook.push.mqtt.service;

import com.facebook.common.collect.RingBuffer;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.common.executors.ScheduledExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.annotations.VisibleForTesting;

import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@ThreadSafe
public class MqttPushServiceLifecycleFlightRecorder {
    private static volatile MqttPushServiceLifecycleFlightRecorder instance;
    /**
     * Passed to the RingBuffer constructor, so the buffer is created with size 20.
     */
    private static int defaultBufferSize = 20;
    @VisibleForTesting
    static int delayThreshold = 10;
    @VisibleForTesting
    static long reportDelayMillis = 60000;
    private final MonotonicClock clock;
    private final RingBuffer<MqttPushServiceLifecycleFlightRecorder$ServiceLifecycleEvent> events;
    private final ScheduledExecutorService executor;
    @GuardedBy("this")
    private boolean delayedReportScheduled;
    @GuardedBy("this")
    private int eventsWhileTriggered;
    private final FbErrorReporter errorReporter;
    @GuardedBy("this")
    private boolean reportTriggered;

    private static MqttPushServiceLifecycleFlightRecorder createInstance(InjectorLike injectorLike) {
        return new MqttPushServiceLifecycleFlightRecorder((MonotonicClock) RealtimeSinceBootClockMethodAutoProvider.getInstance(injectorLike), ScheduledExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injectorLike), (FbErrorReporter) FbErrorReporterImpl.getInstance(injectorLike));
    }

    /**
     * Same lazy double-checked pattern as the other suppliers; returns the existing instance, or
     * null when none exists and the injector is null.
     */
    public static MqttPushServiceLifecycleFlightRecorder getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (MqttPushServiceLifecycleFlightRecorder.class) {
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte oldScope = scopeSet.enter();
                    try {
                        InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = createInstance(injectorLike.getScopeAwareInjector());
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.restore(oldScope);
                    }
                }
            }
        }
        return instance;
    }

    @Inject
    public MqttPushServiceLifecycleFlightRecorder(MonotonicClock monotonicClock, @DefaultExecutorService ScheduledExecutorService scheduledExecutorService, FbErrorReporter fbErrorReporter) {
        this.clock = monotonicClock;
        this.executor = scheduledExecutorService;
        this.errorReporter = fbErrorReporter;
        this.events = new RingBuffer(defaultBufferSize);
    }

    public final synchronized void logEvent(Object source, String info) {
        // source must be non-null, because toString() is called on it.
        MqttPushServiceLifecycleFlightRecorder$ServiceLifecycleEvent mqttPushServiceLifecycleFlightRecorder$ServiceLifecycleEvent = new MqttPushServiceLifecycleFlightRecorder$ServiceLifecycleEvent(this.clock.now(), source.toString(), info);
        if (this.reportTriggered) {
            // After a report, only the first delayThreshold events are kept; reaching it sends the delayed report.
            this.eventsWhileTriggered++;
            if (this.eventsWhileTriggered <= delayThreshold) {
                this.events.add(mqttPushServiceLifecycleFlightRecorder$ServiceLifecycleEvent);
            }
            if (this.eventsWhileTriggered == delayThreshold) {
                triggerDelayedReport();
            }
            return;
        }
        this.events.add(mqttPushServiceLifecycleFlightRecorder$ServiceLifecycleEvent);
    }

    @Nullable
    public final synchronized ScheduledFuture<?> triggerReport() {
        ScheduledFuture<?> future;
        if (this.reportTriggered) {
            future = null;
        } else {
            this.reportTriggered = true;
            this.events.add(new MqttPushServiceLifecycleFlightRecorder$ServiceLifecycleEvent(this.clock.now(), "FlightRecorder", "Report triggered"));
            reportEvents();
            // The returned future lets a caller cancel or wait for the scheduled task.
            future = scheduleDelayedReport();
        }
        return future;
    }

    @GuardedBy("this")
    private ScheduledFuture<?> scheduleDelayedReport() {
        // Runs on the injected default executor; the task in $1 is given a reference to this
        // recorder.
        return this.executor.schedule(new MqttPushServiceLifecycleFlightRecorder$1(this), reportDelayMillis, TimeUnit.MILLISECONDS);
    }

    @GuardedBy("this")
    final void triggerDelayedReport() {
        if (!this.delayedReportScheduled) {
            this.delayedReportScheduled = true;
            this.events.add(new MqttPushServiceLifecycleFlightRecorder$ServiceLifecycleEvent(this.clock.now(), "FlightRecorder", "Delayed report"));
            reportEvents();
        }
    }

    @GuardedBy("this")
    private void reportEvents() {
        Iterator it = this.events.toList().iterator();
        StringBuilder stringBuilder = new StringBuilder();
        while (it.hasNext()) {
            MqttPushServiceLifecycleFlightRecorder$ServiceLifecycleEvent mqttPushServiceLifecycleFlightRecorder$ServiceLifecycleEvent = (MqttPushServiceLifecycleFlightRecorder$ServiceLifecycleEvent) it.next();
            // Each line reads "[timestamp] source: info", with the timestamp taken from the
            // monotonic clock when the event was created.
            stringBuilder.append(StringLocaleUtil.format("[%s] %s: %s%n", Long.valueOf(mqttPushServiceLifecycleFlightRecorder$ServiceLifecycleEvent.timestamp), mqttPushServiceLifecycleFlightRecorder$ServiceLifecycleEvent.source, mqttPushServiceLifecycleFlightRecorder$ServiceLifecycleEvent.info));
        }
        // Both reports use the class's simple name as the key,
        // "MqttPushServiceLifecycleFlightRecorder".
        this.errorReporter.putCustomData(MqttPushServiceLifecycleFlightRecorder.class.getSimpleName(), stringBuilder.toString());
    }
}
