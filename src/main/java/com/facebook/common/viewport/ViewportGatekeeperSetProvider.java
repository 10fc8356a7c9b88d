/*
 * Supplies the one gatekeeper name tied to viewport overlay tracking, reachable through injection
 * or the static getInstance.
 */
package com.facebook.common.viewport;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * GatekeeperSetProvider for viewport-related classes/features/gks
 */
public class ViewportGatekeeperSetProvider implements GatekeeperSetProvider {

    private static ViewportGatekeeperSetProvider createInstance() {
        return new ViewportGatekeeperSetProvider();
    }

    @Inject
    public ViewportGatekeeperSetProvider() {
    }

    @Override
    public final ImmutableSet<String> getGatekeepers() {
        // Immutable one-element set, so callers cannot alter it.
        return ImmutableSet.of("android_viewport_overlay_tracking");
    }

    /**
     * Builds a new instance on each call; nothing is cached.
     */
    public static ViewportGatekeeperSetProvider getInstance() {
        return createInstance();
    }

}
