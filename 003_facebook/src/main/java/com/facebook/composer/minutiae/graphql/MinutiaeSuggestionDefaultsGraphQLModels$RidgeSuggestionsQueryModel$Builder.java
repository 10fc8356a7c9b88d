package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel is made from.
 */
public class MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel$Builder {
    public MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel$SuggestedTaggableActivitiesModel suggestedTaggableActivities;
}
