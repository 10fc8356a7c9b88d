/*
 * Defers creating the fallback HttpClient until get is first called, then caches it. The
 * constructor records the scope-aware injector and the scopes active at creation. Resolution
 * re-enters those scopes so the client is built as if it were injected at creation time, then
 * clears the scope-aware injector to mark that the client is ready.
 */
package com.facebook.http.common;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;

import org.apache.http.client.HttpClient;

/**
 * Lazy provider for the @FallbackHttpClient HttpClient.
 */
public class Lazy_HttpClient_FallbackHttpClientMethodAutoProvider__org_apache_http_client_HttpClient__com_facebook_http_annotations_FallbackHttpClient__INJECTED_BY_TemplateInjector
        implements Lazy {

    // The injector used to resolve the client
    private final InjectorLike injector;

    // Set until the client has been resolved
    @Nullable
    private volatile ScopeAwareInjector scopeAwareInjector;

    // Scopes active when this lazy was created
    private final byte scopeFlags;

    @Override
    public final Object get() {
        return resolveClient();
    }

    public Lazy_HttpClient_FallbackHttpClientMethodAutoProvider__org_apache_http_client_HttpClient__com_facebook_http_annotations_FallbackHttpClient__INJECTED_BY_TemplateInjector(InjectorLike injector) {

        this.injector = injector;
        this.scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
        scopeFlags = ScopeSet.get().getScopes();
    }

    private HttpClient resolveClient()  {
        // Double-checked locking on the volatile field: once it is null, callers skip the lock and
        // read the cached client. Because client is written before the field is nulled, a thread
        // that sees null also sees the client.
        if (scopeAwareInjector != null) {
                    synchronized (this) {
                        if (scopeAwareInjector != null) {
                                ScopeUnawareInjector scopeUnawareInjector = injector.getInjector().getScopeUnawareInjector();

                                ScopeAwareInjector injectorCopy = scopeAwareInjector;
                                                ScopeSet scopes = ScopeSet.get();
                                byte oldState = scopes.enterScopes(scopeFlags);
                                Object value = injectorCopy.enterScope();
                                try {
                                    client = HttpClient_FallbackHttpClientMethodAutoProvider.getInstance(
                                        scopeUnawareInjector);
                                    // The field is cleared only after getInstance returns. If
                                    // creation throws, it stays set and the next get retries.
                                    scopeAwareInjector = null;
                                } finally {
                                    // Scopes are exited in reverse order of entry, which restores
                                    // the thread's previous scopes even when creation fails.
                                    injectorCopy.exitScope(value);
                                    scopes.restore(oldState);
                                }

                                        }
            }
        }

        return client;
    }

    // The resolved client
    private HttpClient client;

}
