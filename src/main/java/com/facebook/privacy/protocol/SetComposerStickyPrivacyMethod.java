/*
 * Turns one privacy JSON string into a POST request and the server's reply into a Boolean.
 * getRequest sends the string unchanged as the privacy parameter, and getResponse ignores its
 * string argument and reads only the reply.
 */
package com.facebook.privacy.protocol;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.google.common.collect.Lists;

import java.util.List;

import javax.inject.Inject;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Makes the given audience (a privacy option in its legacy Graph API JSON form) the composer's
 * sticky privacy: the audience the viewer's next posts start with.
 */
public class SetComposerStickyPrivacyMethod implements ApiMethod<String, Boolean> {
  /**
   * Stateless, so a fresh instance on each call behaves the same as a shared one.
   */
  public static SetComposerStickyPrivacyMethod getInstance() {
    return new SetComposerStickyPrivacyMethod();
  }

  @Inject
  public SetComposerStickyPrivacyMethod() {
  }

  @Override
  public final ApiRequest getRequest(String legacyGraphApiPrivacyJson) {
    List<NameValuePair> query = Lists.newArrayList();
    // The string is not parsed or checked here; whatever the caller passes, even an empty string,
    // is what the server receives.
    query.add(new BasicNameValuePair("privacy", legacyGraphApiPrivacyJson));
    query.add(new BasicNameValuePair("format", "json"));
    return new ApiRequest("setComposerStickyPrivacy", "POST", "me/composer_sticky_privacy", query, ApiResponseType.JSON);
  }

  @Override
  public final Boolean getResponse(String legacyGraphApiPrivacyJson, ApiResponse apiResponse) {
    // Throws on an error answer; otherwise the server says whether it kept the audience.
    apiResponse.validateResponse();
    return Boolean.valueOf(apiResponse.getResponseNode().asBoolean());
  }
}
