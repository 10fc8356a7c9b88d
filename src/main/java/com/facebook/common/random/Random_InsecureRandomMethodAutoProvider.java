/*
 * Holds one java.util.Random, seeded when the class loads, which getRandom hands to every caller.
 */
package com.facebook.common.random;

import java.util.Random;

/**
 * Supplies the @InsecureRandom Random: one generator shared by the process.
 */
public final class Random_InsecureRandomMethodAutoProvider {
  private static final Random RANDOM = new Random();

  private Random_InsecureRandomMethodAutoProvider() {
  }

  public static Random getRandom() {
    return RANDOM;
  }
}
