/*
 * Maps each comment order to its server name. Read the toString field, not toString(), which Enum
 * returns as the constant's name, such as RANKED_ORDER rather than ranked.
 */
package com.facebook.api.ufiservices.common;

/**
 * The order in which a feedback's comments are fetched. toString holds the name the server gives
 * the order in a feedback's default comment ordering; DEFAULT_ORDER leaves the choice to it.
 */
public enum CommentOrderType {
  DEFAULT_ORDER("default"),
  CHRONOLOGICAL_ORDER("chronological"),
  RANKED_ORDER("ranked");

  public final String toString;

  CommentOrderType(String toString) {
    this.toString = toString;
  }
}
