/*
 * Part of the server stand-in (see StandInServer): a story with its comments (UFIStoryQuery), a
 * feedback with its comments (UFIFeedbackQuery), likes (POST and DELETE {post}/likes) and new
 * comments (POST {post}/comments), on the "stories" data; a post's id is its story's.
 */
package standin.server;

import static standin.server.StandInServer.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.BooleanNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class FeedbackHandler implements StandInServer.Handler {
  private static final String FEEDBACK_PREFIX = "feedback:";

  private StandInServer server;

  @Override
  public void register(StandInServer server) {
    this.server = server;
    server.graphql("UFIStoryQuery", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        String id = request.queryParams().path("story_id").asText();
        return StoriesHandler.story(FeedbackHandler.this.server, StoriesHandler.findStory(FeedbackHandler.this.server, id), true);
      }
    });
    server.graphql("UFIFeedbackQuery", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) throws Exception {
        String id = request.queryParams().path("feedback_id").asText();
        if (!id.startsWith(FEEDBACK_PREFIX)) {
          throw new StandInServer.Failure(404, 100, "Unknown feedback " + id);
        }
        JsonNode story = StoriesHandler.findStory(FeedbackHandler.this.server, id.substring(FEEDBACK_PREFIX.length()));
        return StoriesHandler.feedback(FeedbackHandler.this.server, story, true);
      }
    });
    server.rest("POST", "{id}/likes", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) {
        return like(request.pathPart(0), true);
      }
    });
    server.rest("DELETE", "{id}/likes", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) {
        return like(request.pathPart(0), false);
      }
    });
    server.rest("POST", "{id}/comments", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) {
        return comment(request.pathPart(0), request.require("message"));
      }
    });
  }

  /** The viewer likes the post, or no longer does. */
  private JsonNode like(String postId, boolean liked) {
    ObjectNode story = StoriesHandler.findStory(server, postId);
    ArrayNode likers = (ArrayNode) story.path("likers");
    String viewer = GroupsHandler.viewer(server);
    for (int i = likers.size() - 1; i >= 0; i--) {
      if (likers.get(i).asText().equals(viewer)) {
        likers.remove(i);
      }
    }
    if (liked) {
      likers.add(viewer);
    }
    server.changed();
    return BooleanNode.TRUE;
  }

  /** The viewer's comment, after the post's others. */
  private JsonNode comment(String postId, String message) {
    ObjectNode story = StoriesHandler.findStory(server, postId);
    String id = StoriesHandler.newId(server);
    ((ArrayNode) story.path("comments")).addObject().put("id", id)
        .put("author", GroupsHandler.viewer(server)).put("message", message)
        .put("created_time", System.currentTimeMillis() / 1000);
    server.changed();
    return JSON.createObjectNode().put("id", id);
  }
}
