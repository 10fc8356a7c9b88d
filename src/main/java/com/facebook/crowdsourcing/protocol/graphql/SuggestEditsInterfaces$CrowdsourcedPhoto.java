/*
 * Exposes one nested Photo value, the same type the field and option value nodes return.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of the CrowdsourcedPhoto fragment, as its model reads them.
 */
public interface SuggestEditsInterfaces$CrowdsourcedPhoto extends Parcelable, GraphQLVisitableModel {
    SuggestEditsInterfaces$CrowdsourcedPhoto$Photo getPhoto();
}
