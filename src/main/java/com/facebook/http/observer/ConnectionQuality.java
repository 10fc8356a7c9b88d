/*
 * Orders connection speed ratings from worst to best, so comparing ordinals tells whether one
 * rating meets another.
 */
package com.facebook.http.observer;

/**
 * How fast the data connection is, from worst to best; UNKNOWN (no connection, or one whose speed
 * cannot be told) sorts below all, so it meets no minimum.
 */
public enum ConnectionQuality {
  UNKNOWN,
  POOR,
  MODERATE,
  GOOD,
  EXCELLENT
}
