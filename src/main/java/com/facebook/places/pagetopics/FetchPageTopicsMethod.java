/*
 * Builds the GET request for every page category and turns the JSON reply into a
 * FetchPageTopicsResult. getRequest needs no parameters, so every call asks for the same list.
 * getResponse checks the response first, then walks the data array and keeps one PageTopic per
 * entry, in the server's order.
 */
package com.facebook.places.pagetopics;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.ipc.model.PageTopic;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Every page category (id, name and the ids of its parent categories) that a place can be given:
 * GET page_topics, answered as {"data": [{"id", "name", "parent_ids": [...]}, ...]}.
 */
public class FetchPageTopicsMethod implements ApiMethod<Void, FetchPageTopicsResult> {
  @Override
  public final ApiRequest getRequest(Void params) {
    // The only query parameter asks for a JSON body, which matches the JSON response type given to
    // ApiRequest.
    List<NameValuePair> query = Lists.newArrayList();
    query.add(new BasicNameValuePair("format", "json"));
    return new ApiRequest("FetchPageTopics", "GET", "page_topics", query, ApiResponseType.JSON);
  }

  @Override
  public final FetchPageTopicsResult getResponse(Void params, ApiResponse apiResponse) {
    apiResponse.validateResponse();
    List<PageTopic> topics = Lists.newArrayList();
    // path never returns null. A reply without data yields an empty list rather than an exception,
    // a topic without parent_ids gets an empty parent list, and a missing id reads as 0.
    for (JsonNode topic : apiResponse.getResponseNode().path("data")) {
      List<Long> parentIds = Lists.newArrayList();
      for (JsonNode parentId : topic.path("parent_ids")) {
        parentIds.add(parentId.asLong());
      }
      topics.add(new PageTopic(topic.path("id").asLong(), topic.path("name").asText(), parentIds));
    }
    return new FetchPageTopicsResult(topics);
  }
}
