/*
 * Configures the generic attachment layout for question attachments. The title is the parent
 * story's message text set in the custom font. The context line is the first subattachment's
 * title, and the profile-image slot shows the media image only when that image does not already
 * fit the base aspect ratio. getPrimaryUri keeps its inherited null, so the base bind always hides
 * the large image for questions. One process-wide instance is built lazily by getInstance inside
 * the injector's singleton scope.
 */
package com.facebook.feed.ui.attachments.angora.controllers;

import android.content.res.Resources;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.feed.ui.attachments.angora.LegacyAngoraAttachmentUtil;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.groups.treehouse.text.TreehouseCustomFontUtil;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.text.CustomFontUtil;
import com.google.common.base.Strings;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Controller for questions.
 * Uses the generic layout from AngoraGenericAttachmentView
 */
@Singleton
public class AngoraQuestionAttachmentController extends BaseAngoraAttachmentController {
    /**
     * Lazily built shared instance. It is volatile so the unlocked first check in getInstance sees
     * either null or a fully constructed controller.
     */
    private static volatile AngoraQuestionAttachmentController INSTANCE;
    
    @Inject
    public AngoraQuestionAttachmentController(
            Resources resources,
            LegacyAngoraAttachmentUtil attachmentUtil,
            CustomFontUtil fontUtil) {
        super(resources, attachmentUtil, fontUtil);
    }
    
    /**
     * Double-checked lazy creation. If no instance exists yet and injector is null, this returns
     * null and builds nothing. While building, the default scope set is pushed and the singleton
     * scope entered, so dependencies resolve as singletons. Both finally blocks undo this state,
     * inner one first, even if construction throws. Dependencies come from the application
     * injector, not the caller's.
     */
    public static AngoraQuestionAttachmentController getInstance(@Nullable InjectorLike injector) {
        if (INSTANCE == null) {
            synchronized (AngoraQuestionAttachmentController.class) {
                if (INSTANCE == null && injector != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte previousScope = scopeSet.pushDefault();
                    try {
                        InjectorThreadStack stack =
                                injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            INSTANCE = createInstance(injector.getApplicationInjector());
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.restore(previousScope);
                    }
                }
            }
        }
        
        return INSTANCE;
    }
    
    /**
     * Resolves each constructor argument from the given injector; the font helper is
     * TreehouseCustomFontUtil's instance.
     */
    private static AngoraQuestionAttachmentController createInstance(InjectorLike injector) {
        return new AngoraQuestionAttachmentController(
                ResourcesMethodAutoProvider.getResources(injector),
                LegacyAngoraAttachmentUtil.getInstance(injector),
                (CustomFontUtil) (Object) TreehouseCustomFontUtil.getInstance(injector));
    }

    @Override
    protected final Uri getSecondaryUri(GraphQLStoryAttachment attachment) {
        // getAspectRatio is the base default of 3.4 here. A media image that does not match it
        // (for example a square one) goes to the profile-image slot. A 3.4:1 image yields null,
        // and nothing is shown, because the large image is never used by this controller.
        if (attachment.hasMediaImage()
                && !mAttachmentUtil.hasAspectRatio(attachment.getMediaImage(), getAspectRatio())) {
            return Uri.parse(attachment.getMedia().getImage().getUriString());
        } else {
            return null;
        }
    }

    @Override
    protected final Spannable getTitleText(GraphQLStoryAttachment attachment) {
        // A null result makes the base bind hide the title view.
        GraphQLStory contextStory = attachment.getParentStory();
        Spannable spannable = null;

        if (contextStory != null) {
            // A missing parent story, a null message or empty message text all leave the result
            // null.
            if (contextStory.getMessage() != null && !Strings.isNullOrEmpty(contextStory.getMessage().getText())) {
                spannable = SpannableStringBuilder.valueOf(contextStory.getMessage().getText());
                // The font span covers the whole text, from 0 to its length; INCLUSIVE_EXCLUSIVE
                // extends it to text inserted at the start but not at the end.
                spannable.setSpan(
                        mFontUtil.createFontSpan(),
                        0,
                        contextStory.getMessage().getText().length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        return spannable;
    }

    @Override
    protected final Spannable getContextText(GraphQLStoryAttachment attachment) {
        // Only the first subattachment's title is used as the answer. Without subattachments the
        // context line is hidden.
        boolean hasAnswer = attachment.hasSubattachments();
        if (hasAnswer) {
            CharSequence value = attachment.getSubattachments().get(0).getTitle();
            return SpannableStringBuilder.valueOf(value);
        } else {
            return null;
        }
    }
}
