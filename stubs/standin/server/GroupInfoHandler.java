/*
 * Part of the server stand-in (see StandInServer): a group's own page, FetchTreehouseGroupInfo
 * (the group, its members bar and pinned posts) and FetchTreehouseGroupInfoPageData (its settings,
 * events, photos and moderation counts), from the "groups", "people", "stories" and "photos" data.
 */
package standin.server;

import static standin.server.StandInServer.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Iterator;
import java.util.Map;

final class GroupInfoHandler implements StandInServer.Handler {
  @Override
  public void register(final StandInServer server) {
    server.graphql("FetchTreehouseGroupInfo", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        JsonNode params = request.queryParams();
        ObjectNode group = GroupsHandler.findGroup(server, params.path("group_id").asText());
        ObjectNode node = GroupsHandler.group(server, group);
        node.put("viewer_post_status", postStatus(server, group));
        node.set("group_members", members(server, group, params.path("max_members_to_display").asInt(Integer.MAX_VALUE)));
        node.putObject("pinned_posts").put("count", GroupsHandler.countStories(server, group, "pinned"));
        return node;
      }
    });
    server.graphql("FetchTreehouseGroupInfoPageData", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        ObjectNode group = GroupsHandler.findGroup(server, request.queryParams().path("group_id").asText());
        ObjectNode node = GroupsHandler.group(server, group);
        boolean admin = node.path("is_viewer_admin").asBoolean();
        node.put("viewer_post_status", postStatus(server, group))
            .put("can_viewer_change_cover_photo", admin)
            .put("can_viewer_change_name", admin)
            .put("join_approval_setting", group.path("join_approval_setting").asText("ADMIN_ONLY"))
            .put("post_permission_setting", group.path("post_permission_setting").asText("ANYONE"))
            .put("requires_post_approval", group.path("requires_post_approval").asBoolean())
            .put("should_show_notif_settings_transition_nux", false);
        ObjectNode events = node.putObject("group_events");
        events.put("count", 0);
        events.putArray("edges");
        events.putObject("page_info").put("has_next_page", false).put("has_previous_page", false);
        node.set("group_mediaset", mediaset(server, group));
        node.putObject("group_pending_stories").put("count", node.path("pending_stories").path("count").asInt());
        node.putObject("group_pending_members").put("count", node.path("pending_members").path("count").asInt());
        node.putObject("group_reported_stories").put("count", node.path("reported_stories").path("count").asInt());
        node.set("possible_visibility_settings", choices("OPEN", "CLOSED", "SECRET"));
        node.set("possible_post_permission_settings", choices("ANYONE", "ADMIN_ONLY"));
        node.set("possible_join_approval_settings", choices("ANYONE", "ADMIN_ONLY"));
        return node;
      }
    });
  }

  static String postStatus(StandInServer server, JsonNode group) {
    return postStatus(server, group, GroupsHandler.viewer(server));
  }

  /**
   * How the person's posts to the group go up: at once, or after an admin's approval; not at all
   * where only the admins post.
   */
  static String postStatus(StandInServer server, JsonNode group, String person) {
    boolean admin = "admin".equals(group.path("members").path(person).asText());
    if ("ADMIN_ONLY".equals(group.path("post_permission_setting").asText()) && !admin) {
      return "CANNOT_POST";
    }
    return group.path("requires_post_approval").asBoolean() && !admin
        ? "CAN_POST_AFTER_APPROVAL" : "CAN_POST_WITHOUT_APPROVAL";
  }

  /** The members bar: the group's members, admins flagged, as MembersBarData reads them. */
  static ObjectNode members(StandInServer server, JsonNode group, int max) {
    ObjectNode members = JSON.createObjectNode();
    members.put("count", group.path("members").size());
    ArrayNode edges = members.putArray("edges");
    Iterator<Map.Entry<String, JsonNode>> it = group.path("members").fields();
    while (it.hasNext() && edges.size() < max) {
      Map.Entry<String, JsonNode> member = it.next();
      ObjectNode edge = edges.addObject().put("is_group_admin", "admin".equals(member.getValue().asText()));
      edge.set("node", person(server, member.getKey()));
    }
    return members;
  }

  static ObjectNode person(StandInServer server, String id) {
    JsonNode viewerFriends = server.state().path("people").path(GroupsHandler.viewer(server)).path("friends");
    boolean friend = false;
    for (JsonNode friendId : viewerFriends) {
      friend |= friendId.asText().equals(id);
    }
    ObjectNode node = JSON.createObjectNode();
    node.putObject("__type__").put("name", "User");
    return node.put("id", id)
        .put("name", server.state().path("people").path(id).path("name").asText())
        .put("is_viewer_friend", friend);
  }

  private static ObjectNode mediaset(StandInServer server, JsonNode group) {
    ObjectNode mediaset = JSON.createObjectNode();
    mediaset.putObject("__type__").put("name", "MediaSet");
    mediaset.put("id", "mediaset." + group.path("id").asText());
    ObjectNode media = mediaset.putObject("media");
    ArrayNode edges = media.putArray("edges");
    for (JsonNode photo : server.state().path("photos")) {
      if (photo.path("group").asText().equals(group.path("id").asText())) {
        ObjectNode node = edges.addObject().putObject("node");
        node.putObject("__type__").put("name", "Photo");
        node.put("id", photo.path("id").asText());
      }
    }
    media.put("count", edges.size());
    media.putObject("page_info").put("has_next_page", false).put("has_previous_page", false);
    return mediaset;
  }

  private static ObjectNode choices(String... values) {
    ObjectNode choices = JSON.createObjectNode();
    choices.put("count", values.length);
    ArrayNode edges = choices.putArray("edges");
    for (String value : values) {
      edges.addObject().put("node", value).put("display_name", value.charAt(0) + value.substring(1).toLowerCase().replace('_', ' '));
    }
    return choices;
  }
}
