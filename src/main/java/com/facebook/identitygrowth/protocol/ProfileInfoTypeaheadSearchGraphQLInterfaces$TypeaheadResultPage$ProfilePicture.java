/*
 * Read-only view of a result page's profile picture, whose single accessor gives its uri as a
 * string.
 */
package com.facebook.identitygrowth.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$ProfilePictureModel implements.
 */
public interface ProfileInfoTypeaheadSearchGraphQLInterfaces$TypeaheadResultPage$ProfilePicture extends Parcelable, GraphQLVisitableModel {
    /**
     * Backed by the uri field that the picture deserializer fills from the JSON key "uri".
     */
    String getUri();
}
