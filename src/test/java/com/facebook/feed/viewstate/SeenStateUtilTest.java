/*
 * Builds an injector with the feed cache and database modules, then makes a post marked
 * SEEN_AND_READ that carries an attached story marked UNSEEN_AND_UNREAD. After postprocess runs on
 * the post, SeenStateUtil is asked for the attached story's seen state and root cache id, and for
 * the state of null.
 */
package com.facebook.feed.viewstate;

import static org.junit.Assert.assertEquals;

import com.facebook.api.feedcache.db.FeedDbCacheModule;
import com.facebook.common.build.SignatureType;
import com.facebook.config.application.FbAppType;
import com.facebook.config.application.IntendedAudience;
import com.facebook.config.application.Product;
import com.facebook.database.module.DatabaseModule;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStory$Builder;
import com.facebook.groups.treehouse.app.GroupsAppConfigModule;
import com.facebook.inject.FbInjectorImpl;
import com.facebook.inject.TestApplication;
import com.facebook.inject.LibraryModule;
import com.facebook.inject.Module;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Feed seen state: a story shared inside another is as seen as the post that shares it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class SeenStateUtilTest {
  @Test
  public void aSharedStoryTakesTheSeenStateOfThePostSharingIt() {
    TestApplication app = (TestApplication) RuntimeEnvironment.getApplication();
    FbAppType appType = new FbAppType("groups", Product.GROUPS, IntendedAudience.PUBLIC, SignatureType.PROD, null);
    app.injector = new FbInjectorImpl(app,
        Collections.<Module>singletonList(new GroupsAppConfigModule(appType)),
        Arrays.<Class<? extends LibraryModule>>asList(FeedDbCacheModule.class, DatabaseModule.class));
    // Cache ids are set on both stories, since the root cache id lookup is checked against "post".
    GraphQLStory shared = new GraphQLStory$Builder().setCacheId("shared")
        .setSeenState(GraphQLStorySeenState.UNSEEN_AND_UNREAD).build();
    GraphQLStory post = new GraphQLStory$Builder().setCacheId("post")
        .setSeenState(GraphQLStorySeenState.SEEN_AND_READ).setAttachedStory(shared).build();
    // postprocess runs before any lookup; the assertions below expect the attached story to
    // resolve to the post.
    post.postprocess();
    SeenStateUtil seenStateUtil = SeenStateUtil.getInstance(app.injector);

    // The attached story's own UNSEEN_AND_UNREAD state is not what comes back: the post's
    // SEEN_AND_READ is.
    assertEquals(GraphQLStorySeenState.SEEN_AND_READ, seenStateUtil.getSeenState(shared));
    assertEquals("post", seenStateUtil.getRootCacheId(shared));
    // A null story gives the unset value instead of an error.
    assertEquals(GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, seenStateUtil.getSeenState(null));
  }
}
