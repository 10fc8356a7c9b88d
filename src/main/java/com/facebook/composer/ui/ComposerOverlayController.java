/*
 * Base class for composer overlays whose view comes from a ViewStub and is inflated only when
 * first needed. Subclasses supply show(), hide() and the title bar state. getOverlayView()
 * inflates the stub once and starts the view hidden. dismiss() hides the view and then tells the
 * fragment callbacks that the overlay was dismissed.
 */
package com.facebook.composer.ui;

import android.view.View;
import android.view.ViewStub;

import com.facebook.composer.ui.titlebar.ComposerTitleBar$State;
import com.google.common.base.Preconditions;

public abstract class ComposerOverlayController {
    private View overlayView;
    private final ViewStub viewStub;
    private final ComposerOverlayController$ComposerFragmentCallbacks callbacks;

    public abstract void show();

    public abstract void hide();

    public abstract ComposerTitleBar$State getTitleBarState();

    protected ComposerOverlayController(ViewStub viewStub, ComposerOverlayController$ComposerFragmentCallbacks composerFragmentCallbacks) {
        this.viewStub = viewStub;
        this.callbacks = composerFragmentCallbacks;
    }

    protected final View getOverlayView() {
        if (this.overlayView == null) {
            // A ViewStub can be inflated only once, so the inflated view is cached here and reused
            // on later calls.
            this.overlayView = this.viewStub.inflate();
            this.overlayView.setVisibility(View.GONE);
        }
        return this.overlayView;
    }

    protected final void dismiss() {
        Preconditions.checkNotNull(this.callbacks);
        getOverlayView().setVisibility(View.GONE);
        this.callbacks.onOverlayDismissed();
    }
}
