/*
 * Part of the server stand-in (see StandInServer): what members and admins do to a group's post
 * from its menu, on the "stories" data. A member reports a post to the group's admins
 * (GroupReportStoryToAdminMutation: the post is "reported", with each report's reporter and
 * description); an admin keeps a reported post (GroupIgnoreReportedStoryCoreMutation: its reports
 * are dropped) and pins or unpins a post (POST {post} with is_pinned, which MediaHandler's POST
 * {id} hands on here). The caller is the person whose access_token came.
 */
package standin.server;

import static standin.server.StandInServer.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.BooleanNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class StoryModerationHandler implements StandInServer.Handler {
  @Override
  public void register(final StandInServer server) {
    server.graphql("GroupReportStoryToAdminMutation", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        JsonNode input = request.queryParams().path("input");
        ObjectNode story = StoriesHandler.findStory(server, input.path("story_id").asText());
        String reporter = server.caller(request);
        if (!group(server, story).path("members").has(reporter)) {
          throw new StandInServer.Failure(403, 200, "Only a member of group " + story.path("group").asText() + " can report its posts");
        }
        story.put("reported", true).withArray("reports").addObject()
            .put("reporter", reporter).put("description", input.path("description").asText(""));
        group(server, story).put("version", server.changed());
        return JSON.createObjectNode().put("client_mutation_id", input.path("client_mutation_id").asText(null));
      }
    });
    server.graphql("GroupIgnoreReportedStoryCoreMutation", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        ObjectNode story = StoriesHandler.findStory(server, request.queryParams().path("input").path("story_id").asText());
        ObjectNode group = adminsGroup(server, request, story);
        story.put("reported", false).remove("reports");
        group.put("version", server.changed());
        ObjectNode answer = JSON.createObjectNode();
        answer.putObject("group").put("id", group.path("id").asText());
        return answer;
      }
    });
  }

  /** Pins or unpins a post; only the group's admins may. */
  static JsonNode pin(StandInServer server, StandInServer.Request request) {
    ObjectNode story = StoriesHandler.findStory(server, request.pathPart(0));
    adminsGroup(server, request, story);
    story.put("pinned", Boolean.parseBoolean(request.param("is_pinned")));
    server.changed();
    return BooleanNode.TRUE;
  }

  private static ObjectNode group(StandInServer server, JsonNode story) {
    return GroupsHandler.findGroup(server, story.path("group").asText());
  }

  /** The post's group, when the caller is one of its admins. */
  private static ObjectNode adminsGroup(StandInServer server, StandInServer.Request request, JsonNode story) {
    ObjectNode group = group(server, story);
    if (!"admin".equals(group.path("members").path(server.caller(request)).asText())) {
      throw new StandInServer.Failure(403, 200, "Only an admin of group " + group.path("id").asText() + " can do this");
    }
    return group;
  }
}
