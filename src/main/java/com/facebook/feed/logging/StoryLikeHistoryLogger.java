/*
 * Keeps a running text trace of story like events and hands it to bug reports. log turns each
 * event into one entry stamped with the monotonic clock's current time and appends it to a
 * TraceLogger. getExtraData returns that trace's text under the key story_like_history.
 * getInstance builds one shared instance lazily under the singleton scope.
 */
package com.facebook.feed.logging;

import com.facebook.bugreporter.BugReportExtraDataMapProvider;
import com.facebook.common.diagnostics.TraceLogger;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StoryLikeHistoryLogger implements BugReportExtraDataMapProvider {
    private static volatile StoryLikeHistoryLogger instance;
    private final MonotonicClock clock;
    private final TraceLogger traceLogger;

    private static StoryLikeHistoryLogger createInstance(InjectorLike injectorLike) {
        // The clock comes from the realtime-since-boot provider and is cast to MonotonicClock.
        return new StoryLikeHistoryLogger((MonotonicClock) RealtimeSinceBootClockMethodAutoProvider.getInstance(injectorLike));
    }

    /**
     * Same double-checked creation as the other singletons here. It returns null if no instance
     * exists yet and the injector passed is null.
     */
    public static StoryLikeHistoryLogger getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (StoryLikeHistoryLogger.class) {
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte state = scopeSet.saveState();
                    try {
                        InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = createInstance(injectorLike.getInjector());
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.restoreState(state);
                    }
                }
            }
        }
        return instance;
    }

    @Inject
    public StoryLikeHistoryLogger(MonotonicClock monotonicClock) {
        this.clock = monotonicClock;
        this.traceLogger = new TraceLogger(Integer.MAX_VALUE, 60);
    }

    public final void log(String id, Object value, boolean flag, String source, StoryLikeHistoryLogger$Type type) {
        // Entry fields run time, id, flag, value, source, type, which is not the parameter order.
        // For example, log("s1", "like", true, "feed", T) at clock time 500 appends {'500', 's1',
        // 'true', 'like', 'feed', 'T'}, where T stands for the type's string form.
        this.traceLogger.append(StringLocaleUtil.format("{'%s', '%s', '%s', '%s', '%s', '%s'}", new Object[]{Long.valueOf(this.clock.now()), id, Boolean.valueOf(flag), value, source, type}));
    }

    public final ImmutableMap<String, String> getExtraData() {
        return ImmutableMap.<String, String>builder().put("story_like_history", this.traceLogger.toString()).build();
    }

    /**
     * Adds no file attachments to the report and returns null rather than an empty map.
     */
    public final ImmutableMap<String, String> getExtraFileData() {
        return null;
    }
}
