/*
 * Gives each thread one byte of scope flags for the provisioning it is running. Every entering
 * call swaps in a new mask and returns the old one. The caller passes that old mask to restore in
 * a finally block, so nested provisionings unwind last in, first out. The long runs of one-line
 * methods at the end only forward to enterSingletonScope, enterScope(byte), enterWith, a read of
 * the mask, or restore.
 */
package com.facebook.inject;

/**
 * Per thread: a bit mask of the scopes that the provisioning running now is inside (SINGLETON,
 * USER, CONTEXT). Entering returns the mask from before, and restoring puts that mask back, so
 * callers bracket each provisioning with enter... / restore... in a finally block.
 */
public final class ScopeSet
{
  /**
   * Single-bit flags to be OR-ed together; DEFAULT, zero, means no scope is entered and is the
   * state every thread starts in.
   */
  public static final byte DEFAULT = 0;
  public static final byte SINGLETON = 1;
  public static final byte USER = 4;
  public static final byte CONTEXT = 8;

  /**
   * initialValue gives each thread its own ScopeSet on its first get, so threads never share a
   * mask.
   */
  private static final ThreadLocal<ScopeSet> CURRENT = new ThreadLocal<ScopeSet>()
  {
    @Override
    protected ScopeSet initialValue()
    {
      return new ScopeSet();
    }
  };

  /**
   * Read and written without locks or volatile, which holds up only while each instance stays with
   * the thread that got it from get.
   */
  private byte mask = DEFAULT;

  private ScopeSet()
  {
  }

  public static ScopeSet get()
  {
    return CURRENT.get();
  }

  public byte getMask()
  {
    return this.mask;
  }

  /**
   * A singleton is built apart from the caller's scopes: the mask becomes SINGLETON alone.
   */
  public byte enterSingletonScope()
  {
    // Example: with mask 12 (USER | CONTEXT), the mask becomes 1 and 12 is returned for the later
    // restore.
    return enterWith(SINGLETON);
  }

  /**
   * Adds the given scope bits to the mask.
   */
  public byte enterScope(byte scope)
  {
    // Example: with mask USER (4), enterScope(CONTEXT) sets 4 | 8 = 12 and returns 4; a bit that
    // is already set leaves the mask as it was.
    return enterWith((byte) (this.mask | scope));
  }

  /**
   * Replaces the whole mask, e.g. with one saved earlier by a Lazy.
   */
  public byte enterWith(byte newMask)
  {
    byte previous = this.mask;
    this.mask = newMask;
    return previous;
  }

  public void restore(byte previous)
  {
    // Puts the byte back as given, so it must be the value returned by the innermost enter call
    // still open on this thread.
    this.mask = previous;
  }

  // The other names that the generated code uses for the same steps.

  public static ScopeSet getInstance() { return get(); }
  public static ScopeSet getCurrent() { return get(); }

  /**
   * reset, clearScopes and the argument-less enter and enterScope all set the mask to SINGLETON,
   * not to DEFAULT, and return the old mask.
   */
  public byte enter() { return enterSingletonScope(); }
  public byte enterSingleton() { return enterSingletonScope(); }
  public byte setSingletonScope() { return enterSingletonScope(); }
  public byte pushSingletonScope() { return enterSingletonScope(); }
  public byte pushScope() { return enterSingletonScope(); }
  public byte push() { return enterSingletonScope(); }
  public byte beginScope() { return enterSingletonScope(); }
  public byte enterDefault() { return enterSingletonScope(); }
  public byte enterDefaultState() { return enterSingletonScope(); }
  public byte enterDefaultScope() { return enterSingletonScope(); }
  public byte applyDefaultScope() { return enterSingletonScope(); }
  public byte pushDefault() { return enterSingletonScope(); }
  public byte reset() { return enterSingletonScope(); }
  public byte clearScopes() { return enterSingletonScope(); }
  public byte enterReentrancyGuard() { return enterSingletonScope(); }
  public byte enterScope() { return enterSingletonScope(); }

  public byte enter(byte scope) { return enterScope(scope); }
  public byte push(byte scope) { return enterScope(scope); }
  public byte add(byte scope) { return enterScope(scope); }
  public byte addScope(byte scope) { return enterScope(scope); }
  public byte applyScope(byte scope) { return enterScope(scope); }
  public byte saveAndSet(byte scope) { return enterScope(scope); }

  public byte enterScopes(byte newMask) { return enterWith(newMask); }
  public byte applyScopes(byte newMask) { return enterWith(newMask); }
  public byte enterState(byte newMask) { return enterWith(newMask); }
  public byte switchScope(byte newMask) { return enterWith(newMask); }
  public byte swap(byte newMask) { return enterWith(newMask); }
  public byte swapScopes(byte newMask) { return enterWith(newMask); }

  /**
   * These only read the mask; saving it this way and restoring it later undoes any change made in
   * between.
   */
  public byte save() { return this.mask; }
  public byte saveState() { return this.mask; }
  public byte saveScope() { return this.mask; }
  public byte saveScopes() { return this.mask; }
  public byte saveFlags() { return this.mask; }
  public byte getState() { return this.mask; }
  public byte getScope() { return this.mask; }
  public byte getScopes() { return this.mask; }
  public byte getCurrentScope() { return this.mask; }
  public byte getEnteredScopes() { return this.mask; }
  public byte mark() { return this.mask; }
  public byte snapshot() { return this.mask; }
  public byte current() { return this.mask; }
  public byte getCurrentScopes() { return this.mask; }
  public byte getCurrentState() { return this.mask; }

  public void restoreState(byte previous) { restore(previous); }
  public void restoreScope(byte previous) { restore(previous); }
  public void restoreScopes(byte previous) { restore(previous); }
  public void restoreFlags(byte previous) { restore(previous); }
  public void restoreReentrancyGuard(byte previous) { restore(previous); }
  public void exit(byte previous) { restore(previous); }
  public void exitScope(byte previous) { restore(previous); }
  public void pop(byte previous) { restore(previous); }
  public void popScope(byte previous) { restore(previous); }
  public void resetScope(byte previous) { restore(previous); }
  public void resetScopes(byte previous) { restore(previous); }
  /**
   * Despite their names, the set... methods also just call restore, replacing the whole mask with
   * their argument.
   */
  public void setScope(byte previous) { restore(previous); }
  public void setScopes(byte previous) { restore(previous); }
  public void setState(byte previous) { restore(previous); }
  public void setCurrentScope(byte previous) { restore(previous); }
  public void setEnteredScopes(byte previous) { restore(previous); }
}
