/*
 * Turns the params into a POST named setGroupSubscription with one form field, subscription_level,
 * and reports success with no value once the response code passes its check.
 */
package com.facebook.groups.protocol;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.google.common.collect.Lists;

import java.util.List;

import javax.inject.Inject;

import org.apache.http.message.BasicNameValuePair;

/**
 * Sets the viewer's subscription level for a group; like the other groups methods, the group id is
 * the request path and the body is not read.
 */
public class SetGroupSubscriptionMethod implements ApiMethod<SetGroupSubscriptionMethod$Params, Void> {
  @Inject
  public SetGroupSubscriptionMethod() {
  }

  public static SetGroupSubscriptionMethod getInstance() {
    // No state is kept, so every call gives an independent instance.
    return new SetGroupSubscriptionMethod();
  }

  @Override
  public final ApiRequest getRequest(SetGroupSubscriptionMethod$Params params) {
    List list = Lists.newArrayList();
    list.add(new BasicNameValuePair("subscription_level", params.subscriptionLevel));
    return new ApiRequest("setGroupSubscription", "POST", params.groupId, list, ApiResponseType.STRING);
  }

  @Override
  public final Void getResponse(SetGroupSubscriptionMethod$Params params, ApiResponse response) {
    // This is the only check made on the response; the result is always null.
    response.checkResponseCode();
    return null;
  }
}
