package com.facebook.survey.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;


/**
 * The fragment that StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel implements: parcelable, and walked by GraphQL model visitors.
 */
public interface StructuredSurveySessionFragmentsInterfaces$StructuredSurveyQuestionsFragment$Edges$Node extends Parcelable, GraphQLVisitableModel {}
