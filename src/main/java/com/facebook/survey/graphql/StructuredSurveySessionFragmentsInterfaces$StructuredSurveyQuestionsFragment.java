package com.facebook.survey.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;


/**
 * The fragment that StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel implements: parcelable, and walked by GraphQL model visitors.
 */
public interface StructuredSurveySessionFragmentsInterfaces$StructuredSurveyQuestionsFragment extends Parcelable, GraphQLVisitableModel {}
