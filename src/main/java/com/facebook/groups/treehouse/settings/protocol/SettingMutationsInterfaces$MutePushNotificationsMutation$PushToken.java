package com.facebook.groups.treehouse.settings.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of this GraphQL result that its callers read; PushTokenModel holds them.
 */
public interface SettingMutationsInterfaces$MutePushNotificationsMutation$PushToken extends Parcelable, GraphQLVisitableModel {
}
