/*
 * Serializes a value into a byte array through a generator made by the caller's JsonFactory. The
 * same mapper and its serializers produce JSON, Smile or another format, depending only on the
 * factory passed in.
 */
package com.facebook.common.json;

import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.google.common.base.Throwables;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.inject.Inject;

/**
 * Writes values with the app's object mapper in a format of the caller's choosing (e.g. Smile).
 */
public class FbJsonUtil {
  private final FbObjectMapper objectMapper;

  @Inject
  public FbJsonUtil(FbObjectMapper objectMapper) {
    this.objectMapper = objectMapper;
  }

  public static FbJsonUtil getInstance(InjectorLike injector) {
    return new FbJsonUtil(FbObjectMapper.getInstance(injector));
  }

  public final byte[] writeValueAsBytes(JsonFactory factory, Object value) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      JsonGenerator generator = factory.createGenerator(out);
      try {
        objectMapper.writeValue(generator, value);
      } finally {
        // Closing flushes buffered output into the stream, which is why the bytes are read only
        // after this finally block has run.
        generator.close();
      }
    } catch (IOException e) {
      // IOException is rethrown unchecked, so callers need no try block.
      throw Throwables.propagate(e);
    }
    return out.toByteArray();
  }
}
