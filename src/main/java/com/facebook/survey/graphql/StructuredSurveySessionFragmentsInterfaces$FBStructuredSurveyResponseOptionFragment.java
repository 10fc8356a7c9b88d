package com.facebook.survey.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;


/**
 * The fragment that StructuredSurveySessionFragmentsModels$FBStructuredSurveyResponseOptionFragmentModel implements: parcelable, and walked by GraphQL model visitors.
 */
public interface StructuredSurveySessionFragmentsInterfaces$FBStructuredSurveyResponseOptionFragment extends Parcelable, GraphQLVisitableModel {}
