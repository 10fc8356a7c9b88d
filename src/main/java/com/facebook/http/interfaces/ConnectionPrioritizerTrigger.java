package com.facebook.http.interfaces;

/**
 * Given to a request's state by the http engine once the request runs on a connection, so that a
 * priority change can be applied to that connection.
 */
public interface ConnectionPrioritizerTrigger {
}
