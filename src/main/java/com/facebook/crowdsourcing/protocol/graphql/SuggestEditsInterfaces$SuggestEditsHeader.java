/*
 * The header reads two CrowdsourcedField values, one for the name and one for the photo.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of the SuggestEditsHeader fragment, as its model reads them.
 */
public interface SuggestEditsInterfaces$SuggestEditsHeader extends Parcelable, GraphQLVisitableModel {
    SuggestEditsInterfaces$CrowdsourcedField getNameField();
    SuggestEditsInterfaces$CrowdsourcedField getPhotoField();
}
