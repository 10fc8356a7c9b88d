/*
 * Puts a two-button bar for starting a group post: one button opens the status composer and the
 * other opens the photo picker, both targeted at the group set through setGroupInfo. The
 * constructor wires dependencies by hand, inflates the layout, tints both button icons and
 * attaches the click listeners. Each click builds a fresh intent from the stored group id and
 * name, so setGroupInfo must be called before the first click. onDraw adds a divider line along
 * the top edge inside the horizontal padding.
 */
package com.facebook.groups.widget.composerbar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;

import com.facebook.R;
import com.facebook.auth.viewercontext.ViewerContextManager;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.util.ContextUtils;
import com.facebook.composer.intent.ComposerLauncher;
import com.facebook.fbui.widget.text.ImageWithTextView;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Lazy;
import com.facebook.ipc.composer.intent.ComposerIntentBuilder;
import com.facebook.ipc.composer.intent.ComposerTargetData;
import com.facebook.ipc.composer.intent.ComposerTargetData$Builder;
import com.facebook.ipc.composer.intent.DefaultComposerIntentBuilder;
import com.facebook.ipc.composer.model.ComposerSourceType;
import com.facebook.ipc.composer.model.TargetType;
import com.facebook.ipc.simplepicker.SimplePickerIntent;
import com.facebook.ipc.simplepicker.SimplePickerLauncherConfiguration;
import com.facebook.ipc.simplepicker.SimplePickerLauncherConfiguration$Builder;
import com.facebook.ipc.simplepicker.SimplePickerSource;
import com.facebook.widget.CustomLinearLayout;

import javax.inject.Inject;

public class ComposerBarView extends CustomLinearLayout {
  @Inject
  Resources resources;

  @Inject
  Lazy<ComposerLauncher> composerLauncher;
  @Inject
  ComposerIntentBuilder intentBuilder;
  @Inject
  ViewerContextManager viewerContextManager;

  /**
   * Configured once in initView with the divider colour and stroke width, then reused on every
   * draw.
   */
  private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  private ImageWithTextView postButton;
  private ImageWithTextView photoButton;

  /**
   * Null until setGroupInfo runs; both intent builders parse it with Long.valueOf, so it must be a
   * decimal number string or a click throws NumberFormatException.
   */
  private String groupId;
  private String groupName;

  public ComposerBarView(Context context) {
    super(context);
    initView();
  }

  private void initView() {
    // Must come first, because every later step reads the resources field that this call fills in.
    injectView(this);

    setOrientation(HORIZONTAL);

    setPadding(
        resources.getDimensionPixelOffset(R.dimen.composer_bar_left_padding),
        0,
        resources.getDimensionPixelOffset(R.dimen.composer_bar_right_padding),
        0);

    setContentView(R.layout.composer_bar);

    dividerPaint.setColor(resources.getColor(R.color.groups_listview_divider_color));
    dividerPaint.setStrokeWidth(
        resources.getDimensionPixelOffset(R.dimen.composer_bar_divider_stroke_width));

    postButton = getView(R.id.composer_bar_post);
    photoButton = getView(R.id.composer_bar_photo);

    // SRC_IN keeps each icon's shape but replaces its colours with the dark gray, and one filter
    // instance is shared by both drawables.
    PorterDuffColorFilter buttonColorFilter = new PorterDuffColorFilter(
        resources.getColor(R.color.groups_dark_gray_color),
        PorterDuff.Mode.SRC_IN);

    postButton.getDrawable().setColorFilter(buttonColorFilter);
    photoButton.getDrawable().setColorFilter(buttonColorFilter);

    postButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startComposer(getStatusIntent());
      }
    });

    photoButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startComposer(getPhotoIntent());
      }
    });

    // LinearLayout, as a ViewGroup, skips onDraw by default, so this is what makes the divider in
    // onDraw appear.
    setWillNotDraw(false);
  }

  /**
   * Only stores the values; the intents read them lazily when a button is clicked.
   */
  public final void setGroupInfo(String groupId, String groupName) {
    this.groupId = groupId;
    this.groupName = groupName;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // A horizontal line at y = 0 from the left padding to width minus the right padding. For
    // example, with width 720 and paddings of 16 and 24, it runs from x 16 to x 696.
    canvas.drawLine(getPaddingLeft(), 0, getWidth() - getPaddingRight(), 0, dividerPaint);
  }

  /**
   * Walks the view's context to find the hosting Activity, because the launcher needs an Activity
   * rather than a possibly wrapped Context.
   */
  private void startComposer(Intent composerIntent) {
    // 1756 is the request code for the composer result
    composerLauncher.get().launch(composerIntent,
        1756,
        ContextUtils.findContextOfType(getContext(), Activity.class));
  }

  /**
   * Builds a group-targeted composer intent with no initial text, then adds the current viewer
   * context and a module tag as extras.
   */
  final Intent getStatusIntent() {
    ComposerTargetData composerTargetData = new ComposerTargetData$Builder(
        Long.valueOf(groupId), TargetType.GROUP).setTargetName(groupName).build();
    Intent intent = intentBuilder.buildIntent(null, ComposerSourceType.GROUP, composerTargetData);
    intent.putExtra("com.facebook.orca.auth.OVERRIDDEN_VIEWER_CONTEXT", viewerContextManager.getViewerContext());
    intent.putExtra("nectar_module", "group_composer");
    return intent;
  }

  /**
   * Uses the same group target as the status intent, but routes it through the simple picker with
   * group as the source; no viewer context extra is added here.
   */
  final Intent getPhotoIntent() {
    ComposerTargetData composerTargetData = new ComposerTargetData$Builder(
        Long.valueOf(groupId), TargetType.GROUP).setTargetName(groupName).build();
    SimplePickerLauncherConfiguration$Builder simplePickerLauncherConfiguration =
        new SimplePickerLauncherConfiguration$Builder(SimplePickerSource.GROUP)
          .setComposerSourceType(ComposerSourceType.GROUP)
          .setComposerTargetData(composerTargetData);
    return SimplePickerIntent.createIntent(getContext(), simplePickerLauncherConfiguration);
  }

  private static <T extends View> void injectView(T view) {
    injectDependencies(view, view.getContext());
  }

  private static void injectDependencies(Object o, Context context) {
    FbInjector injector = FbInjector.get(context);
    ComposerBarView composerBarView = (ComposerBarView) o;
    composerBarView.resources = ResourcesMethodAutoProvider.getInstance(injector);
    composerBarView.composerLauncher = ComposerLauncher.getLazy(injector);
    composerBarView.intentBuilder = DefaultComposerIntentBuilder.getInstance(injector);
    composerBarView.viewerContextManager = injector.getInstance(ViewerContextManager.class);
  }
}
