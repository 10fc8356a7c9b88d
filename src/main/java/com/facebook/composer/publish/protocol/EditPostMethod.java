/*
 * Turns EditPostParams into a POST request named editPost with a single form field, the new
 * message, sent to the path of the post's legacy story id; it expects a string response.
 * getResponse only runs the response check and returns null as the Void result.
 */
package com.facebook.composer.publish.protocol;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.ipc.composer.protocol.EditPostParams;
import com.google.common.collect.Lists;

import java.util.List;

import javax.inject.Inject;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Sends a post's new text; the post's legacy story id is the request path. Yields no value: a
 * failure surfaces as an exception from the response check.
 */
public class EditPostMethod implements ApiMethod<EditPostParams, Void> {
  @Inject
  public EditPostMethod() {
  }

  /**
   * Returns a new instance on every call; the class has no state, so any instance does the same
   * work.
   */
  public static EditPostMethod getInstance() {
    return new EditPostMethod();
  }

  @Override
  public final ApiRequest getRequest(EditPostParams params) {
    List<NameValuePair> list = Lists.newArrayList();
    list.add(new BasicNameValuePair("message", params.message));
    return new ApiRequest("editPost", "POST", params.legacyStoryApiId, list,
        ApiResponseType.STRING);
  }

  @Override
  public final Void getResponse(EditPostParams params, ApiResponse response) {
    response.checkResponse();
    return null;
  }
}
