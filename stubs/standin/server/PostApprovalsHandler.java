/*
 * Part of the server stand-in (see StandInServer): a group's posts that wait for an admin's
 * approval (FetchGroupFeed_group_pending_stories) and those members reported to the admins
 * (FetchGroupFeed_group_reported_stories), oldest first, from the "stories" data (a story with
 * "pending" or "reported"), and the approval (POST {id} with is_approved, which MediaHandler's POST {id}
 * hands on here): an admin's approval publishes the post, a refusal deletes it; and a post's
 * deletion (DELETE {id}, handed on by MediaHandler), which its author or the group's admins may ask.
 */
package standin.server;

import static standin.server.StandInServer.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.BooleanNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Iterator;

final class PostApprovalsHandler implements StandInServer.Handler {
  @Override
  public void register(final StandInServer server) {
    for (final String[] feed : new String[][] {{"group_pending_stories", "pending"}, {"group_reported_stories", "reported"}}) {
      server.graphql("FetchGroupFeed_" + feed[0], new StandInServer.Answer() {
        @Override
        public JsonNode answer(StandInServer.Request request) throws Exception {
          ObjectNode group = GroupsHandler.findGroup(server, request.queryParams().path("group_id").asText());
          ObjectNode node = JSON.createObjectNode();
          node.putObject("__type__").put("name", "Group");
          ObjectNode stories = node.putObject(feed[0]);
          ArrayNode edges = stories.putArray("edges");
          for (JsonNode story : server.state().path("stories")) {
            if (story.path("group").asText().equals(group.path("id").asText()) && story.path(feed[1]).asBoolean()) {
              String id = story.path("id").asText();
              edges.addObject().put("cursor", id).put("deduplication_key", id)
                  .put("sort_key", story.path("created_time").asText()).set("node", StoriesHandler.story(server, story, false));
            }
          }
          stories.putObject("page_info").put("has_next_page", false);
          return node;
        }
      });
    }
  }

  /** Approves (publishes) or refuses (deletes) a pending post; only the group's admins may. */
  static JsonNode approve(StandInServer server, StandInServer.Request request) {
    ObjectNode story = StoriesHandler.findStory(server, request.pathPart(0));
    JsonNode group = GroupsHandler.findGroup(server, story.path("group").asText());
    if (!"admin".equals(group.path("members").path(server.caller(request)).asText())) {
      throw new StandInServer.Failure(403, 200, "Only an admin of group " + group.path("id").asText() + " can approve posts");
    }
    if (Boolean.parseBoolean(request.param("is_approved"))) {
      story.put("pending", false);
    } else {
      remove(server, story);
    }
    server.changed();
    return BooleanNode.TRUE;
  }

  /** Deletes a post; only its author or an admin of its group may. */
  static JsonNode delete(StandInServer server, StandInServer.Request request) {
    ObjectNode story = StoriesHandler.findStory(server, request.pathPart(0));
    JsonNode group = GroupsHandler.findGroup(server, story.path("group").asText());
    String caller = server.caller(request);
    if (!caller.equals(story.path("author").asText()) && !"admin".equals(group.path("members").path(caller).asText())) {
      throw new StandInServer.Failure(403, 200, "Only its author or an admin can delete post " + request.pathPart(0));
    }
    remove(server, story);
    server.changed();
    return BooleanNode.TRUE;
  }

  private static void remove(StandInServer server, JsonNode story) {
    for (Iterator<JsonNode> stories = server.state().withArray("stories").elements(); stories.hasNext(); ) {
      if (stories.next() == story) {
        stories.remove();
      }
    }
  }
}
