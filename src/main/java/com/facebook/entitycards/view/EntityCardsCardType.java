/*
 * A single method builds a fresh card view for the given parent container.
 */
package com.facebook.entitycards.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * A kind of card the entity cards pager shows; each kind makes its own card view.
 */
public interface EntityCardsCardType {
  View createView(ViewGroup parent);
}
