/*
 * A success event with a status that is always SUCCEEDED, carrying two optional results. Either
 * result may be null, and the getters return them exactly as given, so handlers must check both
 * before use.
 */
package com.facebook.photos.upload.event;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.photos.upload.operation.UploadOperation;

import javax.annotation.Nullable;

/**
 * An upload finished: the story it posted, and the page it was posted as, if any.
 */
public class MediaUploadSuccessEvent extends BaseMediaUploadEvent {
  /**
   * Null is accepted as is; nothing here checks that a story came back from the post.
   */
  @Nullable private final GraphQLStory graphQLStory;
  @Nullable private final ViewerContext pageContext;

  public MediaUploadSuccessEvent(
      UploadOperation uploadOperation,
      @Nullable GraphQLStory graphQLStory,
      @Nullable ViewerContext pageContext) {
    // The status is fixed here rather than passed in, so this class never reports any status but
    // SUCCEEDED.
    super(uploadOperation, BaseMediaUploadEvent$Status.SUCCEEDED);
    this.graphQLStory = graphQLStory;
    this.pageContext = pageContext;
  }

  @Nullable
  public final GraphQLStory getGraphQLStory() {
    return graphQLStory;
  }

  @Nullable
  public final ViewerContext getPageContext() {
    return pageContext;
  }
}
