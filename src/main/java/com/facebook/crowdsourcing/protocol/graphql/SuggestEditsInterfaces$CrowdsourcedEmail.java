/*
 * Exposes one text value, which may be null; an implementation must also be Parcelable and a
 * GraphQLVisitableModel.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import javax.annotation.Nullable;

/**
 * The fields of the CrowdsourcedEmail fragment, as its model reads them.
 */
public interface SuggestEditsInterfaces$CrowdsourcedEmail extends Parcelable, GraphQLVisitableModel {
    @Nullable String getText();
}
