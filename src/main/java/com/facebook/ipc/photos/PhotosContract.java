/*
 * Builds the content-provider authority and table uris for the local photo data from the app's
 * package name, and names the columns of those tables. getInstance lazily makes one shared
 * instance inside the injector's singleton scope, so every caller reads the same uris.
 */
package com.facebook.ipc.photos;

import android.content.Context;
import android.net.Uri;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Where the local photo data (tags put on photos on the device, prefilled tags the user removed,
 * and per-photo flags) is reached: contentUri covers all of it, one uri per table below it.
 */
@Singleton
public class PhotosContract {
  public static final String COLUMN_MEDIA_PATH = "media_path";
  public static final String COLUMN_TAG_ID = "tag_id";
  public static final String COLUMN_TEXT = "tag_text";
  public static final String COLUMN_LEFT = "box_left";
  public static final String COLUMN_TOP = "box_top";
  public static final String COLUMN_RIGHT = "box_right";
  public static final String COLUMN_BOTTOM = "box_bottom";
  public static final String COLUMN_REMOVED_UID = "removed_uid";
  public static final String COLUMN_AUTO_TAGGED = "auto_tagged";
  public static final String COLUMN_CREATED = "created";

  public final String authority;
  public final Uri contentUri;
  public final Uri tagsUri;
  public final Uri removedPrefilledTagsUri;
  public final Uri metaDataUri;

  @Inject
  public PhotosContract(Context context) {
    this.authority = context.getPackageName() + ".photos";
    this.contentUri = Uri.parse("content://" + authority);
    this.tagsUri = Uri.withAppendedPath(contentUri, "tags");
    this.removedPrefilledTagsUri = Uri.withAppendedPath(contentUri, "removed_prefilled_tags");
    this.metaDataUri = Uri.withAppendedPath(contentUri, "metadata");
  }

  /**
   * volatile, so a thread that passes the unlocked null check sees a fully built object.
   */
  private static volatile PhotosContract instance;

  private static PhotosContract createInstance(InjectorLike injector) {
    return new PhotosContract(injector.getInstance(Context.class));
  }

  /**
   * Returns null if no instance exists yet and the injector is null; once an instance is built,
   * the injector argument is ignored.
   */
  public static PhotosContract getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (PhotosContract.class) {
        // Checked again under the lock so two threads that both passed the first check build only
        // one instance.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          byte scopeState = scopeSet.saveState();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              // The Context comes from the application injector, not from the caller's injector.
              // If construction throws, the finally blocks still exit the scope and restore the
              // scope state, and instance stays null so the next call tries again.
              instance = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(scopeState);
          }
        }
      }
    }
    return instance;
  }
}
