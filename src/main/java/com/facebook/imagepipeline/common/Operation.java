/*
 * Generic one-method interface: execute turns an input and a payload into a result, with a
 * priority passed alongside.
 */
package com.facebook.imagepipeline.common;

import com.facebook.imagepipeline.prioritization.Priority;

/**
 * One step of an image request: it takes the value that the previous step produced and this
 * step's own payload (a cache key, a file, fetch parameters), and gives its result, at the
 * request's priority.
 */
public interface Operation<INPUT, PAYLOAD, RESULT> {
  RESULT execute(INPUT input, PAYLOAD payload, Priority priority);
}
