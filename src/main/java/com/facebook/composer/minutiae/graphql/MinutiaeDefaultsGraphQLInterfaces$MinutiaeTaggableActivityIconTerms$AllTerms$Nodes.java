/*
 * Declares one search term of an icon as its text, the only field that the
 * MinutiaeTaggableActivityIconTerms fragment reads from each node.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel implements.
 */
public interface MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityIconTerms$AllTerms$Nodes extends Parcelable, GraphQLVisitableModel {
    String getText();
}
