package com.facebook.contacts.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new ContactGraphQLModels$ContactModel$NameEntriesModel is made from.
 */
public class ContactGraphQLModels$ContactModel$NameEntriesModel$Builder {
    public ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel primaryField;
}
