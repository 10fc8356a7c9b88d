/*
 * Exposes a single nullable URI string for a photo on a parcelable model that visitors can walk.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface SuggestEditsInterfaces$CrowdsourcedPhoto$Photo extends Parcelable, GraphQLVisitableModel {
    @Nullable String getUri();
}
