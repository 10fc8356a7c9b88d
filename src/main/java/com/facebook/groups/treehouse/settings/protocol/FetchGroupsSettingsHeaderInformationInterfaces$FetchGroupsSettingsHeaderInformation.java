package com.facebook.groups.treehouse.settings.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of this GraphQL result that its callers read; FetchGroupsSettingsHeaderInformationModel holds them.
 */
public interface FetchGroupsSettingsHeaderInformationInterfaces$FetchGroupsSettingsHeaderInformation extends Parcelable, GraphQLVisitableModel {
}
