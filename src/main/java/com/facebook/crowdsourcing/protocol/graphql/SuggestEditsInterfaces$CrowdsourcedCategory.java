/*
 * Exposes one nested Page value; an implementation must also be Parcelable and a
 * GraphQLVisitableModel.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of the CrowdsourcedCategory fragment, as its model reads them.
 */
public interface SuggestEditsInterfaces$CrowdsourcedCategory extends Parcelable, GraphQLVisitableModel {
    SuggestEditsInterfaces$CrowdsourcedCategory$Page getPage();
}
