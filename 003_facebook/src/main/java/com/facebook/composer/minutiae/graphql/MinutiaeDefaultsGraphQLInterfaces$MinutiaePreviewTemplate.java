package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel implements.
 */
public interface MinutiaeDefaultsGraphQLInterfaces$MinutiaePreviewTemplate extends Parcelable, GraphQLVisitableModel {

}
