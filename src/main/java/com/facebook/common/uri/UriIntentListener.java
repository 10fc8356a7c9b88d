package com.facebook.common.uri;

/**
 * Bound into the set of listeners that FbUriIntentHandler goes through before it opens an intent.
 */
public interface UriIntentListener {
}
