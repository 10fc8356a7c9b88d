package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLTaggableActivitySuggestionMechanism;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;
import java.util.Iterator;
import java.util.Map;

/**
 * The field values that a new MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel is made from.
 */
public class MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$Builder {
    public ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel> customIconSuggestions;
    public String displayName;
    public MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel node;
    public MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$SubtextModel subtext;
    public ImmutableList<GraphQLTaggableActivitySuggestionMechanism> suggestionMechanisms;
    public String tracking;
}
