/*
 * Read loop shared by the generated deserializers. The subclass gives the model class through init
 * and maps names to fields in getJsonField. This class builds the model by reflection, fills it
 * field by field and calls postprocess if the model supports it.
 */
package com.facebook.common.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.common.base.Throwables;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.Set;

/**
 * Base of the generated model deserializers: makes the model through its no-argument constructor
 * and hands each JSON field to the FbJsonField that the subclass maps its name to. Unknown fields
 * are skipped.
 */
public class FbJsonDeserializer extends JsonDeserializer<Object> {
  /**
   * Must be set through init before deserialize runs, since newModel reflects on it.
   */
  private Class<?> modelClass;

  protected final void init(Class<?> modelClass) {
    this.modelClass = modelClass;
  }

  /** The field for a JSON name; the base class knows none. */
  public FbJsonField getJsonField(String name) {
    return null;
  }

  /** The JSON names that the base class knows, none; subclasses add theirs. */
  public static Set<String> getJsonFields() {
    return Collections.emptySet();
  }

  @Override
  public Object deserialize(JsonParser parser, DeserializationContext context) throws IOException {
    JsonToken token = parser.getCurrentToken();
    if (token == JsonToken.VALUE_NULL) {
      return null;
    }
    // Accepts the parser either on START_OBJECT or already on the first field name or END_OBJECT.
    if (token == JsonToken.START_OBJECT) {
      token = parser.nextToken();
    }
    // Arrays and scalars fail here with a mapping exception that names the model class.
    if (token != JsonToken.FIELD_NAME && token != JsonToken.END_OBJECT) {
      throw context.mappingException(modelClass);
    }
    Object model = newModel();
    // nextToken moves to the next field name or to END_OBJECT, which ends the loop, so each field
    // must leave the parser on its value's last token.
    for (; token == JsonToken.FIELD_NAME; token = parser.nextToken()) {
      String name = parser.getCurrentName();
      parser.nextToken();
      FbJsonField field = getJsonField(name);
      if (field == null) {
        // Skips a nested object or array whole; on a scalar it does nothing.
        parser.skipChildren();
      } else {
        field.deserialize(model, parser, context);
      }
    }
    // Runs once, after every field has been read.
    if (model instanceof Postprocessable) {
      ((Postprocessable) model).postprocess();
    }
    return model;
  }

  private Object newModel() {
    try {
      Constructor<?> constructor = modelClass.getDeclaredConstructor();
      // This lets private no-argument constructors be used.
      constructor.setAccessible(true);
      return constructor.newInstance();
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
  }
}
