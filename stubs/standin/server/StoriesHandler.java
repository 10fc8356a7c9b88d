/*
 * Part of the server stand-in (see StandInServer): a group's stories as its feed shows them
 * (FetchGroupFeed_group_feed, newest first, paged by cursor), from the "stories" data (FeedHandler
 * writes them); also the story, feedback and comment JSON that the
 * feedback answers (FeedbackHandler) share.
 */
package standin.server;

import static standin.server.StandInServer.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class StoriesHandler implements StandInServer.Handler {
  private StandInServer server;

  @Override
  public void register(StandInServer server) {
    this.server = server;
    server.graphql("FetchGroupFeed_group_feed", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        return groupFeed(request.queryParams());
      }
    });
  }

  /** The group's stories after the cursor (a story id), newest first, as many as asked for. */
  private JsonNode groupFeed(JsonNode params) {
    ObjectNode group = GroupsHandler.findGroup(server, params.path("group_id").asText());
    List<JsonNode> stories = new ArrayList<JsonNode>();
    for (JsonNode story : server.state().path("stories")) {
      if (story.path("group").asText().equals(group.path("id").asText()) && !story.path("pending").asBoolean()) {
        stories.add(story);
      }
    }
    Collections.sort(stories, new Comparator<JsonNode>() {
      @Override
      public int compare(JsonNode a, JsonNode b) {
        return Long.compare(b.path("created_time").asLong(), a.path("created_time").asLong());
      }
    });
    int start = 0;
    String after = params.path("after_cursor").asText("");
    for (int i = 0; i < stories.size(); i++) {
      if (stories.get(i).path("id").asText().equals(after)) {
        start = i + 1;
      }
    }
    int end = Math.min(stories.size(), start + params.path("count").asInt(10));
    ObjectNode node = JSON.createObjectNode();
    node.putObject("__type__").put("name", "Group");
    ObjectNode feed = node.putObject("group_feed");
    ArrayNode edges = feed.putArray("edges");
    for (JsonNode story : stories.subList(start, end)) {
      String id = story.path("id").asText();
      edges.addObject().put("cursor", id).put("deduplication_key", id)
          .put("sort_key", story.path("created_time").asText()).set("node", story(server, story, false));
    }
    feed.putObject("page_info").put("has_next_page", end < stories.size())
        .put("end_cursor", end == 0 ? null : stories.get(end - 1).path("id").asText());
    return node;
  }

  static ObjectNode findStory(StandInServer server, String id) {
    for (JsonNode story : server.state().path("stories")) {
      if (story.path("id").asText().equals(id)) {
        return (ObjectNode) story;
      }
    }
    throw new StandInServer.Failure(404, 100, "Unknown post " + id);
  }

  static ObjectNode actor(StandInServer server, String id) {
    ObjectNode actor = JSON.createObjectNode();
    actor.putObject("__type__").put("name", "User");
    return actor.put("id", id).put("name", server.state().path("people").path(id).path("name").asText());
  }

  /** A story as the feed's story model reads it, with its comments when asked for. */
  static ObjectNode story(StandInServer server, JsonNode story, boolean withComments) {
    String id = story.path("id").asText();
    ObjectNode node = JSON.createObjectNode();
    node.putObject("__type__").put("name", "Story");
    node.put("id", id).put("cache_id", "story:" + id).put("legacy_api_story_id", id)
        .put("creation_time", story.path("created_time").asLong())
        .put("can_viewer_delete", story.path("author").asText().equals(GroupsHandler.viewer(server)));
    node.putObject("message").put("text", story.path("message").asText());
    node.putObject("title").put("text", server.state().path("people").path(story.path("author").asText()).path("name").asText());
    node.putArray("actors").add(actor(server, story.path("author").asText()));
    ObjectNode group = GroupsHandler.findGroup(server, story.path("group").asText());
    ObjectNode to = node.putObject("to");
    to.putObject("__type__").put("name", "Group");
    to.put("id", group.path("id").asText()).put("name", group.path("name").asText());
    node.set("feedback", feedback(server, story, withComments));
    if (story.has("photos")) {
      node.putArray("attachments").add(album(server, story));
    }
    return node;
  }

  /** A post's photos as one album attachment, each photo a subattachment with its image. */
  private static ObjectNode album(StandInServer server, JsonNode story) {
    ObjectNode album = JSON.createObjectNode();
    album.putArray("style_list").add("ALBUM");
    ArrayNode photos = album.putArray("subattachments");
    for (JsonNode photo : server.state().path("photos")) {
      for (JsonNode id : story.path("photos")) {
        if (id.asText().equals(photo.path("id").asText())) {
          ObjectNode media = photos.addObject().putObject("media");
          media.putObject("__type__").put("name", "Photo");
          media.put("id", id.asText());
          media.putObject("image").put("uri", PictureHandler.address(server, id.asText()))
              .put("width", PictureHandler.PHOTO_WIDTH).put("height", PictureHandler.PHOTO_HEIGHT);
          ((ObjectNode) photos.get(photos.size() - 1)).putArray("style_list").add("PHOTO");
        }
      }
    }
    return album;
  }

  /** The story's likes and comments as the feedback model reads them; its id is "feedback:{story}". */
  static ObjectNode feedback(StandInServer server, JsonNode story, boolean withComments) {
    boolean liked = false;
    for (JsonNode liker : story.path("likers")) {
      liked |= liker.asText().equals(GroupsHandler.viewer(server));
    }
    ObjectNode feedback = JSON.createObjectNode()
        .put("id", "feedback:" + story.path("id").asText())
        .put("legacy_api_post_id", story.path("id").asText())
        .put("can_viewer_like", true).put("can_viewer_comment", true).put("does_viewer_like", liked);
    feedback.putObject("likers").put("count", story.path("likers").size());
    ObjectNode comments = feedback.putObject("comments").put("count", story.path("comments").size());
    if (withComments) {
      ArrayNode nodes = comments.putArray("nodes");
      for (JsonNode comment : story.path("comments")) {
        ObjectNode node = nodes.addObject().put("id", comment.path("id").asText())
            .put("created_time", comment.path("created_time").asLong());
        node.putObject("body").put("text", comment.path("message").asText());
        node.set("author", actor(server, comment.path("author").asText()));
      }
      comments.putObject("page_info").put("has_next_page", false).put("has_previous_page", false);
    }
    return feedback;
  }
}
