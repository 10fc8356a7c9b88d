/*
 * Declares the all_terms connection of an icon. Both the icon model and the icon terms model
 * implement it, so each reaches its terms through the same call.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that MinutiaeDefaultsGraphQLModels$MinutiaeIconModel and MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel implements.
 */
public interface MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityIconTerms extends Parcelable, GraphQLVisitableModel {
    MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityIconTerms$AllTerms getAllTerms();
}
