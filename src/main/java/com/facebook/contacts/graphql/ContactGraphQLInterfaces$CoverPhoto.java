package com.facebook.contacts.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ContactGraphQLModels$CoverPhotoModel implements.
 */
public interface ContactGraphQLInterfaces$CoverPhoto extends Parcelable, GraphQLVisitableModel {

}
