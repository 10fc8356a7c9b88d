/*
 * Part of the server stand-in (see StandInServer): one group as the mall's header and the group's
 * info and edit-settings screens ask for it (FetchTreehouseGroupInfo,
 * FetchTreehouseGroupInfoPageData), the changes those screens send (FBGroupEditSettingsMutation:
 * name, description, visibility and the admin settings), the group's member ids for the member
 * picker (FetchGroupFriendMemberIds) and the members it adds (GroupAddMembersMutation), from the
 * "groups" and "people" data.
 */
package standin.server;

import static standin.server.StandInServer.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Iterator;
import java.util.Map;

final class GroupInfoHandler implements StandInServer.Handler {
  private static final String[] EDITABLE = {
      "name", "description", "visibility", "join_approval_setting", "post_permission_setting", "requires_post_approval"};

  private StandInServer server;

  @Override
  public void register(StandInServer server) {
    this.server = server;
    server.graphql("FetchTreehouseGroupInfo", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        return header(GroupsHandler.findGroup(GroupInfoHandler.this.server, request.queryParams().path("group_id").asText()));
      }
    });
    server.graphql("FetchTreehouseGroupInfoPageData", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        return infoPage(GroupsHandler.findGroup(GroupInfoHandler.this.server, request.queryParams().path("group_id").asText()));
      }
    });
    server.graphql("FBGroupEditSettingsMutation", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        return editSettings(request.queryParams().path("input"));
      }
    });
    // The app sends the member picker's query and mutation by their persisted ids.
    server.graphql("FetchGroupFriendMemberIds", memberIds());
    server.graphql("query_id 10152863757896729", memberIds());
    server.graphql("GroupAddMembersMutation", addMembers());
    server.graphql("query_id 10153110853401729", addMembers());
  }

  private StandInServer.Answer memberIds() {
    return new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        ObjectNode group = GroupsHandler.findGroup(GroupInfoHandler.this.server, request.queryParams().path("group_id").asText());
        ObjectNode root = JSON.createObjectNode();
        ArrayNode nodes = root.putObject("group_members").putArray("nodes");
        for (Iterator<String> ids = group.path("members").fieldNames(); ids.hasNext(); ) {
          nodes.addObject().put("id", ids.next());
        }
        return root;
      }
    };
  }

  private StandInServer.Answer addMembers() {
    return new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        return addMembers(request.queryParams().path("input"));
      }
    };
  }

  /** The group as the mall's header reads it: its common data, its members and its pinned posts. */
  private JsonNode header(ObjectNode group) {
    ObjectNode node = GroupsHandler.group(server, group);
    node.put("viewer_post_status", "CAN_POST_WITHOUT_APPROVAL");
    ObjectNode members = node.putObject("group_members");
    members.put("count", group.path("members").size());
    ArrayNode edges = members.putArray("edges");
    for (Iterator<Map.Entry<String, JsonNode>> it = group.path("members").fields(); it.hasNext(); ) {
      Map.Entry<String, JsonNode> member = it.next();
      ObjectNode person = edges.addObject().put("is_group_admin", "admin".equals(member.getValue().asText())).putObject("node");
      person.putObject("__type__").put("name", "User");
      person.put("id", member.getKey()).put("name", server.state().path("people").path(member.getKey()).path("name").asText())
          .put("is_viewer_friend", true);
    }
    int pinned = 0;
    for (JsonNode story : server.state().path("stories")) {
      if (story.path("group").asText().equals(group.path("id").asText()) && story.path("pinned").asBoolean()) {
        pinned++;
      }
    }
    node.putObject("pinned_posts").put("count", pinned);
    return node;
  }

  /** The group as its info and edit-settings screens read it, with the settings the viewer may choose. */
  private JsonNode infoPage(ObjectNode group) {
    ObjectNode node = GroupsHandler.group(server, group);
    boolean admin = node.path("is_viewer_admin").asBoolean();
    node.put("viewer_post_status", "CAN_POST_WITHOUT_APPROVAL")
        .put("can_viewer_change_cover_photo", admin)
        .put("can_viewer_change_name", admin)
        .put("join_approval_setting", group.path("join_approval_setting").asText("ANYONE"))
        .put("post_permission_setting", group.path("post_permission_setting").asText("ANYONE"))
        .put("requires_post_approval", group.path("requires_post_approval").asBoolean())
        .put("should_show_notif_settings_transition_nux", false);
    node.putObject("group_events").put("count", 0).putArray("edges");
    ObjectNode mediaset = node.putObject("group_mediaset").put("id", "mediaset_" + group.path("id").asText());
    mediaset.putObject("__type__").put("name", "MediaSet");
    mediaset.putObject("media").put("count", 0).putArray("edges");
    node.set("group_pending_stories", node.path("pending_stories"));
    node.set("group_pending_members", node.path("pending_members"));
    node.set("group_reported_stories", node.path("reported_stories"));
    choices(node, "possible_visibility_settings", "OPEN", "CLOSED", "SECRET");
    choices(node, "possible_post_permission_settings", "ANYONE", "ADMIN_ONLY");
    choices(node, "possible_join_approval_settings", "ANYONE", "ADMIN_ONLY");
    return node;
  }

  private static void choices(ObjectNode node, String field, String... values) {
    ObjectNode choices = node.putObject(field).put("count", values.length);
    ArrayNode edges = choices.putArray("edges");
    for (String value : values) {
      edges.addObject().put("node", value).put("display_name", value.charAt(0) + value.substring(1).toLowerCase().replace('_', ' '));
    }
  }

  /** Stores the changed fields that the viewer, an admin, sends, and answers with the group. */
  private JsonNode editSettings(JsonNode input) {
    ObjectNode group = GroupsHandler.findGroup(server, input.path("group_id").asText());
    if (!"admin".equals(group.path("members").path(GroupsHandler.viewer(server)).asText())) {
      throw new StandInServer.Failure(403, 200, "Only admins can change the group");
    }
    for (String field : EDITABLE) {
      if (input.has(field)) {
        group.set(field, input.get(field));
      }
    }
    group.put("version", server.changed());
    ObjectNode root = JSON.createObjectNode();
    root.set("group", infoPage(group));
    return root;
  }

  /** Adds the people that members add; in a group whose joins need an admin, a member's adds are requests. */
  private JsonNode addMembers(JsonNode input) {
    ObjectNode group = GroupsHandler.findGroup(server, input.path("group_id").asText());
    String role = group.path("members").path(GroupsHandler.viewer(server)).asText(null);
    if (role == null) {
      throw new StandInServer.Failure(403, 200, "Only members can add people");
    }
    boolean request = !"admin".equals(role) && "ADMIN_ONLY".equals(group.path("join_approval_setting").asText());
    ObjectNode root = JSON.createObjectNode().put("client_mutation_id", input.path("client_mutation_id").asText());
    ArrayNode added = root.putArray("added_users");
    ArrayNode requested = root.putArray("requested_users");
    for (JsonNode id : input.path("member_ids")) {
      if (!server.state().path("people").has(id.asText()) || group.path("members").has(id.asText())) {
        continue;
      }
      if (request) {
        ((ArrayNode) group.withArray("member_requests")).add(id.asText());
        requested.addObject().put("id", id.asText());
      } else {
        ((ObjectNode) group.path("members")).put(id.asText(), "member");
        added.addObject().put("id", id.asText());
      }
    }
    group.put("version", server.changed());
    return root;
  }
}
