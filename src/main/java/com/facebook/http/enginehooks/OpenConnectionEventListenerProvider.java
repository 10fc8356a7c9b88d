package com.facebook.http.enginehooks;

/**
 * The hooks that the http engine is handed for the connections it opens. FbHttpModule binds
 * DefaultOpenConnectionEventListenerProvider unless an app module binds its own.
 */
public interface OpenConnectionEventListenerProvider {
}
