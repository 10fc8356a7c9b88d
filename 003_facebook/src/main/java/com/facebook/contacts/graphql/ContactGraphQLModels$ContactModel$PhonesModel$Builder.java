package com.facebook.contacts.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new ContactGraphQLModels$ContactModel$PhonesModel is made from.
 */
public class ContactGraphQLModels$ContactModel$PhonesModel$Builder {
    public boolean isVerified;
    public ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel primaryField;
}
