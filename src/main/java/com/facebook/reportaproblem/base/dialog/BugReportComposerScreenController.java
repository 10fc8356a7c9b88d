/*
 * Runs the bug report composer screen. It inflates the layout, wires the description field and
 * send button, and starts one background load of a cached screenshot, whose bitmap arrives through
 * onImageLoaded. Loaded bitmaps live in screenshotBitmaps, keyed by file, and outlast the views,
 * so thumbnails are rebuilt whenever createView runs again after onDestroyView. Typing enables
 * sending, and clearing the text disables it only when no image is attached. Pressing send stores
 * the screenshot URIs and description in the fragment's report arguments, then swaps to the send
 * screen.
 */
package com.facebook.reportaproblem.base.dialog;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.R;
import com.facebook.reportaproblem.base.ReportAProblemConfig;
import com.facebook.reportaproblem.base.ReportAProblemKeyboardHelper;
import com.facebook.reportaproblem.base.BugReportImageLoaderTask;
import com.facebook.reportaproblem.base.bugreport.BugReportCategoryInfo;
import com.facebook.reportaproblem.base.ui.BugReportComposerEditText;
import com.facebook.reportaproblem.base.ui.BugReportImageThumbnail;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class BugReportComposerScreenController extends ReportAProblemBaseScreenController {
    private LinearLayout rootView;
  BugReportComposerEditText descriptionEditText;
  Button sendButton;
  LinearLayout imageContainer;
  private boolean screenshotRequested = false;
  /**
   * Insertion order is kept, so thumbnails are restored and URIs are listed in the order the
   * images finished loading.
   */
  final Map<File, Bitmap> screenshotBitmaps = new LinkedHashMap<>();
  /**
   * Holds loads still in flight. Each task is removed in onImageLoaded, and any left over are
   * cancelled in onDestroy.
   */
  private final Set<BugReportImageLoaderTask> loaderTasks = new HashSet<>();

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        this.rootView = (LinearLayout) layoutInflater.inflate(R.layout.bug_report_composer, viewGroup, false);
        this.descriptionEditText = (BugReportComposerEditText) this.rootView.findViewById(R.id.bug_report_composer_edit_text);
        this.sendButton = (Button) this.rootView.findViewById(R.id.bug_report_send_button);
        this.imageContainer = (LinearLayout) this.rootView.findViewById(R.id.bug_report_image_view_container);
        // These steps need the view fields assigned above. requestScreenshot does nothing after
        // its first call, so a recreated view gets its images only from restoreThumbnails.
        setupComposer();
        setupSendButton();
        restoreThumbnails();
        requestScreenshot();
        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        // With rootView null, addThumbnail skips view work. The bitmap map is kept so the next
        // createView can show the same images.
        this.rootView = null;
        this.descriptionEditText = null;
        this.sendButton = null;
        this.imageContainer = null;
    }

    @Override
    public final void onDestroy() {
        for (BugReportImageLoaderTask it : this.loaderTasks) {
            it.cancel(true);
        }
        super.onDestroy();
    }

    /**
     * Drops the finished task from the pending set and stores the bitmap under its file, replacing
     * any earlier bitmap for that file. A thumbnail appears only if a view currently exists.
     */
    public final void onImageLoaded(Bitmap bitmap, File file, BugReportImageLoaderTask task) {
        this.loaderTasks.remove(task);
        this.screenshotBitmaps.put(file, bitmap);
        addThumbnail(file, bitmap);
    }

    private void setupComposer() {
        // Category info is optional, and without it the edit text keeps its default description.
        BugReportCategoryInfo bugReportCategoryInfo = (BugReportCategoryInfo) fragment.getReportArguments().getParcelable("param_key_category_info");
        if (bugReportCategoryInfo != null) {
            this.descriptionEditText.setCategoryDescription(bugReportCategoryInfo.getDescription());
        }
        this.descriptionEditText.addTextChangedListener(new TextWatcher() {
            public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // An empty field leaves the button enabled if an image is attached. For example,
                // typing "a" and then deleting it with one screenshot loaded keeps send available.
                if (charSequence.length() > 0) {
                    BugReportComposerScreenController.this.sendButton.setEnabled(true);
                } else if (BugReportComposerScreenController.this.screenshotBitmaps.isEmpty()) {
                    BugReportComposerScreenController.this.sendButton.setEnabled(false);
                }
            }

            public final void afterTextChanged(Editable s) {
            }
        });
    }

    private void setupSendButton() {
        this.sendButton.setOnClickListener(new OnClickListener() {
            public final void onClick(View view) {
                ReportAProblemKeyboardHelper.hideSoftKeyboard(BugReportComposerScreenController.this.fragment.getContext(), BugReportComposerScreenController.this.descriptionEditText);
                // The URI list is written only when at least one image is attached, while the
                // description is always written, even when empty.
                if (!BugReportComposerScreenController.this.screenshotBitmaps.isEmpty()) {
                    BugReportComposerScreenController.this.fragment.getReportArguments().putStringArrayList("param_key_bug_report_screenshot_uris", BugReportComposerScreenController.this.getScreenshotUris());
                }
                BugReportComposerScreenController.this.fragment.getReportArguments().putString("param_key_bug_report_description", BugReportComposerScreenController.this.descriptionEditText.getText().toString());
                // This screen is finished before the send screen is shown.
                BugReportComposerScreenController.this.fragment.finishScreen();
                BugReportComposerScreenController.this.fragment.showScreen(ReportAProblemConfig.SEND_SCREEN);
            }
        });
    }

    final ArrayList<String> getScreenshotUris() {
        ArrayList<String> arrayList = new ArrayList<>();
        // Each file key becomes a file-scheme URI string, so the cached screenshot appears as a
        // file URI pointing into the app's cache directory.
        for (File uri : this.screenshotBitmaps.keySet()) {
            arrayList.add(Uri.fromFile(uri).toString());
        }
        return arrayList;
    }

    private void restoreThumbnails() {
        for (File file : this.screenshotBitmaps.keySet()) {
            addThumbnail(file, this.screenshotBitmaps.get(file));
        }
    }

    // Loads the screenshot from the cache directory only once per controller.
    private void requestScreenshot() {
        if (!this.screenshotRequested) {
            this.screenshotRequested = true;
            loadImage(new File(fragment.getContext().getCacheDir(), "screenshot.png"));
        }
    }

    private void loadImage(File file) {
        BugReportImageLoaderTask bugReportImageLoaderTask = new BugReportImageLoaderTask(this);
        this.loaderTasks.add(bugReportImageLoaderTask);
        // The task's execute takes varargs, so the single file is passed in a one-element array.
        File[] fileArr = new File[1];
        fileArr[0] = file;
        bugReportImageLoaderTask.execute(fileArr);
    }

    private void addThumbnail(File file, Bitmap bitmap) {
        // While the view is destroyed no thumbnail is built, but the bitmap is already in the map
        // and is shown later by restoreThumbnails.
        if (this.rootView != null) {
            BugReportImageThumbnail bugReportImageThumbnail = new BugReportImageThumbnail(fragment.getContext());
            bugReportImageThumbnail.setImageBitmap(bitmap);
            bugReportImageThumbnail.setOnRemoveClickListener(new OnClickListener() {
                public final void onClick(View view) {
                    // Removing a thumbnail also drops its bitmap, so the image is left out of the
                    // URIs sent. Send is disabled only if the description is empty as well.
                    BugReportComposerScreenController.this.imageContainer.removeView(bugReportImageThumbnail);
                    BugReportComposerScreenController.this.screenshotBitmaps.remove(file);
                    if (BugReportComposerScreenController.this.descriptionEditText.length() == 0 && BugReportComposerScreenController.this.screenshotBitmaps.isEmpty()) {
                        BugReportComposerScreenController.this.sendButton.setEnabled(false);
                    }
                }
            });
            this.imageContainer.addView(bugReportImageThumbnail);
        }
    }
}
