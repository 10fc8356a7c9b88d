/*
 * Part of the server stand-in (see StandInServer): the REST writes on a group's feed. POST
 * {group}/feed adds a story ("stories" data; with its place, tags, feeling or activity and album),
 * POST/DELETE {story}/likes likes and unlikes it,
 * POST {story}/comments adds a comment, POST {group}/photos keeps an uploaded photo ("photos"
 * data; with its caption, privacy and album; the photos of one composer session make one story),
 * as POST {poster}/photos does to the poster's own photos, keeping the image's size for
 * PictureHandler. The writer is the person whose access_token came ("people" data), else the
 * viewer, and must be a member of the group; a group whose post permission is ADMIN_ONLY takes
 * posts from its admins only, and a member's post waits as pending where the group's admins
 * approve posts. When someone else posts in one of the viewer's groups, the group's new unseen
 * count is pushed on /group_msgs_unseen.
 */
package standin.server;

import static standin.server.StandInServer.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.BooleanNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import javax.imageio.ImageIO;

final class FeedHandler implements StandInServer.Handler {
  private StandInServer server;

  @Override
  public void register(StandInServer server) {
    this.server = server;
    server.rest("POST", "{id}/feed", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) {
        return post(request);
      }
    });
    server.rest("POST", "{id}/likes", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) {
        return like(request, true);
      }
    });
    server.rest("DELETE", "{id}/likes", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) {
        return like(request, false);
      }
    });
    server.rest("POST", "{id}/comments", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) {
        return comment(request);
      }
    });
    server.rest("POST", "{id}/photos", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) {
        return photo(request);
      }
    });
  }

  private JsonNode post(StandInServer.Request request) {
    ObjectNode group = GroupsHandler.findGroup(server, request.pathPart(0));
    String author = poster(request, group);
    ObjectNode story = server.state().withArray("stories").addObject();
    story.put("id", server.newId())
        .put("group", group.path("id").asText())
        .put("author", author)
        .put("message", request.param("message") == null ? "" : request.param("message"))
        .put("created_time", server.now());
    // A member's post to a group whose admins approve posts waits for them.
    if ("CAN_POST_AFTER_APPROVAL".equals(GroupInfoHandler.postStatus(server, group, author))) {
      story.put("pending", true);
    }
    if (request.param("place") != null) {
      story.put("place", request.param("place"));
    }
    if (request.param("tags") != null) {
      ArrayNode tags = story.putArray("tags");
      for (String id : request.param("tags").split(",")) {
        tags.add(id);
      }
    }
    if (request.param("og_action_type_id") != null) {
      story.putObject("minutiae")
          .put("verb", request.param("og_action_type_id"))
          .put("object", request.param("og_object_id"))
          .put("icon", request.param("og_icon_id"));
    }
    if (request.param("album_id") != null) {
      story.put("album", request.param("album_id"));
    }
    story.putArray("likers");
    story.putArray("comments");
    group.put("version", server.changed());
    if (!author.equals(GroupsHandler.viewer(server)) && !story.path("pending").asBoolean()) {
      server.publish("/group_msgs_unseen", JSON.createObjectNode()
          .put("group_id", group.path("id").asText())
          .put("unseen", GroupsHandler.unseenCount(server, group)));
    }
    return JSON.createObjectNode().put("id", story.path("id").asText());
  }

  private JsonNode like(StandInServer.Request request, boolean liked) {
    ObjectNode story = findStory(server, request.pathPart(0));
    String person = memberWriting(request, GroupsHandler.findGroup(server, story.path("group").asText()));
    ArrayNode likers = story.withArray("likers");
    for (Iterator<JsonNode> it = likers.iterator(); it.hasNext(); ) {
      if (it.next().asText().equals(person)) {
        it.remove();
      }
    }
    if (liked) {
      likers.add(person);
    }
    server.changed();
    return BooleanNode.TRUE;
  }

  private JsonNode comment(StandInServer.Request request) {
    ObjectNode story = findStory(server, request.pathPart(0));
    String author = memberWriting(request, GroupsHandler.findGroup(server, story.path("group").asText()));
    ObjectNode comment = story.withArray("comments").addObject()
        .put("id", server.newId())
        .put("author", author)
        .put("message", request.require("message"))
        .put("created_time", server.now());
    server.changed();
    return JSON.createObjectNode().put("id", comment.path("id").asText());
  }

  private JsonNode photo(StandInServer.Request request) {
    // A photo goes to a group of the poster's, or to the poster's own photos.
    String target = request.pathPart(0);
    ObjectNode group = target.equals(server.caller(request)) ? null : GroupsHandler.findGroup(server, target);
    // The post rules come first: a refused upload keeps nothing.
    String author = group == null ? target : poster(request, group);
    ObjectNode photo = server.state().withArray("photos").addObject()
        .put("id", server.newId())
        .put("group", group == null ? null : group.path("id").asText())
        .put("author", author)
        .put("caption", request.param("message") == null ? "" : request.param("message"))
        .put("created_time", server.now());
    // The image goes as the multipart body's one part; PictureHandler serves a plain one of its size.
    BufferedImage image = image(request.body);
    if (image != null) {
      photo.put("width", image.getWidth()).put("height", image.getHeight());
    }
    for (String key : new String[] {"privacy", "album_id"}) {
      if (request.param(key) != null) {
        photo.put(key, request.param(key));
      }
    }
    // A composer session's photos in a group make one story, with the post's text, place, tags
    // and album.
    String session = request.param("composer_session_id");
    ObjectNode answer = JSON.createObjectNode().put("id", photo.path("id").asText());
    if (session != null && group != null) {
      ObjectNode story = null;
      for (JsonNode each : server.state().path("stories")) {
        story = session.equals(each.path("composer_session_id").asText()) ? (ObjectNode) each : story;
      }
      if (story == null) {
        story = findStory(server, post(request).path("id").asText()).put("composer_session_id", session);
      }
      story.withArray("photos").add(photo.path("id").asText());
      // The answer names the story the photo went into.
      answer.put("post_id", story.path("id").asText());
    }
    server.changed();
    return answer;
  }

  /** The image in a multipart body's first part (or the whole body); null where it can't be read. */
  private static BufferedImage image(byte[] body) {
    String text = new String(body, StandardCharsets.ISO_8859_1);
    int headersEnd = text.indexOf("\r\n\r\n");
    int start = text.startsWith("--") && headersEnd >= 0 ? headersEnd + 4 : 0;
    try {
      return ImageIO.read(new ByteArrayInputStream(body, start, body.length - start));
    } catch (IOException e) {
      return null;
    }
  }

  /** A post's writer: a member of the group, and one of its admins where only they may post. */
  private String poster(StandInServer.Request request, JsonNode group) {
    String author = memberWriting(request, group);
    boolean admin = "admin".equals(group.path("members").path(author).asText());
    if ("ADMIN_ONLY".equals(group.path("post_permission_setting").asText()) && !admin) {
      throw new StandInServer.Failure(403, 200, "Only the admins of group " + group.path("id").asText() + " can post");
    }
    return author;
  }

  /** The writer, who must be a member of the group. */
  private String memberWriting(StandInServer.Request request, JsonNode group) {
    String person = server.caller(request);
    if (!group.path("members").has(person)) {
      throw new StandInServer.Failure(403, 200, "Not a member of group " + group.path("id").asText());
    }
    return person;
  }

  static ObjectNode findStory(StandInServer server, String id) {
    for (JsonNode story : server.state().path("stories")) {
      if (story.path("id").asText().equals(id)) {
        return (ObjectNode) story;
      }
    }
    throw new StandInServer.Failure(404, 100, "Unknown story " + id);
  }
}
