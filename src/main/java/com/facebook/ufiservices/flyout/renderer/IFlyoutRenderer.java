/*
 * An implementation decides what each tap target opens; both methods take the same view and
 * profile and return nothing.
 */
package com.facebook.ufiservices.flyout.renderer;

import android.view.View;

import com.facebook.graphql.model.GraphQLProfile;

/**
 * Binds a profile shown in a flyout (a liker, a commenter) to its view: a tap on the view opens
 * the profile, or the profile's node.
 */
public interface IFlyoutRenderer {
  void renderProfile(View view, GraphQLProfile profile);

  void renderProfileNode(View view, GraphQLProfile profile);
}
