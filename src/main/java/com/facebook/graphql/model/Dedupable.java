/*
 * Implemented by models that give a string key through getDedupKey.
 */
package com.facebook.graphql.model;

/**
 * A model that can stand more than once in a list; models with the same key are one.
 */
public interface Dedupable {
  String getDedupKey();
}
