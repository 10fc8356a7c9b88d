/*
 * Part of the server stand-in (see StandInServer): what the member picker sends, from the "groups"
 * and "people" data. FetchGroupFriendMemberIds names a group's members; GroupAddMembersMutation
 * adds the people it names, as members (their requests answered) when an admin adds them or the
 * group lets anyone approve, else as member requests.
 */
package standin.server;

import static standin.server.StandInServer.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Iterator;

final class MemberPickerHandler implements StandInServer.Handler {
  @Override
  public void register(final StandInServer server) {
    server.graphql("FetchGroupFriendMemberIds", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        ObjectNode group = GroupsHandler.findGroup(server, request.queryParams().path("group_id").asText());
        ObjectNode node = JSON.createObjectNode().put("id", group.path("id").asText());
        ArrayNode nodes = node.putObject("group_members").putArray("nodes");
        for (Iterator<String> ids = group.path("members").fieldNames(); ids.hasNext(); ) {
          nodes.addObject().put("id", ids.next());
        }
        return node;
      }
    });
    server.graphql("GroupAddMembersMutation", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        JsonNode input = request.queryParams().path("input");
        ObjectNode group = GroupsHandler.findGroup(server, input.path("group_id").asText());
        String role = group.path("members").path(server.caller(request)).asText();
        if (role.isEmpty()) {
          throw new StandInServer.Failure(403, 200, "Only a member of group " + group.path("id").asText() + " can add members");
        }
        boolean direct = "admin".equals(role) || "ANYONE".equals(group.path("join_approval_setting").asText("ADMIN_ONLY"));
        ObjectNode answer = JSON.createObjectNode().put("client_mutation_id", input.path("client_mutation_id").asText(null));
        ArrayNode added = answer.putArray("added_users");
        ArrayNode requested = answer.putArray("requested_users");
        for (JsonNode id : input.path("member_ids")) {
          if (!server.state().path("people").has(id.asText()) || group.path("members").has(id.asText())) {
            continue;
          }
          if (direct) {
            ((ObjectNode) group.path("members")).put(id.asText(), "member");
            for (Iterator<JsonNode> requests = group.withArray("member_requests").elements(); requests.hasNext(); ) {
              if (requests.next().asText().equals(id.asText())) {
                requests.remove();
              }
            }
            added.addObject().put("id", id.asText());
          } else {
            group.withArray("member_requests").add(id.asText());
            requested.addObject().put("id", id.asText());
          }
        }
        group.put("version", server.changed());
        return answer;
      }
    });
  }
}
