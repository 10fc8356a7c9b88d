package com.facebook.analytics.logger;

/**
 * The policy by which a component that logs many analytics events of a kind (e.g. one per network
 * request) throttles them. The implementation is shared app-wide so that its counts cover all
 * such components.
 */
public interface EventThrottlingPolicy {
}
