/*
 * Part of the server stand-in (see StandInServer): the photo albums a person can upload to
 * (AlbumListCanUploadOnlyQuery, the node with its albums' nodes), from the "albums" data (each
 * album: owner, title, created time). Photos uploaded into an album name it (FeedHandler).
 */
package standin.server;

import static standin.server.StandInServer.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class AlbumsHandler implements StandInServer.Handler {
  @Override
  public void register(final StandInServer server) {
    server.graphql("AlbumListCanUploadOnlyQuery", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        String owner = request.queryParams().path("user_id").asText();
        ObjectNode node = JSON.createObjectNode();
        node.putObject("__type__").put("name", "User");
        ArrayNode albums = node.putObject("albums").putArray("nodes");
        for (JsonNode album : server.state().path("albums")) {
          if (album.path("owner").asText().equals(owner)) {
            ObjectNode each = albums.addObject().put("id", album.path("id").asText()).put("album_type", "NORMAL")
                .put("created_time", album.path("created_time").asLong()).put("can_upload", true);
            each.putObject("title").put("text", album.path("title").asText());
            each.putObject("owner").put("id", owner).putObject("__type__").put("name", "User");
          }
        }
        return node;
      }
    });
  }
}
