/*
 * Holds a fixed, immutable set of two gatekeeper name strings, shared statically.
 */
package com.facebook.feed.rows.core.gk;

import com.google.common.collect.ImmutableSet;

public class GateKeepers {
    public static final ImmutableSet<String> multiRowGateKeepers = ImmutableSet.of("multi_row_permalink", "fb4a_cursor_feed");
}
