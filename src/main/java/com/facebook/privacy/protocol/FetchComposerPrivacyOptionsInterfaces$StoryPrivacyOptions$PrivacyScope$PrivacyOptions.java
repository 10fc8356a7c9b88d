package com.facebook.privacy.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$PrivacyOptionsModel implements.
 */
public interface FetchComposerPrivacyOptionsInterfaces$StoryPrivacyOptions$PrivacyScope$PrivacyOptions extends Parcelable, GraphQLVisitableModel {

}
