/*
 * visit() decides both whether a model is acted on and whether its children are walked;
 * shouldVisitChildren is final and just returns visit()'s answer.
 */
package com.facebook.graphql.visitor;

/**
 * Walks a tree of GraphQL models: each model's accept() calls visit() on itself and then passes
 * the visitor on to its child models only when visit() returned true. This base visitor walks the
 * whole tree; subclasses override visit() to act on models and to prune the walk.
 */
public class GraphQLModelVisitor {
  public boolean visit(GraphQLVisitableModel model) {
    return true;
  }

  public final boolean shouldVisitChildren(GraphQLVisitableModel model) {
    return visit(model);
  }
}
