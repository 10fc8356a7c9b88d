/*
 * getId may return null, while the name and phone entries come as immutable lists of wildcard
 * types, so implementations may return lists of their own model subclasses.
 */
package com.facebook.contacts.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * The contact fragment: the contact's id, its name entries and its phone entries.
 */
public interface ContactGraphQLInterfaces$Contact extends Parcelable, GraphQLVisitableModel {
    @Nullable
    String getId();

    ImmutableList<? extends ContactGraphQLInterfaces$Contact$NameEntries> getNameEntries();

    /**
     * The wildcard means callers can read elements as Phones but cannot add to the list.
     */
    ImmutableList<? extends ContactGraphQLInterfaces$Contact$Phones> getPhones();
}
