package com.facebook.privacy.ui;

/**
 * Picks the resources (icons) that show a story's privacy scope; the feed's module chooses the
 * default or the experimental (story format design update) one by a gatekeeper.
 */
public interface PrivacyScopeResourceResolver {
}
