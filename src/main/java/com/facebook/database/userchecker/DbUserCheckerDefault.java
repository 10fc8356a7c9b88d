/*
 * Decides whether a database may be used by the logged-in user by pairing each database file with
 * a sidecar file that holds the owning user id. checkUser reads the stored id through an in-memory
 * cache keyed by database file name, compares it with the current user, and records the current id
 * when none is stored yet. clearUser drops both the cache entry and the sidecar file. The whole
 * check is bypassed unless a gatekeeper-backed flag reads YES, and one instance is shared through
 * getInstance.
 */
package com.facebook.database.userchecker;

import android.database.sqlite.SQLiteDatabase;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.auth.module.User_LoggedInUserMethodAutoProvider;
import com.facebook.common.util.TriState;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.user.model.User;
import com.google.common.collect.Maps;
import com.google.common.io.Closeables;
import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class DbUserCheckerDefault implements DbUserChecker {

  private static volatile DbUserCheckerDefault instance;

  private static DbUserCheckerDefault createInstance(InjectorLike injectorLike) {
    return new DbUserCheckerDefault(User_LoggedInUserMethodAutoProvider.getProvider(injectorLike), TriState_IsDbUserCheckEnabledMethodAutoProvider.getProvider(injectorLike));
  }

  private final Provider<User> loggedInUserProvider;

  /**
   * Maps a database's file name (the path after its last '/') to its stored uid; filled by both
   * reads and writes.
   */
  private Map<String, String> uidCache;
  private final Provider<TriState> isDbUserCheckEnabledProvider;

  @Inject
  public DbUserCheckerDefault(@LoggedInUser Provider<User> loggedInUserProvider, @IsDbUserCheckEnabled Provider<TriState> isDbUserCheckEnabledProvider) {
    this.loggedInUserProvider = loggedInUserProvider;
    this.uidCache = Maps.newHashMap();
    this.isDbUserCheckEnabledProvider = isDbUserCheckEnabledProvider;
  }

  @Override
  public final boolean checkUser(SQLiteDatabase databasePath) {
    // IF THE DB USER CHECK IS NOT ENABLED
    if (!(TriState.YES.equals(this.isDbUserCheckEnabledProvider.get()))) {
      return true;
    }

    // The stored uid is read even when nobody is logged in, because that case also depends on it.
    User loggedInUser = this.loggedInUserProvider.get();
    String storedUid = readStoredUid(databasePath);

    // With nobody logged in, the database is allowed only if no owner was ever recorded.
    if (loggedInUser == null) {
      return storedUid == null;
    }

    // For example, a stored "123" passes for logged-in id "123" and fails for "456"; with nothing
    // stored, the current id is written and the write result is returned.
    if (storedUid != null) {
      // check to see if the stored user matches the requested one
      return storedUid.equals(loggedInUser.getId());
    }

    // write current uid
    return this.writeStoredUid(databasePath, loggedInUser.getId());
  }

  @Override
  public final void clearUser(SQLiteDatabase databasePath) {
    this.uidCache.remove(getDatabaseName(databasePath));
    // The result of File.delete is ignored, so a missing sidecar file is not an error.
    getUidFile(databasePath).delete();
  }

  private static String getDatabaseName(SQLiteDatabase databasePath) {
    String path = databasePath.getPath();
    // For "/data/db/app.db" the name is "app.db"; a path with no slash gives -1 + 1 = 0 and so the
    // whole path.
    return path.substring(path.lastIndexOf('/') + 1);
  }

  private static File getUidFile(SQLiteDatabase databasePath) {
    // The sidecar sits beside the database, e.g. "/data/db/app.db-uid".
    return new File(databasePath.getPath() + "-uid");
  }

  private String readStoredUid(SQLiteDatabase databasePath) {
    // check cache
    String databaseName = getDatabaseName(databasePath);
    // Absence is not cached: a missing file returns null without a cache entry, so the file is
    // checked again on the next call.
    String uid = this.uidCache.get(databaseName);
    // if not found ...
    if (uid == null) {
      // get uid file
      File uidFile = getUidFile(databasePath);
      if (!uidFile.exists()) {
        return null;
      } else {
        try {
          // The whole file is decoded as UTF-8, matching how writeStoredUid encodes it, with no
          // trimming.
          uid = new String(Files.toByteArray(uidFile), "UTF-8");
          this.uidCache.put(databaseName, uid);
        } catch (IOException e) {
          // A read failure surfaces as an unchecked exception rather than being treated as no
          // owner.
          throw new IllegalStateException("Cannot Read From UID File");
        }
      }
    }
    return uid;
  }

  private boolean writeStoredUid(SQLiteDatabase databasePath, String currentUid) {
    String databaseName = getDatabaseName(databasePath);
    // The cache is updated before the write, so the id stays cached even when the file write fails
    // and false is returned.
    this.uidCache.put(databaseName, currentUid);
    File uidFile = getUidFile(databasePath);
    boolean contentChanged = true;
    RandomAccessFile uidFileAccess = null;
    // errors while closing are only swallowed when the write itself failed
    boolean threw = true;
    try {
      uidFileAccess = new RandomAccessFile(uidFile, "rw");
      // Truncating first removes any longer earlier content, which opening in "rw" mode would
      // otherwise keep.
      uidFileAccess.setLength(0);
      uidFileAccess.write(currentUid.getBytes("UTF-8"));
      threw = false;
    } catch (IOException e) {
      contentChanged = false;
    } finally {
      try {
        // After a successful write a close error is rethrown by Closeables and caught here, which
        // also makes the method report false.
        Closeables.close(uidFileAccess, threw);
      } catch (IOException e) {
        contentChanged = false;
      }
    }
    return contentChanged;
  }

  public static DbUserCheckerDefault getInstance(
      @Nullable InjectorLike injectorLike) {

    DbUserCheckerDefault dbUserCheckerDefault;
    // Same lazy double-checked build as the thread checker: with a null injector and no instance
    // yet, null is returned.
    if (instance == null) {
      synchronized (DbUserCheckerDefault.class) {
        if (instance == null) {
          if (injectorLike != null) {
            ScopeSet $scopeSet = ScopeSet.get();
            byte $initialScopeState = $scopeSet.saveState();
            try {
              InjectorThreadStack threadStack =
                  injectorLike.getInstance(SingletonScope.class).enterScope();
              try {
                instance = createInstance(injectorLike.getApplicationInjector());
              } finally {
                SingletonScope.exitScope(threadStack);
              }
            } finally {
              $scopeSet.restoreState($initialScopeState);
            }
          }
        }
      }
    }
    dbUserCheckerDefault = instance;

    return dbUserCheckerDefault;
  }
}
