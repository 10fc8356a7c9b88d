/*
 * Holds only the profileQuestions model, which is the root of the query result, and stays null
 * until a caller sets it.
 */
package com.facebook.identitygrowth.protocol;

/**
 * The field values that a new ProfileQuestionGraphQLModels$ProfileQuestionQueryModel is made from.
 */
public class ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$Builder {
    public ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel profileQuestions;
}
