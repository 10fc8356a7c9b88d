/*
 * Stand-in for the app's MQTT push broker, which can't be had here: a small MQTT 3.1.1 broker on
 * 127.0.0.1 (a free port). It answers CONNECT with CONNACK (refusing, code 4, a client whose user
 * name's "u" and password its Logins don't know), SUBSCRIBE with SUBACK and PINGREQ with
 * PINGRESP, acknowledges a QoS 1 PUBLISH with PUBACK, and forwards each PUBLISH, from a client or
 * from the server stand-in (publish()), to the clients subscribed to its topic, at QoS 0.
 * Topic filters are matched as MQTT does, with "+" and "#".
 */
package standin.broker;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInBroker {
  private static final int CONNECT = 1;
  private static final int CONNACK = 2;
  private static final int PUBLISH = 3;
  private static final int PUBACK = 4;
  private static final int SUBSCRIBE = 8;
  private static final int SUBACK = 9;
  private static final int PINGREQ = 12;
  private static final int PINGRESP = 13;
  private static final int DISCONNECT = 14;
  private static final Pattern USER_ID = Pattern.compile("\"u\"\\s*:\\s*\"?(\\w+)");

  /** Who may connect: the server's people and their access tokens. */
  public interface Logins {
    boolean knows(String user, String token);
  }

  private final ServerSocket serverSocket;
  private final Logins logins;
  private final List<Client> clients = new CopyOnWriteArrayList<Client>();

  private final class Client {
    final Socket socket;
    final Set<String> filters = ConcurrentHashMap.newKeySet();

    Client(Socket socket) {
      this.socket = socket;
    }

    synchronized void send(int header, byte[] body) throws IOException {
      ByteArrayOutputStream packet = new ByteArrayOutputStream();
      packet.write(header);
      int length = body.length;
      do {
        int digit = length % 128;
        length /= 128;
        packet.write(length > 0 ? digit | 0x80 : digit);
      } while (length > 0);
      packet.write(body, 0, body.length);
      OutputStream out = socket.getOutputStream();
      out.write(packet.toByteArray());
      out.flush();
    }

    void serve() {
      try {
        DataInputStream in = new DataInputStream(socket.getInputStream());
        // Keep-alive is not enforced: a silent client stays connected, where an MQTT broker drops
        // it after one and a half keep-alive periods.
        while (true) {
          int header = in.readUnsignedByte();
          int length = 0;
          int multiplier = 1;
          int digit;
          do {
            digit = in.readUnsignedByte();
            length += (digit & 0x7F) * multiplier;
            multiplier *= 128;
          } while ((digit & 0x80) != 0);
          byte[] body = new byte[length];
          in.readFully(body);
          if (!handle(header, body)) {
            break;
          }
        }
      } catch (IOException e) {
        // The client went away; it is dropped below.
      }
      clients.remove(this);
      try {
        socket.close();
      } catch (IOException e) {
        // Already closed.
      }
    }

    /** Handles one packet; false ends the connection. */
    boolean handle(int header, byte[] body) throws IOException {
      switch (header >> 4) {
        case CONNECT: {
          boolean known = knows(body);
          send(CONNACK << 4, new byte[] {0, (byte) (known ? 0 : 4)});
          return known;
        }
        case SUBSCRIBE: {
          ByteArrayOutputStream ack = new ByteArrayOutputStream();
          ack.write(body, 0, 2);
          for (int offset = 2; offset < body.length; ) {
            int topicLength = readShort(body, offset);
            filters.add(new String(body, offset + 2, topicLength, StandardCharsets.UTF_8));
            offset += 2 + topicLength + 1;
            ack.write(0);
          }
          send(SUBACK << 4, ack.toByteArray());
          return true;
        }
        case PUBLISH: {
          int topicLength = readShort(body, 0);
          String topic = new String(body, 2, topicLength, StandardCharsets.UTF_8);
          int offset = 2 + topicLength;
          if (((header >> 1) & 0x03) > 0) {
            send(PUBACK << 4, new byte[] {body[offset], body[offset + 1]});
            offset += 2;
          }
          byte[] payload = new byte[body.length - offset];
          System.arraycopy(body, offset, payload, 0, payload.length);
          publish(topic, payload);
          return true;
        }
        case PINGREQ:
          send(PINGRESP << 4, new byte[0]);
          return true;
        case DISCONNECT:
          return false;
        // Any other packet, UNSUBSCRIBE among them, gets no answer and changes nothing; an MQTT
        // 3.1.1 broker replies UNSUBACK and drops the filter.
        default:
          return true;
      }
    }
  }

  private StandInBroker(Logins logins) throws IOException {
    this.logins = logins;
    serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    Thread acceptor = new Thread(new Runnable() {
      @Override
      public void run() {
        accept();
      }
    }, "StandInBroker");
    acceptor.setDaemon(true);
    acceptor.start();
  }

  public static StandInBroker start(Logins logins) throws IOException {
    return new StandInBroker(logins);
  }

  public int getPort() {
    return serverSocket.getLocalPort();
  }

  /** How many clients are connected and subscribed to the topic. */
  public int subscriberCount(String topic) {
    int count = 0;
    for (Client client : clients) {
      for (String filter : client.filters) {
        if (matches(filter, topic)) {
          count++;
          break;
        }
      }
    }
    return count;
  }

  /** Sends the payload to each client subscribed to the topic, at QoS 0. */
  public void publish(String topic, byte[] payload) {
    byte[] topicBytes = topic.getBytes(StandardCharsets.UTF_8);
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    body.write(topicBytes.length >> 8);
    body.write(topicBytes.length & 0xFF);
    body.write(topicBytes, 0, topicBytes.length);
    body.write(payload, 0, payload.length);
    for (Client client : clients) {
      for (String filter : client.filters) {
        if (matches(filter, topic)) {
          try {
            client.send(PUBLISH << 4, body.toByteArray());
          } catch (IOException e) {
            // The client's reader drops it.
          }
          break;
        }
      }
    }
  }

  public void stop() {
    try {
      serverSocket.close();
    } catch (IOException e) {
      // Already closed.
    }
    for (Client client : clients) {
      try {
        client.socket.close();
      } catch (IOException e) {
        // Already closed.
      }
    }
  }

  private void accept() {
    while (!serverSocket.isClosed()) {
      try {
        final Client client = new Client(serverSocket.accept());
        clients.add(client);
        Thread reader = new Thread(new Runnable() {
          @Override
          public void run() {
            client.serve();
          }
        }, "StandInBrokerClient");
        reader.setDaemon(true);
        reader.start();
      } catch (IOException e) {
        // Closed by stop().
      }
    }
  }

  /**
   * Unlike MQTT, a filter starting with + or # here also matches topic names starting with $.
   */
  static boolean matches(String filter, String topic) {
    String[] filterLevels = filter.split("/", -1);
    String[] topicLevels = topic.split("/", -1);
    for (int i = 0; i < filterLevels.length; i++) {
      if (filterLevels[i].equals("#")) {
        return true;
      }
      if (i >= topicLevels.length || !(filterLevels[i].equals("+") || filterLevels[i].equals(topicLevels[i]))) {
        return false;
      }
    }
    return filterLevels.length == topicLevels.length;
  }

  /** Whether the CONNECT's user name (JSON, the user id in "u") and password name a known login. */
  private boolean knows(byte[] body) {
    int offset = 2 + readShort(body, 0) + 1;
    int flags = body[offset] & 0xFF;
    offset += 3;
    String[] fields = new String[5];
    for (int i = 0; i < fields.length && offset + 2 <= body.length; i++) {
      boolean present = i == 0 || (i < 3 && (flags & 0x04) != 0) || (i == 3 && (flags & 0x80) != 0) || (i == 4 && (flags & 0x40) != 0);
      if (present) {
        int length = readShort(body, offset);
        fields[i] = new String(body, offset + 2, length, StandardCharsets.UTF_8);
        offset += 2 + length;
      }
    }
    Matcher user = USER_ID.matcher(fields[3] == null ? "" : fields[3]);
    return user.find() && logins.knows(user.group(1), fields[4]);
  }

  private static int readShort(byte[] bytes, int offset) {
    return ((bytes[offset] & 0xFF) << 8) | (bytes[offset + 1] & 0xFF);
  }
}
