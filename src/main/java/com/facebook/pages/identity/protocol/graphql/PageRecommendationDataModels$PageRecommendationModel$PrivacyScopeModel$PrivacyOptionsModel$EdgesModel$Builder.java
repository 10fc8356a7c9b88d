/*
 * Holds one edge: a GraphQLPrivacyOption node and an isCurrentlySelected flag, which defaults to
 * false when never set.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.facebook.graphql.model.GraphQLPrivacyOption;

/**
 * The field values that a new PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel is made from.
 */
public class PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel$Builder {
    public boolean isCurrentlySelected;
    public GraphQLPrivacyOption node;
}
