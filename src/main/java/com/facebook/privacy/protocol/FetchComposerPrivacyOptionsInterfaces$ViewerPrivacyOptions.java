package com.facebook.privacy.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel implements.
 */
public interface FetchComposerPrivacyOptionsInterfaces$ViewerPrivacyOptions extends Parcelable, GraphQLVisitableModel {

}
