/*
 * Two nullable strings describe one phone number, so callers must check each getter for null
 * before using it.
 */
package com.facebook.contacts.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

/**
 * A phone number as it is shown to the user and in its international form.
 */
public interface ContactGraphQLInterfaces$PhoneNumberFields extends Parcelable, GraphQLVisitableModel {
    @Nullable
    String getDisplayNumber();

    @Nullable
    String getUniversalNumber();
}
