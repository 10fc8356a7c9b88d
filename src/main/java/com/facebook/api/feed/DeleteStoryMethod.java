/*
 * Builds the DELETE request that removes one story and reads the reply to it. getRequest and
 * getResponse take the same params, the first to build the call and the second to check what came
 * back.
 */
package com.facebook.api.feed;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.google.common.collect.Lists;

import javax.inject.Inject;

import org.apache.http.NameValuePair;

/**
 * Deletes a story on the server; the story's legacy api id is the request path. Yields no value: a
 * failure surfaces as an exception from the response check.
 */
public class DeleteStoryMethod implements ApiMethod<DeleteStoryMethod$Params, Void> {
  @Inject
  public DeleteStoryMethod() {
  }

  public static DeleteStoryMethod getInstance() {
    return new DeleteStoryMethod();
  }

  @Override
  public final ApiRequest getRequest(DeleteStoryMethod$Params params) {
    // The params add nothing but the request path, so the parameter list is empty. The body is
    // read as a plain string.
    return new ApiRequest("deleteStory", "DELETE", params.legacyApiStoryId,
        Lists.<NameValuePair>newArrayList(), ApiResponseType.STRING);
  }

  @Override
  public final Void getResponse(DeleteStoryMethod$Params params, ApiResponse response) {
    // Nothing is read from the body, and this check alone decides success, so the method can only
    // ever return null.
    response.checkResponse();
    return null;
  }
}
