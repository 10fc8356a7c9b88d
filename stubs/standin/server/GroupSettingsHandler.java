/*
 * Part of the server stand-in (see StandInServer): the group mutations that the settings, group
 * and notification screens send: the viewer's subscription and push subscription levels, a
 * group's settings, name, description and cover photo (one of its photos; admins only), muting
 * push notifications, the groups app's push environment, the viewer's group order, leaving and
 * asking to join, and approving or rejecting a member request (admins only); and the settings
 * header (the viewer's name and group counts). Each mutation changes the "groups" (or "push_tokens") data.
 */
package standin.server;

import static standin.server.StandInServer.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Iterator;
import java.util.Locale;

final class GroupSettingsHandler implements StandInServer.Handler {
  private StandInServer server;

  /** One mutation: its answer from the input, the group it names (if any) already found. */
  private abstract class GroupMutation implements StandInServer.Answer {
    @Override
    public JsonNode answer(StandInServer.Request request) throws Exception {
      JsonNode input = request.queryParams().path("input");
      ObjectNode group = input.has("group_id") ? GroupsHandler.findGroup(server, input.path("group_id").asText()) : null;
      ObjectNode answer = JSON.createObjectNode();
      answer.put("client_mutation_id", input.path("client_mutation_id").asText(null));
      mutate(request, input, group, answer);
      int version = server.changed();
      if (group != null) {
        group.put("version", version);
      }
      return answer;
    }

    abstract void mutate(StandInServer.Request request, JsonNode input, ObjectNode group, ObjectNode answer);
  }

  private String groupPhoto(JsonNode group, String id) {
    for (JsonNode photo : server.state().path("photos")) {
      if (photo.path("id").asText().equals(id) && photo.path("group").asText().equals(group.path("id").asText())) {
        return id;
      }
    }
    throw new StandInServer.Failure(400, 100, "Photo " + id + " is not one of group " + group.path("id").asText() + "'s");
  }

  @Override
  public void register(StandInServer server) {
    this.server = server;
    server.graphql("FetchGroupsSettingsHeaderInformation", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) {
        String viewer = server.caller(request);
        int groups = 0;
        int admined = 0;
        for (JsonNode group : server.state().path("groups")) {
          String role = group.path("members").path(viewer).asText("");
          groups += role.isEmpty() ? 0 : 1;
          admined += "admin".equals(role) ? 1 : 0;
        }
        ObjectNode answer = JSON.createObjectNode();
        ObjectNode actor = answer.putObject("actor");
        actor.putObject("__type__").put("name", "User");
        actor.put("id", viewer).put("name", server.state().path("people").path(viewer).path("name").asText());
        actor.putObject("groups").put("count", groups);
        actor.putObject("admined_groups").put("count", admined);
        return answer;
      }
    });
    server.graphql("GroupUpdateSubscriptionMutation", new GroupMutation() {
      @Override
      void mutate(StandInServer.Request request, JsonNode input, ObjectNode group, ObjectNode answer) {
        group.put("viewer_subscription_level", input.path("setting").asText().toUpperCase(Locale.US));
        answer.putObject("group").put("id", group.path("id").asText())
            .put("viewer_subscription_level", group.path("viewer_subscription_level").asText());
      }
    });
    server.graphql("GroupUpdatePushSubscriptionMutation", new GroupMutation() {
      @Override
      void mutate(StandInServer.Request request, JsonNode input, ObjectNode group, ObjectNode answer) {
        group.put("viewer_push_subscription_level", input.path("setting").asText().toUpperCase(Locale.US));
        answer.putObject("group").put("id", group.path("id").asText())
            .put("viewer_push_subscription_level", group.path("viewer_push_subscription_level").asText());
      }
    });
    server.graphql("FBGroupEditSettingsMutation", new GroupMutation() {
      @Override
      void mutate(StandInServer.Request request, JsonNode input, ObjectNode group, ObjectNode answer) {
        requireAdmin(request, group);
        for (String field : new String[] {"name", "description", "visibility", "join_approval_setting", "post_permission_setting", "requires_post_approval"}) {
          if (input.has(field)) {
            group.set(field, input.get(field));
          }
        }
        // The cover is one of the group's photos.
        if (input.has("cover_photo_id")) {
          group.put("cover_photo", groupPhoto(group, input.path("cover_photo_id").asText()));
        }
        ObjectNode node = GroupsHandler.group(server, group);
        ObjectNode result = answer.putObject("group");
        for (String field : new String[] {"id", "name", "description", "visibility", "viewer_join_state", "visibility_sentence"}) {
          result.set(field, node.get(field));
        }
        result.put("join_approval_setting", group.path("join_approval_setting").asText("ADMIN_ONLY"))
            .put("post_permission_setting", group.path("post_permission_setting").asText("ANYONE"))
            .put("requires_post_approval", group.path("requires_post_approval").asBoolean())
            .put("requires_admin_membership_approval", "ADMIN_ONLY".equals(group.path("join_approval_setting").asText("ADMIN_ONLY")))
            .put("can_viewer_post", true)
            .put("viewer_post_status", GroupInfoHandler.postStatus(server, group));
      }
    });
    server.graphql("MutePushNotificationsMutation", new GroupMutation() {
      @Override
      void mutate(StandInServer.Request request, JsonNode input, ObjectNode group, ObjectNode answer) {
        String token = input.path("push_token").asText();
        long mutedUntil = server.now() + input.path("duration").asLong();
        server.state().with("push_tokens").putObject(token).put("muted_until_time", mutedUntil);
        ObjectNode pushToken = answer.putObject("push_token").put("muted_until_time", mutedUntil);
        pushToken.set("owner", GroupInfoHandler.person(server, server.caller(request)));
      }
    });
    server.graphql("GroupsUpdatePushEnvironmentMutation", new GroupMutation() {
      @Override
      void mutate(StandInServer.Request request, JsonNode input, ObjectNode group, ObjectNode answer) {
        ObjectNode viewer = (ObjectNode) server.state().path("people").path(server.caller(request));
        viewer.put("push_environment", input.path("environment").asText());
        answer.putObject("viewer").put("is_fb_employee", viewer.path("is_employee").asBoolean());
      }
    });
    server.graphql("UpdateGroupOrdering", new GroupMutation() {
      @Override
      void mutate(StandInServer.Request request, JsonNode input, ObjectNode group, ObjectNode answer) {
        ArrayNode groups = (ArrayNode) server.state().path("groups");
        ArrayNode ordered = JSON.createArrayNode();
        for (JsonNode id : input.path("group_ids")) {
          ordered.add(GroupsHandler.findGroup(server, id.asText()));
        }
        for (JsonNode other : groups) {
          if (!contains(ordered, other)) {
            ordered.add(other);
          }
        }
        groups.removeAll();
        groups.addAll(ordered);
      }
    });
    server.graphql("GroupLeaveCoreMutation", new GroupMutation() {
      @Override
      void mutate(StandInServer.Request request, JsonNode input, ObjectNode group, ObjectNode answer) {
        ((ObjectNode) group.path("members")).remove(server.caller(request));
        answer.set("group", joinState(group));
      }
    });
    server.graphql("GroupRequestToJoinCoreMutation", new GroupMutation() {
      @Override
      void mutate(StandInServer.Request request, JsonNode input, ObjectNode group, ObjectNode answer) {
        String person = server.caller(request);
        if ("OPEN".equals(group.path("visibility").asText())) {
          ((ObjectNode) group.path("members")).put(person, "member");
        } else {
          removeRequest(group, person);
          group.withArray("member_requests").add(person);
        }
        answer.set("group", joinState(group));
      }
    });
    server.graphql("GroupApprovePendingMemberMutation", new GroupMutation() {
      @Override
      void mutate(StandInServer.Request request, JsonNode input, ObjectNode group, ObjectNode answer) {
        requireAdmin(request, group);
        String person = input.path("user_id").asText();
        if (!removeRequest(group, person)) {
          throw new StandInServer.Failure(400, 100, "No member request from " + person);
        }
        ((ObjectNode) group.path("members")).put(person, "member");
      }
    });
    server.graphql("GroupRejectPendingMemberMutation", new GroupMutation() {
      @Override
      void mutate(StandInServer.Request request, JsonNode input, ObjectNode group, ObjectNode answer) {
        requireAdmin(request, group);
        if (!removeRequest(group, input.path("user_id").asText())) {
          throw new StandInServer.Failure(400, 100, "No member request from " + input.path("user_id").asText());
        }
      }
    });
  }

  private ObjectNode joinState(JsonNode group) {
    ObjectNode node = GroupsHandler.group(server, group);
    return JSON.createObjectNode().put("id", node.path("id").asText())
        .put("viewer_join_state", node.path("viewer_join_state").asText());
  }

  private void requireAdmin(StandInServer.Request request, JsonNode group) {
    if (!"admin".equals(group.path("members").path(server.caller(request)).asText())) {
      throw new StandInServer.Failure(403, 200, "Only an admin of group " + group.path("id").asText() + " can do this");
    }
  }

  private static boolean removeRequest(ObjectNode group, String person) {
    for (Iterator<JsonNode> it = group.withArray("member_requests").iterator(); it.hasNext(); ) {
      if (it.next().asText().equals(person)) {
        it.remove();
        return true;
      }
    }
    return false;
  }

  private static boolean contains(ArrayNode groups, JsonNode group) {
    for (JsonNode each : groups) {
      if (each == group) {
        return true;
      }
    }
    return false;
  }
}
