/*
 * Tells how a response body is to be interpreted.
 */
package com.facebook.http.protocol;

/**
 * How a response body is to be read: as plain text or as JSON.
 */
public enum ApiResponseType {
  STRING,
  JSON
}
