/*
 * Sets one reflected model field from the current JSON value, taking one of three paths: a JSON
 * null, a collection read element by element into an immutable list, or any other value handed
 * whole to the context's root deserializer. The field's declared generic type picks the path, and
 * an optional element class replaces the type Jackson would infer from it.
 */
package com.facebook.common.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;

/**
 * One JSON field of a generated model: reads the field's value from the parser, in the type that
 * the model's field declares, and sets it on the model.
 */
public class FbJsonField {
  private final Field field;
  /**
   * When null, every type comes from the field's declared generics; otherwise this class is used
   * for each list element, or for the whole value.
   */
  private final Class<?> elementClass;

  protected FbJsonField(Field field, Class<?> elementClass) {
    this.field = field;
    this.elementClass = elementClass;
    // Lets set() write private model fields; without it field.set would throw
    // IllegalAccessException.
    field.setAccessible(true);
  }

  public static FbJsonField jsonField(Field field) {
    return new FbJsonField(field, null);
  }

  /** A field read as the given model class: a list field's elements, or the field's own value. */
  public static FbJsonField jsonField(Field field, Class<?> elementClass) {
    return new FbJsonField(field, elementClass);
  }

  /**
   * The parser stands on the field's value. A JSON null leaves a primitive field at its default
   * and sets any other field to null. List fields (ImmutableList in the models) get an immutable
   * list of the non-null elements.
   */
  public void deserialize(Object model, JsonParser parser, DeserializationContext context)
      throws IOException {
    JavaType type = context.getTypeFactory().constructType(field.getGenericType());
    Object value;
    if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
      // Field.set rejects null for a primitive field, so the early return avoids an
      // IllegalArgumentException.
      if (type.isPrimitive()) {
        return;
      }
      value = null;
    } else if (type.isCollectionLikeType() && Collection.class.isAssignableFrom(type.getRawClass())) {
      JavaType elementType = elementClass == null
          ? type.getContentType()
          : context.getTypeFactory().constructType(elementClass);
      value = readList(parser, context, elementType);
    } else {
      JavaType valueType = elementClass == null ? type : context.getTypeFactory().constructType(elementClass);
      value = context.findRootValueDeserializer(valueType).deserialize(parser, context);
    }
    try {
      field.set(model, value);
    } catch (IllegalAccessException e) {
      throw Throwables.propagate(e);
    }
  }

  private static List<Object> readList(JsonParser parser, DeserializationContext context, JavaType elementType)
      throws IOException {
    // A scalar or an object where a list is expected is a mapping error, not an empty list.
    if (parser.getCurrentToken() != JsonToken.START_ARRAY) {
      throw context.mappingException("Expected an array for a list field");
    }
    ImmutableList.Builder<Object> builder = ImmutableList.builder();
    // Each element's deserializer consumes its whole value, nested arrays and objects included, so
    // nextToken always lands on the next element or on the closing bracket.
    while (parser.nextToken() != JsonToken.END_ARRAY) {
      // Guava's ImmutableList builder throws on null, so JSON nulls and deserializers that return
      // null are both dropped: [1, null, 2] gives [1, 2].
      if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
        continue;
      }
      Object element = context.findRootValueDeserializer(elementType).deserialize(parser, context);
      if (element != null) {
        builder.add(element);
      }
    }
    return builder.build();
  }
}
