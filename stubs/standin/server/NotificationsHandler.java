/*
 * Part of the server stand-in (see StandInServer): the viewer's notifications (NotificationsQuery),
 * from the "notifications" data, each about one of the "stories" (same id), and the changes of
 * their seen and read states (POST me/notifications with notif_ids and seen_state or unread).
 */
package standin.server;

import static standin.server.StandInServer.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class NotificationsHandler implements StandInServer.Handler {
  private StandInServer server;

  @Override
  public void register(StandInServer server) {
    this.server = server;
    server.graphql("NotificationsQuery", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        return notifications(request.queryParams().path("first").asInt(10));
      }
    });
    server.rest("POST", "me/notifications", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) {
        return change(request);
      }
    });
  }

  /** The viewer's newest notifications, newest first, as stories with their feedback. */
  private JsonNode notifications(int first) {
    List<JsonNode> mine = new ArrayList<JsonNode>();
    for (JsonNode notification : server.state().path("notifications")) {
      if (notification.path("recipient").asText().equals(GroupsHandler.viewer(server))) {
        mine.add(notification);
      }
    }
    Collections.sort(mine, new Comparator<JsonNode>() {
      @Override
      public int compare(JsonNode a, JsonNode b) {
        return Long.compare(b.path("creation_time").asLong(), a.path("creation_time").asLong());
      }
    });
    ObjectNode root = JSON.createObjectNode();
    ArrayNode edges = root.putObject("notification_stories").putArray("edges");
    for (JsonNode notification : mine.subList(0, Math.min(first, mine.size()))) {
      edges.addObject().set("node", story(notification));
    }
    return root;
  }

  private ObjectNode story(JsonNode notification) {
    String id = notification.path("id").asText();
    String actorId = notification.path("actor").asText();
    ObjectNode node = JSON.createObjectNode();
    node.put("id", id).put("cache_id", "notif_" + id)
        .put("creation_time", notification.path("creation_time").asLong())
        .put("seen_state", notification.path("seen_state").asText());
    node.putObject("title").put("text", notification.path("title").asText());
    ObjectNode actor = node.putArray("actors").addObject();
    actor.put("id", actorId)
        .put("name", server.state().path("people").path(actorId).path("name").asText());
    actor.putObject("profile_picture").put("uri", PictureHandler.address(server, actorId));
    JsonNode story = findStory(id);
    if (story != null) {
      node.set("feedback", StoriesHandler.feedback(server, story, false));
    }
    return node;
  }

  /**
   * Gives the named notifications the seen state and read state that the request carries; a
   * request that names none of the caller's notifications fails.
   */
  private JsonNode change(StandInServer.Request request) {
    List<String> ids = Arrays.asList(request.require("notif_ids").split(","));
    int matched = 0;
    for (JsonNode notification : server.state().path("notifications")) {
      if (ids.contains(notification.path("id").asText())
          && notification.path("recipient").asText().equals(server.caller(request))) {
        matched++;
        if (request.param("seen_state") != null) {
          ((ObjectNode) notification).put("seen_state", request.param("seen_state"));
        }
        if (request.param("unread") != null) {
          ((ObjectNode) notification).put("read", !Boolean.parseBoolean(request.param("unread")));
        }
      }
    }
    if (matched == 0) {
      throw new StandInServer.Failure(404, 100, "No notification " + request.param("notif_ids"));
    }
    server.changed();
    return JSON.createObjectNode().put("success", true);
  }

  private JsonNode findStory(String id) {
    for (JsonNode story : server.state().path("stories")) {
      if (story.path("id").asText().equals(id)) {
        return story;
      }
    }
    return null;
  }
}
