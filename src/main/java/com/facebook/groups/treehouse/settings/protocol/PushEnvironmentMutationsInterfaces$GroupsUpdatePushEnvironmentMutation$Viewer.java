package com.facebook.groups.treehouse.settings.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of this GraphQL result that its callers read; ViewerModel holds them.
 */
public interface PushEnvironmentMutationsInterfaces$GroupsUpdatePushEnvironmentMutation$Viewer extends Parcelable, GraphQLVisitableModel {
}
