/*
 * Binds the fragment_youtube_player_dialog layout: a LinearLayout root with a close ImageView and
 * a YouTubePlayerView from the android-youtube-player library. inflate builds the tree and calls
 * bind. bind looks up the two children and reuses the root itself as containerDialog. Nothing here
 * initializes, loads or releases the player; the binding only exposes it.
 */
package com.dalbetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.dalbetia.app.R;

public final class FragmentYoutubePlayerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  /**
   * Same object as rootView; both fields point at the LinearLayout root.
   */
  @NonNull
  public final LinearLayout containerDialog;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  private FragmentYoutubePlayerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonClose, @NonNull LinearLayout containerDialog,
      @NonNull YouTubePlayerView youtubePlayer) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.containerDialog = containerDialog;
    this.youtubePlayer = youtubePlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYoutubePlayerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYoutubePlayerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_youtube_player_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYoutubePlayerDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    // Only button_close and youtube_player can trigger the break, so the error message can name
    // only one of those two ids.
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      // containerDialog is the root view itself, so it needs no lookup and can never be reported
      // missing. id still holds R.id.button_close here, but it is reassigned before the next
      // check.
      LinearLayout containerDialog = (LinearLayout) rootView;

      id = R.id.youtube_player;
      YouTubePlayerView youtubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayer == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout twice, and both results refer to the same object.
      return new FragmentYoutubePlayerDialogBinding((LinearLayout) rootView, buttonClose,
          containerDialog, youtubePlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
