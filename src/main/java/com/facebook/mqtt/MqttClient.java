/*
 * Keeps one MQTT connection at a time in the volatile socket field, which all the other parts
 * depend on. connect() builds the socket and logs in before storing it there. The reader thread
 * and the keepalive task keep working only while their socket is still the stored one, and close()
 * clears the field and cancels the pings. Outgoing packets from callers, from the reader (PUBACKs)
 * and from the keepalive task all go through send() and writePacket(), which frames each packet
 * whole. Every step is recorded in both the event recorder and the flight recorder with the same
 * timestamp.
 */
package com.facebook.mqtt;

import android.os.Process;

import com.facebook.analytics.MqttAnalyticsLogger;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.common.hardware.NetworkActivityBroadcastManager;
import com.facebook.common.time.MonotonicClock;
import com.facebook.fbtrace.FbTracer;
import com.facebook.mqtt.diagnostics.MqttEventRecorder;
import com.facebook.mqtt.diagnostics.MqttFlightRecorder;
import com.facebook.mqtt.diagnostics.MqttFlightRecorderEvent;
import com.facebook.mqtt.diagnostics.MqttRecorderEvent;
import com.facebook.mqtt.messages.SubscribeTopic;
import com.facebook.mqtt.serialization.MqttPayloadCompressionUtil;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Charsets;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/**
 * One connection to the MQTT broker that the parameters name, speaking MQTT 3.1.1 over TCP (TLS
 * when asked). connect() blocks until the broker accepts or refuses the client and fails plainly
 * when no broker answers. Each connection reads its packets on a thread of its own and hands the
 * callbacks to the single-threaded executor, in order; keepalive pings go out on the scheduled
 * executor. Messages sent at QoS 1 stay pending until their PUBACK.
 */
public class MqttClient {
  /**
   * These are packet type numbers, which go in the top four bits of the fixed header byte.
   */
  private static final int CONNECT = 1;
  private static final int CONNACK = 2;
  private static final int PUBLISH = 3;
  private static final int PUBACK = 4;
  private static final int SUBSCRIBE = 8;
  private static final int SUBACK = 9;
  private static final int PINGREQ = 12;
  private static final int PINGRESP = 13;
  private static final int DISCONNECT = 14;
  private static final int PROTOCOL_LEVEL = 4;

  private final FbNetworkManager networkManager;
  private final SSLSocketFactoryAdapterHelper sslSocketFactoryAdapterHelper;
  private final MqttParameters parameters;
  private final MonotonicClock clock;
  // Runs the callbacks, in the order the packets came.
  private final ExecutorService callbackExecutor;
  private final ScheduledExecutorService scheduledExecutor;
  private final AddressResolver addressResolver;
  private final MqttEventRecorder eventRecorder;
  private final ObjectMapper objectMapper;
  private final MqttPayloadCompressionUtil payloadCompressionUtil;
  private final MqttFlightRecorder flightRecorder;
  // Message id to topic, for QoS 1 messages not yet acknowledged.
  private final Map<Integer, String> pendingPublishes = new ConcurrentHashMap<Integer, String>();

  /**
   * Volatile so the reader, keepalive and caller threads all see the current connection. Null
   * means not connected. A reader or ping task whose socket no longer equals this field stops or
   * stays silent.
   */
  @Nullable private volatile Socket socket;
  @Nullable private volatile MqttClient$Callback callback;
  /**
   * Only changed in connect() and close(), which are both synchronized.
   */
  @Nullable private ScheduledFuture<?> keepalive;
  /**
   * Starts at 1 and never becomes 0; see takeMessageId().
   */
  private int nextMessageId = 1;

  public MqttClient(
      FbNetworkManager networkManager,
      SSLSocketFactoryAdapterHelper sslSocketFactoryAdapterHelper,
      MqttAnalyticsLogger analyticsLogger,
      NetworkActivityBroadcastManager broadcastManager,
      MqttParameters parameters,
      MonotonicClock clock,
      ExecutorService singleThreadExecutor,
      ScheduledExecutorService scheduledExecutor,
      AddressResolver addressResolver,
      MqttEventRecorder eventRecorder,
      ObjectMapper objectMapper,
      MqttPayloadCompressionUtil payloadCompressionUtil,
      MqttClientWakeLockHolder wakeLockHolder,
      MqttFlightRecorder flightRecorder,
      FbTracer tracer) {
    this.networkManager = networkManager;
    this.sslSocketFactoryAdapterHelper = sslSocketFactoryAdapterHelper;
    this.parameters = parameters;
    this.clock = clock;
    this.callbackExecutor = singleThreadExecutor;
    this.scheduledExecutor = scheduledExecutor;
    this.addressResolver = addressResolver;
    this.eventRecorder = eventRecorder;
    this.objectMapper = objectMapper;
    this.payloadCompressionUtil = payloadCompressionUtil;
    this.flightRecorder = flightRecorder;
  }

  public final void setCallback(@Nullable MqttClient$Callback callback) {
    this.callback = callback;
  }

  public final boolean isConnected() {
    // Reads the volatile field once, so the null check and both state checks look at the same
    // socket.
    Socket current = socket;
    return current != null && current.isConnected() && !current.isClosed();
  }

  /**
   * Opens the connection, logs in and subscribes to the initial topics. Throws when the host does
   * not resolve, nothing answers, or the broker refuses the client.
   */
  public final synchronized void connect() throws IOException {
    record("connect", parameters.mHostName);
    // The parameters hold seconds and this is milliseconds, so 30 becomes 30000. The same limit
    // bounds the TCP connect, the handshake and the wait for CONNACK.
    int timeoutMs = parameters.mMqttConnectTimeoutSec * 1000;
    AddressEntry entry =
        addressResolver.resolve(parameters.mHostName, parameters.mDnsTimeoutSec * 1000L);
    // A failed lookup throws before the try block, so the entry is never penalized.
    if (entry.getAddress() == null) {
      throw new UnknownHostException(parameters.mHostName);
    }
    // The broker port depends on whether the network manager reports Wi-Fi.
    int port = networkManager.isWifiConnected() ? parameters.mWifiPort : parameters.mDefaultPort;
    Socket newSocket = null;
    try {
      if (parameters.mUseSsl) {
        newSocket = sslSocketFactoryAdapterHelper.createAdapter()
            .createSocket(entry.getAddress(), parameters.mHostName, port, timeoutMs);
      } else {
        newSocket = new Socket();
        newSocket.connect(new InetSocketAddress(entry.getAddress(), port), timeoutMs);
      }
      // Until CONNACK arrives, a silent broker makes the read below time out after the connect
      // limit instead of blocking forever.
      newSocket.setSoTimeout(timeoutMs);
      writePacket(newSocket, CONNECT << 4, connectBody());
      DataInputStream in = new DataInputStream(newSocket.getInputStream());
      int header = in.readUnsignedByte();
      byte[] body = readBody(in);
      // A CONNACK body is a flags byte followed by a return code, and only 0 means accepted.
      if (header >> 4 != CONNACK || body.length < 2) {
        throw new IOException("Expected CONNACK, got packet type " + (header >> 4));
      }
      if (body[1] != 0) {
        throw new IOException("Broker refused the connection, code " + body[1]);
      }
      // After login, reads use the socket timeout. If nothing at all arrives for that long, the
      // reader's read throws and the connection counts as lost.
      newSocket.setSoTimeout(parameters.mSocketTimeoutSec * 1000);
    } catch (IOException e) {
      if (newSocket != null) {
        close(newSocket);
      }
      // The failing entry is reported to the resolver here; a successful connect reports the entry
      // reachable instead.
      addressResolver.penalize(entry);
      record("connect_failed", e.toString());
      throw e;
    }
    addressResolver.markReachable(entry);
    // The socket must be stored before startReading() runs, because that loop only runs while its
    // socket equals this field. It must also be stored before subscribe(), whose send() throws
    // when the field is null.
    socket = newSocket;
    record("connected", entry.toString());
    startReading(newSocket);
    startKeepalive();
    // Skipped when the list is empty, so no SUBSCRIBE without topics is sent.
    if (!parameters.mInitialSubscribeTopics.isEmpty()) {
      subscribe(parameters.mInitialSubscribeTopics);
    }
  }

  public final void subscribe(List<SubscribeTopic> topics) throws IOException {
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    // The body is a fresh message id, then for each topic a length-prefixed UTF-8 name followed by
    // its requested QoS byte.
    writeShort(body, takeMessageId());
    for (SubscribeTopic topic : topics) {
      writeString(body, topic.topicName);
      body.write(topic.qualityOfService);
    }
    // SUBSCRIBE carries the reserved flags 0010.
    send((SUBSCRIBE << 4) | 0x02, body.toByteArray());
  }

  /**
   * Sends a message; at QoS 1 it returns the message id whose PUBACK is awaited, at QoS 0 it
   * returns 0. Payloads are compressed when the connection uses compression.
   */
  public final int publish(String topic, byte[] payload, int qualityOfService) throws IOException {
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    writeString(body, topic);
    int messageId = 0;
    // Only QoS above 0 carries a message id and is tracked. At QoS 0 the method returns 0, a value
    // takeMessageId() never hands out.
    if (qualityOfService > 0) {
      messageId = takeMessageId();
      writeShort(body, messageId);
      // Stored before sending, so a PUBACK that arrives quickly on the reader still finds the
      // entry.
      pendingPublishes.put(messageId, topic);
    }
    byte[] data = parameters.mUseCompression ? payloadCompressionUtil.compress(payload) : payload;
    body.write(data, 0, data.length);
    // QoS goes in header bits 1 and 2: QoS 1 gives (3 << 4) | 2 = 0x32.
    send((PUBLISH << 4) | (qualityOfService << 1), body.toByteArray());
    return messageId;
  }

  /**
   * The broker acknowledged the message: it is no longer pending. An unknown id is ignored.
   */
  public final void handlePuback(final int messageId) {
    // remove() returns null for an unknown or already acknowledged id, so a duplicate PUBACK is
    // reported at most once.
    String topic = pendingPublishes.remove(messageId);
    if (topic != null) {
      record("puback", topic + "#" + messageId);
      final MqttClient$Callback current = callback;
      if (current != null) {
        callbackExecutor.execute(new Runnable() {
          @Override
          public void run() {
            current.onPublishAcknowledged(messageId);
          }
        });
      }
    }
  }

  public final synchronized void disconnect() {
    Socket current = socket;
    if (current == null) {
      return;
    }
    try {
      // Best effort: if sending DISCONNECT fails, the socket is still closed.
      writePacket(current, DISCONNECT << 4, new byte[0]);
    } catch (IOException e) {
      // The connection is being closed in any case.
    }
    // close() clears the field first, so the reader thread then fails on the closed socket without
    // reporting a lost connection.
    close(current);
    record("disconnected", parameters.mHostName);
  }

  private byte[] connectBody() throws IOException {
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    writeString(body, "MQTT");
    body.write(PROTOCOL_LEVEL);
    // User name, password and a clean session.
    body.write(0x80 | 0x40 | 0x02);
    // The keepalive interval in seconds, sent as two bytes; startKeepalive() uses the same value
    // as the ping period.
    writeShort(body, parameters.mKeepaliveInterval.get());
    writeString(body, parameters.mClientId);
    // The user name carries who is connecting, from which agent, with the extra parameters.
    ObjectNode user = parameters.mExtraParameters.deepCopy();
    user.put("u", parameters.mUserId);
    user.put("a", parameters.mUserAgent);
    writeString(body, objectMapper.writeValueAsString(user));
    writeString(body, parameters.mPassword);
    return body.toByteArray();
  }

  private void startReading(final Socket readSocket) {
    Thread reader = new Thread(new Runnable() {
      @Override
      public void run() {
        // The priority applies only to this reader thread.
        Process.setThreadPriority(parameters.mThreadPriority);
        try {
          DataInputStream in = new DataInputStream(readSocket.getInputStream());
          // The loop ends after the current packet once disconnect(), a lost connection or a new
          // connect() replaces the field.
          while (readSocket == socket) {
            int header = in.readUnsignedByte();
            handlePacket(header, readBody(in));
          }
        } catch (IOException e) {
          // A read that fails because this socket was closed on purpose, or replaced, is not
          // reported as a lost connection.
          if (readSocket == socket) {
            connectionLost(readSocket, e);
          }
        }
      }
    }, "MqttClientReader");
    // A daemon thread, so a blocked reader never keeps the JVM from exiting.
    reader.setDaemon(true);
    reader.start();
  }

  private void handlePacket(int header, byte[] body) throws IOException {
    switch (header >> 4) {
      case PUBLISH:
        handlePublish(header, body);
        break;
      case PUBACK:
        handlePuback(readShort(body, 0));
        break;
      case SUBACK:
        record("suback", String.valueOf(readShort(body, 0)));
        break;
      case PINGRESP:
        record("pingresp", String.valueOf(clock.now()));
        break;
      // Any other type, including a second CONNACK, ends the reader loop and is reported as a lost
      // connection.
      default:
        throw new IOException("Unexpected packet type " + (header >> 4));
    }
  }

  private void handlePublish(int header, byte[] body) throws IOException {
    // For example, header 0x32 gives type 3 and QoS 1.
    int qualityOfService = (header >> 1) & 0x03;
    // The body holds a length-prefixed topic, then a two-byte message id only when QoS is above 0,
    // then the payload up to the end.
    int topicLength = readShort(body, 0);
    final String topic = new String(body, 2, topicLength, Charsets.UTF_8);
    int offset = 2 + topicLength;
    if (qualityOfService > 0) {
      int messageId = readShort(body, offset);
      offset += 2;
      ByteArrayOutputStream ack = new ByteArrayOutputStream();
      writeShort(ack, messageId);
      // The PUBACK is sent from the reader thread before the message is handed on, so the
      // acknowledgement never waits for the callback.
      send(PUBACK << 4, ack.toByteArray());
    }
    // For example, a 20-byte body with a 5-byte topic at QoS 1 leaves 20 - 2 - 5 - 2 = 11 payload
    // bytes.
    byte[] payload = new byte[body.length - offset];
    System.arraycopy(body, offset, payload, 0, payload.length);
    if (parameters.mUseCompression) {
      // A malformed compressed payload throws an IOException, which ends the reader as a lost
      // connection.
      payload = payloadCompressionUtil.decompress(payload);
    }
    // Read once, so a callback swapped in meanwhile cannot split a single delivery.
    final MqttClient$Callback current = callback;
    if (current != null) {
      final byte[] message = payload;
      callbackExecutor.execute(new Runnable() {
        @Override
        public void run() {
          current.onMessage(topic, message);
        }
      });
    }
  }

  private void startKeepalive() {
    // Read once per connect, so a later change to the interval takes effect on the next connect.
    int intervalSec = parameters.mKeepaliveInterval.get();
    // Cancels any earlier schedule so that only one ping task runs.
    if (keepalive != null) {
      keepalive.cancel(false);
    }
    // The first ping goes out one interval after connecting, and each later ping one interval
    // after the previous one finished.
    keepalive = scheduledExecutor.scheduleWithFixedDelay(new Runnable() {
      @Override
      public void run() {
        try {
          send(PINGREQ << 4, new byte[0]);
        } catch (IOException e) {
          // send() threw because the field was null or the write failed. The socket current at
          // that moment is the one reported as lost.
          Socket current = socket;
          if (current != null) {
            connectionLost(current, e);
          }
        }
      }
    }, intervalSec, intervalSec, TimeUnit.SECONDS);
  }

  private void connectionLost(Socket lostSocket, final IOException cause) {
    // Closing first makes close() clear the field, so the reader and the keepalive task stop
    // treating this socket as current.
    close(lostSocket);
    record("connection_lost", cause.toString());
    final MqttClient$Callback current = callback;
    if (current != null) {
      callbackExecutor.execute(new Runnable() {
        @Override
        public void run() {
          current.onConnectionLost(cause);
        }
      });
    }
  }

  private synchronized void close(Socket closing) {
    // A socket that has already been replaced is only closed; the current connection and its pings
    // are left alone.
    if (socket == closing) {
      socket = null;
      if (keepalive != null) {
        keepalive.cancel(false);
        keepalive = null;
      }
    }
    try {
      closing.close();
    } catch (IOException e) {
      // Nothing more can be done with a socket that fails to close.
    }
  }

  private void send(int header, byte[] body) throws IOException {
    // Reads the volatile field once, so a concurrent close cannot change the target between the
    // check and the write.
    Socket current = socket;
    if (current == null) {
      throw new IOException("Not connected");
    }
    writePacket(current, header, body);
  }

  /**
   * Synchronized so that concurrent publish and subscribe calls never get the same id.
   */
  private synchronized int takeMessageId() {
    int messageId = nextMessageId;
    // Wraps from 0xFFFF (65535) back to 1, skipping 0 and staying within the two-byte field.
    nextMessageId = nextMessageId == 0xFFFF ? 1 : nextMessageId + 1;
    return messageId;
  }

  private void record(String name, String detail) {
    // Using one timestamp for both recorders keeps their entries matching.
    long now = clock.now();
    eventRecorder.record(new MqttRecorderEvent(now, name, detail));
    flightRecorder.recordEvent(new MqttFlightRecorderEvent(now, name + ": " + detail));
  }

  private static void writePacket(Socket target, int header, byte[] body) throws IOException {
    // Leaves room for the header byte and up to four length bytes.
    ByteArrayOutputStream packet = new ByteArrayOutputStream(body.length + 5);
    packet.write(header);
    // The remaining length, seven bits a byte, low bits first.
    int length = body.length;
    do {
      // For example, 321 bytes: 321 % 128 = 65 is written as 0xC1 with the continuation bit, then
      // 2 is written. A length of 0 gives the single byte 0.
      int digit = length % 128;
      length /= 128;
      packet.write(length > 0 ? digit | 0x80 : digit);
    } while (length > 0);
    packet.write(body, 0, body.length);
    OutputStream out = target.getOutputStream();
    // The packet is built whole and written under the socket's lock, so packets from callers, the
    // reader and the keepalive task never interleave.
    synchronized (target) {
      out.write(packet.toByteArray());
      out.flush();
    }
  }

  private static byte[] readBody(DataInputStream in) throws IOException {
    // Reverses writePacket's encoding: 0xC1 then 0x02 gives 65 + 2 * 128 = 321.
    int length = 0;
    int multiplier = 1;
    int digit;
    do {
      digit = in.readUnsignedByte();
      length += (digit & 0x7F) * multiplier;
      multiplier *= 128;
      if (multiplier > 128 * 128 * 128 * 128) {
        throw new EOFException("Malformed remaining length");
      }
    } while ((digit & 0x80) != 0);
    byte[] body = new byte[length];
    // Blocks until the whole body has arrived; if the stream ends first, it throws EOFException.
    in.readFully(body);
    return body;
  }

  private static void writeShort(ByteArrayOutputStream out, int value) {
    // Big-endian, keeping only the low 16 bits: 321 becomes 0x01, 0x41.
    out.write((value >> 8) & 0xFF);
    out.write(value & 0xFF);
  }

  private static int readShort(byte[] data, int offset) throws IOException {
    // A body that is too short throws, so a truncated packet ends the connection instead of being
    // read out of bounds.
    if (data.length < offset + 2) {
      throw new EOFException("Packet too short");
    }
    return ((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF);
  }

  private static void writeString(ByteArrayOutputStream out, String value) {
    // The prefix counts UTF-8 bytes, not characters, so a two-character string with one accented
    // letter gets length 3.
    byte[] bytes = value.getBytes(Charsets.UTF_8);
    writeShort(out, bytes.length);
    out.write(bytes, 0, bytes.length);
  }
}
