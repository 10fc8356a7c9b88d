/*
 * Part of the server stand-in (see StandInServer): the photos that the media gallery shows and
 * edits, from the "photos" data (each photo: owner, created time, image, caption, tags). It
 * answers the gallery's fetch by ids (MediaFetchByIds, each node under its id), a caption edit
 * (POST {photo}), a delete (DELETE {photo}), added tags (POST {photo}/tags) and a photo uploaded
 * to a group (POST {group}/photos, answered with the new photo's id). What the viewer may do with
 * a photo follows from whether it owns the photo.
 */
package standin.server;

import static standin.server.StandInServer.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.BooleanNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Iterator;

final class MediaHandler implements StandInServer.Handler {
  private StandInServer server;

  @Override
  public void register(StandInServer server) {
    this.server = server;
    server.graphql("MediaFetchByIds", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        ObjectNode nodes = JSON.createObjectNode();
        for (JsonNode id : request.queryParams().path("ids")) {
          nodes.set(id.asText(), photo(id.asText()));
        }
        return nodes;
      }
    });
    server.rest("POST", "{id}", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) {
        stored(request.pathPart(0)).put("caption", request.require("name"));
        server.changed();
        return BooleanNode.TRUE;
      }
    });
    server.rest("DELETE", "{id}", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) {
        stored(request.pathPart(0));
        ((ObjectNode) server.state().path("photos")).remove(request.pathPart(0));
        server.changed();
        return BooleanNode.TRUE;
      }
    });
    server.rest("POST", "{id}/photos", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) {
        return upload(request.pathPart(0));
      }
    });
    server.rest("POST", "{id}/tags", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        ObjectNode photo = stored(request.pathPart(0));
        for (JsonNode tag : JSON.readTree(request.require("tags"))) {
          photo.withArray("tags").addObject()
              .put("id", tag.path("tag_uid").asText())
              .put("x", tag.path("x").asDouble())
              .put("y", tag.path("y").asDouble());
        }
        server.changed();
        return BooleanNode.TRUE;
      }
    });
  }

  /** Keeps an uploaded photo as the viewer's, in the group it was posted to. */
  private JsonNode upload(String groupId) {
    boolean known = false;
    for (JsonNode group : server.state().path("groups")) {
      known |= groupId.equals(group.path("id").asText());
    }
    if (!known) {
      throw new StandInServer.Failure(404, 803, "Unknown group " + groupId);
    }
    ObjectNode photos = server.state().with("photos");
    long id = 1;
    for (Iterator<String> ids = photos.fieldNames(); ids.hasNext(); ) {
      id = Math.max(id, Long.parseLong(ids.next()) + 1);
    }
    photos.putObject(String.valueOf(id))
        .put("owner", server.state().path("viewer").asText())
        .put("group", groupId)
        .put("created_time", System.currentTimeMillis() / 1000)
        .put("image", "http://127.0.0.1/photos/" + id + ".jpg");
    server.changed();
    return JSON.createObjectNode().put("id", String.valueOf(id));
  }

  private ObjectNode stored(String id) {
    JsonNode photo = server.state().path("photos").path(id);
    if (!photo.isObject()) {
      throw new StandInServer.Failure(404, 803, "Unknown photo " + id);
    }
    return (ObjectNode) photo;
  }

  /** The photo as the gallery's media metadata reads it; null for a photo that isn't there. */
  private JsonNode photo(String id) {
    JsonNode stored = server.state().path("photos").path(id);
    if (!stored.isObject()) {
      return null;
    }
    String viewer = server.state().path("viewer").asText();
    boolean own = viewer.equals(stored.path("owner").asText());
    ObjectNode photo = JSON.createObjectNode();
    photo.putObject("__type__").put("name", "Photo");
    photo.put("id", id)
        .put("created_time", stored.path("created_time").asLong())
        .put("can_viewer_edit", own)
        .put("can_viewer_delete", own)
        .put("can_viewer_export", true)
        .put("can_viewer_report", !own)
        .put("can_viewer_add_tags", true);
    photo.putObject("image").put("uri", stored.path("image").asText()).put("width", 960).put("height", 720);
    photo.putObject("message").put("text", stored.path("caption").asText(""));
    photo.set("owner", person(stored.path("owner").asText()));
    ObjectNode tags = photo.putObject("tags");
    for (JsonNode tag : stored.path("tags")) {
      tags.withArray("edges").addObject().set("node", person(tag.path("id").asText()));
    }
    return photo;
  }

  private JsonNode person(String id) {
    ObjectNode person = JSON.createObjectNode();
    person.putObject("__type__").put("name", "User");
    return person.put("id", id).put("name", server.state().path("people").path(id).path("name").asText());
  }
}
