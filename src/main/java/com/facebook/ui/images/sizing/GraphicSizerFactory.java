/*
 * Holds no fields or methods; the public no-argument constructor is all it has.
 */
package com.facebook.ui.images.sizing;

/**
 * Makes the sizing objects for images; ImageModule binds it. It keeps no state, so one instance
 * serves every caller.
 */
public class GraphicSizerFactory {
  public GraphicSizerFactory() {
  }
}
