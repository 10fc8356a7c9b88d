/*
 * Maps PublishPostParams onto the form fields of a POST named publishPost, sent to the target's
 * feed path, and reads the new post's id from the JSON reply. Each optional field is added only
 * when the params carry it. getResponse checks the response before reading it, so a failed call
 * throws there instead of returning.
 */
package com.facebook.composer.publish.protocol;

import com.facebook.composer.publish.common.PublishPostParams;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Posts the composer's post to its target's feed; the result is the new post's id. A post
 * scheduled for later is sent unpublished, with the time it is to appear.
 */
public class PublishPostMethod implements ApiMethod<PublishPostParams, String> {
  @Inject
  public PublishPostMethod() {
  }

  public static PublishPostMethod getInstance() {
    return new PublishPostMethod();
  }

  @Override
  public final ApiRequest getRequest(PublishPostParams params) {
    List<NameValuePair> list = Lists.newArrayList();
    list.add(new BasicNameValuePair("message", params.rawMessage));
    list.add(new BasicNameValuePair("composer_session_id", params.composerSessionId));
    if (params.hasPlace()) {
      list.add(new BasicNameValuePair("place", String.valueOf(params.placeTag)));
    }
    if (!params.taggedIds.isEmpty()) {
      // All tagged ids go in one comma-joined field; ids 1, 2 and 3 are sent as "1,2,3". An empty
      // list sends no tags field at all.
      list.add(new BasicNameValuePair("tags", Joiner.on(',').join(params.taggedIds)));
    }
    if (params.privacy != null) {
      list.add(new BasicNameValuePair("privacy", params.privacy));
    }
    if (params.link != null) {
      list.add(new BasicNameValuePair("link", params.link));
    }
    if (params.minutiaeVerbId != null) {
      // The object id is sent together with the verb id even if it is null. The icon id is
      // optional and is only ever sent alongside the verb.
      list.add(new BasicNameValuePair("og_action_type_id", params.minutiaeVerbId));
      list.add(new BasicNameValuePair("og_object_id", params.minutiaeObjectId));
      if (params.minutiaeIconId != null) {
        list.add(new BasicNameValuePair("og_icon_id", params.minutiaeIconId));
      }
    }
    if (params.albumId != null) {
      list.add(new BasicNameValuePair("album_id", params.albumId));
    }
    if (params.isScheduled()) {
      list.add(new BasicNameValuePair("published", "false"));
      list.add(new BasicNameValuePair("scheduled_publish_time",
          String.valueOf(TimeUnit.MILLISECONDS.toSeconds(params.scheduleTime))));
    }
    // The path is the target id followed by /feed; for example, target 42 posts to 42/feed.
    return new ApiRequest("publishPost", "POST", params.targetId + "/feed", list,
        ApiResponseType.JSON);
  }

  @Override
  public final String getResponse(PublishPostParams params, ApiResponse response) {
    response.checkResponse();
    JsonNode id = response.getResponseNode().get("id");
    // A reply without an id field yields null instead of throwing.
    return id == null ? null : id.asText();
  }
}
