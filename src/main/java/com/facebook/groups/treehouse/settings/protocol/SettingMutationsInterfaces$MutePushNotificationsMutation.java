package com.facebook.groups.treehouse.settings.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of this GraphQL result that its callers read; MutePushNotificationsMutationModel holds them.
 */
public interface SettingMutationsInterfaces$MutePushNotificationsMutation extends Parcelable, GraphQLVisitableModel {
}
