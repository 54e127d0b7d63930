/*
 * Binds the six child views of the notification_pause layout to typed final fields on a holder
 * whose root is a LinearLayout. Both inflate overloads end in bind, and callers may also pass an
 * already inflated root to bind directly. bind looks each child up by ID in a fixed order and
 * builds the holder only once all six are found. The private constructor only stores the
 * references, so every public field is non-null on any instance that exists.
 */
package com.lanbero.audio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbero.audio.manager.R;

/**
 * Holds one reference per required child view plus the root. All fields are final, so the set of
 * views cannot change after construction.
 */
public final class NotificationPauseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnNextNotification;

  @NonNull
  public final ImageButton btnPauseNotification;

  @NonNull
  public final ImageButton btnPrevNotification;

  @NonNull
  public final ImageView iconPlayer;

  @NonNull
  public final TextView txtCurrentMusicNotification;

  @NonNull
  public final TextView txtDurationNotification;

  private NotificationPauseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnNextNotification, @NonNull ImageButton btnPauseNotification,
      @NonNull ImageButton btnPrevNotification, @NonNull ImageView iconPlayer,
      @NonNull TextView txtCurrentMusicNotification, @NonNull TextView txtDurationNotification) {
    this.rootView = rootView;
    this.btnNextNotification = btnNextNotification;
    this.btnPauseNotification = btnPauseNotification;
    this.btnPrevNotification = btnPrevNotification;
    this.iconPlayer = iconPlayer;
    this.txtCurrentMusicNotification = txtCurrentMusicNotification;
    this.txtDurationNotification = txtDurationNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, cast to LinearLayout when the holder was built.
    return rootView;
  }

  @NonNull
  public static NotificationPauseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root comes back detached, and the inflater
    // has no parent from which to build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches afterwards with addView. Passing parent
    // still lets the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.notification_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPauseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Each step writes id before its lookup, so on a failed lookup id still names the missing
      // view. For example, if btn_pause_notification is absent, the search for
      // btn_next_notification has already succeeded, and id holds the pause button's ID when the
      // block is left.
      id = R.id.btn_next_notification;
      ImageButton btnNextNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNextNotification == null) {
        break missingId;
      }

      id = R.id.btn_pause_notification;
      ImageButton btnPauseNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnPauseNotification == null) {
        break missingId;
      }

      id = R.id.btn_prev_notification;
      ImageButton btnPrevNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevNotification == null) {
        break missingId;
      }

      id = R.id.icon_player;
      ImageView iconPlayer = ViewBindings.findChildViewById(rootView, id);
      if (iconPlayer == null) {
        break missingId;
      }

      id = R.id.txt_current_music_notification;
      TextView txtCurrentMusicNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentMusicNotification == null) {
        break missingId;
      }

      id = R.id.txt_duration_notification;
      TextView txtDurationNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtDurationNotification == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all six children were found.
      return new NotificationPauseBinding((LinearLayout) rootView, btnNextNotification,
          btnPauseNotification, btnPrevNotification, iconPlayer, txtCurrentMusicNotification,
          txtDurationNotification);
    }
    // Reached only through break. getResourceName turns the numeric ID into its full resource name
    // for the message and throws Resources.NotFoundException if these resources do not know the
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
