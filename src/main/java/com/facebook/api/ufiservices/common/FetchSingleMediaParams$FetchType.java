/*
 * Two levels of a single photo's feedback fetch, with no data of their own.
 */
package com.facebook.api.ufiservices.common;

/**
 * How much of a photo's feedback to fetch: its like state and counts only, or also who posted it
 * and its privacy.
 */
public enum FetchSingleMediaParams$FetchType {
  SIMPLE,
  SIMPLE_WITH_ATTRIBUTION
}
