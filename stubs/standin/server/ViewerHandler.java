/*
 * Part of the server stand-in (see StandInServer): what the composer fetches about the person
 * whose access_token came each time it opens, from the "people" data: the name
 * (FetchComposerViewerName) and the current city (FetchComposerViewerCity; none when the data
 * gives none).
 */
package standin.server;

import static standin.server.StandInServer.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class ViewerHandler implements StandInServer.Handler {
  @Override
  public void register(final StandInServer server) {
    server.graphql("FetchComposerViewerName", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) {
        return StoriesHandler.actor(server, server.caller(request));
      }
    });
    server.graphql("FetchComposerViewerCity", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) {
        ObjectNode me = JSON.createObjectNode();
        me.putObject("__type__").put("name", "User");
        JsonNode city = server.state().path("people").path(server.caller(request)).path("current_city");
        me.set("current_city", city.isMissingNode() ? null : city);
        return me;
      }
    });
  }
}
