package com.facebook.soloader;

import android.util.Log;

import java.util.List;

/**
 * Wrapper for loading native libraries with safety guarantees.
 *
 * <p>Implementation details: {@code ad_()} is called at most once, after all libraries have been
 * loaded. {@code k_()} and {@code j()} return only after the attempt to load the libraries has
 * finished.
 */
public abstract class NativeLibrary {
  private static final String a = NativeLibrary.class.getName();

  private final Object b = new Object();
  private Boolean d = true; // b must protect this

  private boolean e = false;
  private volatile UnsatisfiedLinkError f = null;

  private List<String> c;

  /** Creates a wrapper for the supplied library names. */
  protected NativeLibrary(List<String> c) {
    this.c = c;
  }

  /**
   * Tries to load the libraries. Returns true if the libraries have been loaded successfully.
   * Returns false if they cannot be loaded.
   */
  public boolean k_() {
    // Every read and write of the load state happens under b, so concurrent callers block until
    // the first attempt ends and then see its result.
    synchronized (b) {
      // d is cleared after the first attempt whether it succeeded or failed, so loading runs once
      // and a failure is never retried.
      if (d) {
        try {
          for (String name : c) {
            SoLoader.loadLibrary(name);
          }
          // Runs only after every name in c went through without an UnsatisfiedLinkError.
          ad_();
          e = true;
          c = null;
        } catch (UnsatisfiedLinkError error) {
          Log.e(a, "Failed to load native lib: ", error);
          f = error;
          e = false;
        }
        d = false;
      }
      return e;
    }
  }

  /**
   * Loads the libraries. Throws UnsatisfiedLinkError if they cannot be loaded.
   */
  public final void j() {
    if (k_()) {
      return;
    }
    // f is set only on the failure path, so a false result always has an error to throw.
    throw f;
  }

  /**
   * Callback invoked under the lock after the libraries are loaded. Override this to perform
   * initialization.
   */
  protected void ad_() {}
}
