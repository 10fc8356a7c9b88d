/*
 * Adds to LinearLayout the shared custom-view helpers plus recycling of children and event
 * subscribers tied to window attachment. Subscribers are kept in a list; onAttachedToWindow
 * registers them all on getEventBus(), onDetachedFromWindow unregisters them, and one given while
 * already attached is registered at once. A subclass that registers subscribers must override
 * getEventBus.
 */
package com.facebook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.content.event.FbEventBus;
import com.facebook.content.event.FbEventSubscriber;
import com.facebook.inject.FbInjector;

import java.util.ArrayList;
import java.util.List;

/**
 * A LinearLayout that inflates its own content and looks its views up by id.
 */
public class CustomLinearLayout extends LinearLayout {
  /**
   * Every subscriber ever given, kept across detach and reattach so each attach registers the same
   * set again.
   */
  private final List<FbEventSubscriber> eventSubscribers = new ArrayList<FbEventSubscriber>();
  /**
   * True between onAttachedToWindow and the next detach, so a late registration knows whether to
   * join the bus now.
   */
  private boolean attachedToWindow;

  public CustomLinearLayout(Context context) {
    super(context);
  }

  public CustomLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomLinearLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /** Inflates the layout into this view. */
  public void setContentView(int layoutResId) {
    LayoutInflater.from(getContext()).inflate(layoutResId, this);
  }

  public <T extends View> T getView(int id) {
    return CustomViewUtils.getView(this, id);
  }

  /**
   * Puts back a view that was detached for reuse, without requesting a new layout pass; a pooled
   * view that was never in a parent takes the default layout params, and params of another kind
   * (a view's own margin params) are converted as addView converts them.
   */
  public void attachRecyclableViewToParent(View child, int index, ViewGroup.LayoutParams params) {
    // For example, a LinearLayout.LayoutParams is used as given, a plain MarginLayoutParams is
    // converted, and null becomes the default params of the current orientation.
    attachViewToParent(child, index, params == null ? generateDefaultLayoutParams()
        : checkLayoutParams(params) ? params : generateLayoutParams(params));
  }

  /**
   * Takes a child out for reuse without it leaving the window; attachRecyclableViewToParent puts it
   * back.
   */
  public void detachRecyclableViewFromParent(View child) {
    detachViewFromParent(child);
  }

  /** The injector of this view's Context. */
  public FbInjector getInjector() {
    return FbInjector.get(getContext());
  }

  /**
   * The bus that subscribers given to registerEventSubscriber listen on. Views that register
   * subscribers override this with their bus.
   */
  protected FbEventBus getEventBus() {
    throw new IllegalStateException(
        getClass().getName() + " registers event subscribers but names no event bus");
  }

  /** The subscriber listens on getEventBus() while this view is attached to a window. */
  @SuppressWarnings("unchecked")
  protected final void registerEventSubscriber(FbEventSubscriber subscriber) {
    eventSubscribers.add(subscriber);
    // While detached, the next onAttachedToWindow registers it with the rest.
    if (attachedToWindow) {
      getEventBus().register(subscriber);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    attachedToWindow = true;
    // getEventBus is called only when subscribers exist, so views with none need not override it.
    if (!eventSubscribers.isEmpty()) {
      FbEventBus bus = getEventBus();
      for (FbEventSubscriber subscriber : eventSubscribers) {
        bus.register(subscriber);
      }
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void onDetachedFromWindow() {
    // Clearing the flag first means a subscriber given after detaching waits for the next attach.
    attachedToWindow = false;
    if (!eventSubscribers.isEmpty()) {
      FbEventBus bus = getEventBus();
      for (FbEventSubscriber subscriber : eventSubscribers) {
        bus.unregister(subscriber);
      }
    }
    // Subscribers are unregistered before the framework's detach handling, mirroring attach, where
    // registration follows it.
    super.onDetachedFromWindow();
  }
}
