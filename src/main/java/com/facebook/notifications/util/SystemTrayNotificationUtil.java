/*
 * Turns a Jackson JSON tree into a SystemTrayNotification through one ObjectMapper, and hands out
 * a single process-wide instance of itself. getInstance builds that instance lazily with
 * double-checked locking on the class, inside the injector's singleton scope with the thread's
 * scopes cleared. create takes the mapper from the application injector. After that, callers use
 * parseNotification, and the mapper set at construction is the only state.
 */
package com.facebook.notifications.util;

import com.facebook.common.json.FbObjectMapper;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.notifications.model.SystemTrayNotification;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SystemTrayNotificationUtil {
    /**
     * Volatile so that the unsynchronized first null check in getInstance sees a fully built
     * instance when another thread published it.
     */
    private static volatile SystemTrayNotificationUtil sInstance;
    private final ObjectMapper objectMapper;

    private static SystemTrayNotificationUtil create(InjectorLike injector) {
        return new SystemTrayNotificationUtil(FbObjectMapper.getInstance(injector));
    }

    @Inject
    public SystemTrayNotificationUtil(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /**
     * Reads the tree through the injected mapper, so that mapper's settings decide how the
     * notification is parsed. The parser is moved to the first token when it has none yet, before
     * the value is read.
     */
    public final SystemTrayNotification parseNotification(JsonNode node) throws IOException {
        JsonParser jp = this.objectMapper.treeAsTokens(node);
        if (!jp.hasCurrentToken()) {
            jp.nextToken();
        }
        return jp.readValueAs(SystemTrayNotification.class);
    }

    /**
     * Returns null while no instance exists and the injector is null. Once the instance is built,
     * the injector argument is ignored.
     */
    public static SystemTrayNotificationUtil getInstance(@Nullable InjectorLike injector) {
        if (sInstance == null) {
            synchronized (SystemTrayNotificationUtil.class) {
                if (sInstance == null && injector != null) {
                    ScopeSet scopeSet = ScopeSet.getInstance();
                    // The current scopes are cleared before building and restored in the outer
                    // finally, so the singleton is built without the caller's scopes and those
                    // scopes come back even when creation throws.
                    byte previousScopes = scopeSet.clearScopes();
                    try {
                        InjectorThreadStack injectorThreadStack = injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            // Built from the application injector, not the one passed in, so its
                            // mapper comes from the application-wide graph.
                            sInstance = create(injector.getApplicationInjector());
                        } finally {
                            SingletonScope.exitScope(injectorThreadStack);
                        }
                    } finally {
                        scopeSet.restoreScopes(previousScopes);
                    }
                }
            }
        }
        return sInstance;
    }
}
