/*
 * Builds the Graph API request for a collection update from UpdateTimelineAppCollectionParams and
 * reads back its result. getRequest assembles the form parameters, skipping optional ones that are
 * null, and picks the request name and HTTP method from the action. getResponse checks the reply
 * and turns its JSON into a Boolean.
 */
package com.facebook.feed.protocol;

import com.facebook.common.util.StringUtil;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.inject.InjectorLike;
import com.facebook.story.UpdateTimelineAppCollectionParams;
import com.facebook.story.UpdateTimelineAppCollectionParams$Action;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Adds an item to a timeline app collection (POST) or removes it (DELETE) on the collection's
 * items edge. The server answers with a JSON boolean: whether the update was made.
 */
public class UpdateTimelineAppCollectionMethod
    implements ApiMethod<UpdateTimelineAppCollectionParams, Boolean> {

  @Inject
  public UpdateTimelineAppCollectionMethod() {
  }

  /**
   * Ignores the injector and returns a new instance on each call; the class holds no state.
   */
  public static UpdateTimelineAppCollectionMethod getInstance(InjectorLike injector) {
    return new UpdateTimelineAppCollectionMethod();
  }

  @Override
  public final ApiRequest getRequest(UpdateTimelineAppCollectionParams params) {
    ImmutableList.Builder<NameValuePair> parameters = ImmutableList.builder();
    // item_id is always added; the other parameters are added only when present.
    parameters.add(new BasicNameValuePair("item_id", params.getItemId()));
    addIfPresent(parameters, "privacy", params.getPrivacy());
    addIfPresent(parameters, "save_context", params.getSaveContext());
    if (params.getCurationSurface() != null) {
      // Enums are sent by their constant name, so renaming a constant changes the value the server
      // receives.
      parameters.add(new BasicNameValuePair("surface", params.getCurationSurface().name()));
    }
    if (params.getCurationMechanism() != null) {
      parameters.add(new BasicNameValuePair("mechanism", params.getCurationMechanism().name()));
    }
    if (params.getObjectType() != null) {
      parameters.add(new BasicNameValuePair("object_type", params.getObjectType().getTypeName()));
    }
    parameters.add(new BasicNameValuePair("format", "json"));
    // Any action other than ADD, including null, counts as a removal.
    boolean add = params.getAction() == UpdateTimelineAppCollectionParams$Action.ADD;
    // For a collection id 123 the request goes to 123/items, as a POST named
    // addToTimelineAppCollection when adding and otherwise as a DELETE named
    // removeFromTimelineAppCollection.
    return ApiRequest.newBuilder()
        .setName(add ? "addToTimelineAppCollection" : "removeFromTimelineAppCollection")
        .setMethod(add ? "POST" : "DELETE")
        .setRelativeUri(StringUtil.format("%s/items", params.getCollectionId()))
        .setParameters(parameters.build())
        .setResponseType(ApiResponseType.JSON)
        .build();
  }

  @Override
  public final Boolean getResponse(UpdateTimelineAppCollectionParams params, ApiResponse apiResponse) {
    // The response is checked before its body is read.
    apiResponse.checkResponse();
    JsonNode node = apiResponse.getResponseNode();
    // A missing node gives false; otherwise Jackson's asBoolean decides, so a JSON true gives true
    // and anything it cannot read as a boolean gives false.
    return Boolean.valueOf(node != null && node.asBoolean());
  }

  private static void addIfPresent(
      ImmutableList.Builder<NameValuePair> parameters, String name, @Nullable String value) {
    if (value != null) {
      parameters.add(new BasicNameValuePair(name, value));
    }
  }
}
