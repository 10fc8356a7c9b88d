/*
 * Reads values back from a little-endian buffer written by FlatBufferBuilder, given a table
 * position and a slot index. Every typed read first turns the table and slot into a value position
 * with readTablePosition, where 0 means empty. It then reads the scalar, string or vector found at
 * that position, or rebuilds a model by reflection and lets it fill itself through
 * Flattenable.initFromBuffer. Reads work on duplicates of the buffer, so the caller's position and
 * byte order are never changed. The many same-signature methods only forward to a few core
 * readers.
 */
package com.facebook.flatbuffers;

import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableList;

import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

/**
 * Reads the slots of a table that FlatBufferBuilder wrote (see there for the layout). Every read
 * takes the buffer, the table's position and the slot; an empty slot gives null, zero or the
 * default that the caller names.
 */
public final class FlatBuffer {
  /**
   * The charset must match the one FlatBufferBuilder writes strings with, or non-ASCII text
   * decodes differently.
   */
  private static final Charset UTF_8 = Charset.forName("UTF-8");

  private FlatBuffer() {
  }

  /** The position of a slot's value, 0 when the slot is empty or the table has fewer slots. */
  public static int readTablePosition(ByteBuffer buffer, int table, int slot) {
    // A duplicate shares the bytes but has its own position and order, so switching to
    // little-endian here leaves the caller's buffer as it was.
    ByteBuffer data = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
    // Table 0 is a null child. A slot at or past the table's count reads as empty. For example,
    // slot 3 of a table written with three slots gives 0, so a reader that expects more slots than
    // the writer wrote gets defaults.
    if (table == 0 || slot >= data.getInt(table)) {
      return 0;
    }
    // Slot entries follow the 4-byte count. For a table at 100, slot 2's value position is read
    // from 100 + 4 + 8 = 112.
    return data.getInt(table + 4 + 4 * slot);
  }

  /**
   * Same lookup as readTablePosition. The other aliases in this class forward in the same way.
   */
  public static int getOffset(ByteBuffer buffer, int table, int slot) {
    return readTablePosition(buffer, table, slot);
  }

  public static int getReference(ByteBuffer buffer, int table, int slot) {
    return readTablePosition(buffer, table, slot);
  }

  public static int getReferenceOffset(ByteBuffer buffer, int table, int slot) {
    return readTablePosition(buffer, table, slot);
  }

  private static ByteBuffer data(ByteBuffer buffer) {
    // Each read gets its own little-endian duplicate, so no read depends on the position left
    // behind by another.
    return buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
  }

  // Scalars.

  public static byte getByte(ByteBuffer buffer, int table, int slot) {
    int position = readTablePosition(buffer, table, slot);
    // An empty slot reads as 0, which cannot be told apart from a stored 0.
    return position == 0 ? 0 : data(buffer).get(position);
  }

  public static byte readByte(ByteBuffer buffer, int table, int slot) {
    return getByte(buffer, table, slot);
  }

  public static int getInt(ByteBuffer buffer, int table, int slot) {
    int position = readTablePosition(buffer, table, slot);
    // Absolute gets leave the duplicate's position alone, so this read works wherever the buffer's
    // position was.
    return position == 0 ? 0 : data(buffer).getInt(position);
  }

  public static int readInt(ByteBuffer buffer, int table, int slot) {
    return getInt(buffer, table, slot);
  }

  public static long getLong(ByteBuffer buffer, int table, int slot, long defaultValue) {
    int position = readTablePosition(buffer, table, slot);
    // Here the caller's default stands for an empty slot, not 0. It must be the same default
    // passed to addLong, which writes nothing when the value equals it.
    return position == 0 ? defaultValue : data(buffer).getLong(position);
  }

  public static long readLong(ByteBuffer buffer, int table, int slot, long defaultValue) {
    return getLong(buffer, table, slot, defaultValue);
  }

  public static double getDouble(ByteBuffer buffer, int table, int slot) {
    int position = readTablePosition(buffer, table, slot);
    // An empty slot gives 0.0, the same as a stored zero.
    return position == 0 ? 0 : data(buffer).getDouble(position);
  }

  public static double readDouble(ByteBuffer buffer, int table, int slot) {
    return getDouble(buffer, table, slot);
  }

  // Strings and enums.

  private static String stringAt(ByteBuffer buffer, int position) {
    ByteBuffer data = data(buffer);
    // The length prefix counts UTF-8 bytes, not characters: "é" is stored with length 2.
    byte[] bytes = new byte[data.getInt(position)];
    // The position is moved only on the private duplicate, so the relative get reads just the
    // bytes that follow the prefix.
    data.position(position + 4);
    data.get(bytes);
    return new String(bytes, UTF_8);
  }

  public static String getString(ByteBuffer buffer, int table, int slot) {
    int position = readTablePosition(buffer, table, slot);
    // An empty slot gives null, so null and "" come back as different values.
    return position == 0 ? null : stringAt(buffer, position);
  }

  public static String readString(ByteBuffer buffer, int table, int slot) {
    return getString(buffer, table, slot);
  }

  public static <E extends Enum<E>> E getEnum(ByteBuffer buffer, int table, int slot, Class<E> type) {
    String name = getString(buffer, table, slot);
    // Enum.valueOf throws IllegalArgumentException when the stored name is not a constant of type,
    // as happens after a constant is renamed.
    return name == null ? null : Enum.valueOf(type, name);
  }

  public static <E extends Enum<E>> E readEnum(ByteBuffer buffer, int table, int slot, Class<E> type) {
    return getEnum(buffer, table, slot, type);
  }

  private static int[] vectorAt(ByteBuffer buffer, int position) {
    ByteBuffer data = data(buffer);
    // The count is read first and the positions follow it. A vector at 200 with count 2 gives its
    // elements from 204 and 208.
    int[] elements = new int[data.getInt(position)];
    for (int i = 0; i < elements.length; i++) {
      elements[i] = data.getInt(position + 4 + 4 * i);
    }
    return elements;
  }

  public static ImmutableList<String> getStringList(ByteBuffer buffer, int table, int slot) {
    int position = readTablePosition(buffer, table, slot);
    if (position == 0) {
      return null;
    }
    ImmutableList.Builder<String> list = ImmutableList.builder();
    for (int element : vectorAt(buffer, position)) {
      // A 0 element is a null entry that the builder wrote as 0. It is dropped, so the list can be
      // shorter than the stored count.
      if (element != 0) {
        list.add(stringAt(buffer, element));
      }
    }
    return list.build();
  }

  public static ImmutableList<String> readStringList(ByteBuffer buffer, int table, int slot) {
    return getStringList(buffer, table, slot);
  }

  public static <E extends Enum<E>> ImmutableList<E> readEnumList(ByteBuffer buffer, int table, int slot, Class<E> type) {
    ImmutableList<String> names = getStringList(buffer, table, slot);
    // An empty slot gives null, while a stored empty vector gives an empty list.
    if (names == null) {
      return null;
    }
    ImmutableList.Builder<E> list = ImmutableList.builder();
    for (String name : names) {
      // Each name must match a constant of type, or valueOf throws as in getEnum.
      list.add(Enum.valueOf(type, name));
    }
    return list.build();
  }

  // Models.

  private static <T> T modelAt(ByteBuffer buffer, int position, Class<T> type) {
    try {
      // The model class needs a no-argument constructor. setAccessible lets it be private.
      Constructor<T> constructor = type.getDeclaredConstructor();
      constructor.setAccessible(true);
      // The new instance is then cast to Flattenable. A class that does not implement it fails
      // with a ClassCastException, which is rethrown as it is.
      T model = constructor.newInstance();
      ((Flattenable) model).initFromBuffer(buffer, position);
      return model;
    } catch (Exception e) {
      // Throwables.propagate rethrows runtime exceptions unchanged and wraps checked reflection
      // failures, such as NoSuchMethodException, in a RuntimeException.
      throw Throwables.propagate(e);
    }
  }

  /** The model in a slot, made through its no-argument constructor and filled from its table. */
  public static <T> T getModel(ByteBuffer buffer, int table, int slot, Class<T> type) {
    int position = readTablePosition(buffer, table, slot);
    // Every call builds a new model, so two reads of the same slot give two separate objects.
    return position == 0 ? null : modelAt(buffer, position, type);
  }

  public static <T> T getFlattenable(ByteBuffer buffer, int table, int slot, Class<T> type) {
    return getModel(buffer, table, slot, type);
  }

  public static <T> T readFlattenable(ByteBuffer buffer, int table, int slot, Class<T> type) {
    return getModel(buffer, table, slot, type);
  }

  public static <T> T readModel(ByteBuffer buffer, int table, int slot, Class<T> type) {
    return getModel(buffer, table, slot, type);
  }

  public static <T> T getObject(ByteBuffer buffer, int table, int slot, Class<T> type) {
    return getModel(buffer, table, slot, type);
  }

  public static <T> T readObject(ByteBuffer buffer, int table, int slot, Class<T> type) {
    return getModel(buffer, table, slot, type);
  }

  public static <T> T getNested(ByteBuffer buffer, int table, int slot, Class<T> type) {
    return getModel(buffer, table, slot, type);
  }

  /** The models of a list slot, in order; null for an empty slot. */
  public static <T> ImmutableList<T> getModelList(ByteBuffer buffer, int table, int slot, Class<T> type) {
    int position = readTablePosition(buffer, table, slot);
    // An empty slot gives null rather than an empty list.
    if (position == 0) {
      return null;
    }
    ImmutableList.Builder<T> list = ImmutableList.builder();
    for (int element : vectorAt(buffer, position)) {
      // Null entries written as 0 are skipped, so indexes in the result can differ from those in
      // the original list.
      if (element != 0) {
        list.add(modelAt(buffer, element, type));
      }
    }
    return list.build();
  }

  public static <T> ImmutableList<T> getFlattenableList(ByteBuffer buffer, int table, int slot, Class<T> type) {
    return getModelList(buffer, table, slot, type);
  }

  public static <T> ImmutableList<T> readFlattenableList(ByteBuffer buffer, int table, int slot, Class<T> type) {
    return getModelList(buffer, table, slot, type);
  }

  public static <T> ImmutableList<T> readModelList(ByteBuffer buffer, int table, int slot, Class<T> type) {
    return getModelList(buffer, table, slot, type);
  }

  public static <T> ImmutableList<T> getObjectList(ByteBuffer buffer, int table, int slot, Class<T> type) {
    return getModelList(buffer, table, slot, type);
  }

  public static <T> ImmutableList<T> readObjectList(ByteBuffer buffer, int table, int slot, Class<T> type) {
    return getModelList(buffer, table, slot, type);
  }

  public static <T> ImmutableList<T> readList(ByteBuffer buffer, int table, int slot, Class<T> type) {
    return getModelList(buffer, table, slot, type);
  }

  public static <T> ImmutableList<T> getList(ByteBuffer buffer, int table, int slot, Class<T> type) {
    return getModelList(buffer, table, slot, type);
  }
}
