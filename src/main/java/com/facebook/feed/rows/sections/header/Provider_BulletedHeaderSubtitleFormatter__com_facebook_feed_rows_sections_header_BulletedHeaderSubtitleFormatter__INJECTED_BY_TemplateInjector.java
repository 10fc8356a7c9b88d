/*
 * Supplies a BulletedHeaderSubtitleFormatter by entering the scope-aware injector's scope, calling
 * the formatter's getInstance with the scope-unaware injector, and exiting the scope afterwards.
 */
package com.facebook.feed.rows.sections.header;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.inject.Provider;

public class Provider_BulletedHeaderSubtitleFormatter__com_facebook_feed_rows_sections_header_BulletedHeaderSubtitleFormatter__INJECTED_BY_TemplateInjector
implements Provider<BulletedHeaderSubtitleFormatter> {

    private final InjectorLike injector;
    private final ScopeAwareInjector scopeAwareInjector;

    @Override
    public final BulletedHeaderSubtitleFormatter get() {
        // Each call goes through the formatter's own getInstance, so any caching is left to that
        // method.
        return createFormatter();
    }

    Provider_BulletedHeaderSubtitleFormatter__com_facebook_feed_rows_sections_header_BulletedHeaderSubtitleFormatter__INJECTED_BY_TemplateInjector(InjectorLike injector) {
        this.injector = injector;
        // The scope-aware injector is fetched once at construction and reused by every call to
        // get.
        this.scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
    }

    private BulletedHeaderSubtitleFormatter createFormatter() {
        ScopeUnawareInjector scopeUnawareInjector = this.injector.getInjector().getScopeUnawareInjector();
        // The token from enterScope is handed back to exitScope in the finally block, so the
        // previous scope is restored even when getInstance throws.
        Object enterScope = this.scopeAwareInjector.enterScope();
        try {
            return BulletedHeaderSubtitleFormatter.getInstance(scopeUnawareInjector);
        } finally {
            this.scopeAwareInjector.exitScope(enterScope);
        }
    }

}
