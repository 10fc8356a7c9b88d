/*
 * Bridges the quick camera to the composer. Captured media becomes a new attachment, and dismissal
 * closes the camera. Camera view events drive a split-screen controller that lays out the preview
 * and the content. That controller is created in onCameraViewCreated, which has to run before the
 * reset or expand callbacks, because they dereference it.
 */
package com.facebook.composer.activity;

import android.net.Uri;
import android.view.View;

import com.facebook.R;
import com.facebook.composer.attachments.ComposerAttachment;
import com.facebook.composer.attachments.ComposerAttachment$Builder;
import com.google.common.collect.ImmutableList;

class ComposerFragment$56
  implements ComposerQuickCamFragment$QuickCamCallBack
{
  final ComposerFragment fragment;

  ComposerFragment$56(ComposerFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onMediaCaptured(Uri uri)
  {
    ComposerAttachment attachment = ComposerAttachment$Builder.fromUri(uri, this.fragment.mediaItemFactory).build();
    // The new attachment is appended after the existing ones, and the whole list is rebuilt as an
    // immutable list before it is stored.
    ImmutableList attachments = new ImmutableList.Builder().addAll(this.fragment.composerState.composition.getAttachments()).add(attachment).build();
    ComposerFragment.updateAttachments(this.fragment, attachments);
    this.fragment.closeQuickCam();
    // The status view redraws its attachments only after the state holds the new list.
    this.fragment.statusView.refreshAttachments();
  }

  public final void onDismissed()
  {
    this.fragment.closeQuickCam();
  }

  public final void onCameraViewCreated(View view)
  {
    // The split screen spans the window's decor view, the fragment view, its content wrapper and
    // the camera view, sized by the quick camera's preview height.
    this.fragment.splitScreenController = this.fragment.splitScreenControllerFactory.create(this.fragment.getHostActivity().getWindow().getDecorView(), this.fragment.getView(), this.fragment.getView().findViewById(R.id.composer_content_wrapper), view, this.fragment.quickCam.get().getPreviewHeight());
    // The initial layout uses the preview height as held by the newly created controller.
    QuickCamSplitScreenController.layoutViews(this.fragment.getView(), this.fragment.getView().findViewById(R.id.composer_content_wrapper), view, this.fragment.splitScreenController.getPreviewHeight());
  }

  public final void onCameraReset()
  {
    this.fragment.splitScreenController.reset();
  }

  public final void onExpandedChanged(boolean expanded)
  {
    // True expands the split screen and false collapses it; there is no other state.
    if (expanded)
    {
      this.fragment.splitScreenController.expand();
      return;
    }
    this.fragment.splitScreenController.collapse();
  }
}
