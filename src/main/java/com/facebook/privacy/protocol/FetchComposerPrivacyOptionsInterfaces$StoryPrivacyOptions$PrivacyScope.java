package com.facebook.privacy.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel implements.
 */
public interface FetchComposerPrivacyOptionsInterfaces$StoryPrivacyOptions$PrivacyScope extends Parcelable, GraphQLVisitableModel {

}
