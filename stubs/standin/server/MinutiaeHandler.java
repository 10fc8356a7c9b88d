/*
 * Part of the server stand-in (see StandInServer): the composer's feeling/activity picker. Its
 * verbs (FetchTaggableActivitiesQuery), each verb's objects (FetchTaggableSuggestionsAtPlaceQuery,
 * those whose name holds the text typed) and the icon picker's verbs and their icons
 * (IconPickerQuery) come from the "minutiae" data.
 */
package standin.server;

import static standin.server.StandInServer.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.Locale;

final class MinutiaeHandler implements StandInServer.Handler {
  @Override
  public void register(final StandInServer server) {
    server.graphql("FetchTaggableActivitiesQuery", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) {
        ObjectNode root = JSON.createObjectNode();
        root.set("taggable_activities", server.state().path("minutiae").path("verbs"));
        return root;
      }
    });
    server.graphql("IconPickerQuery", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) {
        ObjectNode root = JSON.createObjectNode();
        ObjectNode picker = root.putObject("picker_data");
        JsonNode verbs = server.state().path("minutiae").path("verbs");
        picker.set("taggable_activities", verbs);
        ArrayNode icons = picker.putArray("icons");
        for (JsonNode verb : verbs) {
          for (JsonNode icon : verb.path("all_icons").path("nodes")) {
            icons.add(icon);
          }
        }
        return root;
      }
    });
    server.graphql("FetchTaggableSuggestionsAtPlaceQuery", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws IOException {
        JsonNode params = request.queryParams();
        String text = params.path("query_text").asText("").toLowerCase(Locale.US);
        ObjectNode root = JSON.createObjectNode();
        ArrayNode edges = root.putObject("taggable_objects").putArray("edges");
        for (JsonNode object : server.state().path("minutiae").path("objects")
            .path(params.path("activity_id").asText())) {
          if (object.path("display_name").asText().toLowerCase(Locale.US).contains(text)) {
            edges.add(object);
          }
        }
        return root;
      }
    });
  }
}
