package com.facebook.ipc.composer.intent;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The icon of a composer target's privacy scope.
 */
public interface FetchComposerTargetDataPrivacyScopeInterfaces$ComposerTargetDataPrivacyScopeFields$IconImage extends Parcelable, GraphQLVisitableModel {

}
