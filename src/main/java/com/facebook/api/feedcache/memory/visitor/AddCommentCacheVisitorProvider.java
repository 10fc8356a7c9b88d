/*
 * Creates one AddCommentCacheVisitor per posted comment. The FeedbackMutator comes from this
 * provider's own injector scope, and the comment and feedback id come from the caller.
 */
package com.facebook.api.feedcache.memory.visitor;

import com.facebook.api.feed.mutators.FeedbackMutator;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.inject.AbstractAssistedProvider;

/**
 * Assisted provider: the comment and the id of the feedback it was posted to come from the caller,
 * the mutator from the injector.
 */
public class AddCommentCacheVisitorProvider extends AbstractAssistedProvider<AddCommentCacheVisitor> {
  public final AddCommentCacheVisitor createVisitor(GraphQLComment comment, String feedbackId) {
    return new AddCommentCacheVisitor(FeedbackMutator.getInstance(this), comment, feedbackId);
  }
}
