/*
 * Binds the five child views of the notification_play layout to typed final fields on a holder
 * whose root is a LinearLayout. Both inflate overloads end in bind, which can also be called on a
 * root that is already inflated. bind searches for each child by ID in a fixed order and builds
 * the holder only when every lookup succeeds. A missing view ends in a NullPointerException naming
 * that view's resource. Unlike the pause variant, it holds a play button and no duration text.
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
 * Immutable holder. Each field is set once by the private constructor, which only bind calls.
 */
public final class NotificationPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnNextNotification;

  @NonNull
  public final ImageButton btnPlayNotification;

  @NonNull
  public final ImageButton btnPrevNotification;

  @NonNull
  public final ImageView iconPlayer;

  @NonNull
  public final TextView txtCurrentMusicNotification;

  private NotificationPlayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnNextNotification, @NonNull ImageButton btnPlayNotification,
      @NonNull ImageButton btnPrevNotification, @NonNull ImageView iconPlayer,
      @NonNull TextView txtCurrentMusicNotification) {
    this.rootView = rootView;
    this.btnNextNotification = btnNextNotification;
    this.btnPlayNotification = btnPlayNotification;
    this.btnPrevNotification = btnPrevNotification;
    this.iconPlayer = iconPlayer;
    this.txtCurrentMusicNotification = txtCurrentMusicNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and has no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root with addView only when asked. The parent is
    // still passed so that its layout params apply to the root.
    View root = inflater.inflate(R.layout.notification_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPlayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // id is updated before each search, so that after a break it identifies the first child that
      // could not be found, even though the earlier lookups succeeded.
      id = R.id.btn_next_notification;
      ImageButton btnNextNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNextNotification == null) {
        break missingId;
      }

      id = R.id.btn_play_notification;
      ImageButton btnPlayNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayNotification == null) {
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

      // The cast expects a LinearLayout root. A different root type raises ClassCastException
      // instead of the missing-view message.
      return new NotificationPlayBinding((LinearLayout) rootView, btnNextNotification,
          btnPlayNotification, btnPrevNotification, iconPlayer, txtCurrentMusicNotification);
    }
    // Runs only after a break and turns the numeric ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
