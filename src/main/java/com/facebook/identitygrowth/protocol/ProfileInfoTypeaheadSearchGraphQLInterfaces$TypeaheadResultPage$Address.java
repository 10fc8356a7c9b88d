/*
 * Read-only view of a result page's address, exposing country and city as plain strings.
 */
package com.facebook.identitygrowth.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$AddressModel implements.
 */
public interface ProfileInfoTypeaheadSearchGraphQLInterfaces$TypeaheadResultPage$Address extends Parcelable, GraphQLVisitableModel {
    /**
     * Backed by the country field that the address deserializer fills from the JSON key "country".
     */
    String getCountry();
    String getCity();
}
