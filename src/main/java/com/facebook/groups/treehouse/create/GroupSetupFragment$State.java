/*
 * Holds the editable group setup inputs: name text, cover photo URI, visibility and name hint. It
 * flattens them into a Parcel so they can travel in fragment argument and saved-state bundles, and
 * its static CREATOR reads them back in the same order. The setters let the factory adjust photo,
 * visibility and hint before the state is handed on.
 */
package com.facebook.groups.treehouse.create;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLGroupVisibility;

import javax.annotation.Nullable;

public class GroupSetupFragment$State
  implements Parcelable
{
  public static final Parcelable.Creator CREATOR = new GroupSetupFragment$State$1();
  private String text;
  private Uri photoUri;
  private GraphQLGroupVisibility visibility;
  private String hint;

  public GroupSetupFragment$State(String text, Uri photoUri, GraphQLGroupVisibility privacy, String hint)
  {
    this.text = text;
    this.photoUri = photoUri;
    this.visibility = privacy;
    this.hint = hint;
  }

  @Nullable
  public final Uri getPhotoUri() {
    return this.photoUri;
  }
  public final String getText() {
    return this.text;
  }
  public final GraphQLGroupVisibility getVisibility() {
    return this.visibility;
  }
  public final String getHint() {
    return this.hint;
  }
  public final void setVisibility(GraphQLGroupVisibility visibility) {
    this.visibility = visibility;
  }
  public final void setHint(String hint) {
    this.hint = hint;
  }
  public final void setPhotoUri(Uri photoUri) {
    this.photoUri = photoUri;
  }

  /**
   * Returns 0 because no file descriptors are written.
   */
  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.text);
    parcel.writeParcelable(this.photoUri, 0);
    // Visibility is written by enum name, which the creator maps back with
    // GraphQLGroupVisibility.fromString. The field must be non-null when parcelling.
    parcel.writeString(this.visibility.name());
    parcel.writeString(this.hint);
  }
}
