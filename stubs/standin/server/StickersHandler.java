/*
 * Part of the server stand-in (see StandInServer): the sticker packs and their stickers, from the
 * "sticker_store" data. It answers the pack of a sticker (StickerPackOfSticker: the pack's fields
 * and the ids of its stickers) and a sticker's image address (StickerImage; PictureHandler serves it).
 */
package standin.server;

import static standin.server.StandInServer.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class StickersHandler implements StandInServer.Handler {
  private StandInServer server;

  @Override
  public void register(StandInServer server) {
    this.server = server;
    server.graphql("StickerPackOfSticker", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        String packId = sticker(request.queryParams().path("sticker_id").asText()).path("pack").asText();
        ObjectNode root = JSON.createObjectNode();
        root.set("pack", pack(packId));
        return root;
      }
    });
    server.graphql("StickerImage", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        String id = request.queryParams().path("sticker_id").asText();
        sticker(id);
        ObjectNode root = JSON.createObjectNode().put("id", id);
        root.putObject("thread_image").put("uri", PictureHandler.address(server, id));
        return root;
      }
    });
  }

  private JsonNode sticker(String id) {
    JsonNode sticker = server.state().path("sticker_store").path("stickers").path(id);
    if (!sticker.isObject()) {
      throw new StandInServer.Failure(404, 803, "Unknown sticker " + id);
    }
    return sticker;
  }

  private JsonNode pack(String id) {
    JsonNode stored = server.state().path("sticker_store").path("packs").path(id);
    ObjectNode pack = JSON.createObjectNode();
    pack.put("id", id)
        .put("name", stored.path("name").asText())
        .put("artist", stored.path("artist").asText())
        .put("description", stored.path("description").asText())
        .put("price", stored.path("price").asInt())
        .put("can_download", stored.path("can_download").asBoolean())
        .put("in_sticker_tray", stored.path("in_sticker_tray").asBoolean());
    pack.putObject("preview_image").put("uri", stored.path("preview_image").asText());
    pack.putObject("thumbnail_image").put("uri", stored.path("thumbnail_image").asText());
    ArrayNode nodes = pack.putObject("stickers").putArray("nodes");
    for (JsonNode sticker : stored.path("stickers")) {
      nodes.addObject().put("id", sticker.asText());
    }
    return pack;
  }
}
