/*
 * Reports the default display's size in pixels through an injected WindowManager, and lazily
 * builds one shared instance through the injector. getScreenWidth only reads the x of
 * getScreenSize. getInstance uses double-checked locking on a volatile field, entering the
 * singleton scope while the instance is built and restoring the earlier scope state afterwards.
 */
package com.facebook.common.util.injectable;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.facebook.common.android.WindowManagerMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Utility class for {@link Display}.
 */
@Singleton
public class DisplayUtil {
	private final WindowManager windowManager;

	@Inject
	public DisplayUtil(WindowManager windowManager) {
		this.windowManager = windowManager;
	}

	@SuppressLint("DeprecatedMethod")
	public final Point getScreenSize() {
		Display display = windowManager.getDefaultDisplay();
		Point screenSize = new Point();
		// Display.getSize exists only from API 13 (HONEYCOMB_MR2), so older devices fall back to
		// the deprecated getWidth and getHeight, which the SuppressLint covers.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			display.getSize(screenSize);
		} else {
			screenSize.set(display.getWidth(), display.getHeight());
		}

		return screenSize;
	}

	public final int getScreenWidth() {
		// Each call builds a new Point, so every call queries the display afresh.
		return getScreenSize().x;
	}

    // region inject


    /** The static instance. */
    private static volatile DisplayUtil instance;

    private static DisplayUtil createInstance(InjectorLike injector) {
        return new DisplayUtil(
                WindowManagerMethodAutoProvider.getWindowManager(injector));
    }


    public static DisplayUtil getInstance(@Nullable InjectorLike injector) {

        if (instance == null) {
            synchronized (DisplayUtil.class) {
                // The second null check inside the lock stops two threads from both building an
                // instance. With a null injector and no instance yet, this returns null.
                if (instance == null && injector != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte scopeId = scopeSet.saveState();
                    try {
                        InjectorThreadStack injectorThreadStack = injector.getInstance(
                                SingletonScope.class).enterScope();
                        try {
                            instance = createInstance(injector.getInjector());
                        } finally {
                            // Exiting in finally keeps a failing constructor from leaving the
                            // singleton scope entered.
                            SingletonScope.exitScope(injectorThreadStack);
                        }
                    } finally {
                        scopeSet.restoreState(scopeId);
                    }
                }
            }
        }
        return instance;
    }
    // endregion
}
