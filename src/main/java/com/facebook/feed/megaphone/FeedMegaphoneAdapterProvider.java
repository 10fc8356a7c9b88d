/*
 * Declares no members, so it behaves exactly as AbstractAssistedProvider does.
 */
package com.facebook.feed.megaphone;

import com.facebook.inject.AbstractAssistedProvider;

public class FeedMegaphoneAdapterProvider extends AbstractAssistedProvider {
}
