/*
 * Part of the server stand-in (see StandInServer): a group's pending membership requests
 * (FetchTreehouseMemberRequests), from the "groups" and "people" data; each person's mutual friends
 * are the friends they share with the viewer. Approving and ignoring are GroupSettingsHandler's.
 */
package standin.server;

import static standin.server.StandInServer.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class MemberRequestsHandler implements StandInServer.Handler {
  @Override
  public void register(final StandInServer server) {
    server.graphql("FetchTreehouseMemberRequests", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        ObjectNode group = GroupsHandler.findGroup(server, request.queryParams().path("group_id").asText());
        ObjectNode node = JSON.createObjectNode().put("id", group.path("id").asText()).put("name", group.path("name").asText());
        ObjectNode requests = node.putObject("group_pending_members").put("count", group.path("member_requests").size());
        ArrayNode nodes = requests.putArray("nodes");
        for (JsonNode id : group.path("member_requests")) {
          ObjectNode person = GroupInfoHandler.person(server, id.asText());
          person.putObject("mutual_friends").put("count", mutualFriends(server, id.asText()));
          nodes.add(person);
        }
        requests.putObject("page_info").put("has_next_page", false).put("has_previous_page", false);
        return node;
      }
    });
  }

  private static int mutualFriends(StandInServer server, String id) {
    int count = 0;
    for (JsonNode friend : server.state().path("people").path(id).path("friends")) {
      for (JsonNode viewerFriend : server.state().path("people").path(GroupsHandler.viewer(server)).path("friends")) {
        count += friend.asText().equals(viewerFriend.asText()) ? 1 : 0;
      }
    }
    return count;
  }
}
