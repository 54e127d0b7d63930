/*
 * Robolectric checks of the generated view-binding classes for the player view and the two
 * notification layouts. Inflating into a parent must attach the root and fill every field. The
 * notification bindings must expose views carrying the expected IDs. bind() on a tree that lacks
 * required views must throw NullPointerException naming the resource of the first missing view it
 * checks.
 */
package com.lanbero.audio.manager.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.lanbero.audio.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final LayoutInflater inflater = LayoutInflater.from(context);

  @Test
  public void playerViewInflatesIntoParentWithEveryView() {
    FrameLayout parent = new FrameLayout(context);
    // attachToParent is true, so the root must become the parent's only child.
    ViewJcplayerBinding binding = ViewJcplayerBinding.inflate(inflater, parent, true);

    assertSame(binding.getRoot(), parent.getChildAt(0));
    // The root view is itself bound as the relativeLayout field.
    assertSame(binding.getRoot(), binding.relativeLayout);
    for (Object view : new Object[] {binding.btnNext, binding.btnPause, binding.btnPlay,
        binding.btnPrev, binding.btnRandom, binding.btnRandomIndicator, binding.btnRepeat,
        binding.btnRepeatIndicator, binding.btnRepeatOne, binding.progressBarPlayer,
        binding.seekBar, binding.txtCurrentDuration, binding.txtCurrentMusic, binding.txtDuration,
        binding.viewStub}) {
      assertNotNull(view);
    }
    assertEquals(R.id.view_stub, binding.viewStub.getId());
  }

  @Test
  public void notificationViewsInflate() {
    // Inflated without a parent; only the IDs of the bound views are checked.
    NotificationPlayBinding play = NotificationPlayBinding.inflate(inflater);
    assertEquals(R.id.btn_play_notification, play.btnPlayNotification.getId());
    assertEquals(R.id.icon_player, play.iconPlayer.getId());

    NotificationPauseBinding pause = NotificationPauseBinding.inflate(inflater);
    assertEquals(R.id.btn_pause_notification, pause.btnPauseNotification.getId());
    assertEquals(R.id.txt_duration_notification, pause.txtDurationNotification.getId());
  }

  @Test
  public void bindNamesTheFirstMissingView() {
    // Inflated detached so views can be pulled out of its root before binding again.
    ViewJcplayerBinding binding = ViewJcplayerBinding.inflate(inflater);
    binding.getRoot().removeView(binding.txtDuration);
    // Two views are removed, yet the message names btnPrev, so bind checks btnPrev before
    // txtDuration whatever order they were removed in.
    binding.getRoot().removeView(binding.btnPrev);

    NullPointerException e = assertThrows(NullPointerException.class,
        () -> ViewJcplayerBinding.bind(binding.getRoot()));
    assertEquals("Missing required view with ID: com.lanbero.audio.player:id/btnPrev",
        e.getMessage());

    NotificationPauseBinding pause = NotificationPauseBinding.inflate(inflater);
    pause.getRoot().removeView(pause.txtDurationNotification);
    e = assertThrows(NullPointerException.class, () -> NotificationPauseBinding.bind(pause.getRoot()));
    assertEquals("Missing required view with ID: com.lanbero.audio.player:id/txt_duration_notification",
        e.getMessage());
  }
}
