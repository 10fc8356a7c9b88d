/*
 * Pairs a nullable title with a nullable holder of field sections on a parcelable model that
 * visitors can walk.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface SuggestEditsInterfaces$SuggestEditsSection extends Parcelable, GraphQLVisitableModel {
    @Nullable SuggestEditsInterfaces$SuggestEditsSection$FieldSections getFieldSections();
    @Nullable String getTitle();
}
