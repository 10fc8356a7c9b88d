package com.facebook.reaction.attachment.handler;

/**
 * The base of the handlers that build and bind the views of one reaction attachment style; a
 * ReactionAttachmentStyle names its handler. No style is registered in this app yet, so nothing
 * asks a handler for more than its type.
 */
public abstract class ReactionAttachmentHandler {
}
