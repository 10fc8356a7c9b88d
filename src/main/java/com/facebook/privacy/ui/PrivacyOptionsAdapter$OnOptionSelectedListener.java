/*
 * A single-method callback; the option it receives is the one the tapped row shows.
 */
package com.facebook.privacy.ui;

import com.facebook.graphql.model.GraphQLPrivacyOption;

/**
 * Told which privacy option the user tapped in the list.
 */
public interface PrivacyOptionsAdapter$OnOptionSelectedListener {
  void onOptionSelected(GraphQLPrivacyOption option);
}
