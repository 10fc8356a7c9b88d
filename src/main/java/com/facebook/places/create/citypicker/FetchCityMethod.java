/*
 * Turns a FetchCityParam into a GET request on the search endpoint and parses the JSON reply into
 * FacebookPlace objects, in the order the server lists them.
 */
package com.facebook.places.create.citypicker;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.ipc.katana.model.FacebookPlace;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * The cities whose names match the typed text, nearest the location first when one is given:
 * GET search?type=city, answered as {"data": [{"id", "name", "location": {"latitude",
 * "longitude"}}, ...]}.
 */
public class FetchCityMethod implements ApiMethod<FetchCityParam, ArrayList<FacebookPlace>> {
  public static FetchCityMethod getInstance() {
    return new FetchCityMethod();
  }

  @Override
  public final ApiRequest getRequest(FetchCityParam param) {
    List<NameValuePair> query = Lists.newArrayList();
    query.add(new BasicNameValuePair("type", "city"));
    query.add(new BasicNameValuePair("q", param.query));
    // The center parameter is added only when a location is known, joined as latitude then
    // longitude by double-to-string concatenation: 37.5 and -122.25 give "37.5,-122.25".
    if (param.location != null) {
      query.add(new BasicNameValuePair("center",
          param.location.getLatitude() + "," + param.location.getLongitude()));
    }
    query.add(new BasicNameValuePair("format", "json"));
    return new ApiRequest("FetchCity", "GET", "search", query, ApiResponseType.JSON);
  }

  @Override
  public final ArrayList<FacebookPlace> getResponse(FetchCityParam param, ApiResponse apiResponse) {
    apiResponse.validateResponse();
    ArrayList<FacebookPlace> cities = Lists.newArrayList();
    // path never returns null, so a reply without data yields no cities. A city missing id, name
    // or coordinates gets 0, an empty name and 0.0 from Jackson's missing-node defaults.
    for (JsonNode city : apiResponse.getResponseNode().path("data")) {
      JsonNode location = city.path("location");
      cities.add(new FacebookPlace(city.path("id").asLong(), city.path("name").asText(), null,
          location.path("latitude").asDouble(), location.path("longitude").asDouble(), 0, null));
    }
    return cities;
  }
}
