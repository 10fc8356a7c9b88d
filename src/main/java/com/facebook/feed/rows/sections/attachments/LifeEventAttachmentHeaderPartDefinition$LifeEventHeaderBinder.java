/*
 * Prepares and applies the life event header content for one attachment. attachContext works out
 * the spannables, the description line limit and the icon URI; bind then copies them onto a
 * LifeEventHeaderView, so attachContext must run before bind. Spannables are stored on the
 * attachment itself, so later binders for the same attachment reuse them instead of rebuilding
 * them.
 */
package com.facebook.feed.rows.sections.attachments;

import android.net.Uri;
import android.view.View;

import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.sections.attachments.ui.LifeEventHeaderView;
import com.facebook.feedplugins.lifeevent.LifeEventAttachmentProperties;
import com.facebook.feedplugins.lifeevent.LifeEventAttachmentSpannables;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public class LifeEventAttachmentHeaderPartDefinition$LifeEventHeaderBinder extends BaseBinder {
    final LifeEventAttachmentHeaderPartDefinition partDefinition;
    private final int maxTextLength;
    private GraphQLStoryAttachment attachment;
    private int maxLines;
    private LifeEventAttachmentSpannables spannables;
    private Uri iconUri;

    public LifeEventAttachmentHeaderPartDefinition$LifeEventHeaderBinder(LifeEventAttachmentHeaderPartDefinition partDefinition, GraphQLStoryAttachment attachment) {
        this.partDefinition = partDefinition;
        // Description length, in characters, at which the description is allowed more than one
        // line.
        maxTextLength = 100;
        this.attachment = attachment;
    }

    @Override
    public final void attachContext(BinderContext context) {
        // Spannables are built once per attachment and cached on it.
        if (attachment.getAttachmentSpannables() == null) {
            attachment.setAttachmentSpannables(partDefinition.spannablesProvider.createSpannables(attachment));
        }
        spannables = (LifeEventAttachmentSpannables) attachment.getAttachmentSpannables();
        // Example: a 120-character description is at least 100, so it gets 3 lines; a 99-character
        // or null description keeps 1.
        maxLines = 1;
        if (spannables.getDescription() != null && spannables.getDescription().length() >= maxTextLength) {
            maxLines = 3;
        }
        // Prefers the target's image URI; both the target and its image must be present.
        if (attachment.getTarget() != null && attachment.getTarget().getImage() != null) {
            iconUri = attachment.getTarget().getImage().getUri();
        } else {
            // No target image: fall back to the icon from the attachment properties and report it.
            LifeEventAttachmentProperties properties = new LifeEventAttachmentProperties(attachment.getPropertiesMap());
            iconUri = properties.getIconUri();
            partDefinition.errorReporter.reportError("life_event", "experience target/icon missing: " + attachment.getTitleOrEmpty());
        }
    }

    @Override
    public final void bind(View view) {
        // The view must be the LifeEventHeaderView created by the part's row type.
        LifeEventHeaderView headerView = (LifeEventHeaderView) view;
        headerView.setIcon(iconUri);
        headerView.setTitle(spannables.getTitle());
        headerView.setSubtitle(spannables.getSubtitle());
        headerView.setUnderSubtitle(spannables.getUnderSubtitle());
        headerView.setDescription(spannables.getDescription(), maxLines);
    }
}
