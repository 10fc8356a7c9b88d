package com.facebook.http.protocol;

import com.facebook.common.callercontext.CallerContext;

/**
 * Runs one ApiMethod as its own request and returns the method's result; a failed request or an
 * error answer is thrown unchecked.
 */
public interface SingleMethodRunner {
  <PARAMS, RESULT> RESULT run(ApiMethod<PARAMS, RESULT> method, PARAMS params);

  <PARAMS, RESULT> RESULT run(ApiMethod<PARAMS, RESULT> method, PARAMS params, CallerContext callerContext);
}
