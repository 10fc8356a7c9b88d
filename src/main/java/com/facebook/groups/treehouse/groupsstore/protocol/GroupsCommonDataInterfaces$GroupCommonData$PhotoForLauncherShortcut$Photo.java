/*
 * Parcelable, persistable, visitable photo model whose single accessor leads to the nested Image
 * type that carries the URI.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface GroupsCommonDataInterfaces$GroupCommonData$PhotoForLauncherShortcut$Photo extends Parcelable, GraphQLPersistableNode, GraphQLVisitableModel {
    /**
     * Can return null; check the result before calling getImageUri on it.
     */
    @Nullable
    GroupsCommonDataInterfaces$GroupCommonData$PhotoForLauncherShortcut$Photo$Image getImage();
}
