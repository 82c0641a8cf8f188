/*
 * Wraps the main screen's layout: a content FrameLayout, a guidance LinearLayout, a divider view
 * and a RadioGroup with four RadioButtons. inflate builds the tree and passes the root to bind.
 * bind looks up all eight children by ID in a fixed order and constructs the holder only if every
 * one is present. Otherwise it throws a NullPointerException naming the first ID not found. The
 * root RelativeLayout is kept private and exposed only through getRoot.
 */
package com.quavolia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolia.weather.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final FrameLayout flMainContent;

  @NonNull
  public final LinearLayout llGuidance;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioHome;

  @NonNull
  public final RadioButton radioMine;

  @NonNull
  public final RadioButton radioNews;

  @NonNull
  public final RadioButton radioNews2;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull FrameLayout flMainContent, @NonNull LinearLayout llGuidance,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioHome,
      @NonNull RadioButton radioMine, @NonNull RadioButton radioNews,
      @NonNull RadioButton radioNews2) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.flMainContent = flMainContent;
    this.llGuidance = llGuidance;
    this.radioGroup = radioGroup;
    this.radioHome = radioHome;
    this.radioMine = radioMine;
    this.radioNews = radioNews;
    this.radioNews2 = radioNews2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only contributes layout parameters. The addView call adds
    // the view afterwards, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id is updated before each of the eight lookups, so it names the failing one when the block
    // is left. If everything up to radio_Home is found but radio_Mine is not, the message names
    // radio_Mine and the later buttons are never searched.
    int id;
    missingId: {
      // Typed as plain View, so any kind of view carrying this ID satisfies the lookup.
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.fl_main_content;
      FrameLayout flMainContent = ViewBindings.findChildViewById(rootView, id);
      if (flMainContent == null) {
        break missingId;
      }

      id = R.id.ll_guidance;
      LinearLayout llGuidance = ViewBindings.findChildViewById(rootView, id);
      if (llGuidance == null) {
        break missingId;
      }

      // The group and each button are searched for separately under rootView. Each must exist
      // somewhere in the tree, but nothing here checks that the buttons sit inside radioGroup.
      id = R.id.radio_Group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_Home;
      RadioButton radioHome = ViewBindings.findChildViewById(rootView, id);
      if (radioHome == null) {
        break missingId;
      }

      id = R.id.radio_Mine;
      RadioButton radioMine = ViewBindings.findChildViewById(rootView, id);
      if (radioMine == null) {
        break missingId;
      }

      id = R.id.radio_News;
      RadioButton radioNews = ViewBindings.findChildViewById(rootView, id);
      if (radioNews == null) {
        break missingId;
      }

      id = R.id.radio_News2;
      RadioButton radioNews2 = ViewBindings.findChildViewById(rootView, id);
      if (radioNews2 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomLine, flMainContent,
          llGuidance, radioGroup, radioHome, radioMine, radioNews, radioNews2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
