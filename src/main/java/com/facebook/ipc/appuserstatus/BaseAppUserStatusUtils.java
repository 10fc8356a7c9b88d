/*
 * Asks a content provider at an address the subclass supplies whether it holds a logged-in user,
 * and counts any returned row as yes. The final query method parses the address, queries with no
 * projection, selection or sort order, and closes the cursor in every outcome. Runtime failures
 * are soft-reported under one category and answered false.
 */
package com.facebook.ipc.appuserstatus;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import com.facebook.common.errorreporting.FbErrorReporter;

/**
 * Asks another app of the family, through the content provider whose address the subclass gives,
 * whether a user is logged in to it.
 */
public abstract class BaseAppUserStatusUtils {
  private static final String ERROR_CATEGORY = "AppUserStatusUtils";

  private final ContentResolver contentResolver;
  private final FbErrorReporter fbErrorReporter;

  protected BaseAppUserStatusUtils(ContentResolver contentResolver, FbErrorReporter fbErrorReporter) {
    this.contentResolver = contentResolver;
    this.fbErrorReporter = fbErrorReporter;
  }

  /** The content address that answers with the app's logged-in user, one row when there is one. */
  protected abstract String getLoggedInUserUri();

  /**
   * True when the other app reports a logged-in user; false when it has none, is not installed,
   * or cannot be asked (the failure is reported).
   */
  public final boolean isAppUserLoggedIn() {
    Cursor cursor = null;
    try {
      cursor = contentResolver.query(Uri.parse(getLoggedInUserUri()), null, null, null, null);
      // A null cursor, which the resolver can return when no provider answers the address, counts
      // as no user.
      return cursor != null && cursor.getCount() > 0;
    } catch (RuntimeException e) {
      fbErrorReporter.softReport(ERROR_CATEGORY, "Could not query " + getLoggedInUserUri(), e);
      return false;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }
}
