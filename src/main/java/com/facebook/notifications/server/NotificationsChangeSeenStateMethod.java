/*
 * Builds the POST to me/notifications that sets the seen state of the given notification stories,
 * and checks the reply, which carries no result. A method runner first calls getRequest, then
 * getResponse.
 */
package com.facebook.notifications.server;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/** Tells the server the viewer's new seen state of the notifications. */
public class NotificationsChangeSeenStateMethod implements ApiMethod<NotificationsChangeSeenStateParams, Void> {
  @Override
  public final ApiRequest getRequest(NotificationsChangeSeenStateParams params) {
    List<NameValuePair> query = Lists.newArrayList();
    query.add(new BasicNameValuePair("format", "json"));
    // The ids go comma-joined in one value: ids a and b send notif_ids=a,b, and an empty list
    // sends an empty value.
    query.add(new BasicNameValuePair("notif_ids", Joiner.on(',').join(params.getStoryIds())));
    // The state goes as its enum constant's name, such as SEEN_AND_READ.
    query.add(new BasicNameValuePair("seen_state", params.getSeenState().name()));
    return new ApiRequest("notificationsChangeSeenState", "POST", "me/notifications", query, ApiResponseType.JSON);
  }

  @Override
  public final Void getResponse(NotificationsChangeSeenStateParams params, ApiResponse apiResponse) {
    apiResponse.validateResponse();
    return null;
  }
}
