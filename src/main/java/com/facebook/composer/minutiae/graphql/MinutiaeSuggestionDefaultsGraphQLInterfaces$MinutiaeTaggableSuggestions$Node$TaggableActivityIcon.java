/*
 * Exposes a suggestion node's activity icon as convertible image fields. Because it extends
 * Parcelable and GraphQLVisitableModel, every implementation can be written to a Parcel and
 * visited like the other GraphQL models.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleImageFields;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel implements.
 */
public interface MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions$Node$TaggableActivityIcon extends Parcelable, GraphQLVisitableModel {
    ConvertibleGraphQLInterfaces$ConvertibleImageFields getImageFields();
}
