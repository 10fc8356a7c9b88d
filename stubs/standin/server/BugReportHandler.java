/*
 * Part of the server stand-in (see StandInServer): the bug reports that the app's report-a-problem
 * screen sends. POST me/bugs keeps the report (the person whose access token came as its reporter,
 * its description, category, debug info and the count of its screenshots) under "bug_reports" and
 * answers its id.
 */
package standin.server;

import static standin.server.StandInServer.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Map;

final class BugReportHandler implements StandInServer.Handler {
  @Override
  public void register(final StandInServer server) {
    server.rest("POST", "me/bugs", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) {
        ArrayNode reports = server.state().withArray("bug_reports");
        String id = "bug" + (reports.size() + 1);
        int screenshots = 0;
        for (Map.Entry<String, String> param : request.params.entrySet()) {
          screenshots += param.getKey().equals("screenshot") ? 1 : 0;
        }
        reports.addObject()
            .put("id", id)
            .put("reporter", server.caller(request))
            .put("description", request.require("description"))
            .put("category", request.param("category"))
            .put("debug_info", request.param("debug_info"))
            .put("screenshots", screenshots);
        server.changed();
        return JSON.createObjectNode().put("id", id);
      }
    });
  }
}
