/*
 * Settings row model that adds a cover photo to every subscription field it inherits from the
 * subscription data interface.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface GroupSettingsRowDataInterfaces$GroupSettingsRowData extends Parcelable, GraphQLPersistableNode, GraphQLVisitableModel, GroupSettingsRowDataInterfaces$GroupSubscriptionData {
    /**
     * Start of a four-step nullable chain (cover photo, photo, image, URI); each step needs a null
     * check.
     */
    @Nullable
    GroupSettingsRowDataInterfaces$GroupSettingsRowData$SettingsRowCoverPhoto getCoverPhoto();
}
