/*
 * Holds the three share fields in package-private slots that the ComposerShareParams constructor
 * reads directly. Each setter returns the builder for chaining, and each build makes a new object
 * from the current values.
 */
package com.facebook.ipc.composer.intent;

import com.facebook.graphql.model.GraphQLEntity;

/**
 * Builds a ComposerShareParams; an empty builder gives params that share nothing.
 */
public class ComposerShareParams$Builder {
  String linkForShare;
  GraphQLEntity shareable;
  SharePreview sharePreview;

  public final ComposerShareParams$Builder setLinkForShare(String linkForShare) {
    this.linkForShare = linkForShare;
    return this;
  }

  public final ComposerShareParams$Builder setShareable(GraphQLEntity shareable) {
    this.shareable = shareable;
    return this;
  }

  public final ComposerShareParams$Builder setSharePreview(SharePreview sharePreview) {
    this.sharePreview = sharePreview;
    return this;
  }

  public final ComposerShareParams build() {
    return new ComposerShareParams(this);
  }
}
