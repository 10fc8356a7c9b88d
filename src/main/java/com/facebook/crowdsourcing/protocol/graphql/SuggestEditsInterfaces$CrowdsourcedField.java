/*
 * Pairs a nullable holder of user values with a primitive required flag, so the flag always has a
 * value.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface SuggestEditsInterfaces$CrowdsourcedField extends Parcelable, GraphQLVisitableModel {
    @Nullable SuggestEditsInterfaces$CrowdsourcedField$UserValues getUserValues();
    boolean isRequired();
}
