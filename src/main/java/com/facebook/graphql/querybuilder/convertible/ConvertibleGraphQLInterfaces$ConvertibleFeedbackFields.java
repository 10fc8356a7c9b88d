/*
 * Read side of the feedback fragment, which can also be parcelled and visited; the feedback fields
 * model implements it.
 */
package com.facebook.graphql.querybuilder.convertible;

import android.os.Parcelable;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

/**
 * The feedback fragment of a review or recommendation: which feedback it is and whether the viewer
 * likes it; it converts to the full feedback model that the feedback screens take.
 */
public interface ConvertibleGraphQLInterfaces$ConvertibleFeedbackFields extends Parcelable, GraphQLVisitableModel {
    @Nullable
    String getId();

    /**
     * In the feedback fields model this returns the does_viewer_like value.
     */
    boolean isLikedByViewer();

    GraphQLFeedback getGraphQLFeedback();
}
