/*
 * Receives the outcome of an educator flow: an option picked, a dismissal, a completion, or new
 * audience text.
 */
package com.facebook.composer.activity;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.privacy.audience.AudienceEducatorManager$AudienceEducatorType;

/** What the composer does with an educator's outcome. */
public interface AudienceEducatorController$ResultHandlerCallback {
  void onPrivacyOptionSelected(GraphQLPrivacyOption privacyOption);

  void onEducatorDismissed();

  void onEducatorCompleted(AudienceEducatorManager$AudienceEducatorType educatorType);

  /**
   * The audience label and its subtitle come as plain strings ready to show.
   */
  void onAudienceInfoUpdated(String audience, String subtitle);
}
