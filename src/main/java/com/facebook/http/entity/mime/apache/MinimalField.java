/*
 * Holds one immutable name and value pair. Nothing is checked, so either may be null.
 */
package com.facebook.http.entity.mime.apache;

/**
 * One header field of a body part: a name and its value.
 */
public class MinimalField {

  private final String name;
  private final String value;

  public MinimalField(final String name, final String value) {
    this.name = name;
    this.value = value;
  }

  public String getName() {
    return name;
  }

  /**
   * Returns the field's value; "body" here means the value.
   */
  public String getBody() {
    return value;
  }
}
