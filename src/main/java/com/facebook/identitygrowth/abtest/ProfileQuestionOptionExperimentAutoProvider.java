/*
 * Lets the injector supply ProfileQuestionOptionExperiment by passing this provider to that
 * class's static getInstance.
 */
package com.facebook.identitygrowth.abtest;

import com.facebook.inject.AbstractProvider;

public final class ProfileQuestionOptionExperimentAutoProvider extends AbstractProvider<ProfileQuestionOptionExperiment> {
  @Override
  public final ProfileQuestionOptionExperiment get() {
    return ProfileQuestionOptionExperiment.getInstance(this);
  }
}
