/*
 * Installs the shortcut through InstallShortcutHelper and finishes in every case, so the activity
 * never stays on screen. loadLocalIcon returns null, which leads to the app's icon, when the uri
 * is missing, is not a file or content uri, points inside the app's data directory or at one of
 * its own content providers, or cannot be read or decoded.
 */
package com.facebook.common.shortcuts;

import android.app.Activity;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.inject.FbInjector;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.annotation.Nullable;

/**
 * Opened by the create_url_shortcut link, whose mapping hands the link's parts in as extras: puts
 * a shortcut named "name" that opens "url" on the home screen, then closes. An "icon_uri" on the device (a file or content uri) outside the app's own storage becomes the icon;
 * any other icon is left to the app's own.
 */
public class CreateShortcutActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String name = getIntent().getStringExtra("name");
    String url = getIntent().getStringExtra("url");
    // Without both a name and a url nothing is installed; the activity still closes below.
    if (name != null && url != null) {
      String iconUri = getIntent().getStringExtra("icon_uri");
      InstallShortcutHelper.fromInjector(FbInjector.get(this))
          .installShortcut(name, Uri.parse(url), loadLocalIcon(iconUri));
    }
    finish();
  }

  @Nullable
  private Bitmap loadLocalIcon(@Nullable String iconUri) {
    if (iconUri == null) {
      return null;
    }
    Uri uri = Uri.parse(iconUri);
    String scheme = uri.getScheme();
    if (!"file".equals(scheme) && !"content".equals(scheme)) {
      return null;
    }
    try {
      if ("file".equals(scheme)) {
        String path = uri.getPath();
        if (path == null) {
          return null;
        }
        // Both paths are made canonical first, so ".." parts and symbolic links cannot turn a path
        // that looks outside the data directory into one inside it.
        String dataDir = new File(getApplicationInfo().dataDir).getCanonicalPath();
        String target = new File(path).getCanonicalPath();
        // Appending the separator keeps a sibling directory whose name merely starts with the data
        // directory's name counted as outside.
        if (target.equals(dataDir) || target.startsWith(dataDir + File.separator)) {
          return null;
        }
      } else {
        String authority = uri.getAuthority();
        ProviderInfo provider =
            authority == null ? null : getPackageManager().resolveContentProvider(authority, 0);
        // A provider of another package, or an authority no provider resolves, is read normally.
        if (provider != null && getPackageName().equals(provider.packageName)) {
          return null;
        }
      }
      InputStream in = getContentResolver().openInputStream(uri);
      if (in == null) {
        return null;
      }
      try {
        // decodeStream returns null for data it cannot decode, which also falls back to the app's
        // icon.
        return BitmapFactory.decodeStream(in);
      } finally {
        in.close();
      }
    } catch (IOException e) {
      return null;
    }
  }
}
