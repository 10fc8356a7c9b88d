/*
 * Batch loading is asynchronous: the future completes later, and the results are typed only as
 * Parcelable, so callers cast them to the model class they expect.
 */
package com.facebook.entitycards.service;

import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Loads the models of entity cards by entity id; the result maps each id that was found to its
 * model.
 */
public interface EntityCardsEntityLoader {
  ListenableFuture<ImmutableMap<String, ? extends Parcelable>> load(ImmutableList<String> ids);
}
