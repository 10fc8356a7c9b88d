/*
 * Part of the server stand-in (see StandInServer): the people the viewer can tag, as the composer's
 * tag-people typeahead loads them (FetchBootstrapEntities): everyone in the "people" data but the
 * viewer, as bootstrap entities of type User, a friend where the viewer's "friends" list names
 * them.
 */
package standin.server;

import static standin.server.StandInServer.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Iterator;
import java.util.Map;

final class TaggingHandler implements StandInServer.Handler {
  @Override
  public void register(final StandInServer server) {
    server.graphql("FetchBootstrapEntities", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) {
        ObjectNode root = JSON.createObjectNode();
        ArrayNode edges = root.putObject("bootstrap_entities").putArray("edges");
        String viewer = server.state().path("viewer").asText();
        Iterator<Map.Entry<String, JsonNode>> people = server.state().path("people").fields();
        while (people.hasNext()) {
          Map.Entry<String, JsonNode> person = people.next();
          if (person.getKey().equals(viewer)) {
            continue;
          }
          ObjectNode node = edges.addObject().putObject("node");
          node.put("category", "user");
          ObjectNode searchable = node.putObject("searchable");
          searchable.putObject("__type__").put("name", "User");
          searchable.put("id", person.getKey());
          searchable.put("name", person.getValue().path("name").asText());
          boolean friend = false;
          for (JsonNode id : server.state().path("people").path(viewer).path("friends")) {
            friend |= id.asText().equals(person.getKey());
          }
          searchable.put("is_viewer_friend", friend);
        }
        return root;
      }
    });
  }
}
