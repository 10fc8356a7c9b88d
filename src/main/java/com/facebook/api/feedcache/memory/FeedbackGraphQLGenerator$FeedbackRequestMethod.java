/*
 * Adapts a ready-built ApiRequest to the single method runner. The request passes through
 * unchanged, and the response is only validated.
 */
package com.facebook.api.feedcache.memory;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;

/**
 * Sends a feedback request that FeedbackGraphQLGenerator built; an error answer is thrown, any
 * other answer carries nothing that the callers read.
 */
class FeedbackGraphQLGenerator$FeedbackRequestMethod implements ApiMethod<ApiRequest, Void> {
  @Override
  public final ApiRequest getRequest(ApiRequest request) {
    return request;
  }

  @Override
  public final Void getResponse(ApiRequest request, ApiResponse apiResponse) {
    // Throws on an error answer; that throw is what makes the caller's future fail.
    apiResponse.validateResponse();
    return null;
  }
}
