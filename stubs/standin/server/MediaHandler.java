/*
 * Part of the server stand-in (see StandInServer): the photos that the media gallery shows and
 * edits, from the "photos" data (each photo: author, created time, caption, tags; uploads
 * come through FeedHandler). It answers the gallery's fetch by ids (MediaFetchByIds, each node
 * under its id), a caption edit (POST {photo}; POST {post} with is_approved or is_pinned goes to
 * PostApprovalsHandler or StoryModerationHandler), a delete (DELETE {photo}; DELETE {post} goes to
 * PostApprovalsHandler) and added tags
 * (POST {photo}/tags), and the photos of a media set (MediaFetchFromMediaSetToken, for a ?set=
 * link). What the viewer may do with a photo follows from whether it posted it (or, for making it
 * the profile picture, is tagged in it); its image is served by PictureHandler.
 */
package standin.server;

import static standin.server.StandInServer.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.BooleanNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;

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
    server.graphql("MediaFetchFromMediaSetToken", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        return mediaSet(request.queryParams());
      }
    });
    server.rest("POST", "{id}", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) {
        if (request.param("is_approved") != null) {
          return PostApprovalsHandler.approve(server, request);
        }
        if (request.param("is_pinned") != null) {
          return StoryModerationHandler.pin(server, request);
        }
        stored(request.pathPart(0)).put("caption", request.require("name"));
        server.changed();
        return BooleanNode.TRUE;
      }
    });
    server.rest("DELETE", "{id}", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) {
        ArrayNode photos = (ArrayNode) server.state().path("photos");
        for (int i = 0; i < photos.size(); i++) {
          if (photos.get(i).path("id").asText().equals(request.pathPart(0))) {
            photos.remove(i);
            server.changed();
            return BooleanNode.TRUE;
          }
        }
        return PostApprovalsHandler.delete(server, request);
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

  /**
   * A media set's photos after the cursor (a photo id), as many as asked for. The set token names
   * an album ("a.{album}": the photos uploaded into it, oldest first) or a post ("pcb.{story}": its
   * photos, in the order posted).
   */
  private JsonNode mediaSet(JsonNode params) {
    String token = params.path("id").asText();
    List<String> ids = new ArrayList<String>();
    if (token.startsWith("a.")) {
      for (JsonNode photo : server.state().path("photos")) {
        if (photo.path("album_id").asText().equals(token.substring(2))) {
          ids.add(photo.path("id").asText());
        }
      }
    } else if (token.startsWith("pcb.")) {
      for (JsonNode id : StoriesHandler.findStory(server, token.substring(4)).path("photos")) {
        ids.add(id.asText());
      }
    } else {
      throw new StandInServer.Failure(404, 100, "Unknown media set " + token);
    }
    ids.retainAll(photoIds());
    int start = ids.indexOf(params.path("cursor").asText()) + 1;
    int end = Math.min(ids.size(), start + params.path("count").asInt(10));
    ObjectNode set = JSON.createObjectNode();
    set.putObject("__type__").put("name", token.startsWith("a.") ? "Album" : "Story");
    ObjectNode media = set.putObject("media");
    ArrayNode nodes = media.putArray("nodes");
    for (String id : ids.subList(start, end)) {
      nodes.add(photo(id));
    }
    media.putObject("page_info").put("has_next_page", end < ids.size()).put("has_previous_page", start > 0)
        .put("start_cursor", start < end ? ids.get(start) : null).put("end_cursor", start < end ? ids.get(end - 1) : null);
    return set;
  }

  private List<String> photoIds() {
    List<String> ids = new ArrayList<String>();
    for (JsonNode photo : server.state().path("photos")) {
      ids.add(photo.path("id").asText());
    }
    return ids;
  }

  /** The stored photo with the id; an unknown one is answered as not found. */
  private ObjectNode stored(String id) {
    ObjectNode photo = find(id);
    if (photo == null) {
      throw new StandInServer.Failure(404, 803, "Unknown photo " + id);
    }
    return photo;
  }

  private ObjectNode find(String id) {
    for (JsonNode photo : server.state().path("photos")) {
      if (photo.path("id").asText().equals(id)) {
        return (ObjectNode) photo;
      }
    }
    return null;
  }

  /** The photo as the gallery's media metadata reads it; null for a photo that isn't there. */
  private JsonNode photo(String id) {
    JsonNode stored = find(id);
    if (stored == null) {
      return null;
    }
    String viewer = server.state().path("viewer").asText();
    boolean own = viewer.equals(stored.path("author").asText());
    ObjectNode photo = JSON.createObjectNode();
    photo.putObject("__type__").put("name", "Photo");
    photo.put("id", id)
        .put("created_time", stored.path("created_time").asLong())
        .put("can_viewer_edit", own)
        .put("can_viewer_delete", own)
        .put("can_viewer_export", true)
        .put("can_viewer_report", !own)
        .put("can_viewer_add_tags", true)
        .put("can_viewer_make_profile_picture", PictureHandler.canMakeProfilePicture(stored, viewer));
    photo.putObject("image").put("uri", PictureHandler.address(server, id))
        .put("width", PictureHandler.PHOTO_WIDTH).put("height", PictureHandler.PHOTO_HEIGHT);
    photo.putObject("message").put("text", stored.path("caption").asText(""));
    photo.set("owner", person(stored.path("author").asText()));
    ObjectNode tags = photo.putObject("tags");
    // Tags are stored as the REST call sends them (percent of the photo); GraphQL gives fractions.
    for (JsonNode tag : stored.path("tags")) {
      ObjectNode edge = tags.withArray("edges").addObject();
      edge.set("node", person(tag.path("id").asText()));
      ObjectNode tagInfo = edge.putObject("tag")
          .put("can_viewer_remove_tag", own || viewer.equals(tag.path("id").asText()));
      tagInfo.putObject("location")
          .put("x", tag.path("x").asDouble() / 100)
          .put("y", tag.path("y").asDouble() / 100);
    }
    return photo;
  }

  private JsonNode person(String id) {
    ObjectNode person = JSON.createObjectNode();
    person.putObject("__type__").put("name", "User");
    return person.put("id", id).put("name", server.state().path("people").path(id).path("name").asText());
  }
}
