/*
 * A mutable holder whose two fields start null and are copied, unchanged, by the session model's
 * Builder constructor.
 */
package com.facebook.survey.graphql;

import javax.annotation.Nullable;

public final class StructuredSurveySessionFragmentsModels$StructuredSurveySessionFragmentModel$Builder {
    @Nullable
    public String sessionBlob;
    @Nullable
    public StructuredSurveySessionFragmentsModels$StructuredSurveyFragmentModel survey;
}
