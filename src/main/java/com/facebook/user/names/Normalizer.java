/*
 * Implemented by NameNormalizer, which strips accents and keeps case.
 */
package com.facebook.user.names;

/**
 * Brings a name into the form that name matching compares.
 */
public interface Normalizer {
  String normalize(String name);
}
