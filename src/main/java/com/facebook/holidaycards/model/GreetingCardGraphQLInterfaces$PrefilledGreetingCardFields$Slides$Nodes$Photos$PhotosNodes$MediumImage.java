/*
 * A medium image model type with no methods of its own: it only joins Parcelable and GraphQL
 * visitor support.
 */
package com.facebook.holidaycards.model;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface GreetingCardGraphQLInterfaces$PrefilledGreetingCardFields$Slides$Nodes$Photos$PhotosNodes$MediumImage extends Parcelable, GraphQLVisitableModel {

}
