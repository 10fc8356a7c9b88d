/*
 * Part of the server stand-in (see StandInServer): groups to find and start. FetchGroupsDiscover
 * suggests the groups that the viewer is not in (nor hid, "hidden_suggestions" data), most
 * friends first; FetchGroupPurposes serves the "purposes" data for creating a group, with the
 * visibility choices.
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

final class DiscoverHandler implements StandInServer.Handler {
  @Override
  public void register(final StandInServer server) {
    server.graphql("FetchGroupsDiscover", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        JsonNode params = request.queryParams();
        final String viewer = GroupsHandler.viewer(server);
        List<JsonNode> suggestions = new ArrayList<JsonNode>();
        for (JsonNode group : server.state().path("groups")) {
          if (!group.path("members").has(viewer) && !contains(server.state().path("hidden_suggestions"), group.path("id").asText())) {
            suggestions.add(group);
          }
        }
        Collections.sort(suggestions, new Comparator<JsonNode>() {
          @Override
          public int compare(JsonNode a, JsonNode b) {
            return friendsIn(server, b) - friendsIn(server, a);
          }
        });
        int start = params.path("after_cursor").asInt(0);
        int end = Math.min(suggestions.size(), start + params.path("page_size").asInt(10));
        ObjectNode root = JSON.createObjectNode();
        ObjectNode result = root.putObject("groups_you_should_join");
        result.put("count", suggestions.size());
        ArrayNode edges = result.putArray("edges");
        for (JsonNode group : suggestions.subList(Math.min(start, end), end)) {
          ObjectNode common = GroupsHandler.group(server, group);
          int friends = friendsIn(server, group);
          ObjectNode edge = edges.addObject().put("suggestion_reason", friends > 0 ? "friends" : "popular");
          edge.putObject("info").put("text", friends > 0 ? friends + " friends are members" : group.path("members").size() + " members");
          ObjectNode node = edge.putObject("node");
          for (String field : new String[] {"id", "name", "description", "viewer_join_state"}) {
            node.set(field, common.get(field));
          }
          node.set("group_members", GroupInfoHandler.members(server, group, params.path("max_members").asInt(Integer.MAX_VALUE)));
        }
        result.putObject("page_info")
            .put("start_cursor", String.valueOf(start))
            .put("end_cursor", String.valueOf(end))
            .put("has_next_page", end < suggestions.size())
            .put("has_previous_page", start > 0);
        return root;
      }
    });
    server.graphql("FetchGroupPurposes", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        int max = request.queryParams().path("purposes_to_fetch").asInt(Integer.MAX_VALUE);
        ObjectNode root = JSON.createObjectNode();
        ObjectNode purposes = root.putObject("groups_app_group_purposes");
        ArrayNode nodes = purposes.putArray("nodes");
        for (JsonNode purpose : server.state().path("purposes")) {
          if (nodes.size() < max) {
            nodes.add(purpose);
          }
        }
        purposes.set("custom_purpose", server.state().path("custom_purpose"));
        ArrayNode visibilities = root.putObject("groups_app_group_visibility_settings").putArray("edges");
        for (String visibility : new String[] {"OPEN", "CLOSED", "SECRET"}) {
          visibilities.addObject().put("node", visibility)
              .put("display_name", visibility.charAt(0) + visibility.substring(1).toLowerCase());
        }
        return root;
      }
    });
  }

  private static int friendsIn(StandInServer server, JsonNode group) {
    int friends = 0;
    for (JsonNode friend : server.state().path("people").path(GroupsHandler.viewer(server)).path("friends")) {
      friends += group.path("members").has(friend.asText()) ? 1 : 0;
    }
    return friends;
  }

  private static boolean contains(JsonNode ids, String id) {
    for (JsonNode each : ids) {
      if (each.asText().equals(id)) {
        return true;
      }
    }
    return false;
  }
}
