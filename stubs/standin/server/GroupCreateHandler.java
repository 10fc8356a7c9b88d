/*
 * Part of the server stand-in (see StandInServer): the group that the creation flow creates
 * (GroupCreateMutation): a new group with the viewer as its admin and the people the viewer
 * picked as its members. The flow's purposes are DiscoverHandler's.
 */
package standin.server;

import static standin.server.StandInServer.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class GroupCreateHandler implements StandInServer.Handler {
  private StandInServer server;

  @Override
  public void register(StandInServer server) {
    this.server = server;
    server.graphql("GroupCreateMutation", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        return create(request.queryParams().path("input"));
      }
    });
  }

  private JsonNode create(JsonNode input) {
    String name = input.path("name").asText().trim();
    if (name.isEmpty()) {
      throw new StandInServer.Failure(400, 1376025, "A group needs a name");
    }
    int id = server.state().path("next_id").asInt();
    server.state().put("next_id", id + 1);
    ObjectNode group = server.state().withArray("groups").addObject();
    group.put("id", String.valueOf(id)).put("name", name).put("description", "")
        .put("visibility", input.path("visibility").asText("CLOSED"));
    ObjectNode members = group.putObject("members");
    members.put(GroupsHandler.viewer(server), "admin");
    for (JsonNode member : input.path("member_ids")) {
      if (server.state().path("people").has(member.asText())) {
        members.put(member.asText(), "member");
      }
    }
    group.putArray("member_requests");
    group.put("last_view_time", 0).put("version", server.changed());
    ObjectNode root = JSON.createObjectNode().put("client_mutation_id", input.path("client_mutation_id").asText());
    root.putObject("group").put("id", String.valueOf(id));
    return root;
  }
}
