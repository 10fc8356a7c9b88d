/*
 * Gives read access to the three parts of a suggestion node: the tagged object, the activity and
 * its icon. Each getter returns an interface type, so callers stay independent of the concrete
 * models.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel implements.
 */
public interface MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions$Node extends Parcelable, GraphQLVisitableModel {
    MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableObjectFields getTaggableObjectFields();
    MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity getTaggableActivityFields();
    MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions$Node$TaggableActivityIcon getTaggableActivityIconFields();
}
