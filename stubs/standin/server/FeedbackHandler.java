/*
 * Part of the server stand-in (see StandInServer): a story with its comments (UFIStoryQuery), a
 * feedback with its comments (UFIFeedbackQuery), on the "stories" data (FeedHandler writes likes
 * and comments); a post's id is its story's.
 */
package standin.server;

import com.fasterxml.jackson.databind.JsonNode;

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
  }
}
