/*
 * Part of the server stand-in (see StandInServer): the viewer's groups as the groups store syncs
 * them (GroupCacheInitialSync, GroupCacheDeltaSync, GroupCacheUnseenSync), from the "groups",
 * "stories" and "viewer" data, its cover photo among them. A group's unseen count is the number of its stories that others
 * posted after the viewer last looked at it; a delta cursor is the state's version.
 */
package standin.server;

import static standin.server.StandInServer.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class GroupsHandler implements StandInServer.Handler {
  private StandInServer server;

  @Override
  public void register(StandInServer server) {
    this.server = server;
    server.graphql("GroupCacheInitialSync", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        return initialSync(request.queryParams());
      }
    });
    server.graphql("GroupCacheDeltaSync", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        return deltaSync(request.queryParams());
      }
    });
    server.graphql("GroupCacheUnseenSync", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) {
        return unseenSync();
      }
    });
  }

  private JsonNode initialSync(JsonNode params) {
    List<JsonNode> groups = viewerGroups(server);
    int start = params.path("after_cursor").asInt(0);
    int end = Math.min(groups.size(), start + params.path("page_size").asInt(20));
    ObjectNode root = JSON.createObjectNode();
    ObjectNode result = root.putObject("actor").putObject("groups");
    result.put("count", groups.size());
    result.putObject("page_info")
        .put("start_cursor", String.valueOf(start))
        .put("end_cursor", String.valueOf(end))
        .put("delta_cursor", String.valueOf(server.state().path("version").asInt()))
        .put("has_next_page", end < groups.size());
    ArrayNode nodes = result.putArray("nodes");
    for (JsonNode group : groups.subList(Math.min(start, end), end)) {
      nodes.add(group(server, group));
    }
    return root;
  }

  /** What changed since the cursor among the groups that the app holds, and the groups it lacks. */
  private JsonNode deltaSync(JsonNode params) {
    int cursor = params.path("delta_cursor").asInt(0);
    Set<String> held = new HashSet<String>();
    for (JsonNode id : params.path("group_ids")) {
      held.add(id.asText());
    }
    List<JsonNode> groups = viewerGroups(server);
    ObjectNode root = JSON.createObjectNode();
    ObjectNode result = root.putObject("actor").putObject("groups");
    result.put("count", groups.size());
    result.putObject("page_info").put("delta_cursor", String.valueOf(server.state().path("version").asInt()));
    ArrayNode nodes = result.putObject("deltas").putArray("nodes");
    Set<String> current = new HashSet<String>();
    for (JsonNode group : groups) {
      String id = group.path("id").asText();
      current.add(id);
      if (!held.contains(id)) {
        nodes.addObject().putObject("added_edge").set("node", group(server, group));
      } else if (group.path("version").asInt() > cursor) {
        nodes.addObject().putObject("modified_edge").set("node", group(server, group));
      } else {
        nodes.addObject().put("unchanged", id);
      }
    }
    for (String id : held) {
      if (!current.contains(id)) {
        nodes.addObject().put("removed", id);
      }
    }
    return root;
  }

  private JsonNode unseenSync() {
    ObjectNode root = JSON.createObjectNode();
    ArrayNode nodes = root.putObject("actor").putObject("groups").putArray("nodes");
    for (JsonNode group : viewerGroups(server)) {
      int unseen = unseenCount(server, group);
      if (unseen > 0) {
        nodes.addObject()
            .put("id", group.path("id").asText())
            .put("name", group.path("name").asText())
            .putObject("group_feed").put("unseen_count", unseen);
      }
    }
    return root;
  }

  static String viewer(StandInServer server) {
    return server.state().path("viewer").asText();
  }

  /** The groups the viewer is a member of, in the data's order. */
  static List<JsonNode> viewerGroups(StandInServer server) {
    List<JsonNode> groups = new ArrayList<JsonNode>();
    for (JsonNode group : server.state().path("groups")) {
      if (group.path("members").has(viewer(server))) {
        groups.add(group);
      }
    }
    return groups;
  }

  static ObjectNode findGroup(StandInServer server, String id) {
    for (JsonNode group : server.state().path("groups")) {
      if (group.path("id").asText().equals(id)) {
        return (ObjectNode) group;
      }
    }
    throw new StandInServer.Failure(404, 100, "Unknown group " + id);
  }

  static int unseenCount(StandInServer server, JsonNode group) {
    int unseen = 0;
    for (JsonNode story : server.state().path("stories")) {
      if (story.path("group").asText().equals(group.path("id").asText())
          && !story.path("author").asText().equals(viewer(server))
          && !story.path("pending").asBoolean()
          && story.path("created_time").asLong() > group.path("last_view_time").asLong()) {
        unseen++;
      }
    }
    return unseen;
  }

  static int countStories(StandInServer server, JsonNode group, String flag) {
    int count = 0;
    for (JsonNode story : server.state().path("stories")) {
      if (story.path("group").asText().equals(group.path("id").asText()) && story.path(flag).asBoolean()) {
        count++;
      }
    }
    return count;
  }

  /** A group as the app's GroupCommonData model reads it, seen by the viewer. */
  static ObjectNode group(StandInServer server, JsonNode group) {
    String role = group.path("members").path(viewer(server)).asText(null);
    boolean requested = false;
    for (JsonNode id : group.path("member_requests")) {
      requested |= id.asText().equals(viewer(server));
    }
    String visibility = group.path("visibility").asText();
    ObjectNode node = JSON.createObjectNode();
    node.put("id", group.path("id").asText())
        .put("name", group.path("name").asText())
        .put("description", group.path("description").asText())
        .put("visibility", visibility)
        .put("delta_hash", group.path("version").asText())
        .put("viewer_join_state", role != null ? "MEMBER" : requested ? "REQUESTED"
            : "OPEN".equals(visibility) ? "CAN_JOIN" : "CAN_REQUEST")
        .put("is_viewer_admin", "admin".equals(role))
        .put("is_treehouse_enabled", true)
        .put("viewer_subscription_level", group.path("viewer_subscription_level").asText("ALL_POSTS"))
        .put("viewer_push_subscription_level", group.path("viewer_push_subscription_level").asText(null));
    // The cover photo, under each name the app's queries read it by.
    if (group.has("cover_photo")) {
      String cover = group.path("cover_photo").asText();
      for (String alias : new String[] {"group_item_cover_photo", "treehouseheader_cover_photo", "settings_row_cover_photo"}) {
        node.putObject(alias).putObject("photo").put("id", cover).putObject("image").put("uri", PictureHandler.address(server, cover));
      }
    }
    node.putObject("group_feed").put("unseen_count", unseenCount(server, group));
    node.putObject("visibility_sentence").put("text", visibility.charAt(0) + visibility.substring(1).toLowerCase() + " group");
    node.putObject("treehouse_members").put("count", group.path("members").size());
    // Only the group's admins see its member requests.
    node.putObject("pending_members").put("count", "admin".equals(role) ? group.path("member_requests").size() : 0);
    node.putObject("pending_stories").put("count", countStories(server, group, "pending"));
    node.putObject("reported_stories").put("count", countStories(server, group, "reported"));
    node.putObject("last_view_time").put("last_view_time", group.path("last_view_time").asLong());
    ArrayNode levels = node.putObject("possible_subscription_levels").putArray("edges");
    ArrayNode pushLevels = node.putObject("possible_push_subscription_levels").putArray("edges");
    // Pushes come for what the viewer is subscribed to: its level and the narrower ones, and off.
    boolean pushable = false;
    for (String level : new String[] {"ALL_POSTS", "FRIEND_POSTS", "HIGHLIGHTS", "OFF"}) {
      String name = level.charAt(0) + level.substring(1).toLowerCase().replace('_', ' ');
      levels.addObject().put("node", level).put("display_name", name);
      pushable |= level.equals(node.path("viewer_subscription_level").asText());
      if (pushable || level.equals("OFF")) {
        pushLevels.addObject().put("node", level).put("display_name", name);
      }
    }
    return node;
  }
}
