/*
 * Abstract base for feed story attachment views. Construction stores the context, resolves the
 * default shadow size and then fills the collaborator fields from the injector found through the
 * context. bindAttachment records the render context and hands the attachment to the subclass's
 * bindAttachmentContent. Shared helpers derive titles and subtitles with question-style fallbacks,
 * tag and render the root child view, post photo and video click events to the feed event bus, and
 * compute margins that account for the shadow size.
 */
package com.facebook.feed.ui.attachments;

import com.facebook.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.analytics.CommonEventsBuilder;
import com.facebook.attachments.AttachmentStyleUtil;
import com.facebook.feed.analytics.NewsFeedAnalyticsEventBuilder;
import com.facebook.feed.annotations.ForNewsfeed;
import com.facebook.feed.module.AttachmentStyleUtil_ForNewsfeedMethodAutoProvider;
import com.facebook.feed.renderer.DefaultFeedUnitRenderer;
import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.util.FeedRenderUtils;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.util.event.StoryEvents$OutboundClickedEvent;
import com.facebook.feed.util.event.StoryEvents$PhotoClickedEvent;
import com.facebook.feed.util.event.StoryEvents$VideoClickedEvent;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.FbInjector;
import com.facebook.ui.recyclableviewpool.RecyclableViewPoolManager;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.RecyclableView;

import javax.inject.Inject;

/**
 * Subclasses supply bindAttachmentContent; the first child view (index 0) is treated as the
 * attachment root that receives margins, the click-event tag and rendering.
 */
public abstract class StoryAttachmentView extends CustomLinearLayout implements RecyclableView {
    protected FeedEventBus eventBus;
    protected AttachmentStyleUtil attachmentStyleUtil;
    protected FeedStoryUtil feedStoryUtil;
    protected Context context;
    protected RecyclableViewPoolManager recyclableViewPoolManager;
    protected IFeedUnitRenderer feedUnitRenderer;
    protected CommonEventsBuilder commonEventsBuilder;
    protected NewsFeedAnalyticsEventBuilder analyticsEventBuilder;
    protected FeedRenderUtils feedRenderUtils;

    /**
     * True while the view is attached to a window; set on attach, cleared on detach, and also
     * writable through the public setter.
     */
    private boolean hasBeenAttached;
    /**
     * Pixel size resolved from a dimension resource and passed into every margin calculation
     * below.
     */
    protected int shadowSizePx;
    /**
     * Replaced on each bindAttachment call before the subclass binds content, so subclasses can
     * read it while binding.
     */
    protected StoryRenderContext renderContext;

    /**
     * Invoked only from bindAttachment, after renderContext has been updated.
     */
    protected abstract void bindAttachmentContent(GraphQLStoryAttachment graphQLStoryAttachment);

    public StoryAttachmentView(Context context) {
        super(context);
        init(context);
    }

    public StoryAttachmentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    /**
     * Context is stored first because setDefaultShadowSize reads resources through this.context;
     * injection runs last, so the dependency fields are still null during setDefaultShadowSize,
     * including any subclass override of it.
     */
    private void init(Context context) {
        this.context = context;
        setDefaultShadowSize();
        StoryAttachmentView.injectView((View) this);
    }

    protected void setDefaultShadowSize() {
        setShadowSizePx(R.dimen.feed_story_bg_shadow_size);
    }

    /**
     * Takes a dimension resource id, not a pixel value; getDimensionPixelSize converts it to whole
     * pixels.
     */
    protected void setShadowSizePx(int i) {
        this.shadowSizePx = this.context.getResources().getDimensionPixelSize(i);
    }

    /**
     * Depends on feedRenderUtils, so it works only after injection has completed.
     */
    protected final int getMarginWithShadow(int i) {
        return this.feedRenderUtils.getMargin(this.context, i, this.shadowSizePx);
    }

    /**
     * Private and reached only through injectMembers, so the fields are assigned once per
     * construction.
     */
    @Inject
    private void setDependencies(IFeedUnitRenderer iFeedUnitRenderer, CommonEventsBuilder commonEventsBuilder, NewsFeedAnalyticsEventBuilder newsFeedAnalyticsEventBuilder, FeedRenderUtils feedRenderUtils, @ForNewsfeed AttachmentStyleUtil attachmentStyleUtil, FeedStoryUtil feedStoryUtil, FeedEventBus feedEventBus, RecyclableViewPoolManager recyclableViewPoolManager) {
        this.feedUnitRenderer = iFeedUnitRenderer;
        this.commonEventsBuilder = commonEventsBuilder;
        this.analyticsEventBuilder = newsFeedAnalyticsEventBuilder;
        this.feedRenderUtils = feedRenderUtils;
        this.attachmentStyleUtil = attachmentStyleUtil;
        this.feedStoryUtil = feedStoryUtil;
        this.eventBus = feedEventBus;
        this.recyclableViewPoolManager = recyclableViewPoolManager;
    }

    /**
     * Final so the render context is always stored before subclass binding runs.
     */
    public final void bindAttachment(GraphQLStoryAttachment graphQLStoryAttachment, StoryRenderContext storyRenderContext) {
        this.renderContext = storyRenderContext;
        bindAttachmentContent(graphQLStoryAttachment);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setHasBeenAttached(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setHasBeenAttached(false);
    }

    public void setHasBeenAttached(boolean hasBeenAttached) {
        this.hasBeenAttached = hasBeenAttached;
    }

    public final boolean hasBeenAttached() {
        return this.hasBeenAttached;
    }

    /**
     * Margins go on the root child rather than this layout, combining the given value with the
     * current shadow size.
     */
    public void applyShadowSize(int i) {
        this.feedRenderUtils.applyMargins(this.context, getRootAttachmentView(), i, this.shadowSizePx);
    }

    // Falls back to the parent story's message for question attachments without a title.
    protected final String getAttachmentTitle(GraphQLStoryAttachment graphQLStoryAttachment) {
        // An attachment's own title wins whenever it is non-null, even if it is an empty string.
        if (graphQLStoryAttachment.getTitle() != null) {
            return graphQLStoryAttachment.getTitle();
        }
        // Example: a question-style attachment with a null title whose parent is a story with
        // message text "Hi" returns "Hi"; every other case without a title returns an empty
        // string, so this method never returns null.
        if (this.attachmentStyleUtil.hasStyle(graphQLStoryAttachment, GraphQLStoryAttachmentStyle.QUESTION) && (graphQLStoryAttachment.getParentAttachable() instanceof GraphQLStory)) {
            GraphQLStory graphQLStory = (GraphQLStory) graphQLStoryAttachment.getParentAttachable();
            if (!(graphQLStory.getMessage() == null || graphQLStory.getMessage().getText() == null)) {
                return graphQLStory.getMessage().getText();
            }
        }
        return "";
    }

    // Falls back to the first subattachment's title for question attachments without a subtitle.
    protected final String getAttachmentSubtitle(GraphQLStoryAttachment graphQLStoryAttachment) {
        // Unlike the title helper, this can return null: when the subtitle is null and the
        // attachment is not a question with subattachments, or when the first subattachment's
        // title is itself null.
        String text = graphQLStoryAttachment.getSubtitle();
        if (text == null && this.attachmentStyleUtil.hasStyle(graphQLStoryAttachment, GraphQLStoryAttachmentStyle.QUESTION) && graphQLStoryAttachment.hasSubattachments()) {
            return graphQLStoryAttachment.getSubattachments().get(0).getTitle();
        }
        return text;
    }

    protected void bindAttachmentView(GraphQLStoryAttachment graphQLStoryAttachment) {
        // Remains null when the parent story has no parent feed unit, and the event is built with
        // null for it.
        String parentFeedUnitCacheId = null;
        GraphQLStory parentStory = graphQLStoryAttachment.getParentStory();
        if (parentStory != null) {
            String cacheId = parentStory.getCacheId();
            if (parentStory.getParentFeedUnit() != null) {
                parentFeedUnitCacheId = parentStory.getParentFeedUnit().getCacheId();
            }
            // The tag carries the story's and parent feed unit's cache ids for outbound clicks;
            // setting null in the else branch keeps an earlier binding's event from staying on a
            // reused view.
            getRootAttachmentView().setTag(R.id.feed_event, new StoryEvents$OutboundClickedEvent(cacheId, parentFeedUnitCacheId));
        } else {
            getRootAttachmentView().setTag(R.id.feed_event, null);
        }
        // Rendering happens after the tag is set, so the root view already carries the current
        // event or null.
        this.feedUnitRenderer.renderAttachment(getRootAttachmentView(), graphQLStoryAttachment);
    }

    /**
     * Posts nothing when the attachment or its parent story is null.
     */
    protected final void postPhotoClickedEvent(GraphQLStoryAttachment graphQLStoryAttachment) {
        String parentFeedUnitCacheId = null;
        if (graphQLStoryAttachment != null && graphQLStoryAttachment.getParentStory() != null) {
            GraphQLStory parentStory = graphQLStoryAttachment.getParentStory();
            String cacheId = parentStory.getCacheId();
            if (parentStory.getParentFeedUnit() != null) {
                parentFeedUnitCacheId = parentStory.getParentFeedUnit().getCacheId();
            }
            this.eventBus.post(new StoryEvents$PhotoClickedEvent(cacheId, parentFeedUnitCacheId));
        }
    }

    /**
     * Same cache-id lookup as the photo event, posting a video click instead.
     */
    protected final void postVideoClickedEvent(GraphQLStoryAttachment graphQLStoryAttachment) {
        String parentFeedUnitCacheId = null;
        if (graphQLStoryAttachment != null && graphQLStoryAttachment.getParentStory() != null) {
            GraphQLStory parentStory = graphQLStoryAttachment.getParentStory();
            String cacheId = parentStory.getCacheId();
            if (parentStory.getParentFeedUnit() != null) {
                parentFeedUnitCacheId = parentStory.getParentFeedUnit().getCacheId();
            }
            this.eventBus.post(new StoryEvents$VideoClickedEvent(cacheId, parentFeedUnitCacheId));
        }
    }

    /**
     * Relies on the layout's first child being the attachment root; subclasses may override to
     * point elsewhere.
     */
    protected View getRootAttachmentView() {
        return getChildAt(0);
    }

    /**
     * Accepts any View, but injectMembers casts to StoryAttachmentView, so only instances of this
     * class can be passed.
     */
    private static <T extends View> void injectView(T foundView) {
        StoryAttachmentView.injectMembers((Object) foundView, foundView.getContext());
    }

    /**
     * Each collaborator is fetched from the injector tied to the context, except
     * CommonEventsBuilder, which is obtained without it.
     */
    private static void injectMembers(Object instance, Context context) {
        FbInjector injector = FbInjector.get(context);
        ((StoryAttachmentView) instance).setDependencies(DefaultFeedUnitRenderer.getInstance(injector), CommonEventsBuilder.getInstance(), NewsFeedAnalyticsEventBuilder.getInstance(injector), FeedRenderUtils.getInstance(injector), AttachmentStyleUtil_ForNewsfeedMethodAutoProvider.getInstance(injector), FeedStoryUtil.getInstance(injector), FeedEventBus.getInstance(injector), RecyclableViewPoolManager.getInstance(injector));
    }
}
