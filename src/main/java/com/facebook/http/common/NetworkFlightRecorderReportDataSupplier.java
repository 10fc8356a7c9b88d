/*
 * Produces a crash-report text block of network flight recorder events. getCustomData collects
 * events from every supplier in a lazily resolved set and sorts the merged list with
 * EVENT_COMPARATOR. It then writes one line per event as the start time in brackets followed by
 * the description. getInstance returns one shared instance and builds it with double-checked
 * locking on a volatile field.
 */
package com.facebook.http.common;

import com.facebook.common.diagnostics.FbHttpNetworkCustomDataSupplier;
import com.facebook.common.diagnostics.FlightRecorderEvent;
import com.facebook.common.diagnostics.STATICDI_MULTIBIND_PROVIDER$FbHttpNetworkCustomDataSupplier;
import com.facebook.common.errorreporting.FbCustomReportDataSupplier;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NetworkFlightRecorderReportDataSupplier implements FbCustomReportDataSupplier {
    /**
     * Orders the merged list, so lines from different suppliers interleave by this comparator and
     * not by supplier.
     */
    private static final Comparator<FlightRecorderEvent> EVENT_COMPARATOR = new NetworkFlightRecorderReportDataSupplier$1();
    /**
     * volatile makes a thread that skips the lock in getInstance see a fully constructed object.
     */
    private static volatile NetworkFlightRecorderReportDataSupplier instance;
    /**
     * Lazy, so the supplier set is not resolved until the first report is built.
     */
    private final Lazy<Set<FbHttpNetworkCustomDataSupplier>> customDataSuppliers;

    private static NetworkFlightRecorderReportDataSupplier createInstance(InjectorLike injectorLike) {
        return new NetworkFlightRecorderReportDataSupplier(STATICDI_MULTIBIND_PROVIDER$FbHttpNetworkCustomDataSupplier.getLazySet(injectorLike));
    }

    @Inject
    public NetworkFlightRecorderReportDataSupplier(Lazy<Set<FbHttpNetworkCustomDataSupplier>> lazy) {
        this.customDataSuppliers = lazy;
    }

    @Override
    public final String getCustomData(Throwable throwable) {
        StringBuilder stringBuilder = new StringBuilder();
        ArrayList arrayList = Lists.newArrayList();
        for (FbHttpNetworkCustomDataSupplier supplier : this.customDataSuppliers.get()) {
            arrayList.addAll(supplier.getFlightRecorderEvents());
        }
        Collections.sort(arrayList, EVENT_COMPARATOR);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            FlightRecorderEvent flightRecorderEvent = (FlightRecorderEvent) it.next();
            // An event with start time 1500 and description "GET feed" becomes "[1500] GET feed"
            // plus the line separator that %n produces.
            stringBuilder.append(StringLocaleUtil.format("[%s] %s%n", new Object[]{Long.valueOf(flightRecorderEvent.getStartTime()), flightRecorderEvent.getDescription()}));
        }
        return stringBuilder.toString();
    }

    public static NetworkFlightRecorderReportDataSupplier getInstance(@Nullable InjectorLike injectorLike) {
        // The unsynchronized check lets later calls return without taking the lock.
        if (instance == null) {
            synchronized (NetworkFlightRecorderReportDataSupplier.class) {
                // With a null injector and no instance yet, nothing is built and null is returned.
                if (instance == null && injectorLike != null) {
                    // The instance is created inside the singleton scope; the previous scope state is restored afterwards.
                    ScopeSet scopeSet = ScopeSet.getInstance();
                    byte savedState = scopeSet.saveState();
                    try {
                        InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            // Dependencies come from the application injector, not from the
                            // caller's injector.
                            instance = createInstance(injectorLike.getApplicationInjector());
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.restoreState(savedState);
                    }
                }
            }
        }
        return instance;
    }
}
