/*
 * Turns two draws from one shared Random into a UUID, then forces its version and variant bits.
 */
package com.facebook.common.identifiers;

import java.util.Random;
import java.util.UUID;

/**
 * Makes random (version 4) UUIDs from a plain Random, so no call waits for the secure random
 * source to be seeded, as UUID.randomUUID() may. The ids are unique, not secret.
 */
public final class SafeUUIDGenerator {
  private static final Random RANDOM = new Random();

  private SafeUUIDGenerator() {
  }

  public static UUID randomUUID() {
    long mostSigBits;
    long leastSigBits;
    synchronized (RANDOM) {
      mostSigBits = RANDOM.nextLong();
      leastSigBits = RANDOM.nextLong();
    }
    // The mask 0xF000 picks the version nibble of the high word, which is cleared and then set to
    // 4.
    mostSigBits = (mostSigBits & ~0xF000L) | 0x4000L;
    // The top two bits of the low word become binary 10, the standard variant.
    leastSigBits = (leastSigBits & 0x3FFFFFFFFFFFFFFFL) | 0x8000000000000000L;
    return new UUID(mostSigBits, leastSigBits);
  }
}
