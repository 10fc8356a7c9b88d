/*
 * Compiles a template into a regular expression at construction: literal text is quoted, "{name}"
 * becomes a group of characters other than / ? & #, and "{#name}" becomes a group of digits, with
 * names kept in group order. buildIntent needs the whole uri to match, and then fills the intent.
 */
package com.facebook.common.uri;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

/**
 * One URI template of a UriIntentBuilder and the activity, fragment type and extras it maps to.
 */
final class UriIntentBuilder$Mapping {
  private static final Pattern PLACEHOLDER = Pattern.compile("\\{(#?)([^}]+)\\}");

  private final Pattern mPattern;
  private final List<String> mNames = new ArrayList<String>();
  private final Class<? extends Activity> mActivity;
  private final int mFragmentType;
  @Nullable private final Bundle mExtras;

  UriIntentBuilder$Mapping(String template, Class<? extends Activity> activity, int fragmentType, @Nullable Bundle extras) {
    StringBuilder regex = new StringBuilder();
    Matcher matcher = PLACEHOLDER.matcher(template);
    int literalStart = 0;
    while (matcher.find()) {
      regex.append(Pattern.quote(template.substring(literalStart, matcher.start())));
      regex.append(matcher.group(1).isEmpty() ? "([^/?&#]+)" : "([0-9]+)");
      mNames.add(matcher.group(2));
      literalStart = matcher.end();
    }
    regex.append(Pattern.quote(template.substring(literalStart)));
    mPattern = Pattern.compile(regex.toString());
    mActivity = activity;
    mFragmentType = fragmentType;
    mExtras = extras;
  }

  @Nullable
  Intent buildIntent(Context context, String uri) {
    Matcher matcher = mPattern.matcher(uri);
    if (!matcher.matches()) {
      return null;
    }
    Intent intent = new Intent();
    intent.setComponent(new ComponentName(context, mActivity));
    if (mExtras != null) {
      intent.putExtras(mExtras);
    }
    // -1 means no fragment type, so target_fragment is left out.
    if (mFragmentType != -1) {
      intent.putExtra("target_fragment", mFragmentType);
    }
    // Placeholder extras are put last, so they replace any fixed extras of the same name.
    for (int i = 0; i < mNames.size(); i++) {
      intent.putExtra(mNames.get(i), Uri.decode(matcher.group(i + 1)));
    }
    return intent;
  }
}
