/*
 * Returns GraphQLLinkExtractor.getInstance on every get. The injector passed to the constructor is
 * not kept, since getInstance takes no argument.
 */
package com.facebook.graphql.linkutil;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Provider handed out by GraphQLLinkExtractor.getProvider.
 */
public class Provider_GraphQLLinkExtractor__com_facebook_graphql_linkutil_GraphQLLinkExtractor__INJECTED_BY_TemplateInjector implements Provider<GraphQLLinkExtractor> {
  Provider_GraphQLLinkExtractor__com_facebook_graphql_linkutil_GraphQLLinkExtractor__INJECTED_BY_TemplateInjector(InjectorLike injector) {
  }

  @Override
  public final GraphQLLinkExtractor get() {
    return GraphQLLinkExtractor.getInstance();
  }
}
