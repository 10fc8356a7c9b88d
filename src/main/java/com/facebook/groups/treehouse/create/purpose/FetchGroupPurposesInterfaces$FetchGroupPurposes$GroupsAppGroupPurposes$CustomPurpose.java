package com.facebook.groups.treehouse.create.purpose;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of this GraphQL result that its callers read; CustomPurposeModel holds them.
 */
public interface FetchGroupPurposesInterfaces$FetchGroupPurposes$GroupsAppGroupPurposes$CustomPurpose extends Parcelable, GraphQLVisitableModel {
}
