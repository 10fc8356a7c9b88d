/*
 * Has a single method, trim, which receives the reason and can read the suggested ratio from it.
 */
package com.facebook.common.memory;

/**
 * Holds memory it can give back; registered with MemoryManager, which asks it to trim.
 */
public interface MemoryTrimmable {
  void trim(MemoryTrimType trimType);
}
