/*
 * Implementations call the controller once per unit class they show, passing a lazy root part for
 * it.
 */
package com.facebook.feed.rows;

/**
 * A feature that shows feed units of its own classes; it names the root part of each class when the
 * feed's adapter factory is built.
 */
public interface RootPartsDeclaration {
  void declareRootParts(RootPartRegistrationController rootPartRegistrationController);
}
