/*
 * Names five feed classes (stories, story content views, feedback, feed unit collections and feed
 * segments) for the memory error reporting interface ClassInstancesToLog.
 */
package com.facebook.feed.util;

import com.facebook.api.feed.data.FeedUnitCollection;
import com.facebook.api.feedcache.memory.FeedSegment;
import com.facebook.common.errorreporting.memory.ClassInstancesToLog;
import com.facebook.feed.ui.StoryContentView;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.collect.Sets;

import java.util.Set;

import javax.inject.Inject;

public class FeedClassInstancesToLog implements ClassInstancesToLog {
  private static FeedClassInstancesToLog createInstance() {
    return new FeedClassInstancesToLog();
  }

  public static FeedClassInstancesToLog getInstance() {
    return createInstance();
  }

  @Inject
  public FeedClassInstancesToLog() {
  }

  @Override
  public final Set<Class> getClassesToLog() {
    // Builds a new mutable HashSet on every call, so a caller may change its copy without
    // affecting later calls.
    return Sets.newHashSet(new Class[]{GraphQLStory.class, StoryContentView.class, GraphQLFeedback.class,
        FeedUnitCollection.class, FeedSegment.class});
  }
}
