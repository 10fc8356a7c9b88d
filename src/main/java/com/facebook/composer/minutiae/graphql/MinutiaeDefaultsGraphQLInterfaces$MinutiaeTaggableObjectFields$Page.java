/*
 * Declares the page of a taggable object by its name and its is_verified flag, the two fields the
 * fragment selects under page.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel implements.
 */
public interface MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableObjectFields$Page extends Parcelable, GraphQLVisitableModel {
    String getName();
    boolean getIsVerified();
}
