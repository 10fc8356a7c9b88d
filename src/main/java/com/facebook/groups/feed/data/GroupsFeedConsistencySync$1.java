/*
 * Reads the stored story tuples for one feed type from the feed database handler and returns the
 * second element of each, in iteration order, as an immutable list. The sync constructor builds
 * one instance and hands it to the request runner next to the fetch function.
 */
package com.facebook.groups.feed.data;

import com.facebook.api.feed.FeedType;
import com.facebook.api.feedcache.db.DbFeedHomeStoriesHandler;
import com.facebook.common.util.Tuple;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.concurrent.Callable;

/*
Loads the cached story ids for the feed type.
*/
class GroupsFeedConsistencySync$1 implements Callable {
    final GroupsFeedConsistencySync sync;
    final DbFeedHomeStoriesHandler dbFeedHomeStoriesHandler;
    final FeedType feedType;

    GroupsFeedConsistencySync$1(GroupsFeedConsistencySync groupsFeedConsistencySync, DbFeedHomeStoriesHandler dbFeedHomeStoriesHandler, FeedType feedType) {
        this.sync = groupsFeedConsistencySync;
        this.dbFeedHomeStoriesHandler = dbFeedHomeStoriesHandler;
        this.feedType = feedType;
    }

    @Override
    public Object call() {
        // The raw Callable makes the declared type Object, but the value is always the
        // ImmutableList built by loadStoryIds.
        return loadStoryIds();
    }

    private ImmutableList<String> loadStoryIds() {
        ImmutableList.Builder builder = ImmutableList.builder();
        // If the handler yields no tuples for this feed type, the result is an empty list and
        // nothing fails.
        for (Iterator iterator = this.dbFeedHomeStoriesHandler.getStoryTuples(this.feedType).iterator(); iterator.hasNext();) {
            Tuple tuple = (Tuple) iterator.next();
            // Each tuple is (cursor, story id); only the id is collected.
            builder.add(tuple.b);
        }
        return builder.build();
    }
}
