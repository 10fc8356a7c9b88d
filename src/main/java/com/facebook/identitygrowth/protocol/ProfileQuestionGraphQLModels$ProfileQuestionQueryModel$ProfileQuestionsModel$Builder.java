/*
 * Holds the completion value and the question edges for a query result.
 */
package com.facebook.identitygrowth.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel is made from.
 */
public class ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel$Builder {
    /**
     * This is a primitive int, so it reads 0, not null, when it is never assigned.
     */
    public int completePercentage;
    public ImmutableList<ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel$EdgesModel> edges;
}
