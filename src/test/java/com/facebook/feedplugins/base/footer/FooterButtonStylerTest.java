/*
 * Binds a footer styler to a story whose feedback lets the viewer like and comment, with share
 * left unset. The binder is applied to a DefaultFooterView, and each button's LinearLayout weight
 * shows how much room it gets: like and comment get some, share gets none.
 */
package com.facebook.feedplugins.base.footer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;
import android.widget.LinearLayout;

import com.facebook.common.util.injectable.DisplayUtil;
import com.facebook.feed.ui.footer.DownstateType;
import com.facebook.feedplugins.base.footer.ui.Footer$DividerStyle;
import com.facebook.feedplugins.base.footer.ui.Footer$FooterButtonId;
import com.facebook.feedplugins.graphqlstory.footer.ui.DefaultFooterView;
import com.facebook.graphql.model.GraphQLFeedback$Builder;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStory$Builder;
import com.facebook.inject.TestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A story's footer gives its buttons room by what the viewer may do with it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class FooterButtonStylerTest {
  @Test
  public void aStoryTheViewerCannotShareGetsNoRoomForTheShareButton() {
    android.content.Context context = RuntimeEnvironment.getApplication();
    FooterButtonStyler<DefaultFooterView> styler = new FooterButtonStyler<DefaultFooterView>(
        new DisplayUtil((WindowManager) context.getSystemService(android.content.Context.WINDOW_SERVICE)),
        context.getResources(), Boolean.FALSE);
    // Only like and comment are set to true; the share permission is never set on the feedback.
    GraphQLStory story = new GraphQLStory$Builder()
        .setFeedback(new GraphQLFeedback$Builder().setCanViewerLike(true).setCanViewerComment(true).build())
        .build();
    // The style has 8 as its first padding value, the newsfeed shadow downstate and hidden
    // dividers; the test checks only weights, not these values.
    FooterBackgroundStyleDefinition definition = new FooterBackgroundStyleDefinition(0,
        new FooterBackgroundStyler$ViewPadding(8, 0, 0), 0, DownstateType.NEWSFEED_SHADOW,
        Footer$DividerStyle.HIDDEN, Footer$DividerStyle.HIDDEN);
    DefaultFooterView footer = new DefaultFooterView(context);

    com.facebook.feed.rows.core.binding.Binder<DefaultFooterView> binder = styler.createBinder(story, definition);
    // attachContext is called before bind, here with no context object.
    binder.attachContext(null);
    binder.bind(footer);

    assertTrue(weight(footer, Footer$FooterButtonId.LIKE) > 0);
    assertTrue(weight(footer, Footer$FooterButtonId.COMMENT) > 0);
    // A delta of 0 makes this an exact match on a weight of zero.
    assertEquals(0f, weight(footer, Footer$FooterButtonId.SHARE), 0f);
  }

  private static float weight(DefaultFooterView footer, Footer$FooterButtonId id) {
    // The weight comes from the button's layout params, which are cast to LinearLayout's params.
    return ((LinearLayout.LayoutParams) footer.getButton(id).getLayoutParams()).weight;
  }
}
