/*
 * Part of the server stand-in (see StandInServer): the page categories a place can be given
 * (GET page_topics, for the place suggestion and category screens), from the "page_topics" data.
 */
package standin.server;

import static standin.server.StandInServer.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class PlacesHandler implements StandInServer.Handler {
  @Override
  public void register(final StandInServer server) {
    server.rest("GET", "page_topics", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) {
        ObjectNode root = JSON.createObjectNode();
        root.set("data", server.state().path("page_topics"));
        return root;
      }
    });
  }
}
