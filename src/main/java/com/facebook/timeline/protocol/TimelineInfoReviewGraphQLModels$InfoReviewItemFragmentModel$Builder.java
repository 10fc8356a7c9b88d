/*
 * Holds one public, unchecked field for each field of the info-review item model, using the same
 * Java names the deserializer binds, such as isExpanded for "is_expanded". A new builder starts
 * with every reference null and isExpanded false.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultIconFieldsModel;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel;
import com.facebook.identitygrowth.protocol.ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel;

/**
 * The field values that a new TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel is made from.
 */
public class TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public CommonGraphQL2Models$DefaultIconFieldsModel iconImage;
    public String id;
    /**
     * This field is a primitive, so unlike the others it cannot stay unset; if nothing assigns it,
     * it reads false.
     */
    public boolean isExpanded;
    public String itemToken;
    public ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel profileQuestion;
    public String redirectUrl;
    public String session;
    public CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel subtitle;
    public String timelineReviewItemType;
    public CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel title;

}
