/*
 * NOT_IN_GK is the only constant, so every non-null value of this type is that one.
 */
package com.facebook.cdn.handler;

/**
 * What a CDN response's headers said about the request; NOT_IN_GK when the CDN header handling is
 * off for the user, so nothing is recorded.
 */
public enum CdnHeaderResponse {
  NOT_IN_GK
}
