package com.facebook.survey.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;


/**
 * The fragment that StructuredSurveySessionFragmentsModels$StructuredSurveySessionFragmentModel implements: parcelable, and walked by GraphQL model visitors.
 */
public interface StructuredSurveySessionFragmentsInterfaces$StructuredSurveySessionFragment extends Parcelable, GraphQLVisitableModel {}
