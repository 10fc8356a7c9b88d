/*
 * Part of the server stand-in (see StandInServer): the all-groups search of the toolbar's search
 * screen (GroupsSearchQuery): the groups whose name holds the search term (any case), from the
 * "groups" data, a page at a time (the cursor is a position). A secret group is
 * found only by its members. Each result's subtext is the group's privacy and member count.
 */
package standin.server;

import static standin.server.StandInServer.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class GroupsSearchHandler implements StandInServer.Handler {
  @Override
  public void register(final StandInServer server) {
    server.graphql("GroupsSearchQuery", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        JsonNode params = request.queryParams();
        String term = params.path("search_term").asText().trim().toLowerCase(Locale.US);
        List<JsonNode> found = new ArrayList<JsonNode>();
        for (JsonNode group : server.state().path("groups")) {
          String name = group.path("name").asText().toLowerCase(Locale.US);
          boolean visible = !"SECRET".equals(group.path("visibility").asText())
              || group.path("members").has(GroupsHandler.viewer(server));
          if (!term.isEmpty() && name.contains(term) && visible) {
            found.add(group);
          }
        }
        int start = params.path("after_cursor").asInt(0);
        int end = Math.min(found.size(), start + params.path("count").asInt(10));
        ObjectNode root = JSON.createObjectNode();
        ObjectNode results = root.putObject("search_results");
        ArrayNode edges = results.putArray("edges");
        for (JsonNode group : found.subList(Math.min(start, end), end)) {
          String visibility = group.path("visibility").asText();
          int members = group.path("members").size();
          ObjectNode edge = edges.addObject().put("category", "Group")
              .put("subtext", visibility.charAt(0) + visibility.substring(1).toLowerCase(Locale.US) + " group · "
                  + members + (members == 1 ? " member" : " members"));
          edge.putObject("node").put("id", group.path("id").asText()).put("name", group.path("name").asText());
        }
        results.putObject("page_info").put("start_cursor", String.valueOf(start))
            .put("end_cursor", String.valueOf(end)).put("has_next_page", end < found.size())
            .put("has_previous_page", start > 0);
        return root;
      }
    });
  }
}
