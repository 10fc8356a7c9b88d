/*
 * Declares a preview template as its template_string plus the list of tokens placed in it; each
 * token reports its own position and type through the TemplateTokens interface.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel implements.
 */
public interface MinutiaeDefaultsGraphQLInterfaces$MinutiaePreviewTemplate extends Parcelable, GraphQLVisitableModel {
  String getTemplateString();

  ImmutableList<? extends MinutiaeDefaultsGraphQLInterfaces$MinutiaePreviewTemplate$TemplateTokens> getTemplateTokens();
}
