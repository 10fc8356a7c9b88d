package com.facebook.contacts.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import java.util.Map;

/**
 * The GraphQL fragment that ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel implements.
 */
public interface ContactGraphQLInterfaces$Contact$Phones$PrimaryField extends Parcelable {
    ContactGraphQLInterfaces$PhoneNumberFields getPhone();
    String getId();
    String getLabel();
    void acceptVisitor(GraphQLModelVisitor graphQLModelVisitor);
}
