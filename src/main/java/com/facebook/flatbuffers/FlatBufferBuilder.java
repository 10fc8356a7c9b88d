/*
 * Appends values to one growing little-endian buffer and keeps a stack of open tables, each an int
 * array of slot positions. Children are written first with a create call, which returns their
 * position. startObject then opens a table, and add calls record positions in it, writing scalars
 * and strings at once. endObject pops the table and writes it as a count followed by positions.
 * Only the innermost open table takes add calls, so nested tables each get a fresh array on the
 * stack. The many same-signature methods only forward to a few core ones.
 */
package com.facebook.flatbuffers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;
import java.util.List;

/**
 * Writes models into one little-endian buffer, in the layout that FlatBuffer reads:
 * <ul>
 * <li>a table is an int slot count followed by one int per slot, the position of the slot's value
 * or 0 when the slot is empty; the first four bytes of the buffer are never a value, so position
 * 0 means null;</li>
 * <li>a string is its UTF-8 byte length as an int followed by the bytes; an enum is stored as its
 * name;</li>
 * <li>a vector is an int count followed by that many positions;</li>
 * <li>byte, int, long and double values are stored as they are.</li>
 * </ul>
 * Values are appended as they are added, so a table's children may be written before or while the
 * table is open; endObject writes the table's slots and returns its position.
 */
public class FlatBufferBuilder {
  private static final Charset UTF_8 = Charset.forName("UTF-8");

  /**
   * Replaced by a larger copy when it fills up, so no one should keep a reference to an earlier
   * buffer.
   */
  private ByteBuffer buffer;
  /**
   * The innermost open table is on top. Each array holds one position per slot, and a slot stays
   * 0, meaning empty, until it is set.
   */
  private final Deque<int[]> openTables = new ArrayDeque<int[]>();

  public FlatBufferBuilder(int initialCapacity) {
    // The floor of 16 keeps ByteBuffer.allocate from failing on 0 or a negative request.
    buffer = ByteBuffer.allocate(Math.max(initialCapacity, 16)).order(ByteOrder.LITTLE_ENDIAN);
    // These 4 reserved bytes push the first value to position 4, so 0 is never a real position and
    // can stand for null.
    buffer.putInt(0);
  }

  private void ensure(int bytes) {
    // Growth doubles, or grows to exactly the size needed if that is larger. Capacity 16 at
    // position 14 needing 4 bytes becomes max(32, 18) = 32.
    if (buffer.remaining() < bytes) {
      ByteBuffer larger = ByteBuffer.allocate(Math.max(buffer.capacity() * 2, buffer.position() + bytes))
          .order(ByteOrder.LITTLE_ENDIAN);
      // flip limits the copy to the bytes written so far. larger ends at the same position, so
      // every position handed out earlier stays valid.
      buffer.flip();
      larger.put(buffer);
      buffer = larger;
    }
  }

  private int[] currentTable() {
    int[] slots = openTables.peek();
    if (slots == null) {
      // Reached by an add or end call made with no table open.
      throw new IllegalStateException("No table is open");
    }
    return slots;
  }

  private void setSlot(int slot, int position) {
    // A slot at or past the count given to startObject throws ArrayIndexOutOfBoundsException.
    // Setting a slot twice keeps the later position and leaves the earlier bytes unreferenced.
    currentTable()[slot] = position;
  }

  private int writeString(String value) {
    byte[] bytes = value.getBytes(UTF_8);
    // The prefix holds the UTF-8 byte count, which FlatBuffer needs in order to size its read.
    ensure(4 + bytes.length);
    int position = buffer.position();
    buffer.putInt(bytes.length);
    buffer.put(bytes);
    return position;
  }

  private int writeVector(int[] positions) {
    // A vector of n positions takes 4 + 4n bytes. Three elements take 16.
    ensure(4 + 4 * positions.length);
    int position = buffer.position();
    buffer.putInt(positions.length);
    for (int element : positions) {
      buffer.putInt(element);
    }
    return position;
  }

  // Tables.

  public final void startObject(int slotCount) {
    // slotCount must cover the highest slot index that will be set. Each call pushes its own
    // array, so a table can be opened while another is still open.
    openTables.push(new int[slotCount]);
  }

  public final int endObject() {
    int[] slots = currentTable();
    // Popping first makes the enclosing table current again, so the returned position can go
    // straight into it with addOffset.
    openTables.pop();
    // A table is stored as a vector of its slot positions. The value returned is the position of
    // its count, which FlatBuffer's reads take as the table position.
    return writeVector(slots);
  }

  public final void startTable(int slotCount) {
    startObject(slotCount);
  }

  public final int endTable() {
    return endObject();
  }

  public final int finish() {
    // finish closes only the innermost open table. It neither closes outer tables nor trims the
    // buffer.
    return endObject();
  }

  public final int finishObject() {
    return endObject();
  }

  public final int build() {
    return endObject();
  }

  // Children written ahead of their table: a model, a string or a list, 0 for null.

  public final int createFlattenable(Object value) {
    if (value == null) {
      // Null becomes position 0, which readers treat as an empty slot or a skipped list entry.
      return 0;
    }
    if (value instanceof Flattenable) {
      // A model writes its own table through pack, and the position that pack returns is used as
      // the child's position.
      return ((Flattenable) value).pack(this);
    }
    if (value instanceof String) {
      return writeString((String) value);
    }
    if (value instanceof Enum) {
      // Enums are stored by name, so reordering constants leaves old data readable, but renaming
      // one makes FlatBuffer's valueOf fail.
      return writeString(((Enum<?>) value).name());
    }
    if (value instanceof Collection) {
      // The elements are written before the vector itself. The list ["a", null] writes "a" at some
      // position p, then the vector [2, p, 0].
      return writeVector(createFlattenableList((Collection<?>) value));
    }
    // Anything else, such as an Integer or a Long, is rejected, because scalars can only go
    // straight into a slot through the add methods.
    throw new IllegalArgumentException("Cannot flatten " + value.getClass().getName());
  }

  public final int createModel(Object value) {
    return createFlattenable(value);
  }

  public final int createNested(Object value) {
    return createFlattenable(value);
  }

  public final int createObject(Object value) {
    return createFlattenable(value);
  }

  public final int createOffset(Object value) {
    return createFlattenable(value);
  }

  public final int createReference(Object value) {
    return createFlattenable(value);
  }

  public final int flatten(Object value) {
    return createFlattenable(value);
  }

  public final int flattenObject(Object value) {
    return createFlattenable(value);
  }

  public final int packFlattenable(Object value) {
    return createFlattenable(value);
  }

  public final int packObject(Object value) {
    return createFlattenable(value);
  }

  public final int serialize(Object value) {
    return createFlattenable(value);
  }

  public final int writeFlattenable(Object value) {
    return createFlattenable(value);
  }

  public final int writeModel(Object value) {
    return createFlattenable(value);
  }

  public final int addFlattenable(Object value) {
    return createFlattenable(value);
  }

  /** The positions of each element, written one by one; null for a null list. */
  public final int[] createFlattenableList(Collection<?> values) {
    if (values == null) {
      return null;
    }
    // The array is sized from size() and filled in iteration order, so a collection that changes
    // during the loop breaks it.
    int[] positions = new int[values.size()];
    int i = 0;
    for (Object value : values) {
      // Each element is written right away, so all element bytes come before the vector that lists
      // them.
      positions[i++] = createFlattenable(value);
    }
    return positions;
  }

  public final int[] createFlattenables(Collection<?> values) {
    return createFlattenableList(values);
  }

  public final int[] createModelList(Collection<?> values) {
    return createFlattenableList(values);
  }

  public final int[] createObjectList(Collection<?> values) {
    return createFlattenableList(values);
  }

  public final int[] createObjects(Collection<?> values) {
    return createFlattenableList(values);
  }

  public final int[] createOffsets(Collection<?> values) {
    return createFlattenableList(values);
  }

  public final int[] createReferences(Collection<?> values) {
    return createFlattenableList(values);
  }

  public final int[] flattenList(Collection<?> values) {
    return createFlattenableList(values);
  }

  public final int[] packFlattenableList(Collection<?> values) {
    return createFlattenableList(values);
  }

  public final int[] packModels(Collection<?> values) {
    return createFlattenableList(values);
  }

  public final int[] packObjects(Collection<?> values) {
    return createFlattenableList(values);
  }

  public final int[] serializeList(Collection<?> values) {
    return createFlattenableList(values);
  }

  public final int[] writeFlattenableList(Collection<?> values) {
    return createFlattenableList(values);
  }

  public final int[] writeModels(Collection<?> values) {
    return createFlattenableList(values);
  }

  // Scalars of the open table.

  public final void addByte(int slot, byte value) {
    // A single byte leaves later values unaligned. FlatBuffer reads with absolute gets and does
    // not need alignment.
    ensure(1);
    int position = buffer.position();
    buffer.put(value);
    setSlot(slot, position);
  }

  public final void addByteField(int slot, byte value) {
    addByte(slot, value);
  }

  public final void addInt(int slot, int value) {
    ensure(4);
    int position = buffer.position();
    buffer.putInt(value);
    setSlot(slot, position);
  }

  /** A value equal to the default is left out; the reader gives the default back for it. */
  public final void addLong(int slot, long value, long defaultValue) {
    // A value equal to the default writes nothing. addLong(slot, 0L, 0L) leaves the slot at 0, and
    // FlatBuffer's getLong then returns whatever default its caller passes, so both sides must use
    // the same one.
    if (value == defaultValue) {
      return;
    }
    ensure(8);
    int position = buffer.position();
    buffer.putLong(value);
    setSlot(slot, position);
  }

  public final void addDouble(int slot, double value) {
    ensure(8);
    int position = buffer.position();
    buffer.putDouble(value);
    setSlot(slot, position);
  }

  public final void addEnum(int slot, Enum<?> value) {
    // A null enum leaves the slot empty, and FlatBuffer's getEnum then gives null.
    setSlot(slot, value == null ? 0 : writeString(value.name()));
  }

  public final void addEnumList(int slot, List<? extends Enum<?>> values) {
    // A null list leaves the slot empty, while an empty list writes a vector with count 0.
    // FlatBuffer tells these apart as null and an empty list.
    setSlot(slot, values == null ? 0 : writeVector(createFlattenableList(values)));
  }

  public final void addString(int slot, String value) {
    // A null string leaves the slot empty, while "" writes a zero-length string, so the two read
    // back differently.
    setSlot(slot, value == null ? 0 : writeString(value));
  }

  public final void addStringField(int slot, String value) {
    addString(slot, value);
  }

  public final void addSharedString(int slot, String value) {
    addString(slot, value);
  }

  public final void addTypeName(int slot, String value) {
    addString(slot, value);
  }

  public final void addStringList(int slot, List<String> values) {
    // Each string is written before the vector, and a null entry becomes 0, which FlatBuffer's
    // getStringList skips.
    setSlot(slot, values == null ? 0 : writeVector(createFlattenableList(values)));
  }

  // Children of the open table, by the position that a create call returned.

  public final void addOffset(int slot, int position) {
    // The position is stored as given and not checked. It must come from a create or end call on
    // this builder.
    setSlot(slot, position);
  }

  public final void addOffsetField(int slot, int position) {
    addOffset(slot, position);
  }

  public final void addReference(int slot, int position) {
    addOffset(slot, position);
  }

  public final void addObject(int slot, int position) {
    addOffset(slot, position);
  }

  /** A list of children, by the positions that a list create call returned; null for none. */
  public final void addOffsets(int slot, int[] positions) {
    // The vector is written now, at the current end of the buffer, after the children its
    // positions point to.
    setSlot(slot, positions == null ? 0 : writeVector(positions));
  }

  public final void addList(int slot, int[] positions) {
    addOffsets(slot, positions);
  }

  public final void addObjectList(int slot, int[] positions) {
    addOffsets(slot, positions);
  }

  public final void addOffsetArray(int slot, int[] positions) {
    addOffsets(slot, positions);
  }

  public final void addOffsetArrayField(int slot, int[] positions) {
    addOffsets(slot, positions);
  }

  public final void addOffsetVector(int slot, int[] positions) {
    addOffsets(slot, positions);
  }

  public final void addReferenceArray(int slot, int[] positions) {
    addOffsets(slot, positions);
  }

  public final void addReferenceList(int slot, int[] positions) {
    addOffsets(slot, positions);
  }

  public final void addReferences(int slot, int[] positions) {
    addOffsets(slot, positions);
  }
}
