package com.facebook.privacy.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel$ComposerPrivacyOptionsModel implements.
 */
public interface FetchComposerPrivacyOptionsInterfaces$ViewerPrivacyOptions$ComposerPrivacyOptions extends Parcelable, GraphQLVisitableModel {

}
