package com.facebook.groups.treehouse.editsettings.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of this GraphQL result that its callers read; GroupModel holds them.
 */
public interface FetchGroupEditSettingsInterfaces$FBGroupEditSettingsMutation$Group extends Parcelable, GraphQLPersistableNode, GraphQLVisitableModel {
}
