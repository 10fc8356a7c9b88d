/*
 * Part of the server stand-in (see StandInServer): the video ads the app prefetches
 * (FetchPduVideoAds, the viewer's pdu_video_ads), from the "video_ads" data: how long the app
 * waits before asking again (seconds) and the ads whose time range has not ended yet, each with
 * its video, time range and the connection types it may be downloaded on.
 */
package standin.server;

import static standin.server.StandInServer.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class VideoAdsHandler implements StandInServer.Handler {
  @Override
  public void register(final StandInServer server) {
    server.graphql("FetchPduVideoAds", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) {
        JsonNode data = server.state().path("video_ads");
        ObjectNode viewer = JSON.createObjectNode();
        ObjectNode list = viewer.putObject("pdu_video_ads").put("fetch_interval", data.path("fetch_interval").asLong());
        ArrayNode ads = list.putArray("ads");
        for (JsonNode ad : data.path("ads")) {
          if (ad.path("end").asLong() > server.now()) {
            ObjectNode unit = ads.addObject();
            unit.putObject("video").put("id", ad.path("video_id").asText()).put("playable_url", ad.path("playable_url").asText());
            unit.putObject("time_range").put("start", ad.path("start").asLong()).put("end", ad.path("end").asLong());
            unit.set("valid_connection_types", ad.path("connection_types"));
          }
        }
        return viewer;
      }
    });
  }
}
