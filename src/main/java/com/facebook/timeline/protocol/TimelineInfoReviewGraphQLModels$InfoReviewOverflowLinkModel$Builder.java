/*
 * Holds the icon, prompt text and url an overflow-link model is made from. All three are public
 * references that start null on a new builder and are never checked here.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultIconFieldsModel;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel;

/**
 * The field values that a new TimelineInfoReviewGraphQLModels$InfoReviewOverflowLinkModel is made from.
 */
public class TimelineInfoReviewGraphQLModels$InfoReviewOverflowLinkModel$Builder {
    public CommonGraphQL2Models$DefaultIconFieldsModel icon;
    public CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel prompt;
    public String url;

}
