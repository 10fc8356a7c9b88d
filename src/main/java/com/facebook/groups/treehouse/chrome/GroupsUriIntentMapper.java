/*
 * Turns URI strings into intents for the groups app. getIntentForUri sends the notifications tab
 * path straight to the chrome's Notifications tab. Any other string first goes through resolveUrl,
 * and the result goes to the default mapper; if that mapper returns nothing, GroupsChromeActivity
 * gets the URI as its data. resolveUrl unwraps faceweb href links and makes relative paths
 * absolute. It maps group and group-permalink URLs to native links and wraps other Facebook URLs
 * in a faceweb link. Non-Facebook URLs are returned unchanged.
 */
package com.facebook.groups.treehouse.chrome;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.uri.DefaultUriIntentMapper;
import com.facebook.common.uri.UriIntentMapper;
import com.facebook.common.util.FacebookUriUtil;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.config.server.NetworkLogUrl;
import com.facebook.groups.treehouse.faceweb.GroupsFacewebUriIntentBuilder;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GroupsUriIntentMapper implements UriIntentMapper {
  /**
   * Matches a single group segment, for example "/groups/123/" gives group(1) = "123".
   */
  private static final Pattern groupPattern = Pattern.compile("/groups/([^/]+)/?");
  /**
   * For example "/groups/123/permalink/456" gives group(1) = "123" and group(2) = "456".
   */
  private static final Pattern groupPermalinkPattern =
      Pattern.compile("/groups/([^/]+)/permalink/([^/]+)/?");
  /**
   * Paths that the groups faceweb handler takes even when the builder returns no intent; the first
   * pattern accepts both "/group/" and "/groups/".
   */
  private static final Pattern[] facewebPatterns = {
    Pattern.compile("/group(s)?/([^/]+)/?"),
    Pattern.compile("/report/id/?"),
    Pattern.compile("/help/.*"),
    Pattern.compile("/policies/?")
  };

  private static volatile GroupsUriIntentMapper INSTANCE;

  private static GroupsUriIntentMapper createInstance(InjectorLike injector) {
    return new GroupsUriIntentMapper(
        DefaultUriIntentMapper.getInstance(injector),
        GroupsFacewebUriIntentBuilder.createInstance());
  }

  public static GroupsUriIntentMapper getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (GroupsUriIntentMapper.class) {
        if (INSTANCE == null && injector != null) {
          ScopeSet $previouslyEnteredScopes = ScopeSet.getInstance();
          byte $origReqScopeStateSize = $previouslyEnteredScopes.saveState();
          try {
            InjectorThreadStack $enteredInjectorScopes = injector.getInstance(SingletonScope.class).enterScope();
            try {
              INSTANCE = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope($enteredInjectorScopes);
            }
          } finally {
            $previouslyEnteredScopes.restoreState($origReqScopeStateSize);
          }
        }
      }
    }
    return INSTANCE;
  }

  private final DefaultUriIntentMapper defaultMapper;
  private final GroupsFacewebUriIntentBuilder facewebUriBuilder;

  @Inject
  public GroupsUriIntentMapper(
      DefaultUriIntentMapper defaultMapper,
      GroupsFacewebUriIntentBuilder facewebUriBuilder) {
    this.defaultMapper = defaultMapper;
    this.facewebUriBuilder = facewebUriBuilder;
  }

  @Override
  public final Intent getIntentForUri(Context context, String intentUriString) {
    // The notifications tab is one of the chrome's own tabs.
    if (FBLinks.notificationsTabPath.equals(intentUriString)) {
      return new Intent(context, GroupsChromeActivity.class).putExtra("target_tab_name", "Notifications");
    }
    intentUriString = resolveUrl(context, intentUriString);

    Intent intent = defaultMapper.getIntentForUri(context, intentUriString);
    // A null from the default mapper means no handler claimed the URI, so the chrome activity
    // opens it from its data.
    if (intent == null) {
      intent = new Intent(context, GroupsChromeActivity.class)
              .setData(Uri.parse(intentUriString));
    }
    return intent;
  }

  public final String resolveUrl(Context context, String urlString) {
    // Handle faceweb deeplink redirects
    if (urlString.startsWith(FBLinks.facewebHrefPath)) {
      Uri uri = Uri.parse(urlString);
      // The inner href query parameter, already decoded by getQueryParameter, replaces the whole
      // faceweb link.
      urlString = uri.getQueryParameter("href");
    }
    
    // Absolutize the URL
    urlString = toAbsoluteUrl(context, urlString);

    // A non-null result is already a native link, so the faceweb wrapping below is skipped
    // entirely.
    final String mappedUrl = mapGroupUrl(urlString);
    if (mappedUrl != null) {
      // Map group URLs to native links
      return mappedUrl;
    } else {
      // Map unknown traffic to faceweb
      String facewebUri = null;

      // Prefer any native handlers
      Intent groupIntent = facewebUriBuilder.buildIntent(context, urlString);
      if (groupIntent != null) {
        // The builder's intent data replaces the URL and is made absolute again, since it may come
        // back as a bare path.
        urlString = groupIntent.getData().toString();
        // Normalize this in case it's a bare groups url
        urlString = toAbsoluteUrl(context, urlString);
      }

      final Uri theUri = Uri.parse(urlString);
      if (FacebookUriUtil.isFacebookUri(theUri)) {
        // The generic faceweb format is chosen only when neither the builder nor any pattern in
        // facewebPatterns claims the path.
        if (groupIntent == null && !matchesFacewebPath(theUri)) {
          // If the path in question isn't handled, then use faceweb
          facewebUri = FBLinks.facewebHrefFormatPath;
        } else {
          // Otherwise groups-faceweb owns it
          facewebUri = "fb://groups-faceweb/f?href=%s";
        }
        // The whole absolute URL is escaped with Uri.encode, so its ':' and '/' are escaped too,
        // and substituted for the single %s.
        return formatFacewebUrl(facewebUri, theUri);
      } else {
        // Don't do anything with these guys; we can't handle them
        return urlString;
      }
    }
  }

  private static String toAbsoluteUrl(final Context context, final String url) {
    return url.startsWith("/")
        ? NetworkLogUrl.formatUrl(context, "https://m.%s") + url
        : url;
  }

  private static boolean matchesFacewebPath(Uri uri) {
    boolean matchesFacewebPath = false;
    // The loop stops at the first pattern that matches the whole path; if none matches, the result
    // stays false.
    for (Pattern pattern : facewebPatterns) {
      matchesFacewebPath = pattern.matcher(uri.getPath()).matches();
      if (matchesFacewebPath) {
        break;
      }
    }

    return matchesFacewebPath;
  }

  private static String mapGroupUrl(String urlString) {
    Uri uri = Uri.parse(urlString);
    String uriString = null;

    if (FacebookUriUtil.isFacebookUri(uri)) {
      Matcher m = groupPermalinkPattern.matcher(uri.getPath());
      // A permalink URL with any query string is not mapped here. groupPattern only matches a
      // single segment, so "/groups/1/permalink/2?x=y" ends with null and goes to faceweb.
      if (m.matches() && uri.getQuery() == null) {
        uriString = FBLinks.buildLink("group/" + m.group(1) + "/permalink/" + m.group(2));
      } else {
        m = groupPattern.matcher(uri.getPath());
        if (m.matches()) {
          final String view = uri.getQueryParameter("view");
          final String id = uri.getQueryParameter("id");
          // For example "/groups/5/?view=permalink&id=9" becomes the native link for
          // "group/5/permalink/9".
          if ("permalink".equals(view) && id != null) {
            uriString = FBLinks.buildLink("group/" + m.group(1) + "/permalink/" + id);
          } else if (!"events".equals(view) && !"photos".equals(view)) {
            // Ignore group URIs that point to subsections, such as
            // events or photos. Send them to faceweb
            uriString = FBLinks.buildLink("group/" + m.group(1));
          }
        }
      }
    }

    return uriString;
  }

  private static String formatFacewebUrl(String urlFormat, Uri uri) {
    return StringLocaleUtil.format(urlFormat, new Object[] { Uri.encode(uri.toString()) });
  }

  public static Uri unwrapUri(String uri) {
    Uri maybeUri = Uri.parse(uri);
    // Only faceweb href links are unwrapped; anything else comes back as the parsed input. If the
    // href parameter is absent, the outer URI is returned.
    if (uri.startsWith(FBLinks.facewebHrefPath)) {
      String decodedHref = maybeUri.getQueryParameter("href");
      if (decodedHref != null) {
        // The decoded href is decoded once more with Uri.decode before it is parsed.
        maybeUri = Uri.parse(Uri.decode(decodedHref));
      }
    }

    return maybeUri;
  }

  public static Lazy<GroupsUriIntentMapper> getLazy(InjectorLike injector) {
    return new Provider_GroupsUriIntentMapper__com_facebook_groups_treehouse_chrome_GroupsUriIntentMapper__INJECTED_BY_TemplateInjector(injector);
  }
}
