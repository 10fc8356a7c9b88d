/*
 * Formats the events of the injected MQTT client flight recorder into a text block for error
 * reports, one line per event. getCustomData takes the recorder's event list, sorts it with
 * EVENT_COMPARATOR and writes each event as its start time in brackets followed by its
 * description. A single shared instance is built lazily by getInstance through the injector, which
 * also supplies the recorder's own shared instance.
 */
package com.facebook.push.mqtt.service;

import com.facebook.common.errorreporting.FbCustomReportDataSupplier;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.push.mqtt.service.response.MqttPushServiceClientFlightRecorderEvent;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MqttPushServiceClientFlightRecorderDataSupplier implements FbCustomReportDataSupplier {
    private static volatile MqttPushServiceClientFlightRecorderDataSupplier instance;
    private static final Comparator<MqttPushServiceClientFlightRecorderEvent> EVENT_COMPARATOR = new MqttPushServiceClientFlightRecorderDataSupplier$1();
    private final MqttPushServiceClientFlightRecorder flightRecorder;

    public final String getCustomData(Throwable throwable) {
        StringBuilder stringBuilder = new StringBuilder();
        List events = this.flightRecorder.getEvents();
        // Collections.sort reorders the list object returned by getEvents in place, so the output
        // order comes from EVENT_COMPARATOR rather than from the recorder.
        Collections.sort(events, EVENT_COMPARATOR);
        Iterator it = events.iterator();
        while (it.hasNext()) {
            MqttPushServiceClientFlightRecorderEvent mqttPushServiceClientFlightRecorderEvent = (MqttPushServiceClientFlightRecorderEvent) it.next();
            // %n yields the platform line separator; for example, start time 1500 and description
            // "connect" give "[1500] connect" followed by a line break.
            stringBuilder.append(StringLocaleUtil.format("[%s] %s%n", Long.valueOf(mqttPushServiceClientFlightRecorderEvent.getStartTime()), mqttPushServiceClientFlightRecorderEvent.getDescription()));
        }
        // With no events the result is an empty string; the throwable argument is never read.
        return stringBuilder.toString();
    }

    @Inject
    public MqttPushServiceClientFlightRecorderDataSupplier(MqttPushServiceClientFlightRecorder mqttPushServiceClientFlightRecorder) {
        this.flightRecorder = mqttPushServiceClientFlightRecorder;
    }

    private static MqttPushServiceClientFlightRecorderDataSupplier createInstance(InjectorLike injectorLike) {
        return new MqttPushServiceClientFlightRecorderDataSupplier(MqttPushServiceClientFlightRecorder.getInstance(injectorLike));
    }

    /**
     * Double-checked locking on the volatile field; with a null injector this returns the existing
     * instance, or null when none has been built yet.
     */
    public static MqttPushServiceClientFlightRecorderDataSupplier getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (MqttPushServiceClientFlightRecorderDataSupplier.class) {
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte oldScope = scopeSet.enter();
                    try {
                        // The scopes are left in reverse order in the finally blocks, so a failing
                        // constructor still leaves the thread's scope state as it was.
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
}
