/*
 * Stand-in for the app's API server, which can't be had here: a small in-memory HTTP server on
 * 127.0.0.1 (a free port) that answers the app's GraphQL and REST requests from state it keeps.
 * The state starts from the plain data file stubs/standin/server/data.json and each write changes
 * it; the answers carry the JSON that the app's response models read.
 *
 * Requests: GraphQL is GET (or POST) /graphql with the query text in "q" and its parameters as
 * JSON in "query_params"; it is dispatched on the query's name ("Query <Name> {..." or
 * "Mutation <Name> {...", or, for a query sent by its persisted id in "query_id", the name that
 * data.json's "persisted_queries" gives that id). The answer is the JSON of what the query's root
 * call returns (e.g. {"actor":{...}} for "viewer(){actor{...}}", the node for "node(<id>)").
 * REST requests are dispatched on method and path, e.g. "POST {id}/feed". An unknown request, or
 * a handler's Failure, is answered {"error":{"code","message"}} with a non-2xx status. An answer
 * that is a BinaryNode goes out as its bytes, a PNG image.
 *
 * Adding answers: write one handler file per concern in this package that implements Handler and,
 * in register(), calls server.graphql("QueryName", answer) and server.rest("POST", "{id}/likes",
 * answer) ("{id}" matches one path segment, read with request.pathPart(0)); add the handler to
 * HANDLERS below. Its data goes in data.json under its own top-level key, read and changed
 * through server.state() (answers run one at a time, so they may change it freely; call
 * server.changed() after a write). server.publish(topic, json) pushes through the broker.
 *
 * Tests: SandboxSetting.pointAtStandIns(app) (src/test/java, com.facebook.http.prefs) starts the
 * server and its broker and points the app at them; getReceived() lists the requests answered.
 */
package standin.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.broker.StandInBroker;

public final class StandInServer implements HttpHandler {
  /** The handlers, one per concern; each registers its queries and paths. */
  private static final Handler[] HANDLERS = {
      new GroupsHandler(),
      new ConfigHandler(),
      new FeedHandler(),
      new GroupInfoHandler(),
      new GroupSettingsHandler(),
      new DiscoverHandler(),
      new StoriesHandler(),
      new FeedbackHandler(),
      new TaggingHandler(),
      new PlacesHandler(),
      new NotificationsHandler(),
      new BugReportHandler(),
      new GroupCreateHandler(),
      new MediaHandler(),
      new StickersHandler(),
      new MemberRequestsHandler(),
      new MemberPickerHandler(),
      new PostApprovalsHandler(),
      new MinutiaeHandler(),
      new AlbumsHandler(),
      new GroupsSearchHandler(),
      new StoryModerationHandler(),
      new ViewerHandler(),
      new PictureHandler(),
      new VideoAdsHandler(),
  };

  public static final File DATA_FILE = new File("stubs/standin/server/data.json");
  private static final Pattern QUERY_NAME = Pattern.compile("^\\s*(?:Query|Mutation|query|mutation)\\s+(\\w+)");

  public static final ObjectMapper JSON = new ObjectMapper();

  /** Registers a handler's answers. */
  public interface Handler {
    void register(StandInServer server);
  }

  /** Answers one request: the JSON body of a 200 answer, or a Failure. */
  public interface Answer {
    JsonNode answer(Request request) throws Exception;
  }

  /** An error answer: {"error":{"code","message"}} with the given HTTP status. */
  public static final class Failure extends RuntimeException {
    final int status;
    final int code;

    public Failure(int status, int code, String message) {
      super(message);
      this.status = status;
      this.code = code;
    }
  }

  /** One request: its method, path (without the leading slash) and parameters, query and form alike. */
  public static final class Request {
    public final String method;
    public final String path;
    public final Map<String, String> params;
    /** The body as it came (form parameters are in params too). */
    public final byte[] body;
    final List<String> pathParts = new ArrayList<String>();
    String name;

    Request(String method, String path, Map<String, String> params, byte[] body) {
      this.method = method;
      this.path = path;
      this.params = params;
      this.body = body;
    }

    public String param(String key) {
      return params.get(key);
    }

    /** A parameter that must be there; its absence is answered as a bad request. */
    public String require(String key) {
      String value = params.get(key);
      if (value == null || value.isEmpty()) {
        throw new Failure(400, 100, "Missing parameter " + key);
      }
      return value;
    }

    /** The "{id}" segments of the registered path, in order. */
    public String pathPart(int index) {
      return pathParts.get(index);
    }

    /** The GraphQL query's parameters (an empty object when none came). */
    public JsonNode queryParams() throws IOException {
      String json = params.get("query_params");
      JsonNode node = json == null ? null : JSON.readTree(json);
      return node == null || node.isNull() ? JSON.createObjectNode() : node;
    }

    /** The query's name for GraphQL, else the method and path; as the server's log shows it. */
    public String name() {
      return name;
    }
  }

  private final HttpServer httpServer;
  private final StandInBroker broker;
  private final ObjectNode state;
  private final Map<String, Answer> graphql = new HashMap<String, Answer>();
  private final Map<String, Answer> rest = new LinkedHashMap<String, Answer>();
  private final List<String> received = Collections.synchronizedList(new ArrayList<String>());

  private StandInServer() throws IOException {
    this.state = (ObjectNode) JSON.readTree(DATA_FILE);
    // The broker lets in the people whose user id and access token the state holds.
    this.broker = StandInBroker.start(new StandInBroker.Logins() {
      @Override
      public boolean knows(String user, String token) {
        synchronized (state) {
          return token != null && token.equals(state.path("people").path(user).path("access_token").asText(null));
        }
      }
    });
    for (Handler handler : HANDLERS) {
      handler.register(this);
    }
    httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    httpServer.createContext("/", this);
    httpServer.setExecutor(Executors.newCachedThreadPool(new ThreadFactory() {
      @Override
      public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "StandInServer");
        thread.setDaemon(true);
        return thread;
      }
    }));
    httpServer.start();
  }

  /** Starts a broker and a server that publishes through it, from the data file's state. */
  public static StandInServer start() throws IOException {
    return new StandInServer();
  }

  /** The loopback address that the server and the broker listen on. */
  public String getHost() {
    return httpServer.getAddress().getAddress().getHostAddress();
  }

  /** host:port, as the sandbox setting takes it. */
  public String getAddress() {
    return getHost() + ":" + httpServer.getAddress().getPort();
  }

  public StandInBroker getBroker() {
    return broker;
  }

  public void stop() {
    httpServer.stop(0);
    broker.stop();
  }

  /** The names of the requests answered so far (query names, or "POST 1/feed"), in order. */
  public List<String> getReceived() {
    synchronized (received) {
      return new ArrayList<String>(received);
    }
  }

  /** Each query is answered by one handler; a second registration is a slip between handlers. */
  public void graphql(String queryName, Answer answer) {
    if (graphql.put(queryName, answer) != null) {
      throw new IllegalStateException(queryName + " has two handlers");
    }
  }

  public void rest(String method, String pathPattern, Answer answer) {
    if (rest.put(method + " " + pathPattern, answer) != null) {
      throw new IllegalStateException(method + " " + pathPattern + " has two handlers");
    }
  }

  public ObjectNode state() {
    return state;
  }

  /** Marks a write: the state's version goes up (delta cursors are versions). */
  public int changed() {
    int version = state.path("version").asInt() + 1;
    state.put("version", version);
    return version;
  }

  /** A new object id, from the state's "next_id". */
  public String newId() {
    int id = state.path("next_id").asInt(1000);
    state.put("next_id", id + 1);
    return String.valueOf(id);
  }

  /** Now, in seconds, as the data's times are. */
  public long now() {
    return System.currentTimeMillis() / 1000;
  }

  /** The person whose access_token came ("people" data), else the viewer. */
  public String caller(Request request) {
    String token = request.param("access_token");
    java.util.Iterator<Map.Entry<String, JsonNode>> people = state.path("people").fields();
    while (token != null && people.hasNext()) {
      Map.Entry<String, JsonNode> person = people.next();
      if (token.equals(person.getValue().path("access_token").asText())) {
        return person.getKey();
      }
    }
    return state.path("viewer").asText();
  }

  public void publish(String topic, JsonNode payload) {
    broker.publish(topic, payload.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
  }

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    int status = 200;
    JsonNode body;
    try {
      Request request = read(exchange);
      Answer answer = find(request);
      synchronized (state) {
        try {
          body = answer.answer(request);
        } finally {
          received.add(request.name);
        }
      }
    } catch (Failure failure) {
      status = failure.status;
      body = error(failure.code, failure.getMessage());
    } catch (Exception e) {
      status = 500;
      body = error(1, String.valueOf(e));
    }
    // A binary answer is an image (PictureHandler); the rest is JSON.
    byte[] bytes = body.isBinary() ? body.binaryValue() : JSON.writeValueAsBytes(body);
    exchange.getResponseHeaders().set("Content-Type", body.isBinary() ? "image/png" : "application/json");
    exchange.sendResponseHeaders(status, bytes.length);
    OutputStream out = exchange.getResponseBody();
    out.write(bytes);
    out.close();
  }

  private static JsonNode error(int code, String message) {
    ObjectNode root = JSON.createObjectNode();
    root.putObject("error").put("code", code).put("message", message);
    return root;
  }

  private Answer find(Request request) {
    if (request.path.equals("graphql")) {
      String text = request.param("q");
      Matcher matcher = QUERY_NAME.matcher(text == null ? "" : text);
      // A query sent by its persisted id is named from the server's table of persisted queries.
      JsonNode persisted = state.path("persisted_queries").path(String.valueOf(request.param("query_id")));
      request.name = matcher.find() ? matcher.group(1)
          : persisted.isTextual() ? persisted.asText() : "query_id " + request.param("query_id");
      Answer answer = graphql.get(request.name);
      if (answer == null) {
        throw new Failure(400, 1675012, "Unknown query " + request.name);
      }
      return answer;
    }
    request.name = request.method + " " + request.path;
    String[] segments = request.path.split("/");
    for (Map.Entry<String, Answer> entry : rest.entrySet()) {
      String[] pattern = entry.getKey().split("[ /]");
      if (!pattern[0].equals(request.method) || pattern.length - 1 != segments.length) {
        continue;
      }
      request.pathParts.clear();
      boolean matches = true;
      for (int i = 0; i < segments.length && matches; i++) {
        if (pattern[i + 1].equals("{id}")) {
          request.pathParts.add(segments[i]);
        } else {
          matches = pattern[i + 1].equals(segments[i]);
        }
      }
      if (matches) {
        return entry.getValue();
      }
    }
    throw new Failure(404, 803, "Unknown path " + request.name);
  }

  private static Request read(HttpExchange exchange) throws IOException {
    Map<String, String> params = new LinkedHashMap<String, String>();
    parseForm(exchange.getRequestURI().getRawQuery(), params);
    byte[] body = readAll(exchange.getRequestBody());
    String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
    if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
      parseForm(new String(body, "UTF-8"), params);
    }
    String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
    return new Request(exchange.getRequestMethod().toUpperCase(), path, params, body);
  }

  private static void parseForm(String form, Map<String, String> into) throws IOException {
    if (form == null || form.isEmpty()) {
      return;
    }
    for (String pair : form.split("&")) {
      int equals = pair.indexOf('=');
      String key = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), "UTF-8");
      into.put(key, equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
    }
  }

  static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    for (int n; (n = in.read(buffer)) > 0; ) {
      out.write(buffer, 0, n);
    }
    return out.toByteArray();
  }
}
