/*
 * getRequest builds the request from params; getResponse turns the same params and the server's
 * answer into the result.
 */
package com.facebook.http.protocol;

/**
 * One call of the server API: the request made from the parameters, and the result read from the
 * response.
 */
public interface ApiMethod<PARAMS, RESULT> {
  ApiRequest getRequest(PARAMS params) throws Exception;

  RESULT getResponse(PARAMS params, ApiResponse response) throws Exception;
}
