/*
 * Registers the three attachment styles UFI can show (share, photo and sticker) with the
 * AttachmentStyleUtil passed to declareSupportedStyles. getInstance creates one shared instance
 * lazily under a class lock with a double null check. It builds the instance inside the injector's
 * singleton scope, saving the scope state first and restoring it afterwards.
 */
package com.facebook.ufiservices.ui;

import com.facebook.attachments.AttachmentStyleSupportDeclaration;
import com.facebook.attachments.AttachmentStyleUtil;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Declares the attachment styles supported by UFI.
 */
@Singleton
public class UfiAttachmentStyleSupportDeclaration implements AttachmentStyleSupportDeclaration {
  /**
   * Volatile, so the unlocked null check in getInstance never sees a partly built object.
   */
  private static volatile UfiAttachmentStyleSupportDeclaration sInstance;

  @Inject
  public UfiAttachmentStyleSupportDeclaration() {
  }

  @Override
  public final void declareSupportedStyles(AttachmentStyleUtil attachmentStyleUtil) {
      // Each call registers the same three styles again.
      attachmentStyleUtil.registerStyles(ImmutableList.of(
          GraphQLStoryAttachmentStyle.SHARE,
          GraphQLStoryAttachmentStyle.PHOTO,
          GraphQLStoryAttachmentStyle.STICKER));
  }

  public static UfiAttachmentStyleSupportDeclaration getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (UfiAttachmentStyleSupportDeclaration.class) {
        if (sInstance == null) {
          // If the injector is null and no instance exists yet, null is returned and a later call
          // may still create it.
          if (injector != null) {
            ScopeSet scopeSet = ScopeSet.get();
            // The state is saved before entering the singleton scope and restored in the outer
            // finally block, so an exception in create() or in entering the scope leaves it
            // unchanged.
            final byte savedScopeState = scopeSet.saveState();
            try {
              SingletonScope singletonScope = injector.getInstance(SingletonScope.class);
              InjectorThreadStack injectorThreadStack = singletonScope.enterScope();
              try {
                injector.prepareInjection();
                sInstance = create();
              } finally {
                SingletonScope.exitScope(injectorThreadStack);
              }
            } finally {
              scopeSet.restoreState(savedScopeState);
            }
          }
        }
      }
    }
    return sInstance;
  }

  private static UfiAttachmentStyleSupportDeclaration create() {
    return new UfiAttachmentStyleSupportDeclaration();
  }
}
