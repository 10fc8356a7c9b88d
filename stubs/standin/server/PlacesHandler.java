/*
 * Part of the server stand-in (see StandInServer): the page categories a place can be given
 * (GET page_topics, for the place suggestion and category screens), from the "page_topics" data,
 * a place's details (PlaceDetails, the place suggestion screen) and the check-in place search
 * (CheckinSearchQuery, the composer's place picker and its prefetch), from the "places" data:
 * with no text the places within NEARBY_KM of the point, else those with a word of the name
 * starting with the text; nearest first, as many as asked for. A place's visits are the posts
 * checked in there ("stories" data).
 */
package standin.server;

import static standin.server.StandInServer.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class PlacesHandler implements StandInServer.Handler {
  private static final double NEARBY_KM = 10;

  @Override
  public void register(final StandInServer server) {
    server.graphql("CheckinSearchQuery", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        return search(server, request.queryParams());
      }
    });
    server.graphql("PlaceDetails", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        return details(server, request.queryParams().path("place_id").asText());
      }
    });
    server.rest("GET", "page_topics", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) {
        ObjectNode root = JSON.createObjectNode();
        root.set("data", server.state().path("page_topics"));
        return root;
      }
    });
  }

  private static JsonNode search(StandInServer server, JsonNode params) {
    final double latitude = params.path("latitude").asDouble();
    final double longitude = params.path("longitude").asDouble();
    String text = params.path("search_text").asText().trim().toLowerCase(Locale.US);
    List<JsonNode> found = new ArrayList<JsonNode>();
    for (JsonNode place : server.state().path("places")) {
      if (text.isEmpty() ? distanceKm(place, latitude, longitude) <= NEARBY_KM
          : (" " + place.path("name").asText().toLowerCase(Locale.US)).contains(" " + text)) {
        found.add(place);
      }
    }
    Collections.sort(found, new Comparator<JsonNode>() {
      @Override
      public int compare(JsonNode a, JsonNode b) {
        return Double.compare(distanceKm(a, latitude, longitude), distanceKm(b, latitude, longitude));
      }
    });
    ObjectNode root = JSON.createObjectNode();
    ArrayNode edges = root.putObject("place_results").putArray("edges");
    for (JsonNode place : found.subList(0, Math.min(found.size(), params.path("results_count").asInt(30)))) {
      ObjectNode node = edges.addObject().putObject("node");
      node.putObject("__type__").put("name", "Page");
      node.put("id", place.path("id").asText()).put("name", place.path("name").asText())
          .put("contextual_name", place.path("city").asText());
      node.putObject("address").put("street", place.path("street").asText()).put("city", place.path("city").asText())
          .put("full_address", place.path("street").asText() + ", " + place.path("city").asText());
      node.putObject("location").put("latitude", place.path("latitude").asDouble())
          .put("longitude", place.path("longitude").asDouble());
      int visits = 0;
      for (JsonNode story : server.state().path("stories")) {
        visits += story.path("place").asText().equals(place.path("id").asText()) ? 1 : 0;
      }
      node.putObject("page_visits").put("count", visits);
    }
    return root;
  }

  /** What the place suggestion screen shows of a place: no phones, websites or categories kept. */
  private static JsonNode details(StandInServer server, String id) {
    for (JsonNode place : server.state().path("places")) {
      if (place.path("id").asText().equals(id)) {
        ObjectNode node = JSON.createObjectNode();
        node.putObject("__type__").put("name", "Page");
        node.put("id", id).put("name", place.path("name").asText()).put("full_name", place.path("name").asText());
        node.putObject("address").put("street", place.path("street").asText()).put("city", place.path("city").asText());
        node.putObject("location").put("latitude", place.path("latitude").asDouble())
            .put("longitude", place.path("longitude").asDouble());
        node.putArray("all_phones");
        node.putArray("category_names");
        node.putArray("websites");
        return node;
      }
    }
    throw new StandInServer.Failure(404, 100, "Unknown place " + id);
  }

  /** The great-circle distance from the point to the place. */
  private static double distanceKm(JsonNode place, double latitude, double longitude) {
    double dLat = Math.toRadians(place.path("latitude").asDouble() - latitude);
    double dLon = Math.toRadians(place.path("longitude").asDouble() - longitude);
    double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(latitude))
        * Math.cos(Math.toRadians(place.path("latitude").asDouble())) * Math.pow(Math.sin(dLon / 2), 2);
    return 6371 * 2 * Math.asin(Math.sqrt(a));
  }
}
