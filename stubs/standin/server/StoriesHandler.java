/*
 * Part of the server stand-in (see StandInServer): a group's stories as its feed shows them
 * (FetchGroupFeed_group_feed, newest first, paged by cursor) and their ids (FetchGroupsFeedMallIds,
 * the mall's consistency sync), from the "stories" data (FeedHandler writes them); also the story,
 * feedback and comment JSON that the feedback answers (FeedbackHandler) share. A story carries what was posted with it: its photos
 * ("photos" data) as one album attachment, a video or sticker that the story's data holds, the
 * place ("places" data), the tagged people and the feeling or activity ("minutiae" data), the
 * last three also named in its title. Only the group's members may like and comment.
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
    server.graphql("FetchGroupsFeedMallIds", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        JsonNode params = request.queryParams();
        List<JsonNode> stories = stories(params);
        ObjectNode node = JSON.createObjectNode();
        node.putObject("__type__").put("name", "Group");
        ArrayNode nodes = node.putObject("group_feed").putArray("nodes");
        for (JsonNode story : stories.subList(0, Math.min(stories.size(), params.path("count").asInt(10)))) {
          nodes.addObject().put("id", story.path("id").asText());
        }
        return node;
      }
    });
  }

  /** The group's stories after the cursor (a story id), newest first, as many as asked for. */
  private JsonNode groupFeed(JsonNode params) {
    List<JsonNode> stories = stories(params);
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

  /** The stories the group's feed shows (none waiting for approval), newest first. */
  private List<JsonNode> stories(JsonNode params) {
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
    return stories;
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
    actor.putObject("profile_picture").put("uri", PictureHandler.address(server, id));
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
    node.putArray("actors").add(actor(server, story.path("author").asText()));
    // The title names the author, with the feeling, the tagged people and the place that the
    // story holds, each linked as its range.
    ObjectNode title = node.putObject("title");
    ArrayNode ranges = title.putArray("ranges");
    StringBuilder text = new StringBuilder();
    append(text, ranges, "", actor(server, story.path("author").asText()));
    JsonNode activity = activity(server, story.path("minutiae"));
    if (activity != null) {
      node.putObject("inline_activities").putArray("nodes").add(activity);
      text.append(" is ").append(activity.path("taggable_activity").path("present_participle").asText())
          .append(' ').append(activity.path("object").path("name").asText());
    }
    String joiner = " with ";
    for (JsonNode tagged : story.path("tags")) {
      ObjectNode person = actor(server, tagged.asText());
      node.withArray("with").add(person);
      append(text, ranges, joiner, person);
      joiner = ", ";
    }
    JsonNode place = place(server, story.path("place").asText());
    if (place != null) {
      node.set("explicit_place", place);
      append(text, ranges, " at ", place);
    }
    title.put("text", text.toString());
    ArrayNode attachments = node.putArray("attachments");
    if (story.path("photos").size() > 0) {
      attachments.add(album(server, story));
    }
    if (story.has("video")) {
      ObjectNode video = attachments.addObject();
      video.putArray("style_list").add("video");
      video.set("media", video(server, story.path("video")));
      video.putObject("target").put("id", story.path("video").path("id").asText());
    }
    if (story.has("sticker")) {
      ObjectNode sticker = attachments.addObject();
      sticker.putArray("style_list").add("sticker");
      ObjectNode media = sticker.putObject("media");
      media.putObject("__type__").put("name", "Sticker");
      media.put("id", story.path("sticker").asText());
    }
    ObjectNode group = GroupsHandler.findGroup(server, story.path("group").asText());
    ObjectNode to = node.putObject("to");
    to.putObject("__type__").put("name", "Group");
    to.put("id", group.path("id").asText()).put("name", group.path("name").asText());
    node.set("feedback", feedback(server, story, withComments));
    return node;
  }

  private static void append(StringBuilder text, ArrayNode ranges, String joiner, JsonNode entity) {
    text.append(joiner);
    ranges.addObject().put("offset", text.length()).put("length", entity.path("name").asText().length())
        .set("entity", entity);
    text.append(entity.path("name").asText());
  }

  /** The feeling or activity ("minutiae": verb, object, icon) as an inline activity; null for none. */
  private static JsonNode activity(StandInServer server, JsonNode minutiae) {
    String verbId = minutiae.path("verb").asText();
    for (JsonNode verb : server.state().path("minutiae").path("verbs")) {
      if (!verb.path("legacy_api_id").asText().equals(verbId)) {
        continue;
      }
      ObjectNode activity = JSON.createObjectNode();
      activity.putObject("taggable_activity").put("id", verb.path("id").asText()).put("legacy_api_id", verbId)
          .put("present_participle", verb.path("present_participle").asText());
      for (JsonNode object : server.state().path("minutiae").path("objects").path(verbId)) {
        if (object.path("node").path("id").asText().equals(minutiae.path("object").asText())) {
          ObjectNode node = activity.putObject("object");
          node.putObject("__type__").put("name", "Page");
          node.put("id", object.path("node").path("id").asText()).put("name", object.path("display_name").asText());
          // The icon picked, else the object's own.
          JsonNode image = object.path("icon_image_large");
          for (JsonNode icon : verb.path("all_icons").path("nodes")) {
            image = icon.path("id").asText().equals(minutiae.path("icon").asText()) ? icon.path("image_large") : image;
          }
          activity.putObject("taggable_activity_icon").put("id", minutiae.path("icon").asText(object.path("node").path("id").asText()))
              .putObject("image").put("uri", image.path("uri").asText());
          return activity;
        }
      }
    }
    return null;
  }

  /** The place with the id from the "places" data, as the story's place reads it; null for none. */
  static ObjectNode place(StandInServer server, String id) {
    for (JsonNode place : server.state().path("places")) {
      if (place.path("id").asText().equals(id)) {
        ObjectNode node = JSON.createObjectNode();
        node.putObject("__type__").put("name", "Place");
        node.put("id", id).put("name", place.path("name").asText());
        node.putObject("location").put("latitude", place.path("latitude").asDouble())
            .put("longitude", place.path("longitude").asDouble());
        return node;
      }
    }
    return null;
  }

  /** The story's photos as one album attachment, each photo a subattachment. */
  private static ObjectNode album(StandInServer server, JsonNode story) {
    ObjectNode album = JSON.createObjectNode();
    album.putArray("style_list").add("album");
    album.put("deduplication_key", "album:" + story.path("id").asText());
    for (JsonNode albumData : server.state().path("albums")) {
      if (albumData.path("id").asText().equals(story.path("album").asText())) {
        album.put("title", albumData.path("title").asText());
      }
    }
    ArrayNode subattachments = album.putArray("subattachments");
    for (JsonNode id : story.path("photos")) {
      for (JsonNode photo : server.state().path("photos")) {
        if (photo.path("id").asText().equals(id.asText())) {
          ObjectNode subattachment = subattachments.addObject();
          subattachment.putArray("style_list").add("photo");
          subattachment.put("deduplication_key", "photo:" + id.asText());
          subattachment.set("media", photo(server, photo));
        }
      }
    }
    return album;
  }

  /** A photo as an attachment's media reads it: its id, image address (PictureHandler) and size. */
  private static ObjectNode photo(StandInServer server, JsonNode photo) {
    ObjectNode media = JSON.createObjectNode();
    media.putObject("__type__").put("name", "Photo");
    int width = PictureHandler.width(photo);
    int height = PictureHandler.height(photo);
    media.put("id", photo.path("id").asText()).put("width", width).put("height", height);
    // The query asks for the image in several sizes; the stand-in has the one.
    for (String size : new String[] {"image", "image_low", "image_medium", "image_high", "image_large_aspect"}) {
      media.putObject(size).put("uri", PictureHandler.address(server, photo.path("id").asText()))
          .put("width", width).put("height", height);
    }
    media.set("owner", actor(server, photo.path("author").asText()));
    media.putObject("message").put("text", photo.path("caption").asText());
    return media;
  }

  /** The story's video ("video": id, playable url, size, duration) as an attachment's media reads it. */
  private static ObjectNode video(StandInServer server, JsonNode video) {
    ObjectNode media = JSON.createObjectNode();
    media.putObject("__type__").put("name", "Video");
    media.put("id", video.path("id").asText()).put("is_playable", true)
        .put("playable_url", video.path("playable_url").asText())
        .put("playable_duration", video.path("duration").asInt())
        .put("width", video.path("width").asInt()).put("height", video.path("height").asInt());
    // Its still, as PictureHandler serves it.
    media.putObject("image").put("uri", PictureHandler.address(server, video.path("id").asText()))
        .put("width", video.path("width").asInt()).put("height", video.path("height").asInt());
    return media;
  }

  /** The story's likes and comments as the feedback model reads them; its id is "feedback:{story}". */
  static ObjectNode feedback(StandInServer server, JsonNode story, boolean withComments) {
    boolean liked = false;
    for (JsonNode liker : story.path("likers")) {
      liked |= liker.asText().equals(GroupsHandler.viewer(server));
    }
    // Only the group's members may like and comment (FeedHandler holds to it).
    boolean member = GroupsHandler.findGroup(server, story.path("group").asText()).path("members")
        .has(GroupsHandler.viewer(server));
    ObjectNode feedback = JSON.createObjectNode()
        .put("id", "feedback:" + story.path("id").asText())
        .put("legacy_api_post_id", story.path("id").asText())
        .put("can_viewer_like", member).put("can_viewer_comment", member).put("does_viewer_like", liked);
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
