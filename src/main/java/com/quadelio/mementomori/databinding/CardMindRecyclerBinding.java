/*
 * Provides typed access to the card_mind_recycler layout: a card root plus an ImageView and a name
 * TextView. inflate builds the view tree and passes its root to bind. bind verifies both children
 * and the root type before it builds the binding, and on a missing child it throws with that
 * child's resource name.
 */
package com.quadelio.mementomori.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quadelio.mementomori.R;

public final class CardMindRecyclerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivMindcardImage;

  /**
   * This is the same object as rootView; bind fills it by casting the root, not by lookup.
   */
  @NonNull
  public final MaterialCardView mindCard;

  @NonNull
  public final TextView tvMindcardName;

  private CardMindRecyclerBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivMindcardImage, @NonNull MaterialCardView mindCard,
      @NonNull TextView tvMindcardName) {
    this.rootView = rootView;
    this.ivMindcardImage = ivMindcardImage;
    this.mindCard = mindCard;
    this.tvMindcardName = tvMindcardName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMindRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMindRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching makes the inflater return the card root itself, which bind casts; the parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.card_mind_recycler, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMindRecyclerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The image is looked up before the root cast, so a missing image is reported even when the
      // root has the wrong type.
      id = R.id.iv_mindcard_image;
      ImageView ivMindcardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMindcardImage == null) {
        break missingId;
      }

      MaterialCardView mindCard = (MaterialCardView) rootView;

      id = R.id.tv_mindcard_name;
      TextView tvMindcardName = ViewBindings.findChildViewById(rootView, id);
      if (tvMindcardName == null) {
        break missingId;
      }

      // rootView is passed as both the private root and the public mindCard field.
      return new CardMindRecyclerBinding((MaterialCardView) rootView, ivMindcardImage, mindCard,
          tvMindcardName);
    }
    // For example, if tv_mindcard_name is missing, id holds that id, and getResourceName turns it
    // into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
