/*
 * Holds the per-user state of one profile-question megaphone story: the fetched profile questions,
 * title and body text, dismissal and answered flags, URLs, the chosen privacy option and the
 * selector flags. One shared instance is built lazily through getInstance. Callers set and read
 * fields through plain accessors, and clearUserData resets most of them back to empty.
 */
package com.facebook.megaphone.data;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.identitygrowth.profilequestion.ui.ProfileQuestionPrivacySelectorView$PrivacyData;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.identitygrowth.protocol.ProfileQuestionGraphQLInterfaces$ProfileQuestionQuery;
import com.facebook.identitygrowth.protocol.ProfileQuestionGraphQLInterfaces$ProfileQuestionQuery$ProfileQuestions;

@Singleton
public class IdentityGrowthMegaphoneStoryData implements IHaveUserData, ProfileQuestionPrivacySelectorView$PrivacyData {
   /**
    * Volatile so the unlocked null check in getInstance sees an instance that another thread has
    * fully published.
    */
   private static volatile IdentityGrowthMegaphoneStoryData sInstance = null;
   @Nullable
   private String actionUrl;
   private String body;
   private boolean dismissed;
   private boolean dismissedFlag;
   /**
    * Questions shown by the story; a null value makes hasProfileQuestions return false.
    */
   private ProfileQuestionGraphQLInterfaces$ProfileQuestionQuery$ProfileQuestions profileQuestions;
   @Nullable
   private String secondaryUrl;
   private boolean answered;
   private GraphQLPrivacyOption privacyOption;
   private String title;
   private boolean selectorEnabled;
   private boolean selectorVisible;

   private static IdentityGrowthMegaphoneStoryData createInstance() {
      return new IdentityGrowthMegaphoneStoryData();
   }

   /**
    * Double-checked locking: the unlocked check skips the lock once the instance exists, and the
    * second check inside the lock stops two threads from both creating it. With a null injector
    * and no instance yet, nothing is built and null is returned. Creation runs inside the
    * singleton scope, and the finally blocks exit that scope and restore the saved scope state
    * even if construction throws.
    */
   public static IdentityGrowthMegaphoneStoryData getInstance(@Nullable InjectorLike like) {
      if(sInstance == null) {
         synchronized(IdentityGrowthMegaphoneStoryData.class) {
            if(sInstance == null && like != null) {
               ScopeSet scopeSet = ScopeSet.getInstance();
               byte savedState = scopeSet.saveState();

               try {
                  SingletonScope singletonScope = like.getInstance(SingletonScope.class);
                  InjectorThreadStack stack = singletonScope.enterScope();

                  try {
                     like.getCurrentInjector();
                     sInstance = createInstance();
                  } finally {
                     SingletonScope.exitScope(stack);
                  }
               } finally {
                  scopeSet.restoreState(savedState);
               }
            }
         }
      }

      return sInstance;
   }

   @Inject
   public IdentityGrowthMegaphoneStoryData() {}

   public final void setProfileQuestions(ProfileQuestionGraphQLInterfaces$ProfileQuestionQuery$ProfileQuestions questions) {
      this.profileQuestions = questions;
   }

   /**
    * True only when questions are set, at least one edge exists and completion is not exactly 100.
    * For example, 80 percent with two edges gives true, while 100 percent or an empty edge list
    * gives false.
    */
   public final boolean hasProfileQuestions() {
      return this.profileQuestions != null && !this.profileQuestions.getEdges().isEmpty() && this.profileQuestions.getCompletePercentage() != 100;
   }

   public final void setAnswered(boolean answered) {
      this.answered = answered;
   }

   public final void setDismissedFlag(boolean dismissedFlag) {
      this.dismissedFlag = dismissedFlag;
   }

   // Stores both values as given.
   public final void setTitleAndBody(@Nullable String title, @Nullable String body) {
      this.title = title;
      this.body = body;
   }

   @Nullable
   public final String getTitle() {
      return this.title;
   }

   @Nullable
   public final String getBody() {
      return this.body;
   }

   // The argument is ignored; the flag is always reset.
   public final void setDismissed(boolean dismissed) {
      this.dismissed = false;
   }

   public final void resetActionUrl() {
      this.actionUrl = null;
   }

   public final void resetSecondaryUrl() {
      this.secondaryUrl = null;
   }

   /**
    * Resets the questions, answered state, title and body, dismissal, both URLs and the privacy
    * option through the setters; dismissedFlag and the two selector flags keep their values.
    */
   public final void clearUserData() {
      this.setProfileQuestions((ProfileQuestionGraphQLInterfaces$ProfileQuestionQuery$ProfileQuestions)null);
      this.setAnswered(false);
      this.setTitleAndBody((String)null, (String)null);
      this.setDismissed(false);
      this.resetActionUrl();
      this.resetSecondaryUrl();
      this.setPrivacyOption((GraphQLPrivacyOption)null);
   }

   public final void setPrivacyOption(@Nullable GraphQLPrivacyOption privacyOption) {
      this.privacyOption = privacyOption;
   }

   @Nullable
   public final GraphQLPrivacyOption getPrivacyOption() {
      return this.privacyOption;
   }

   public final void setSelectorVisible(boolean selectorVisible) {
      this.selectorVisible = selectorVisible;
   }

   public final void setSelectorEnabled(boolean selectorEnabled) {
      this.selectorEnabled = selectorEnabled;
   }
}
