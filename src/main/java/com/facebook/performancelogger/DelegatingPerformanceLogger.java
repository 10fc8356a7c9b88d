/*
 * Gates a performance logger behind an on/off check. Each method except isEnabled first asks the
 * wrapped DefaultPerformanceLogger whether it is enabled, and only then passes the same arguments
 * through unchanged. While disabled, void methods do nothing, boolean queries return false and
 * getMarkerConfig returns null, so callers see an empty logger rather than an error. The shared
 * instance is built lazily by getInstance, which resolves the delegate from the application
 * injector. The enabled flag is read afresh on every call and never stored here, so it can change
 * between two calls.
 */
package com.facebook.performancelogger;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.infer.annotation.Strict;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Performance logger that forwards every call to a {@link DefaultPerformanceLogger},
 * but only while that logger reports itself as enabled.
 */
@Singleton
public class DelegatingPerformanceLogger implements PerformanceLogger
{
    /**
     * Every call is forwarded here only while this delegate reports itself enabled.
     */
    private final DefaultPerformanceLogger delegate;
    /**
     * Assigned once under the class lock; volatile for the unlocked first check.
     */
    private static volatile DelegatingPerformanceLogger instance;

    /**
     * Called only from getInstance, with the singleton scope already entered and the application
     * injector as its argument.
     */
    private static DelegatingPerformanceLogger createInstance(final InjectorLike injectorLike) {
        return new DelegatingPerformanceLogger(DefaultPerformanceLogger.getInstance(injectorLike));
    }
    
    /**
     * A caller that constructs this directly with its own delegate gets an object separate from
     * the cached singleton, since the constructor never touches the static field.
     */
    @Inject
    public DelegatingPerformanceLogger(final DefaultPerformanceLogger delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final void logTag(final AnalyticsTag analyticsTag) {
        // Tags sent while disabled are dropped; nothing is queued for later replay.
        if (isEnabled()) {
            this.delegate.logTag(analyticsTag);
        }
    }
    
    /**
     * Before any instance exists, a null injector makes this return null. Once the field is set,
     * the argument is ignored: getInstance(null) after one successful call returns the cached
     * logger.
     */
    public static DelegatingPerformanceLogger getInstance(@Nullable final InjectorLike injectorLike) {
        if (DelegatingPerformanceLogger.instance == null) {
            synchronized (DelegatingPerformanceLogger.class) {
                // Second check under the lock avoids building twice. With a null injector nothing
                // is built and null is returned.
                if (DelegatingPerformanceLogger.instance == null && injectorLike != null) {
                    // Build the instance inside the singleton scope.
                    ScopeSet scopeSet = ScopeSet.get();
                    // The previous scope value is kept so the outer finally can hand it back to
                    // exit.
                    byte oldScope = scopeSet.enter();
                    try {
                        InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            // The delegate is resolved from the application injector inside the
                            // singleton scope, so it is shared app-wide.
                            DelegatingPerformanceLogger.instance = createInstance(injectorLike.getApplicationInjector());
                        } finally {
                            // Left before the scope set is restored, the reverse of the order in
                            // which the two were entered.
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.exit(oldScope);
                    }
                }
            }
        }
        // Read after the lock is released; because the field is volatile, a value written inside
        // the lock by another thread is seen here.
        return DelegatingPerformanceLogger.instance;
    }

    /**
     * A cancel issued while disabled leaves any marker the delegate already holds in place.
     */
    @Override
    public final void cancelMarkerNamed(final String name) {
        if (isEnabled()) {
            this.delegate.cancelMarkerNamed(name);
        }
    }
    
    @Override
    public final void endMarkerWithId(final String name, final String id) {
        if (isEnabled()) {
            this.delegate.endMarkerWithId(name, id);
        }
    }
    
    @Override
    public final void startMarkerNamed(final String name) {
        if (isEnabled()) {
            this.delegate.startMarkerNamed(name);
        }
    }
    
    @Override
    public final void startMarker(final MarkerConfig markerConfig) {
        if (isEnabled()) {
            this.delegate.startMarker(markerConfig);
        }
    }
    
    @Override
    public final void setBooleanAnnotation(final String name, final boolean value) {
        if (isEnabled()) {
            this.delegate.setBooleanAnnotation(name, value);
        }
    }
    
    /**
     * The flag is passed through as given; this class never reads it.
     */
    @Override
    public final void startMarkerWithFlag(final String name, final String id, final boolean flag) {
        if (isEnabled()) {
            this.delegate.startMarkerWithFlag(name, id, flag);
        }
    }
    
    @Override
    public final void startMarkerWithId(final String name, final String id) {
        if (isEnabled()) {
            this.delegate.startMarkerWithId(name, id);
        }
    }
    
    @Override
    public final void addLongAnnotation(final String name, final long value) {
        if (isEnabled()) {
            this.delegate.addLongAnnotation(name, value);
        }
    }
    
    @Override
    public final void pauseMarkerNamed(final String name) {
        if (isEnabled()) {
            this.delegate.pauseMarkerNamed(name);
        }
    }
    
    @Override
    public final void setMarkerBoolean(final MarkerConfig markerConfig, final boolean value) {
        if (isEnabled()) {
            this.delegate.setMarkerBoolean(markerConfig, value);
        }
    }
    
    @Override
    public final void pauseMarker(final MarkerConfig markerConfig) {
        if (isEnabled()) {
            this.delegate.pauseMarker(markerConfig);
        }
    }
    
    @Override
    public final void cancelMarkerWithId(final String name, final String id) {
        if (isEnabled()) {
            this.delegate.cancelMarkerWithId(name, id);
        }
    }
    
    @Override
    public final void endMarkerNamed(final String name) {
        if (isEnabled()) {
            this.delegate.endMarkerNamed(name);
        }
    }
    
    /**
     * Enabled is checked separately on each call. If the logger turns off between startMarker and
     * endMarker, the start reached the delegate but the end is dropped.
     */
    @Override
    public final void endMarker(final MarkerConfig markerConfig) {
        if (isEnabled()) {
            this.delegate.endMarker(markerConfig);
        }
    }
    
    @Override
    public final void logMarkerEvent(final String name, final String id, final MarkerType markerType, final boolean flag, final Map<String, String> extras) {
        if (isEnabled()) {
            this.delegate.logMarkerEvent(name, id, markerType, flag, extras);
        }
    }
    
    @Override
    public final boolean isTracing() {
        // Short-circuits: a disabled logger reports false without asking the delegate.
        return isEnabled() && this.delegate.isTracing();
    }
    
    /**
     * Gives false while disabled even when the delegate still tracks a marker with that name and
     * id from an earlier enabled period.
     */
    @Override
    public final boolean hasMarkerWithId(final String name, final String id) {
        return isEnabled() && this.delegate.hasMarkerWithId(name, id);
    }
    
    @Override
    public final boolean hasMarker(final MarkerConfig markerConfig) {
        return isEnabled() && this.delegate.hasMarker(markerConfig);
    }
    
    /**
     * No range check happens here, so zero, negative or NaN values reach the delegate unchanged
     * when enabled.
     */
    @Override
    public final void addMarkerValue(final MarkerConfig markerConfig, final double value) {
        if (isEnabled()) {
            this.delegate.addMarkerValue(markerConfig, value);
        }
    }
    
    @Override
    public final void cancelMarker(final MarkerConfig markerConfig) {
        if (isEnabled()) {
            this.delegate.cancelMarker(markerConfig);
        }
    }
    
    /**
     * Like hasMarker and hasMarkerWithId, this can return false for a marker that exists, so
     * callers cannot use it alone to decide whether to start a duplicate.
     */
    @Override
    public final boolean hasMarkerNamed(final String name) {
        return isEnabled() && this.delegate.hasMarkerNamed(name);
    }
    
    @Override
    public final boolean isEnabled() {
        // The only source of the enabled state; every other method gates on it, so toggling the
        // delegate switches all of them.
        return this.delegate.isEnabled();
    }
    
    @Override
    @Nullable
    @Strict
    public final MarkerConfig getMarkerConfig(final String name, final String id) {
        // Returns null while disabled, so callers must handle null even when a marker exists.
        return isEnabled() ? this.delegate.getMarkerConfig(name, id) : null;
    }
}
