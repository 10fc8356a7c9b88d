/*
 * Turns the result of an add-comment mutation into a cache visitor. The generic createCacheVisitor
 * casts the incoming model to the add-comment model, then reads the feedback id and the new
 * comment from it and hands both to the injected visitor provider. getModelClass names the only
 * model type the factory accepts, and a model of any other type makes the cast throw
 * ClassCastException.
 */
package com.facebook.api.feedcache.memory;

import com.facebook.api.feedcache.memory.visitor.AddCommentCacheVisitorProvider;
import com.facebook.api.graphql.CommentsServiceModels$AddCommentModel;
import com.facebook.graphql.executor.iface.CacheVisitor;
import com.facebook.graphql.executor.iface.CustomMutationVisitorFactory;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

public class CommentCreateCacheVisitorFactory
    implements CustomMutationVisitorFactory<CommentsServiceModels$AddCommentModel> {

  private final AddCommentCacheVisitorProvider cacheVisitorProvider;

  private static CommentCreateCacheVisitorFactory createInstance(InjectorLike injector) {
    return new CommentCreateCacheVisitorFactory(injector.getInstance(AddCommentCacheVisitorProvider.class));
  }

  @Override
  public final CacheVisitor createCacheVisitor(Object model) {
    return createCommentVisitor((CommentsServiceModels$AddCommentModel) model);
  }

  @Inject
  public CommentCreateCacheVisitorFactory(AddCommentCacheVisitorProvider addCommentVisitorProvider) {
    this.cacheVisitorProvider = addCommentVisitorProvider;
  }

  /**
   * Builds a new factory on every call, because no instance is kept here, unlike the singleton
   * caches.
   */
  public static CommentCreateCacheVisitorFactory getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  @Override
  public final Class getModelClass() {
    return CommentsServiceModels$AddCommentModel.class;
  }

  private CacheVisitor createCommentVisitor(CommentsServiceModels$AddCommentModel mutationModel) {
    // The feedback id is passed as the story id argument, and a model whose feedback is null
    // throws NullPointerException here.
    String storyId = mutationModel.getFeedback().getId();
    GraphQLComment result = mutationModel.getComment();
    return cacheVisitorProvider.createVisitor(result, storyId);
  }
}
