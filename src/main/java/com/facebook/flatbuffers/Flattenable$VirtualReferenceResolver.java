package com.facebook.flatbuffers;

/**
 * Turns the concrete class of a Flattenable stored behind a reference of a general type into a
 * short type id and back, so a flat buffer can record which class to rebuild.
 */
public interface Flattenable$VirtualReferenceResolver {
  /** The type id that the buffer stores for this model's class. */
  short getTypeId(Flattenable flattenable);

  /** A new, empty model of the class with this type id, to be filled by initFromBuffer. */
  Flattenable createInstance(short typeId);
}
