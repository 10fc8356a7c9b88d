/*
 * The private constructor makes NONE the only instance this class creates.
 */
package com.facebook.fbtrace;

/**
 * A point in a traced request. NONE stands for work that is not traced.
 */
public final class FbTraceNode {
  public static final FbTraceNode NONE = new FbTraceNode();

  private FbTraceNode() {
  }
}
