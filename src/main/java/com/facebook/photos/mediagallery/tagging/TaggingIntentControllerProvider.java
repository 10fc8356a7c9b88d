/*
 * Builds a TaggingIntentController for a context the caller gives, and pulls the link mapper and
 * the activity starter from the injector, with the Groups link mapper serving as the mapper. Each
 * call makes a new controller bound to that context.
 */
package com.facebook.photos.mediagallery.tagging;

import android.content.Context;

import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.common.uri.UriIntentMapper;
import com.facebook.groups.treehouse.chrome.GroupsUriIntentMapper;
import com.facebook.inject.AbstractAssistedProvider;

/** Makes the controller that opens tagged profiles from the given context. */
public class TaggingIntentControllerProvider extends AbstractAssistedProvider<TaggingIntentController> {
  public final TaggingIntentController create(Context context) {
    return new TaggingIntentController(context, (UriIntentMapper) GroupsUriIntentMapper.getInstance(this),
        (SecureContextHelper) DefaultSecureContextHelper.getInstance(this));
  }
}
