package com.facebook.holidaycards.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new GreetingCardGraphQLModels$FetchPrefilledGreetingCardQueryModel is made from.
 */
public class GreetingCardGraphQLModels$FetchPrefilledGreetingCardQueryModel$Builder {
    public GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel prefilledGreetingCard;
}
