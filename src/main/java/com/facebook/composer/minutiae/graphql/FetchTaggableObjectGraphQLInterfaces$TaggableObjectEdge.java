/*
 * Read-only view of one suggestion edge. Each getter maps to a field in the TaggableObjectEdge
 * fragment, for example getDisplayName to display_name and getIconImageLarge to icon_image_large.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleImageFields;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel implements.
 */
public interface FetchTaggableObjectGraphQLInterfaces$TaggableObjectEdge extends Parcelable, GraphQLVisitableModel {
    String getDisplayName();
    ConvertibleGraphQLInterfaces$ConvertibleImageFields getIconImageLarge();
    MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableObjectFields getNode();
    FetchTaggableObjectGraphQLInterfaces$TaggableObjectEdge$Subtext getSubtext();
    /**
     * Matches custom_icon_suggestions, each with an id, a large image and icon terms.
     */
    ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel> getCustomIconSuggestions();
}
