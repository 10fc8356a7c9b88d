/*
 * Turns payloads into zlib streams and back with Deflater and Inflater. Each call creates its own
 * and releases it in finally, so the object holds no state and getInstance can simply return a new
 * one. MqttClient compresses outgoing publish payloads, and inflates incoming ones, when
 * compression is on.
 */
package com.facebook.mqtt.serialization;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * Packs MQTT payloads with zlib, for connections that agreed on compression.
 */
public class MqttPayloadCompressionUtil {
  private static final int BUFFER_SIZE = 4096;

  public static MqttPayloadCompressionUtil getInstance() {
    return new MqttPayloadCompressionUtil();
  }

  public final byte[] compress(byte[] payload) {
    Deflater deflater = new Deflater();
    try {
      deflater.setInput(payload);
      // finish() marks the input as complete, so deflate() keeps producing output until finished()
      // reports the whole stream written.
      deflater.finish();
      ByteArrayOutputStream out = new ByteArrayOutputStream(payload.length / 2 + 16);
      byte[] buffer = new byte[BUFFER_SIZE];
      while (!deflater.finished()) {
        out.write(buffer, 0, deflater.deflate(buffer));
      }
      return out.toByteArray();
    } finally {
      // end() frees the native zlib memory right away instead of waiting for garbage collection.
      deflater.end();
    }
  }

  public final byte[] decompress(byte[] payload) throws IOException {
    Inflater inflater = new Inflater();
    try {
      inflater.setInput(payload);
      ByteArrayOutputStream out = new ByteArrayOutputStream(payload.length * 2 + 16);
      byte[] buffer = new byte[BUFFER_SIZE];
      while (!inflater.finished()) {
        int count = inflater.inflate(buffer);
        // No output with the input used up means the stream ended early; without this check the
        // loop would spin forever. A preset dictionary is never supplied, so needing one fails the
        // same way.
        if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
          throw new IOException("Truncated compressed payload");
        }
        out.write(buffer, 0, count);
      }
      return out.toByteArray();
    } catch (DataFormatException e) {
      // Wrapped so that bad data reaches callers as the IOException they already handle.
      throw new IOException("Malformed compressed payload", e);
    } finally {
      inflater.end();
    }
  }
}
