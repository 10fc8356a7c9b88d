/*
 * Routes an activity's callbacks and queries through a layer that subclasses can hook, and then on
 * to a second object that implements the same activity-like interface. attach stores the activity
 * and the target, then returns an anonymous FbFragmentActivityLike whose methods each call the
 * delegate method of the same name. The delegate's forwarding methods then call the same method on
 * the stored target. Control therefore runs from the caller, to the returned object, to the
 * delegate (possibly a subclass override), to the target. The two fields are the only state and
 * are read on every call, so attach, or create which calls it, has to run before anything else.
 */
package com.facebook.base.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.facebook.base.fragment.FragmentManagerHost;
import com.facebook.common.activitylistener.ActivityListener;
import com.facebook.common.dispose.ListenableDisposable;
import com.facebook.inject.FbInjector;

/**
 * Sits between an activity and the FbFragmentActivityLike given to attach. Every call ends up in
 * that object, but subclasses can override the non-final methods to intercept or add to a call
 * before passing it on.
 */
public class FbFragmentActivityDelegate implements FragmentManagerHost {
    /**
     * Set only by attach. setActivity does not change this field; it forwards to activityLike
     * instead.
     */
    private Activity activity;
    /**
     * Null until attach runs. Any forwarding method called before then throws
     * NullPointerException, so attach must come first.
     */
    private FbFragmentActivityLike activityLike;

    /**
     * Callers should route through the returned object rather than through like directly. Calls
     * then pass through this delegate, so overrides in a subclass take effect. Passing the
     * returned object back in as like on a later attach makes each call forward to itself until
     * the stack overflows. A second attach replaces both fields, and earlier returned objects then
     * reach the new target.
     */
    public final FbFragmentActivityLike attach(Activity activity, FbFragmentActivityLike like) {
        // Nothing is checked. A null activity is stored and later returned by getActivity, and a
        // null like only shows up as a NullPointerException on the first forwarded call.
        this.activity = activity;
        activityLike = like;
        // The returned object forwards each call to the matching method of this delegate.
        return new FbFragmentActivityLike() {
            // Each override here is final, so the delegate's own methods are the only place to
            // change the behaviour.
            @Override
            public final void setExtraPair(Object p, Object v) {
                // The FbFragmentActivityDelegate.this qualifier is required. An unqualified
                // setExtraPair here would resolve to this anonymous class's own method and call
                // itself until the stack overflowed.
                FbFragmentActivityDelegate.this.setExtraPair(p, v);
            }

            @Override
            public final Object lookupService(Object p) {
                // Nothing is cached at either layer, so every lookup with the same key reaches
                // activityLike again and returns whatever it returns now.
                return FbFragmentActivityDelegate.this.lookupService(p);
            }

            @Override
            public final boolean hasMenu() {
                return FbFragmentActivityDelegate.this.hasMenu();
            }

            @Override
            public final void invalidateOptionsMenu() {
                FbFragmentActivityDelegate.this.invalidateOptionsMenu();
            }

            @Override
            public final <T> T getInstance(Class<? extends T> type) {
                // Routing through the delegate matters here. The delegate may answer with itself
                // before the target is asked, so holders of the returned object can get the
                // delegate, or a subclass of it, by type.
                return FbFragmentActivityDelegate.this.getInstance(type);
            }

            @Override
            public final boolean onKeyDown(int i, KeyEvent k) {
                // The delegate's onKeyDown is final, so this path reaches activityLike untouched.
                // The onKeyUp path below goes through an overridable method.
                return FbFragmentActivityDelegate.this.onKeyDown(i, k);
            }

            @Override
            public final boolean onKeyUp(int i, KeyEvent k) {
                return FbFragmentActivityDelegate.this.onKeyUp(i, k);
            }

            @Override
            public final MenuInflater getMenuInflater() {
                return FbFragmentActivityDelegate.this.getMenuInflater();
            }

            @Override
            public final void onPostResume() {
                // onPostResume goes through an overridable delegate method, while onPreResume and
                // onResume go through final ones. A subclass can therefore add work after resume
                // but not before or during it.
                FbFragmentActivityDelegate.this.onPostResume();
            }

            @Override
            public final void onPreResume() {
                FbFragmentActivityDelegate.this.onPreResume();
            }

            @Override
            public final Resources getResources() {
                return FbFragmentActivityDelegate.this.getResources();
            }

            @Override
            public final <T extends View> T findViewById(int r) {
                // The element type is inferred from the caller's assignment and carried through
                // both layers unchecked.
                return FbFragmentActivityDelegate.this.findViewById(r);
            }

            @Override
            public final void setContentView(int r) {
                FbFragmentActivityDelegate.this.setContentView(r);
            }

            @Override
            public final View getViewAt(int i) {
                // The index is passed on as given; any range rule for it is applied by
                // activityLike.
                return FbFragmentActivityDelegate.this.getViewAt(i);
            }

            @Override
            public final void onActivityResult(int requestCode, int resultCode, Intent data) {
                // Goes through the overridable delegate method, so a subclass sees the request
                // code, result code and data before activityLike does.
                FbFragmentActivityDelegate.this.onActivityResult(requestCode, resultCode, data);
            }

            @Override
            public final void handleIntent(Intent i) {
                FbFragmentActivityDelegate.this.handleIntent(i);
            }

            @Override
            public final boolean dispatchKeyEvent(KeyEvent e) {
                return FbFragmentActivityDelegate.this.dispatchKeyEvent(e);
            }

            @Override
            public final Window getWindow() {
                return FbFragmentActivityDelegate.this.getWindow();
            }

            @Override
            public final void setTheme(int r) {
                // Goes through the overridable delegate setTheme, so the theme id may be replaced
                // before it reaches activityLike.
                FbFragmentActivityDelegate.this.setTheme(r);
            }

            @Override
            public final void onPostCreate(Bundle b) {
                FbFragmentActivityDelegate.this.onPostCreate(b);
            }

            @Override
            public final void onWindowFocusChanged(boolean h) {
                FbFragmentActivityDelegate.this.onWindowFocusChanged(h);
            }

            @Override
            public final Intent getIntent() {
                return FbFragmentActivityDelegate.this.getIntent();
            }

            @Override
            public final void registerDisposable(ListenableDisposable d) {
                // The disposable is only passed along; neither this object nor the delegate keeps
                // it.
                FbFragmentActivityDelegate.this.registerDisposable(d);
            }

            @Override
            public final FragmentManager getSupportFragmentManager() {
                return FbFragmentActivityDelegate.this.getSupportFragmentManager();
            }

            @Override
            public final void startActivityForIntent(Intent i) {
                FbFragmentActivityDelegate.this.startActivityForIntent(i);
            }

            @Override
            public final void onNewIntent(Intent i) {
                FbFragmentActivityDelegate.this.onNewIntent(i);
            }

            @Override
            public final boolean dispatchTouchEvent(MotionEvent e) {
                return FbFragmentActivityDelegate.this.dispatchTouchEvent(e);
            }

            @Override
            public final void onAttachFragment(Fragment f) {
                FbFragmentActivityDelegate.this.onAttachFragment(f);
            }

            @Override
            public final void onCreate(Bundle b) {
                // onCreate on the delegate is protected final. This nested class can call it, but
                // code in other packages, apart from subclasses, reaches the protected delegate
                // hooks only through forwarders like this one.
                FbFragmentActivityDelegate.this.onCreate(b);
            }

            @Override
            public final void onLowMemory() {
                FbFragmentActivityDelegate.this.onLowMemory();
            }

            @Override
            public final boolean onOptionsItemSelected(MenuItem m) {
                return FbFragmentActivityDelegate.this.onOptionsItemSelected(m);
            }

            @Override
            public final boolean onPrepareOptionsMenu(Menu m) {
                return FbFragmentActivityDelegate.this.onPrepareOptionsMenu(m);
            }

            @Override
            public final boolean onContextItemSelected(MenuItem item) {
                return FbFragmentActivityDelegate.this.onContextItemSelected(item);
            }

            @Override
            public final boolean handleException(Throwable e) {
                return FbFragmentActivityDelegate.this.handleException(e);
            }

            @Override
            public final void setIntent(Intent i) {
                FbFragmentActivityDelegate.this.setIntent(i);
            }

            @Override
            public final boolean onSearchRequested() {
                return FbFragmentActivityDelegate.this.onSearchRequested();
            }

            @Override
            public final void startFragmentForResult(Fragment f, Intent i, int r) {
                // The fragment, intent and request code are handed on in the same order, with no
                // change to the request code.
                FbFragmentActivityDelegate.this.startFragmentForResult(f, i, r);
            }

            // Reaches activityLike.setActivity through the delegate; the delegate's own activity
            // field stays as attach set it.
            @Override
            public final void setActivity(Activity a) {
                FbFragmentActivityDelegate.this.setActivity(a);
            }

            @Override
            public final void addActivityListener(ActivityListener listener) {
                FbFragmentActivityDelegate.this.addActivityListener(listener);
            }

            @Override
            public final void removeActivityListener(ActivityListener listener) {
                FbFragmentActivityDelegate.this.removeActivityListener(listener);
            }

            @Override
            public final void onCreateContextMenu(ContextMenu m, View v, ContextMenu.ContextMenuInfo mi) {
                FbFragmentActivityDelegate.this.onCreateContextMenu(m, v, mi);
            }

            @Override
            public final FbInjector getInjector() {
                return FbFragmentActivityDelegate.this.getInjector();
            }

            @Override
            public final void startActivityForResult(Intent i, int r) {
                FbFragmentActivityDelegate.this.startActivityForResult(i, r);
            }

            @Override
            public final boolean onCreateOptionsMenu(Menu m) {
                return FbFragmentActivityDelegate.this.onCreateOptionsMenu(m);
            }

            @Override
            public final void onResumeFragments() {
                FbFragmentActivityDelegate.this.onResumeFragments();
            }

            @Override
            public final void onConfigurationChanged(Configuration c) {
                FbFragmentActivityDelegate.this.onConfigurationChanged(c);
            }

            @Override
            public final void onDestroy() {
                FbFragmentActivityDelegate.this.onDestroy();
            }

            @Override
            public final Dialog onCreateDialog(int id) {
                // Returns the target's dialog as is, including null if that is what activityLike
                // returns.
                return FbFragmentActivityDelegate.this.onCreateDialog(id);
            }

            @Override
            public final void onPause() {
                FbFragmentActivityDelegate.this.onPause();
            }

            @Override
            public final void onSaveInstanceState(Bundle b) {
                FbFragmentActivityDelegate.this.onSaveInstanceState(b);
            }

            @Override
            public final void onRestoreInstanceState(Bundle b) {
                FbFragmentActivityDelegate.this.onRestoreInstanceState(b);
            }

            // Only forwards the level. The API-level annotation is kept so the caller is the one
            // that limits this to level 14 and up.
            @Override
            @TargetApi(14)
            public final void onTrimMemory(int level) {
                FbFragmentActivityDelegate.this.onTrimMemory(level);
            }

            @Override
            public final void onResume() {
                FbFragmentActivityDelegate.this.onResume();
            }

            @Override
            public final void onRestart() {
                FbFragmentActivityDelegate.this.onRestart();
            }

            @Override
            public final void onStop() {
                FbFragmentActivityDelegate.this.onStop();
            }

            @Override
            public final void onStart() {
                FbFragmentActivityDelegate.this.onStart();
            }

            @Override
            public final void onPrepareDialog(int id, Dialog dialog) {
                FbFragmentActivityDelegate.this.onPrepareDialog(id, dialog);
            }

            @Override
            public final void onUserLeaveHint() {
                FbFragmentActivityDelegate.this.onUserLeaveHint();
            }

            @Override
            public final void onBackPressed() {
                FbFragmentActivityDelegate.this.onBackPressed();
            }

            @Override
            public final void onUserInteraction() {
                FbFragmentActivityDelegate.this.onUserInteraction();
            }

            @Override
            public final <T extends View> T findView(int id) {
                return FbFragmentActivityDelegate.this.findView(id);
            }

            @Override
            public final void finish() {
                // finish on the delegate is not final. A subclass override that skips super means
                // the activity is never asked to finish through this path.
                FbFragmentActivityDelegate.this.finish();
            }

            @Override
            public final void finishFromChild(Activity child) {
                FbFragmentActivityDelegate.this.finishFromChild(child);
            }

            @Override
            public final boolean hasWindowFocus() {
                return FbFragmentActivityDelegate.this.hasWindowFocus();
            }

            @Override
            public final void onActivityCreate(Bundle b) {
                // This is a separate path from onCreate above. That one ends in a final delegate
                // method, while this one ends in an overridable one, so a subclass can hook this
                // creation call but not the other.
                FbFragmentActivityDelegate.this.onActivityCreate(b);
            }

            @Override
            public final void onActivityNewIntent(Intent i) {
                FbFragmentActivityDelegate.this.onActivityNewIntent(i);
            }

            @Override
            public final void onActivityRestoreInstanceState(Bundle b) {
                FbFragmentActivityDelegate.this.onActivityRestoreInstanceState(b);
            }

            @Override
            public final void onAttachedToWindow() {
                FbFragmentActivityDelegate.this.onAttachedToWindow();
            }

            @Override
            public final void onContentChanged() {
                FbFragmentActivityDelegate.this.onContentChanged();
            }

            @Override
            public final View onCreatePanelView(int featureId) {
                return FbFragmentActivityDelegate.this.onCreatePanelView(featureId);
            }

            @Override
            public final void setRequestedOrientation(int o) {
                FbFragmentActivityDelegate.this.setRequestedOrientation(o);
            }

            @Override
            public final void startActivity(Intent i) {
                // startActivity goes through an overridable delegate method, whereas
                // startActivityForIntent and startActivityForResult go through final ones. Only
                // this one of the three can be intercepted.
                FbFragmentActivityDelegate.this.startActivity(i);
            }
        };
    }

    /**
     * Returns the activity passed to the latest attach, or null if attach has not run.
     */
    protected final Activity getActivity() {
        return activity;
    }

    /**
     * Not final, so subclasses may handle results first. An override that skips the super call
     * stops activityLike from seeing the result.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        activityLike.onActivityResult(requestCode, resultCode, data);
    }

    public final void onAttachFragment(Fragment f) {
        // Final, so a subclass cannot observe fragment attachment through this delegate; the
        // fragment goes straight to activityLike.
        activityLike.onAttachFragment(f);
    }

    public final void onBackPressed() {
        activityLike.onBackPressed();
    }

    protected final void onCreate(Bundle b) {
        // Of the creation hooks, only onActivityCreate and onPostCreate can be overridden; this
        // one always forwards unchanged.
        activityLike.onCreate(b);
    }

    public final void onConfigurationChanged(Configuration newConfig) {
        activityLike.onConfigurationChanged(newConfig);
    }

    protected final Dialog onCreateDialog(int id) {
        // Whatever activityLike builds for the id is returned directly, including null.
        return activityLike.onCreateDialog(id);
    }

    /**
     * Overridable, like onPause, onResumeFragments, onPostCreate, onPostResume, onStart,
     * onNewIntent, onStop and onSaveInstanceState. An override that does not call super keeps the
     * event from activityLike.
     */
    public void onLowMemory() {
        activityLike.onLowMemory();
    }

    protected void onPause() {
        activityLike.onPause();
    }

    protected final void onPrepareDialog(int id, Dialog dialog) {
        // Final, so the dialog reaches activityLike exactly as given, and a subclass cannot adjust
        // it first.
        activityLike.onPrepareDialog(id, dialog);
    }

    protected void onResumeFragments() {
        activityLike.onResumeFragments();
    }

    protected final void onRestoreInstanceState(Bundle b) {
        // Final, unlike onActivityRestoreInstanceState below. A subclass can see restored state
        // only through that other method.
        activityLike.onRestoreInstanceState(b);
    }

    protected void onPostCreate(Bundle b) {
        activityLike.onPostCreate(b);
    }

    protected final void onRestart() {
        activityLike.onRestart();
    }

    protected final void onResume() {
        // Final, so a subclass that needs to run around resume has only onPostResume and
        // onResumeFragments to override.
        activityLike.onResume();
    }

    protected void onPostResume() {
        activityLike.onPostResume();
    }

    public final void onPreResume() {
        activityLike.onPreResume();
    }

    /**
     * Passes the level through unchanged without checking its range.
     */
    @TargetApi(14)
    protected final void onTrimMemory(int level) {
        activityLike.onTrimMemory(level);
    }

    protected final void onDestroy() {
        // Neither field is cleared here, so calls made after onDestroy still reach the same
        // activityLike.
        activityLike.onDestroy();
    }

    protected void onStart() {
        activityLike.onStart();
    }

    protected void onNewIntent(Intent intent) {
        // One of three intent entry points. onNewIntent and onActivityNewIntent can be overridden,
        // but handleIntent is final and always reaches activityLike unchanged.
        activityLike.onNewIntent(intent);
    }

    protected final void handleIntent(Intent intent) {
        activityLike.handleIntent(intent);
    }

    protected void onStop() {
        activityLike.onStop();
    }

    public final void onUserInteraction() {
        activityLike.onUserInteraction();
    }

    public final void onUserLeaveHint() {
        activityLike.onUserLeaveHint();
    }

    public final void onWindowFocusChanged(boolean hasFocus) {
        activityLike.onWindowFocusChanged(hasFocus);
    }

    /**
     * Whatever an override writes into b before or after the super call is stored together with
     * what activityLike writes.
     */
    protected void onSaveInstanceState(Bundle b) {
        activityLike.onSaveInstanceState(b);
    }

    public final boolean dispatchKeyEvent(KeyEvent event) {
        // The boolean comes from activityLike alone; the delegate cannot consume key events here
        // because the method is final.
        return activityLike.dispatchKeyEvent(event);
    }

    public final boolean dispatchTouchEvent(MotionEvent ev) {
        return activityLike.dispatchTouchEvent(ev);
    }

    public final void invalidateOptionsMenu() {
        activityLike.invalidateOptionsMenu();
    }

    // Returns this delegate when it is of the requested type, otherwise asks the activity.
    protected final <T> T getInstance(Class<? extends T> type) {
        // With a subclass MyDelegate, getInstance(MyDelegate.class) and
        // getInstance(FragmentManagerHost.class) both return this without asking activityLike,
        // since the delegate implements FragmentManagerHost. getInstance(Activity.class) falls
        // through to activityLike. The unchecked cast matches because isInstance just passed, and
        // a null type throws NullPointerException from isInstance.
        return type.isInstance(this) ? (T) this : activityLike.getInstance(type);
    }

    /**
     * Final, like all the menu methods here, so menu creation, preparation and selection results
     * come only from activityLike.
     */
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        activityLike.onCreateContextMenu(menu, v, menuInfo);
    }

    public final boolean onContextItemSelected(MenuItem item) {
        return activityLike.onContextItemSelected(item);
    }

    public final boolean onCreateOptionsMenu(Menu menu) {
        return activityLike.onCreateOptionsMenu(menu);
    }

    public final boolean onPrepareOptionsMenu(Menu menu) {
        return activityLike.onPrepareOptionsMenu(menu);
    }

    public final boolean onOptionsItemSelected(MenuItem item) {
        return activityLike.onOptionsItemSelected(item);
    }

    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        return activityLike.onKeyDown(keyCode, event);
    }

    /**
     * Overridable, unlike onKeyDown. A subclass can consume key-up events, but key-down events
     * always reach activityLike.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return activityLike.onKeyUp(keyCode, event);
    }

    /**
     * Ownership of the disposable passes to activityLike; the delegate keeps no reference.
     */
    public final void registerDisposable(ListenableDisposable disposable) {
        activityLike.registerDisposable(disposable);
    }

    /**
     * The generic return lets a caller assign the result to any View subtype. A mismatch shows up
     * as ClassCastException at the caller, not here.
     */
    protected final <T extends View> T findViewById(int id) {
        return activityLike.findViewById(id);
    }

    public final View getViewAt(int index) {
        // Final and unchecked; what happens for an index with no view is up to activityLike.
        return activityLike.getViewAt(index);
    }

    public final boolean handleException(Throwable throwable) {
        // The result comes from activityLike alone. The method is final, so neither the delegate
        // nor a subclass can claim an exception first.
        return activityLike.handleException(throwable);
    }

    public final Intent getIntent() {
        // Returns activityLike's current intent, so a setIntent through either layer is visible
        // here on the next call.
        return activityLike.getIntent();
    }

    public final void setIntent(Intent newIntent) {
        activityLike.setIntent(newIntent);
    }

    public final Resources getResources() {
        return activityLike.getResources();
    }

    /**
     * Overridable, so a subclass can swap or adjust the theme id before it reaches activityLike.
     */
    public void setTheme(int resId) {
        activityLike.setTheme(resId);
    }

    public final FbInjector getInjector() {
        // The injector is owned by activityLike; getInstance consults the delegate itself before
        // asking activityLike.
        return activityLike.getInjector();
    }

    public final void startActivityForIntent(Intent intent) {
        // Final, so intents started this way cannot be intercepted, unlike startActivity at the
        // end of the class.
        activityLike.startActivityForIntent(intent);
    }

    public final void startActivityForResult(Intent intent, int requestCode) {
        activityLike.startActivityForResult(intent, requestCode);
    }

    public final void setContentView(int layoutResId) {
        // Final. The layout id is passed on unchanged, and later findViewById or findView calls
        // read views through activityLike.
        activityLike.setContentView(layoutResId);
    }

    public final MenuInflater getMenuInflater() {
        return activityLike.getMenuInflater();
    }

    public final boolean hasMenu() {
        // Answers from activityLike only; invalidateOptionsMenu and the menu callbacks likewise
        // never stop at the delegate.
        return activityLike.hasMenu();
    }

    public final Window getWindow() {
        // The window comes from activityLike, not from the activity field, which can differ after
        // setActivity.
        return activityLike.getWindow();
    }

    /**
     * Listeners are held by activityLike, so adding the same one twice or removing an unknown one
     * follows its rules.
     */
    protected final void addActivityListener(ActivityListener listener) {
        activityLike.addActivityListener(listener);
    }

    protected final void removeActivityListener(ActivityListener listener) {
        activityLike.removeActivityListener(listener);
    }

    /**
     * Changes which activity activityLike works with. The field returned by getActivity still
     * points at the one given to attach.
     */
    public final void setActivity(Activity activity) {
        activityLike.setActivity(activity);
    }

    public final void setExtraPair(Object key, Object value) {
        // Key and value go to activityLike as given; the delegate stores neither.
        activityLike.setExtraPair(key, value);
    }

    public final Object lookupService(Object serviceKey) {
        // Returns whatever activityLike maps the key to; unlike getInstance, the delegate never
        // answers for itself here.
        return activityLike.lookupService(serviceKey);
    }

    public final void startFragmentForResult(Fragment fragment, Intent intent, int requestCode) {
        // Final, so the request code reaches activityLike unchanged and the later result comes
        // back through onActivityResult.
        activityLike.startFragmentForResult(fragment, intent, requestCode);
    }

    public final boolean onSearchRequested() {
        // The boolean result is activityLike's own, and a subclass cannot override it.
        return activityLike.onSearchRequested();
    }

    /**
     * Satisfies FragmentManagerHost by handing back whatever manager activityLike provides.
     */
    @Override
    public final FragmentManager getSupportFragmentManager() {
        return activityLike.getSupportFragmentManager();
    }

    protected <T extends View> T findView(int id) {
        // Overridable, unlike findViewById above, so a subclass can change lookups made through
        // findView but not those made through findViewById.
        return activityLike.findView(id);
    }

    public void finish() {
        // Overridable, like finishFromChild and hasWindowFocus. A subclass can veto or delay
        // finishing by not calling super.
        activityLike.finish();
    }

    public void finishFromChild(Activity child) {
        activityLike.finishFromChild(child);
    }

    public boolean hasWindowFocus() {
        // Non-final, so a subclass override can report focus differently from activityLike.
        return activityLike.hasWindowFocus();
    }

    protected void onActivityCreate(Bundle savedInstanceState) {
        // The overridable counterpart to the final onCreate; the saved state reaches activityLike
        // only if an override calls super.
        activityLike.onActivityCreate(savedInstanceState);
    }

    protected void onActivityNewIntent(Intent intent) {
        // Overridable, like onNewIntent; a subclass may filter which intents activityLike sees on
        // this path.
        activityLike.onActivityNewIntent(intent);
    }

    protected void onActivityRestoreInstanceState(Bundle savedInstanceState) {
        // The overridable counterpart to the final onRestoreInstanceState above.
        activityLike.onActivityRestoreInstanceState(savedInstanceState);
    }

    public void onAttachedToWindow() {
        // Overridable, like onContentChanged below; skipping super hides the event from
        // activityLike.
        activityLike.onAttachedToWindow();
    }

    public void onContentChanged() {
        activityLike.onContentChanged();
    }

    public View onCreatePanelView(int featureId) {
        // Whatever view activityLike builds for the feature id is returned, unless a subclass
        // override supplies another.
        return activityLike.onCreatePanelView(featureId);
    }

    public void setRequestedOrientation(int requestedOrientation) {
        // Overridable, so a subclass may change or drop the orientation value before activityLike
        // gets it.
        activityLike.setRequestedOrientation(requestedOrientation);
    }

    public void startActivity(Intent intent) {
        // The only activity-start path a subclass can override.
        activityLike.startActivity(intent);
    }

    /**
     * Attaches this delegate to a DelegatingFbFragmentFrameworkActivity: what the delegate passes
     * on reaches the activity's superclass behaviour through superCalls. Returns the object that
     * the activity routes its callbacks to.
     */
    public final FbFragmentActivityLike create(
            final Activity activity, final FbFragmentActivitySuperCalls superCalls) {
        // The activity is used twice: attach keeps it for getActivity, and it also goes with
        // superCalls into a new SuperCallsActivityLike. Each call builds a fresh target and
        // replaces the previous one.
        return attach(activity, new SuperCallsActivityLike(activity, superCalls));
    }
}
