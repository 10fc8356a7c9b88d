package com.facebook.http.protocol;

/**
 * Runs an ApiMethod and returns the method's result; a failed request or an error answer is
 * thrown unchecked.
 */
public interface ApiMethodRunner {
  <PARAMS, RESULT> RESULT run(ApiMethod<PARAMS, RESULT> method, PARAMS params);
}
