/*
 * Part of the server stand-in (see StandInServer): the app's configuration fetches.
 * method/mobile.gatekeepers answers each asked gatekeeper from the "gatekeepers" data (off when
 * absent); method/mobile.mqttParameters names the broker stand-in as the MQTT host.
 */
package standin.server;

import static standin.server.StandInServer.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class ConfigHandler implements StandInServer.Handler {
  @Override
  public void register(final StandInServer server) {
    server.rest("GET", "method/mobile.gatekeepers", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) {
        ObjectNode root = JSON.createObjectNode();
        ObjectNode values = root.putObject("gatekeepers");
        for (String name : request.require("query").split(",")) {
          values.put(name, server.state().path("gatekeepers").path(name).asBoolean(false));
        }
        root.put("device_id", 1);
        root.putObject("only_expose_to_email");
        return root;
      }
    });
    server.rest("GET", "method/mobile.mqttParameters", new StandInServer.Answer() {
      @Override
      public JsonNode answer(StandInServer.Request request) {
        int port = server.getBroker().getPort();
        return JSON.createObjectNode()
            .put("host_name", server.getHost())
            .put("default_port", port)
            .put("wifi_port", port)
            .put("use_ssl", false);
      }
    });
  }
}
