package com.facebook.privacy.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel implements.
 */
public interface FetchComposerPrivacyOptionsInterfaces$StoryPrivacyOptionsFields extends Parcelable, GraphQLVisitableModel {

}
