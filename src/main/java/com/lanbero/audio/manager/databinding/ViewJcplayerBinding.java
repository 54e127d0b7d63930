/*
 * Binds the view_jcplayer layout, whose root is a ConstraintLayout, to typed final fields for its
 * buttons, seek bar, progress bar, text views and view_stub. Both inflate overloads inflate the
 * layout detached, optionally add it to a parent, then hand the root to bind. bind fills the
 * fields in declaration order and stops at the first lookup that returns null. relativeLayout
 * needs no search, because it is the root itself. A missing child surfaces as a
 * NullPointerException naming its resource, and no partially filled holder is ever returned.
 */
package com.lanbero.audio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbero.audio.manager.R;

/**
 * Binding for view_jcplayer, holding fifteen required child views plus the root. Every field is
 * non-null once bind returns.
 */
public final class ViewJcplayerBinding implements ViewBinding {
  /**
   * The root that bind received, stored after a cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPause;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final ImageButton btnPrev;

  @NonNull
  public final ImageButton btnRandom;

  @NonNull
  public final ImageButton btnRandomIndicator;

  @NonNull
  public final ImageButton btnRepeat;

  @NonNull
  public final ImageButton btnRepeatIndicator;

  @NonNull
  public final ImageButton btnRepeatOne;

  @NonNull
  public final ProgressBar progressBarPlayer;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView txtCurrentDuration;

  @NonNull
  public final TextView txtCurrentMusic;

  @NonNull
  public final TextView txtDuration;

  /**
   * Typed only as View, so callers that need a more specific type must cast it themselves.
   */
  @NonNull
  public final View viewStub;

  private ViewJcplayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnNext,
      @NonNull ImageButton btnPause, @NonNull ImageButton btnPlay, @NonNull ImageButton btnPrev,
      @NonNull ImageButton btnRandom, @NonNull ImageButton btnRandomIndicator,
      @NonNull ImageButton btnRepeat, @NonNull ImageButton btnRepeatIndicator,
      @NonNull ImageButton btnRepeatOne, @NonNull ProgressBar progressBarPlayer,
      @NonNull ConstraintLayout relativeLayout, @NonNull SeekBar seekBar,
      @NonNull TextView txtCurrentDuration, @NonNull TextView txtCurrentMusic,
      @NonNull TextView txtDuration, @NonNull View viewStub) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.btnPrev = btnPrev;
    this.btnRandom = btnRandom;
    this.btnRandomIndicator = btnRandomIndicator;
    this.btnRepeat = btnRepeat;
    this.btnRepeatIndicator = btnRepeatIndicator;
    this.btnRepeatOne = btnRepeatOne;
    this.progressBarPlayer = progressBarPlayer;
    this.relativeLayout = relativeLayout;
    this.seekBar = seekBar;
    this.txtCurrentDuration = txtCurrentDuration;
    this.txtCurrentMusic = txtCurrentMusic;
    this.txtDuration = txtDuration;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJcplayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and never attaches. The inflater then has no
    // parent from which to derive the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJcplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching happens only through the explicit
    // addView below, while passing parent still lets the root get layout params from it.
    View root = inflater.inflate(R.layout.view_jcplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJcplayerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Every lookup follows the same three steps: record id, search, then break on null. Because
      // of this order, id always holds the ID of the view that was not found when the block is
      // left. For example, if btnRandom is missing, btnNext to btnPrev were found and id equals
      // R.id.btnRandom at the break.
      id = R.id.btnNext;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPause;
      ImageButton btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      ImageButton btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btnRandom;
      ImageButton btnRandom = ViewBindings.findChildViewById(rootView, id);
      if (btnRandom == null) {
        break missingId;
      }

      id = R.id.btnRandomIndicator;
      ImageButton btnRandomIndicator = ViewBindings.findChildViewById(rootView, id);
      if (btnRandomIndicator == null) {
        break missingId;
      }

      id = R.id.btnRepeat;
      ImageButton btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.btnRepeatIndicator;
      ImageButton btnRepeatIndicator = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeatIndicator == null) {
        break missingId;
      }

      id = R.id.btnRepeatOne;
      ImageButton btnRepeatOne = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeatOne == null) {
        break missingId;
      }

      id = R.id.progressBarPlayer;
      ProgressBar progressBarPlayer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPlayer == null) {
        break missingId;
      }

      // The only field with no lookup, so id is not updated here. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException rather than reaching the missing-ID
      // message.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.txtCurrentDuration;
      TextView txtCurrentDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentDuration == null) {
        break missingId;
      }

      id = R.id.txtCurrentMusic;
      TextView txtCurrentMusic = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentMusic == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      // Last of the fifteen lookups. Because the search is by ID, any view carrying view_stub
      // satisfies it, whatever its class.
      id = R.id.view_stub;
      View viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // Reached only when none of the lookups returned null, which is what makes every field
      // non-null.
      return new ViewJcplayerBinding((ConstraintLayout) rootView, btnNext, btnPause, btnPlay,
          btnPrev, btnRandom, btnRandomIndicator, btnRepeat, btnRepeatIndicator, btnRepeatOne,
          progressBarPlayer, relativeLayout, seekBar, txtCurrentDuration, txtCurrentMusic,
          txtDuration, viewStub);
    }
    // Only a break reaches this line. getResourceName converts the ID left in id into its full
    // resource name, and throws Resources.NotFoundException if the ID is not defined in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
