/*
 * Feeds a list with one liker row per actor, reading directly from an append-only actor
 * collection. A row is reused when the list supplies one; otherwise the flyout view factory
 * creates it with the newsfeed flyout type. Each row is then bound to the actor at its position.
 * getActorIds walks the collection in order to gather the ids.
 */
package com.facebook.ufiservices.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.api.feed.data.AppendOnlyGraphQLObjectCollection;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.ufiservices.flyout.views.FlyoutLikerView;
import com.facebook.ufiservices.flyout.views.FlyoutViewFactory;
import com.google.common.collect.ImmutableList;
import com.facebook.ufiservices.flyout.UFIFlyoutFragment$FlyoutType;

/**
 * An adapter for a list of GraphQLActors.
 */
public class ProfileListAdapter extends BaseAdapter implements GraphQLActorListAdapter {

  private AppendOnlyGraphQLObjectCollection<GraphQLActor> actors;
  private final FlyoutViewFactory flyoutViewFactory;

  public ProfileListAdapter(
      FlyoutViewFactory flyoutViewFactory,
      AppendOnlyGraphQLObjectCollection<GraphQLActor> actors) {
    this.actors = actors;
    this.flyoutViewFactory = flyoutViewFactory;
  }

  @Override
  public int getCount() {
    return actors.size();
  }

  @Override
  public Object getItem(int i) {
    return actors.get(i);
  }

  @Override
  public long getItemId(int i) {
    // The position is used as the id, so row 3 has id 3.
    return i;
  }

  @Override
  public final GraphQLActor getActor(int position) {
    return (GraphQLActor)getItem(position);
  }

  @Override
  public final ImmutableList<String> getActorIds() {
    ImmutableList.Builder<String> actorIdsBuilder = ImmutableList.builder();
    // The size is read once before the loop. The ids come out in collection order, e.g. actors A,
    // B give [A's id, B's id]. ImmutableList.Builder throws NullPointerException if an id is null.
    for (int i = 0, l = actors.size(); i < l; i++) {
      GraphQLActor actor = actors.get(i);
      actorIdsBuilder.add(actor.getId());
    }
    return actorIdsBuilder.build();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    GraphQLActor actor = (GraphQLActor) getItem(position);
    FlyoutLikerView actorView;
    if (convertView != null) {
      // The cast assumes every recycled view is a FlyoutLikerView created by this method.
      actorView = (FlyoutLikerView) convertView;
    } else {
      actorView = flyoutViewFactory.createLikerView(
          parent.getContext(),
          UFIFlyoutFragment$FlyoutType.FLYOUT_NEWSFEED);
    }
    // This is set on every bind, not only for new rows, because a recycled row keeps the divider
    // state of the position it last showed.
    actorView.setHideDivider(position == 0);
    actorView.bindActor(actor);
    return actorView;
  }

}
