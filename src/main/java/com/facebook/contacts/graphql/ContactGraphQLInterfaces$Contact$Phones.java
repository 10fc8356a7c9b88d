/*
 * A contact's phone entry, giving its primary field and whether it is verified; isVerified returns
 * a primitive, so it is never null.
 */
package com.facebook.contacts.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ContactGraphQLModels$ContactModel$PhonesModel implements.
 */
public interface ContactGraphQLInterfaces$Contact$Phones extends Parcelable, GraphQLVisitableModel {
    ContactGraphQLInterfaces$Contact$Phones$PrimaryField getPrimaryField();
    boolean isVerified();
}
