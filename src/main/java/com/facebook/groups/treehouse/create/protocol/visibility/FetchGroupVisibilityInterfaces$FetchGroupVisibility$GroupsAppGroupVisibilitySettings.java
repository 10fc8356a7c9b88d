package com.facebook.groups.treehouse.create.protocol.visibility;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of this GraphQL result that its callers read; GroupsAppGroupVisibilitySettingsModel holds them.
 */
public interface FetchGroupVisibilityInterfaces$FetchGroupVisibility$GroupsAppGroupVisibilitySettings extends Parcelable, GraphQLVisitableModel {
}
