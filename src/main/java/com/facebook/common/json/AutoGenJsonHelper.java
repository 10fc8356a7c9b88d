/*
 * Writers come in two layers: provider overloads for fields that may hold models, and primitive
 * overloads that go straight to the generator. writeValue maps plain Java values to JSON tokens
 * and recurses into collections. The many prepare and check methods all reduce to one null check
 * on the provider, and the named write methods all lead into the writeField overloads.
 */
package com.facebook.common.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;

import java.io.IOException;
import java.util.Collection;

/**
 * What the generated serializers write a model's fields with. A field whose value is null is left
 * out, which the generated deserializers read back as null. Write failures are rethrown unchecked,
 * since the generated serializers declare none.
 */
public final class AutoGenJsonHelper {
  private AutoGenJsonHelper() {
  }

  /** A generated serializer writes nested models through the provider, so it must have one. */
  public static void prepareProvider(SerializerProvider provider) {
    // Guava's checkNotNull throws NullPointerException with this message when provider is null.
    Preconditions.checkNotNull(provider, "A SerializerProvider is needed to write nested models");
  }

  public static void checkProvider(SerializerProvider provider) {
    prepareProvider(provider);
  }

  public static void prepare(SerializerProvider provider) {
    prepareProvider(provider);
  }

  public static void checkSerializerProvider(SerializerProvider provider) {
    prepareProvider(provider);
  }

  public static void initSerializerProvider(SerializerProvider provider) {
    prepareProvider(provider);
  }

  public static void initProvider(SerializerProvider provider) {
    prepareProvider(provider);
  }

  public static void setup(SerializerProvider provider) {
    prepareProvider(provider);
  }

  /** Writes a field of any type through the provider: models with their own serializers, lists, enums and plain values. */
  public static void writeField(JsonGenerator generator, SerializerProvider provider, String name, Object value) {
    // A null value writes neither the name nor the value, so the field is absent from the output.
    if (value == null) {
      return;
    }
    try {
      // The provider picks the serializer by the value's runtime type and writes the field name as
      // well.
      provider.defaultSerializeField(name, value, generator);
    } catch (IOException e) {
      // Throwables.propagate wraps the checked IOException in a RuntimeException.
      throw Throwables.propagate(e);
    }
  }

  public static void writeField(JsonGenerator generator, SerializerProvider provider, String name, boolean value) {
    // Primitives need no provider, so it is ignored.
    writeField(generator, name, value);
  }

  public static void writeField(JsonGenerator generator, SerializerProvider provider, String name, int value) {
    writeField(generator, name, value);
  }

  public static void writeField(JsonGenerator generator, SerializerProvider provider, String name, long value) {
    writeField(generator, name, value);
  }

  public static void writeField(JsonGenerator generator, SerializerProvider provider, String name, double value) {
    writeField(generator, name, value);
  }

  public static void writeObjectField(JsonGenerator generator, SerializerProvider provider, String name, Object value) {
    // Same as writeField with a provider; a null model is left out.
    writeField(generator, provider, name, value);
  }

  public static void writeListField(JsonGenerator generator, SerializerProvider provider, String name, Collection<?> value) {
    // The collection also goes through the provider, so its elements get their own serializers.
    writeField(generator, provider, name, value);
  }

  /** Writes a plain value without a provider: strings, numbers, booleans, enums by name and lists of those. */
  public static void writeField(JsonGenerator generator, String name, Object value) {
    // Skipping here means writeValue's null branch is reached only for null elements inside a
    // collection.
    if (value == null) {
      return;
    }
    try {
      generator.writeFieldName(name);
      writeValue(generator, value);
    } catch (IOException e) {
      throw Throwables.propagate(e);
    }
  }

  /**
   * Primitives cannot be null, so these overloads always write the field.
   */
  public static void writeField(JsonGenerator generator, String name, boolean value) {
    try {
      generator.writeBooleanField(name, value);
    } catch (IOException e) {
      throw Throwables.propagate(e);
    }
  }

  public static void writeField(JsonGenerator generator, String name, int value) {
    try {
      generator.writeNumberField(name, value);
    } catch (IOException e) {
      throw Throwables.propagate(e);
    }
  }

  public static void writeField(JsonGenerator generator, String name, long value) {
    try {
      generator.writeNumberField(name, value);
    } catch (IOException e) {
      throw Throwables.propagate(e);
    }
  }

  public static void writeField(JsonGenerator generator, String name, double value) {
    try {
      generator.writeNumberField(name, value);
    } catch (IOException e) {
      throw Throwables.propagate(e);
    }
  }

  /**
   * A String picks the Object overload, so a null string is left out.
   */
  public static void writeStringField(JsonGenerator generator, String name, String value) {
    writeField(generator, name, value);
  }

  /**
   * An Integer matches the Object overload before unboxing is tried, so null is left out and 5 is
   * written through writeValue as 5.
   */
  public static void writeIntField(JsonGenerator generator, String name, Integer value) {
    writeField(generator, name, value);
  }

  public static void writeIntegerField(JsonGenerator generator, String name, Integer value) {
    writeField(generator, name, value);
  }

  /**
   * A boolean picks the primitive overload and is always written.
   */
  public static void writeBooleanField(JsonGenerator generator, String name, boolean value) {
    writeField(generator, name, value);
  }

  public static void writeSimpleField(JsonGenerator generator, String name, Object value) {
    writeField(generator, name, value);
  }

  private static void writeValue(JsonGenerator generator, Object value) throws IOException {
    if (value == null) {
      generator.writeNull();
    } else if (value instanceof String) {
      generator.writeString((String) value);
    } else if (value instanceof Boolean) {
      generator.writeBoolean((Boolean) value);
    } else if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
      // Integral boxes are widened to long, so a Short 7 is written as 7.
      generator.writeNumber(((Number) value).longValue());
    } else if (value instanceof Number) {
      // Any other Number, such as Float or Double, is written from doubleValue; a Float 1.5f
      // becomes 1.5.
      generator.writeNumber(((Number) value).doubleValue());
    } else if (value instanceof Enum) {
      // Enums are written by name(), not by toString().
      generator.writeString(((Enum<?>) value).name());
    } else if (value instanceof Collection) {
      generator.writeStartArray();
      // Elements recurse, so nested lists become nested arrays and a null element writes null:
      // ["a", null] stays ["a",null].
      for (Object element : (Collection<?>) value) {
        writeValue(generator, element);
      }
      generator.writeEndArray();
    } else {
      // Any other type goes to the generator's own writeObject.
      generator.writeObject(value);
    }
  }
}
