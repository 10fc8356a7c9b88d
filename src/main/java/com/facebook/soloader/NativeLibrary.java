package com.facebook.soloader;

import android.util.Log;

import java.util.List;

/**
 * Wrapper for loading native libraries with safety guarantees.
 *
 * <p>Implementation details: {@code initialNativeCheck()} is called at most once, after all libraries have been
 * loaded. {@code loadLibraries()} and {@code ensureLoaded()} return only after the attempt to load the libraries has
 * finished.
 */
public abstract class NativeLibrary {
  private static final String TAG = NativeLibrary.class.getName();

  private final Object lock = new Object();
  private Boolean loadPending = true; // lock must protect this

  private boolean librariesLoaded = false;
  private volatile UnsatisfiedLinkError linkError = null;

  private List<String> libraryNames;

  /** Creates a wrapper for the supplied library names. */
  protected NativeLibrary(List<String> libraryNames) {
    this.libraryNames = libraryNames;
  }

  /**
   * Tries to load the libraries. Returns true if the libraries have been loaded successfully.
   * Returns false if they cannot be loaded.
   */
  public boolean loadLibraries() {
    // Every read and write of the load state happens under lock, so concurrent callers block until
    // the first attempt ends and then see its result.
    synchronized (lock) {
      // loadPending is cleared after the first attempt whether it succeeded or failed, so loading runs once
      // and a failure is never retried.
      if (loadPending) {
        try {
          for (String name : libraryNames) {
            SoLoader.loadLibrary(name);
          }
          // Runs only after every name in libraryNames went through without an UnsatisfiedLinkError.
          initialNativeCheck();
          librariesLoaded = true;
          libraryNames = null;
        } catch (UnsatisfiedLinkError error) {
          Log.e(TAG, "Failed to load native lib: ", error);
          linkError = error;
          librariesLoaded = false;
        }
        loadPending = false;
      }
      return librariesLoaded;
    }
  }

  /**
   * Loads the libraries. Throws UnsatisfiedLinkError if they cannot be loaded.
   */
  public final void ensureLoaded() {
    if (loadLibraries()) {
      return;
    }
    // linkError is set only on the failure path, so a false result always has an error to throw.
    throw linkError;
  }

  /**
   * Callback invoked under the lock after the libraries are loaded. Override this to perform
   * initialization.
   */
  protected void initialNativeCheck() {}
}
