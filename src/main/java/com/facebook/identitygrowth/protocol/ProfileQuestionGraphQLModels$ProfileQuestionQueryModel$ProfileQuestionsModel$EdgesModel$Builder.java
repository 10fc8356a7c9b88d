/*
 * Pairs a question node with a session string; the Edges interface exposes only the node, through
 * getNode.
 */
package com.facebook.identitygrowth.protocol;

/**
 * The field values that a new ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel$EdgesModel is made from.
 */
public class ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel$EdgesModel$Builder {
    public ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel node;
    public String session;
}
