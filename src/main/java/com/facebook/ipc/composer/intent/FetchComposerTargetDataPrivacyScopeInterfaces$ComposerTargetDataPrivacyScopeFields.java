package com.facebook.ipc.composer.intent;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The privacy scope of a composer target: who sees what is posted to it.
 */
public interface FetchComposerTargetDataPrivacyScopeInterfaces$ComposerTargetDataPrivacyScopeFields extends Parcelable, GraphQLVisitableModel {

}
