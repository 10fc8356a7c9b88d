/*
 * Hosts the quick-camera layout: a stub for the camera preview, a clipping container whose height
 * callers set, and a ComposerQuickCamControls overlay drawn above the other children. From 400 ms
 * after construction, each measure pass checks whether the soft keyboard is shown. If it is, the
 * popup hides itself, measures with zero specs and notifies a weakly held callback.
 * setQuickCamPopupCallback has to be called before that check can pass, because onMeasure reads
 * callbackRef without a null check.
 */
package com.facebook.composer.ui.quickcam;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.facebook.R;
import com.facebook.common.ui.keyboard.SoftInputDetector;
import com.facebook.common.ui.util.LayoutParamsUtil;
import com.facebook.inject.FbInjector;
import com.facebook.widget.CustomFrameLayout;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class ComposerQuickCamPopup extends CustomFrameLayout {

  private ViewStub previewStub;
  private ViewGroup cameraClipper;
  private ComposerQuickCamControls controlViews;
  /**
   * Held weakly so the popup does not keep the callback's owner alive; get() may return null,
   * which onMeasure checks.
   */
  private WeakReference<QuickCamPopupCallback> callbackRef;

  @Inject
  SoftInputDetector softInputDetector;
  /**
   * Stays false until the delayed runnable from initViews runs; until then onMeasure always
   * measures normally.
   */
  boolean delayElapsed;

  public ComposerQuickCamPopup(Context context) {
    super(context);
    initViews();
  }

  public ComposerQuickCamPopup(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public ComposerQuickCamPopup(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initViews();
  }

  public void setQuickCamPopupCallback(QuickCamPopupCallback callback) {
    this.callbackRef = new WeakReference<QuickCamPopupCallback>(callback);
  }

  private void initViews() {
    inject(this);

    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
        Context.LAYOUT_INFLATER_SERVICE);

    inflater.inflate(R.layout.composer_quick_cam, this);

    previewStub = (ViewStub) getView(R.id.composer_camera_preview_stub);
    cameraClipper = (ViewGroup) getView(R.id.composer_camera_clipper);
    controlViews = (ComposerQuickCamControls) getView(R.id.composer_camera_controls);

    // Moves the controls to the end of the child order so they draw above the preview and clipper.
    controlViews.bringToFront();

    // soft input checks in onMeasure only apply once 400 ms have passed
    postDelayed(new Runnable() {

      @Override
      public void run() {
        delayElapsed = true;
      }
    }, 400);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Passing 0 for both specs gives UNSPECIFIED mode with size 0. The callback fires on every
    // measure pass while the keyboard stays shown.
    if (delayElapsed && softInputDetector.isSoftInputShown()) {
      setVisibility(View.GONE);
      super.onMeasure(0, 0);
      QuickCamPopupCallback callback = callbackRef.get();
      if (callback != null) {
        callback.onPopupMeasured();
      }
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  public ComposerQuickCamControls getControlViews() {
    return controlViews;
  }

  public final void resetControls() {
    controlViews.resetState();
  }

  public void setClipperViewHeight(int height) {
    LayoutParamsUtil.setHeight(cameraClipper, height);
  }

  public ViewGroup getCameraClipperView() {
    return cameraClipper;
  }

  public ViewStub getPreviewStub() {
    return previewStub;
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> void inject(T instance) {
    inject(instance, instance.getContext());
  }

  /**
   * The cast means this works only for ComposerQuickCamPopup instances.
   */
  private static void inject(Object instance, Context context) {
    FbInjector injector = FbInjector.get(context);
    ComposerQuickCamPopup target = (ComposerQuickCamPopup) instance;
    target.softInputDetector = SoftInputDetector.getInstance(injector);
  }

  public interface QuickCamPopupCallback {
    void onPopupMeasured();
  }
}
