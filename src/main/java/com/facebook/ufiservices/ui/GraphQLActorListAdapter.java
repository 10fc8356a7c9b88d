/*
 * Adds to a list adapter a way to get the actor behind a row, and the ids of every actor it lists.
 */
package com.facebook.ufiservices.ui;

import android.widget.ListAdapter;

import com.facebook.graphql.model.GraphQLActor;
import com.google.common.collect.ImmutableList;

/**
 * A list adapter over actors (likers, subscribers): the actor at a position, and the ids of all.
 */
public interface GraphQLActorListAdapter extends ListAdapter {
  GraphQLActor getActor(int position);

  ImmutableList<String> getActorIds();
}
