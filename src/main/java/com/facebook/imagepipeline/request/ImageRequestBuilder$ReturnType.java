/*
 * A plain two-value enum with no fields or methods of its own.
 */
package com.facebook.imagepipeline.request;

/**
 * Whether a request returns the decoded image or its encoded bytes.
 */
public enum ImageRequestBuilder$ReturnType {
  DECODED_IMAGE,
  ENCODED_IMAGE
}
