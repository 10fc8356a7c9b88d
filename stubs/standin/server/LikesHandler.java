/*
 * Part of the server stand-in (see StandInServer): the viewer's likes of stories (POST and DELETE
 * {id}/likes), kept in the liked story's "likers" in the "stories" data.
 */
package standin.server;

import static standin.server.StandInServer.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;

final class LikesHandler implements StandInServer.Handler {
  private StandInServer server;

  @Override
  public void register(StandInServer server) {
    this.server = server;
    server.rest("POST", "{id}/likes", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) {
        return like(request.pathPart(0), true);
      }
    });
    server.rest("DELETE", "{id}/likes", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) {
        return like(request.pathPart(0), false);
      }
    });
  }

  private JsonNode like(String storyId, boolean like) {
    String viewer = GroupsHandler.viewer(server);
    for (JsonNode story : server.state().path("stories")) {
      if (story.path("id").asText().equals(storyId)) {
        ArrayNode likers = (ArrayNode) story.path("likers");
        for (int i = likers.size() - 1; i >= 0; i--) {
          if (likers.get(i).asText().equals(viewer)) {
            likers.remove(i);
          }
        }
        if (like) {
          likers.add(viewer);
        }
        server.changed();
        return JSON.createObjectNode().put("success", true);
      }
    }
    throw new StandInServer.Failure(404, 803, "Unknown story " + storyId);
  }
}
