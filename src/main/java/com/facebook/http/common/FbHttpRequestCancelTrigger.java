package com.facebook.http.common;

/**
 * The handle of one request by which the request can be cancelled; FbHttpRequest$Builder gives
 * each request its own unless the caller sets one.
 */
public class FbHttpRequestCancelTrigger {
}
