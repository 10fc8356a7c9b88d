package com.facebook.groups.widget.memberlist.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of this GraphQL result that its callers read; GroupRemoveAdminMutationModel holds them.
 */
public interface MemberAdminMutationsInterfaces$GroupRemoveAdminMutation extends Parcelable, GraphQLVisitableModel {
}
