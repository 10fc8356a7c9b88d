/*
 * Keeps the context, event bus, view factory and perf util shared by flyout adapters and builds
 * comment, reply and profile list adapters from them. Every call returns a new adapter; comment
 * and reply adapters register on the event bus when built, so callers must unsubscribe them when
 * done.
 */
package com.facebook.ufiservices.flyout.adapters;

import android.content.Context;

import com.facebook.api.feed.data.AppendOnlyGraphQLObjectCollection;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.ufiperf.perf.UfiPerfUtil;
import com.facebook.ufiservices.data.PagedCommentCollection;
import com.facebook.ufiservices.event.FlyoutEventBus;
import com.facebook.ufiservices.flyout.UFIFlyoutFragment$FlyoutType;
import com.facebook.ufiservices.flyout.params.FlyoutParams;
import com.facebook.ufiservices.flyout.views.FlyoutViewFactory;
import com.facebook.ufiservices.ui.ProfileListAdapter;

public class FlyoutAdapterFactory {

  private final Context context;
  private final FlyoutEventBus eventBus;
  private final FlyoutViewFactory viewFactory;
  private final UfiPerfUtil perfUtil;

  public FlyoutAdapterFactory(Context context,
      FlyoutEventBus eventBus,
      FlyoutViewFactory viewFactory,
      UfiPerfUtil perfUtil) {

    this.context = context;
    this.eventBus = eventBus;
    this.viewFactory = viewFactory;
    this.perfUtil = perfUtil;
  }

  /**
   * A new comments adapter, registered on the event bus at construction.
   */
  public final FlyoutCommentsAdapter createCommentsAdapter(
      PagedCommentCollection commentCollection,
      FlyoutParams params,
      UFIFlyoutFragment$FlyoutType flyoutType) {

    return new FlyoutCommentsAdapter(
        context,
        eventBus,
        commentCollection,
        viewFactory,
        params,
        flyoutType,
        perfUtil);
  }

  /**
   * Same inputs as createCommentsAdapter, but gives the reply layout with a load-previous row at
   * the top.
   */
  public final FlyoutReplyAdapter createReplyAdapter(
      PagedCommentCollection commentCollection,
      FlyoutParams params,
      UFIFlyoutFragment$FlyoutType flyoutType) {

    return new FlyoutReplyAdapter(
        context,
        eventBus,
        commentCollection,
        viewFactory,
        params,
        flyoutType,
        perfUtil);
  }

  public final ProfileListAdapter createProfileListAdapter(
      AppendOnlyGraphQLObjectCollection<GraphQLActor> subscribers) {

    // Only the view factory is passed on; context, bus and perf util are not used here.
    return new ProfileListAdapter(viewFactory, subscribers);
  }
}
