/*
 * Part of the server stand-in (see StandInServer): the photos that the media gallery shows and
 * edits, from the "photos" data (each photo: author, created time, caption, tags; uploads
 * come through FeedHandler). It answers the gallery's fetch by ids (MediaFetchByIds, each node
 * under its id), a caption edit (POST {photo}; POST {post} with is_approved or is_pinned goes to
 * PostApprovalsHandler or StoryModerationHandler), a delete (DELETE {photo}; DELETE {post} goes to
 * PostApprovalsHandler) and added tags
 * (POST {photo}/tags), and the photos of a media set (MediaFetchFromMediaSetToken, for a ?set=
 * link). What the caller may do with a photo follows from whether it posted it (edit, delete; for
 * making it the profile picture, also whether it is tagged in it) or is a member of the group it
 * went to (tag), and the writes hold to the same; its image is served by PictureHandler.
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
          nodes.set(id.asText(), photo(id.asText(), server.caller(request)));
        }
        return nodes;
      }
    });
    server.graphql("MediaFetchFromMediaSetToken", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        return mediaSet(request.queryParams(), server.caller(request));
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
        allowed(request, true).put("caption", request.require("name"));
        server.changed();
        return BooleanNode.TRUE;
      }
    });
    server.rest("DELETE", "{id}", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) {
        if (find(request.pathPart(0)) == null) {
          return PostApprovalsHandler.delete(server, request);
        }
        JsonNode photo = allowed(request, true);
        ArrayNode photos = (ArrayNode) server.state().path("photos");
        for (int i = 0; i < photos.size(); i++) {
          if (photos.get(i) == photo) {
            photos.remove(i);
          }
        }
        // Its story no longer holds it.
        for (JsonNode story : server.state().path("stories")) {
          for (int i = story.path("photos").size() - 1; i >= 0; i--) {
            if (story.path("photos").get(i).asText().equals(photo.path("id").asText())) {
              ((ArrayNode) story.path("photos")).remove(i);
            }
          }
        }
        server.changed();
        return BooleanNode.TRUE;
      }
    });
    server.rest("POST", "{id}/tags", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        ObjectNode photo = allowed(request, false);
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
  private JsonNode mediaSet(JsonNode params, String viewer) {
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
      nodes.add(photo(id, viewer));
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

  /**
   * The stored photo that the request names, where the caller may edit it (its caption, deleting
   * it) or tag it, as the capabilities served say; else the request fails.
   */
  private ObjectNode allowed(StandInServer.Request request, boolean edit) {
    ObjectNode photo = find(request.pathPart(0));
    if (photo == null) {
      throw new StandInServer.Failure(404, 803, "Unknown photo " + request.pathPart(0));
    }
    String caller = server.caller(request);
    if (edit ? !owns(caller, photo) : !mayTag(caller, photo)) {
      throw new StandInServer.Failure(403, 200, "Not allowed on photo " + request.pathPart(0));
    }
    return photo;
  }

  private static boolean owns(String person, JsonNode photo) {
    return person.equals(photo.path("author").asText());
  }

  /** Its author may tag a photo, and so may the members of the group it was posted to. */
  private boolean mayTag(String person, JsonNode photo) {
    return owns(person, photo) || (photo.hasNonNull("group")
        && GroupsHandler.findGroup(server, photo.path("group").asText()).path("members").has(person));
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
  private JsonNode photo(String id, String viewer) {
    JsonNode stored = find(id);
    if (stored == null) {
      return null;
    }
    boolean own = owns(viewer, stored);
    ObjectNode photo = JSON.createObjectNode();
    photo.putObject("__type__").put("name", "Photo");
    photo.put("id", id)
        .put("created_time", stored.path("created_time").asLong())
        .put("can_viewer_edit", own)
        .put("can_viewer_delete", own)
        .put("can_viewer_export", true)
        .put("can_viewer_report", !own)
        .put("can_viewer_add_tags", mayTag(viewer, stored))
        .put("can_viewer_make_profile_picture", PictureHandler.canMakeProfilePicture(stored, viewer));
    photo.putObject("image").put("uri", PictureHandler.address(server, id))
        .put("width", PictureHandler.width(stored)).put("height", PictureHandler.height(stored));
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
