/*
 * Declares the performance-marker API: looking up marker configs, starting, pausing, ending and
 * cancelling markers, attaching values and annotations, logging analytics tags, and checking
 * whether logging or tracing is on. Most marker operations come in three forms, taking a
 * MarkerConfig, a name alone, or a name with an id.
 */
package com.facebook.performancelogger;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.infer.annotation.Strict;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

import java.util.Map;

import javax.annotation.Nullable;

public interface PerformanceLogger
{
    /**
     * Preference key built by extending the shared root key with "perfmarker_to_logcat".
     */
    public static final PrefKey LOGCAT_KEY = SharedPrefKeys.ROOT.extend("perfmarker_to_logcat");
    
    /**
     * May return null, so callers must check before passing the result to the MarkerConfig-based
     * methods.
     */
    @Nullable
    @Strict("NPE SEV 1523690387848837")
    MarkerConfig getMarkerConfig(final String name, final String id);
    
    void logTag(final AnalyticsTag tag);
    
    void addMarkerValue(final MarkerConfig markerConfig, final double value);
    
    void setMarkerBoolean(final MarkerConfig markerConfig, final boolean value);
    
    void addLongAnnotation(final String name, final long value);
    
    /**
     * Logs a single marker event of a given type, with a flag and a map of extra string fields.
     */
    void logMarkerEvent(final String name, final String id, final MarkerType markerType, final boolean flag, final Map<String, String> extras);
    
    /**
     * Starts a marker by name and id with an extra boolean flag, unlike startMarkerWithId.
     */
    void startMarkerWithFlag(final String name, final String id, final boolean flag);
    
    void setBooleanAnnotation(final String name, final boolean value);
    
    boolean isTracing();
    
    boolean hasMarker(final MarkerConfig markerConfig);
    
    boolean hasMarkerNamed(final String name);
    
    void pauseMarker(final MarkerConfig markerConfig);
    
    void pauseMarkerNamed(final String name);
    
    boolean isEnabled();
    
    boolean hasMarkerWithId(final String name, final String id);
    
    void startMarker(final MarkerConfig markerConfig);
    
    void startMarkerNamed(final String name);
    
    void startMarkerWithId(final String name, final String id);
    
    void endMarker(final MarkerConfig markerConfig);
    
    void endMarkerNamed(final String name);
    
    void endMarkerWithId(final String name, final String id);
    
    void cancelMarker(final MarkerConfig markerConfig);
    
    void cancelMarkerNamed(final String name);
    
    void cancelMarkerWithId(final String name, final String id);
}
