/*
 * Formats a tagged id into a profile or family-member path, maps that link to an intent with the
 * app's link mapper, and starts the activity from the held context. Both public methods share open
 * and differ only in the path pattern.
 */
package com.facebook.photos.mediagallery.tagging;

import android.content.Context;
import android.content.Intent;

import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.uri.UriIntentMapper;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.content.SecureContextHelper;
import com.facebook.inject.Assisted;

import javax.inject.Inject;

/** Opens the profile of a person or family member tagged on a photo, as the app maps its links. */
public class TaggingIntentController {
  private final Context context;
  private final UriIntentMapper uriIntentMapper;
  private final SecureContextHelper secureContextHelper;

  @Inject
  public TaggingIntentController(@Assisted Context context, UriIntentMapper uriIntentMapper,
      SecureContextHelper secureContextHelper) {
    this.context = context;
    this.uriIntentMapper = uriIntentMapper;
    this.secureContextHelper = secureContextHelper;
  }

  public final void openProfile(String id) {
    open(StringLocaleUtil.format(FBLinks.profilePath, new Object[]{id}));
  }

  public final void openFamilyMemberProfile(String id) {
    open(StringLocaleUtil.format(FBLinks.familyNonUserMemberPath, new Object[]{id}));
  }

  private void open(String link) {
    Intent intent = uriIntentMapper.getIntentForUri(context, link);
    // When the mapper cannot resolve the link there is no intent, and then nothing opens and no
    // error is raised.
    if (intent != null) {
      secureContextHelper.startInternalActivity(intent, context);
    }
  }
}
