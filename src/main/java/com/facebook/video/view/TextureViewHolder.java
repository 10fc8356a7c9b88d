/*
 * Lends one lazily created TextureView, shown inside a FrameLayout container, to any number of
 * users. acquire creates the view if needed, counts the user and adds the view to the container
 * while attached. release lowers the count, and at zero or below it clears the view's listener,
 * removes the view and forgets it, so the next acquire builds a fresh one. The container reports
 * window attach and detach to the AttachManager, and the attachment callbacks keep the attached
 * flag that decides whether the view is shown. acquire and release are synchronized, but the
 * attachment callbacks and attachIfNeeded are not.
 */
package com.facebook.video.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds a reference-counted TextureView inside a container view.
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class TextureViewHolder {

  public interface AttachManager {
    void attach(View containerView);
    void detach(View containerView);
  }

  interface ManagedAttachment {
    void onAttached();
    void onDetached();
  }

  final FrameLayout container;
  final AttachManager attachManager;
  TextureView textureView;
  boolean attached;
  /**
   * Number of acquire calls not yet matched by release.
   */
  private int refCount;

  ManagedAttachment attachment = new ManagedAttachment() {
    @Override
    public final void onAttached() {
      attached = true;
    }

    @Override
    public final void onDetached() {
      // On detach the view is removed from the container but kept, so attachIfNeeded can add it
      // back later.
      attached = false;
      if (textureView != null) {
        container.removeView(textureView);
      }
      onDetach();
    }
  };

  public TextureViewHolder(Context context, AttachManager attachManager) {
    this.container = new Container(context);
    this.attachManager = attachManager;
    this.textureView = null;
    // Starts true, so the first acquire shows the view before any attachment callback arrives.
    this.attached = true;
    this.refCount = 0;
  }

  public final synchronized TextureView acquire() {
    ensureTextureView();
    refCount++;
    return textureView;
  }

  public final synchronized void release() {
    refCount--;
    if (refCount <= 0) {
      textureView.setSurfaceTextureListener(null);
      container.removeView(textureView);
      textureView = null;
    }
  }

  private void ensureTextureView() {
    if (textureView == null) {
      textureView = new TextureView(container.getContext());
    }
    attachIfNeeded();
  }

  public final View getView() {
    return container;
  }

  public final boolean isAttached() {
    return attached;
  }

  /**
   * Adds the TextureView to the container when attached and the view has no parent.
   */
  public final void attachIfNeeded() {
    // The parent check stops the view being added twice, since adding a child that already has a
    // parent throws.
    if (attached && textureView != null && textureView.getParent() == null) {
      container.addView(textureView);
    }
  }

  @SuppressLint("ViewConstructor")
  private class Container extends FrameLayout {
    private Container(Context context) {
      super(context);
    }

    @Override
    protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      attachManager.attach(this);
    }

    @Override
    protected void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      attachManager.detach(this);
    }
  }

  /**
   * Called after each detach has removed the view; it does nothing here.
   */
  protected void onDetach() {
  }
}
