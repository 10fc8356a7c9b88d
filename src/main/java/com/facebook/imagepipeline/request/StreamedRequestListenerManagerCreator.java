/*
 * Builds a listener manager for each streamed image request, and the singleton creator is obtained
 * through the injector. Each manager always gets the error-logging listener. The verbose listener
 * is added only when the global log level allows VERBOSE output, and the perf listener only when
 * it accepts the given request id. The singleton is built lazily on the first getInstance call
 * that has a non-null injector, inside the injector's singleton scope.
 */
package com.facebook.imagepipeline.request;

import android.util.Log;
import com.facebook.debug.log.BLog;
import com.facebook.imagepipeline.instrumentation.StreamedRequestErrorLoggingListener;
import com.facebook.imagepipeline.instrumentation.StreamedRequestPerfLoggingListener;
import com.facebook.imagepipeline.instrumentation.StreamedRequestVerboseLoggingListener;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StreamedRequestListenerManagerCreator {
    /**
     * Volatile so the unsynchronized null check in getInstance sees a fully built instance that
     * another thread published.
     */
    private static volatile StreamedRequestListenerManagerCreator instance;
    private final StreamedRequestVerboseLoggingListener verboseLoggingListener;
    private final StreamedRequestErrorLoggingListener errorLoggingListener;
    private final StreamedRequestPerfLoggingListener perfLoggingListener;

    private static StreamedRequestListenerManagerCreator createInstance(InjectorLike injectorLike) {
        return new StreamedRequestListenerManagerCreator(StreamedRequestVerboseLoggingListener.getInstance(injectorLike), StreamedRequestErrorLoggingListener.getInstance(injectorLike), StreamedRequestPerfLoggingListener.getInstance(injectorLike));
    }

    @Inject
    public StreamedRequestListenerManagerCreator(StreamedRequestVerboseLoggingListener streamedRequestVerboseLoggingListener, StreamedRequestErrorLoggingListener streamedRequestErrorLoggingListener, StreamedRequestPerfLoggingListener streamedRequestPerfLoggingListener) {
        this.verboseLoggingListener = streamedRequestVerboseLoggingListener;
        this.errorLoggingListener = streamedRequestErrorLoggingListener;
        this.perfLoggingListener = streamedRequestPerfLoggingListener;
    }

    /**
     * The verbose flag is read from the global log level on each call, while the perf flag is
     * decided per request id, so two managers built in a row can differ.
     */
    public final StreamedRequestListenerManager create(String requestId) {
        boolean verboseLoggingEnabled = BLog.isEnabled(Log.VERBOSE);
        boolean perfLoggingEnabled = this.perfLoggingListener.shouldLog(requestId);
        // Number of listeners added below; the error listener is always added.
        int listenerCount = perfLoggingEnabled ? 1 : 0;
        listenerCount++;
        if (verboseLoggingEnabled) {
            listenerCount++;
        }
        // The count is passed as the capacity. For example, with verbose on and perf off it is 0 +
        // 1 + 1 = 2, matching the error and verbose listeners added next.
        StreamedRequestListenerManager streamedRequestListenerManager = new StreamedRequestListenerManager(requestId, listenerCount);
        // Listeners are added in a fixed order: error first, then verbose, then perf.
        streamedRequestListenerManager.addListener(this.errorLoggingListener);
        if (verboseLoggingEnabled) {
            streamedRequestListenerManager.addListener(this.verboseLoggingListener);
        }
        if (perfLoggingEnabled) {
            streamedRequestListenerManager.addListener(this.perfLoggingListener);
        }
        return streamedRequestListenerManager;
    }

    /**
     * Double-checked locking. If no instance exists yet and the injector is null, nothing is built
     * and null is returned.
     */
    public static StreamedRequestListenerManagerCreator getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (StreamedRequestListenerManagerCreator.class) {
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    // The scope state is saved here and restored in the outer finally, so a
                    // failure while building still leaves the thread's scopes as they were.
                    byte previousState = scopeSet.getState();
                    try {
                        // Dependencies are resolved inside the singleton scope, which is exited in
                        // the inner finally even if createInstance throws.
                        InjectorThreadStack enterScope = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = createInstance(injectorLike.getScopeAwareInjector());
                        } finally {
                            SingletonScope.exitScope(enterScope);
                        }
                    } finally {
                        scopeSet.restoreState(previousState);
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Returns a provider bound to the injector without building the instance now.
     */
    public static Lazy<StreamedRequestListenerManagerCreator> getLazy(InjectorLike injectorLike) {
        return new Provider_StreamedRequestListenerManagerCreator__com_facebook_imagepipeline_request_StreamedRequestListenerManagerCreator__INJECTED_BY_TemplateInjector(injectorLike);
    }
}
