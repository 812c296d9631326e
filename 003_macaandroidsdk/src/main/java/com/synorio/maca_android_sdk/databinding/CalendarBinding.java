/*
 * Gives typed access to every cell of a calendar layout: a LinearLayout root, one TextView, and
 * day-named RelativeLayout cells numbered 1 to 4, most with an ImageView of the same prefix.
 * Control runs inflate(inflater) to inflate(inflater, parent, attach) to bind(root) to the private
 * constructor, so every instance comes from bind. bind looks up each child by resource ID and
 * either builds the binding from all 57 found views or throws, naming the first ID it could not
 * find. All fields are final, so one binding stays tied to the single view tree it was built from.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synorio.maca_android_sdk.R;

/**
 * Implements the ViewBinding contract, whose one required member is getRoot. The constructor is
 * private, so callers must obtain instances through inflate or bind, which check every view before
 * construction.
 */
public final class CalendarBinding implements ViewBinding {
  /**
   * Holds the root that bind received, cast to LinearLayout. The cast runs only after all child
   * lookups succeed, so a root of another type passes every lookup and then throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each RelativeLayout field holds the cell found under the ID of the same name, for fri, mon,
   * sat, sun, thu, tue and wed, with indexes 1 to 4. An ImageView field is stored separately for
   * most of them, under the same prefix plus ImageView.
   */
  @NonNull
  public final RelativeLayout fri1;

  @NonNull
  public final ImageView fri1ImageView;

  @NonNull
  public final RelativeLayout fri2;

  @NonNull
  public final ImageView fri2ImageView;

  @NonNull
  public final RelativeLayout fri3;

  @NonNull
  public final ImageView fri3ImageView;

  @NonNull
  public final RelativeLayout fri4;

  @NonNull
  public final ImageView fri4ImageView;

  @NonNull
  public final RelativeLayout mon1;

  @NonNull
  public final ImageView mon1ImageView;

  @NonNull
  public final RelativeLayout mon2;

  @NonNull
  public final ImageView mon2ImageView;

  @NonNull
  public final RelativeLayout mon3;

  @NonNull
  public final ImageView mon3ImageView;

  @NonNull
  public final RelativeLayout mon4;

  @NonNull
  public final ImageView mon4ImageView;

  @NonNull
  public final RelativeLayout sat1;

  @NonNull
  public final ImageView sat1ImageView;

  @NonNull
  public final RelativeLayout sat2;

  @NonNull
  public final ImageView sat2ImageView;

  @NonNull
  public final RelativeLayout sat3;

  @NonNull
  public final ImageView sat3ImageView;

  @NonNull
  public final RelativeLayout sat4;

  @NonNull
  public final ImageView sat4ImageView;

  @NonNull
  public final RelativeLayout sun1;

  @NonNull
  public final ImageView sun1ImageView;

  @NonNull
  public final RelativeLayout sun2;

  @NonNull
  public final ImageView sun2ImageView;

  @NonNull
  public final RelativeLayout sun3;

  @NonNull
  public final ImageView sun3ImageView;

  @NonNull
  public final RelativeLayout sun4;

  @NonNull
  public final ImageView sun4ImageView;

  /**
   * Holds the one TextView in the binding, found under R.id.textView2.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final RelativeLayout thu1;

  @NonNull
  public final ImageView thu1ImageView;

  @NonNull
  public final RelativeLayout thu2;

  @NonNull
  public final ImageView thu2ImageView;

  @NonNull
  public final RelativeLayout thu3;

  @NonNull
  public final ImageView thu3ImageView;

  @NonNull
  public final RelativeLayout thu4;

  @NonNull
  public final ImageView thu4ImageView;

  @NonNull
  public final RelativeLayout tue1;

  @NonNull
  public final ImageView tue1ImageView;

  @NonNull
  public final RelativeLayout tue2;

  @NonNull
  public final ImageView tue2ImageView;

  @NonNull
  public final RelativeLayout tue3;

  @NonNull
  public final ImageView tue3ImageView;

  @NonNull
  public final RelativeLayout tue4;

  @NonNull
  public final ImageView tue4ImageView;

  /**
   * These four ImageViews carry the prefix web and are bound from the web*_image_view IDs. No
   * RelativeLayout field shares the web prefix.
   */
  @NonNull
  public final ImageView web1ImageView;

  @NonNull
  public final ImageView web2ImageView;

  @NonNull
  public final ImageView web3ImageView;

  @NonNull
  public final ImageView web4ImageView;

  /**
   * The four wed cells are RelativeLayouts with no ImageView field of the same prefix. Any image
   * views for these cells would have to be reached another way, such as through the web fields or
   * a lookup inside the cell.
   */
  @NonNull
  public final RelativeLayout wed1;

  @NonNull
  public final RelativeLayout wed2;

  @NonNull
  public final RelativeLayout wed3;

  @NonNull
  public final RelativeLayout wed4;

  /**
   * Only bind calls this constructor, and the argument order there must match this parameter list
   * exactly. Many parameters share a type, so swapping two RelativeLayouts or two ImageViews would
   * still compile but would wire the fields to the wrong cells.
   */
  private CalendarBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout fri1,
      @NonNull ImageView fri1ImageView, @NonNull RelativeLayout fri2, @NonNull ImageView fri2ImageView,
      @NonNull RelativeLayout fri3, @NonNull ImageView fri3ImageView,
      @NonNull RelativeLayout fri4, @NonNull ImageView fri4ImageView, @NonNull RelativeLayout mon1,
      @NonNull ImageView mon1ImageView, @NonNull RelativeLayout mon2, @NonNull ImageView mon2ImageView,
      @NonNull RelativeLayout mon3, @NonNull ImageView mon3ImageView, @NonNull RelativeLayout mon4,
      @NonNull ImageView mon4ImageView, @NonNull RelativeLayout sat1, @NonNull ImageView sat1ImageView,
      @NonNull RelativeLayout sat2, @NonNull ImageView sat2ImageView, @NonNull RelativeLayout sat3,
      @NonNull ImageView sat3ImageView, @NonNull RelativeLayout sat4, @NonNull ImageView sat4ImageView,
      @NonNull RelativeLayout sun1, @NonNull ImageView sun1ImageView, @NonNull RelativeLayout sun2,
      @NonNull ImageView sun2ImageView, @NonNull RelativeLayout sun3, @NonNull ImageView sun3ImageView,
      @NonNull RelativeLayout sun4, @NonNull ImageView sun4ImageView, @NonNull TextView textView2,
      @NonNull RelativeLayout thu1, @NonNull ImageView thu1ImageView,
      @NonNull RelativeLayout thu2, @NonNull ImageView thu2ImageView, @NonNull RelativeLayout thu3,
      @NonNull ImageView thu3ImageView, @NonNull RelativeLayout thu4,
      @NonNull ImageView thu4ImageView, @NonNull RelativeLayout tue1,
      @NonNull ImageView tue1ImageView, @NonNull RelativeLayout tue2,
      @NonNull ImageView tue2ImageView, @NonNull RelativeLayout tue3,
      @NonNull ImageView tue3ImageView, @NonNull RelativeLayout tue4,
      @NonNull ImageView tue4ImageView, @NonNull ImageView web1ImageView,
      @NonNull ImageView web2ImageView, @NonNull ImageView web3ImageView,
      @NonNull ImageView web4ImageView, @NonNull RelativeLayout wed1, @NonNull RelativeLayout wed2,
      @NonNull RelativeLayout wed3, @NonNull RelativeLayout wed4) {
    // Only stores references. No null checks appear here because bind reaches this constructor
    // only after every lookup has returned a view.
    this.rootView = rootView;
    this.fri1 = fri1;
    this.fri1ImageView = fri1ImageView;
    this.fri2 = fri2;
    this.fri2ImageView = fri2ImageView;
    this.fri3 = fri3;
    this.fri3ImageView = fri3ImageView;
    this.fri4 = fri4;
    this.fri4ImageView = fri4ImageView;
    this.mon1 = mon1;
    this.mon1ImageView = mon1ImageView;
    this.mon2 = mon2;
    this.mon2ImageView = mon2ImageView;
    this.mon3 = mon3;
    this.mon3ImageView = mon3ImageView;
    this.mon4 = mon4;
    this.mon4ImageView = mon4ImageView;
    this.sat1 = sat1;
    this.sat1ImageView = sat1ImageView;
    this.sat2 = sat2;
    this.sat2ImageView = sat2ImageView;
    this.sat3 = sat3;
    this.sat3ImageView = sat3ImageView;
    this.sat4 = sat4;
    this.sat4ImageView = sat4ImageView;
    this.sun1 = sun1;
    this.sun1ImageView = sun1ImageView;
    this.sun2 = sun2;
    this.sun2ImageView = sun2ImageView;
    this.sun3 = sun3;
    this.sun3ImageView = sun3ImageView;
    this.sun4 = sun4;
    this.sun4ImageView = sun4ImageView;
    this.textView2 = textView2;
    this.thu1 = thu1;
    this.thu1ImageView = thu1ImageView;
    this.thu2 = thu2;
    this.thu2ImageView = thu2ImageView;
    this.thu3 = thu3;
    this.thu3ImageView = thu3ImageView;
    this.thu4 = thu4;
    this.thu4ImageView = thu4ImageView;
    this.tue1 = tue1;
    this.tue1ImageView = tue1ImageView;
    this.tue2 = tue2;
    this.tue2ImageView = tue2ImageView;
    this.tue3 = tue3;
    this.tue3ImageView = tue3ImageView;
    this.tue4 = tue4;
    this.tue4ImageView = tue4ImageView;
    this.web1ImageView = web1ImageView;
    this.web2ImageView = web2ImageView;
    this.web3ImageView = web3ImageView;
    this.web4ImageView = web4ImageView;
    this.wed1 = wed1;
    this.wed2 = wed2;
    this.wed3 = wed3;
    this.wed4 = wed4;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the concrete
   * root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind. It is the tree all other fields point into,
    // so adding this view to a container shows exactly the cells the fields control.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater cannot build
   * layout params for the root from a container, so any params in the layout's root element are
   * not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The caller must pass a non-null parent whenever attachToParent is true, because the parent is
   * then used directly in addView. When attachToParent is false, the parent may be null, or it may
   * be given only so the root's layout params are built for that container type.
   */
  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. With a non-null
    // parent and false, LayoutInflater returns the layout's own root, not the parent, which is the
    // view bind expects. Passing true would return the parent instead.
    View root = inflater.inflate(R.layout.calendar, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs. If a required child is missing, the exception is
      // thrown after the root has already been added to the parent.
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any view passed to bind directly.
    // Inflate and bind therefore fail in the same way on a layout that lacks an ID.
    return bind(root);
  }

  /**
   * Precondition: rootView is a LinearLayout, and it contains a descendant for each of the 57 IDs
   * below with the matching view type. ViewBindings.findChildViewById searches below rootView, not
   * rootView itself. The method never returns null: it returns a complete binding or throws.
   */
  @NonNull
  public static CalendarBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block stands in for a chain of early exits. Any break skips the return and falls
    // through to the throw, with id still set to the ID that failed. For example, if fri1 is found
    // but fri1_image_view is not, id equals R.id.fri1_image_view at the break, and the message
    // names that entry.
    missingId: {
      // Lookups run in the fixed order of the fields, alphabetical by name. When several views are
      // missing, only the first in this order is reported, here fri1. A later missing view shows
      // up only after the earlier ones are supplied.
      id = R.id.fri1;
      // findChildViewById is generic, so the cast to RelativeLayout happens at this assignment. A
      // view of another class with this ID throws ClassCastException here, not the missing-view
      // NullPointerException.
      RelativeLayout fri1 = ViewBindings.findChildViewById(rootView, id);
      if (fri1 == null) {
        break missingId;
      }

      id = R.id.fri1_image_view;
      ImageView fri1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (fri1ImageView == null) {
        break missingId;
      }

      id = R.id.fri2;
      RelativeLayout fri2 = ViewBindings.findChildViewById(rootView, id);
      if (fri2 == null) {
        break missingId;
      }

      id = R.id.fri2_image_view;
      ImageView fri2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (fri2ImageView == null) {
        break missingId;
      }

      id = R.id.fri3;
      RelativeLayout fri3 = ViewBindings.findChildViewById(rootView, id);
      if (fri3 == null) {
        break missingId;
      }

      id = R.id.fri3_image_view;
      ImageView fri3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (fri3ImageView == null) {
        break missingId;
      }

      id = R.id.fri4;
      RelativeLayout fri4 = ViewBindings.findChildViewById(rootView, id);
      if (fri4 == null) {
        break missingId;
      }

      id = R.id.fri4_image_view;
      ImageView fri4ImageView = ViewBindings.findChildViewById(rootView, id);
      if (fri4ImageView == null) {
        break missingId;
      }

      id = R.id.mon1;
      RelativeLayout mon1 = ViewBindings.findChildViewById(rootView, id);
      if (mon1 == null) {
        break missingId;
      }

      id = R.id.mon1_image_view;
      ImageView mon1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (mon1ImageView == null) {
        break missingId;
      }

      id = R.id.mon2;
      RelativeLayout mon2 = ViewBindings.findChildViewById(rootView, id);
      if (mon2 == null) {
        break missingId;
      }

      id = R.id.mon2_image_view;
      ImageView mon2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (mon2ImageView == null) {
        break missingId;
      }

      id = R.id.mon3;
      RelativeLayout mon3 = ViewBindings.findChildViewById(rootView, id);
      if (mon3 == null) {
        break missingId;
      }

      id = R.id.mon3_image_view;
      ImageView mon3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (mon3ImageView == null) {
        break missingId;
      }

      id = R.id.mon4;
      RelativeLayout mon4 = ViewBindings.findChildViewById(rootView, id);
      if (mon4 == null) {
        break missingId;
      }

      id = R.id.mon4_image_view;
      ImageView mon4ImageView = ViewBindings.findChildViewById(rootView, id);
      if (mon4ImageView == null) {
        break missingId;
      }

      id = R.id.sat1;
      RelativeLayout sat1 = ViewBindings.findChildViewById(rootView, id);
      if (sat1 == null) {
        break missingId;
      }

      id = R.id.sat1_image_view;
      ImageView sat1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (sat1ImageView == null) {
        break missingId;
      }

      id = R.id.sat2;
      RelativeLayout sat2 = ViewBindings.findChildViewById(rootView, id);
      if (sat2 == null) {
        break missingId;
      }

      id = R.id.sat2_image_view;
      ImageView sat2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (sat2ImageView == null) {
        break missingId;
      }

      id = R.id.sat3;
      RelativeLayout sat3 = ViewBindings.findChildViewById(rootView, id);
      if (sat3 == null) {
        break missingId;
      }

      id = R.id.sat3_image_view;
      ImageView sat3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (sat3ImageView == null) {
        break missingId;
      }

      id = R.id.sat4;
      RelativeLayout sat4 = ViewBindings.findChildViewById(rootView, id);
      if (sat4 == null) {
        break missingId;
      }

      id = R.id.sat4_image_view;
      ImageView sat4ImageView = ViewBindings.findChildViewById(rootView, id);
      if (sat4ImageView == null) {
        break missingId;
      }

      id = R.id.sun1;
      RelativeLayout sun1 = ViewBindings.findChildViewById(rootView, id);
      if (sun1 == null) {
        break missingId;
      }

      id = R.id.sun1_image_view;
      ImageView sun1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (sun1ImageView == null) {
        break missingId;
      }

      id = R.id.sun2;
      RelativeLayout sun2 = ViewBindings.findChildViewById(rootView, id);
      if (sun2 == null) {
        break missingId;
      }

      id = R.id.sun2_image_view;
      ImageView sun2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (sun2ImageView == null) {
        break missingId;
      }

      id = R.id.sun3;
      RelativeLayout sun3 = ViewBindings.findChildViewById(rootView, id);
      if (sun3 == null) {
        break missingId;
      }

      id = R.id.sun3_image_view;
      ImageView sun3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (sun3ImageView == null) {
        break missingId;
      }

      id = R.id.sun4;
      RelativeLayout sun4 = ViewBindings.findChildViewById(rootView, id);
      if (sun4 == null) {
        break missingId;
      }

      id = R.id.sun4_image_view;
      ImageView sun4ImageView = ViewBindings.findChildViewById(rootView, id);
      if (sun4ImageView == null) {
        break missingId;
      }

      // The single TextView lookup sits between the sun and thu groups because of alphabetical
      // order. It follows the same break-on-null rule as the cells around it.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.thu1;
      RelativeLayout thu1 = ViewBindings.findChildViewById(rootView, id);
      if (thu1 == null) {
        break missingId;
      }

      id = R.id.thu1_image_view;
      ImageView thu1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (thu1ImageView == null) {
        break missingId;
      }

      id = R.id.thu2;
      RelativeLayout thu2 = ViewBindings.findChildViewById(rootView, id);
      if (thu2 == null) {
        break missingId;
      }

      id = R.id.thu2_image_view;
      ImageView thu2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (thu2ImageView == null) {
        break missingId;
      }

      id = R.id.thu3;
      RelativeLayout thu3 = ViewBindings.findChildViewById(rootView, id);
      if (thu3 == null) {
        break missingId;
      }

      id = R.id.thu3_image_view;
      ImageView thu3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (thu3ImageView == null) {
        break missingId;
      }

      id = R.id.thu4;
      RelativeLayout thu4 = ViewBindings.findChildViewById(rootView, id);
      if (thu4 == null) {
        break missingId;
      }

      id = R.id.thu4_image_view;
      ImageView thu4ImageView = ViewBindings.findChildViewById(rootView, id);
      if (thu4ImageView == null) {
        break missingId;
      }

      id = R.id.tue1;
      RelativeLayout tue1 = ViewBindings.findChildViewById(rootView, id);
      if (tue1 == null) {
        break missingId;
      }

      id = R.id.tue1_image_view;
      ImageView tue1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (tue1ImageView == null) {
        break missingId;
      }

      id = R.id.tue2;
      RelativeLayout tue2 = ViewBindings.findChildViewById(rootView, id);
      if (tue2 == null) {
        break missingId;
      }

      id = R.id.tue2_image_view;
      ImageView tue2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (tue2ImageView == null) {
        break missingId;
      }

      id = R.id.tue3;
      RelativeLayout tue3 = ViewBindings.findChildViewById(rootView, id);
      if (tue3 == null) {
        break missingId;
      }

      id = R.id.tue3_image_view;
      ImageView tue3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (tue3ImageView == null) {
        break missingId;
      }

      id = R.id.tue4;
      RelativeLayout tue4 = ViewBindings.findChildViewById(rootView, id);
      if (tue4 == null) {
        break missingId;
      }

      id = R.id.tue4_image_view;
      ImageView tue4ImageView = ViewBindings.findChildViewById(rootView, id);
      if (tue4ImageView == null) {
        break missingId;
      }

      // The web ImageViews are checked as their own group, after tue4_image_view and before any
      // wed cell. If a web view is missing, the failure report names a web ID even when wed views
      // are also absent.
      id = R.id.web1_image_view;
      ImageView web1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (web1ImageView == null) {
        break missingId;
      }

      id = R.id.web2_image_view;
      ImageView web2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (web2ImageView == null) {
        break missingId;
      }

      id = R.id.web3_image_view;
      ImageView web3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (web3ImageView == null) {
        break missingId;
      }

      id = R.id.web4_image_view;
      ImageView web4ImageView = ViewBindings.findChildViewById(rootView, id);
      if (web4ImageView == null) {
        break missingId;
      }

      // The wed cells are the last four checks. Passing wed4 means every one of the 57 lookups has
      // returned a non-null view of the expected type.
      id = R.id.wed1;
      RelativeLayout wed1 = ViewBindings.findChildViewById(rootView, id);
      if (wed1 == null) {
        break missingId;
      }

      id = R.id.wed2;
      RelativeLayout wed2 = ViewBindings.findChildViewById(rootView, id);
      if (wed2 == null) {
        break missingId;
      }

      id = R.id.wed3;
      RelativeLayout wed3 = ViewBindings.findChildViewById(rootView, id);
      if (wed3 == null) {
        break missingId;
      }

      id = R.id.wed4;
      RelativeLayout wed4 = ViewBindings.findChildViewById(rootView, id);
      if (wed4 == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null. The rootView cast to
      // LinearLayout is the final type check, and the argument order mirrors the constructor's
      // parameter list one to one.
      return new CalendarBinding((LinearLayout) rootView, fri1, fri1ImageView, fri2, fri2ImageView,
          fri3, fri3ImageView, fri4, fri4ImageView, mon1, mon1ImageView, mon2, mon2ImageView, mon3,
          mon3ImageView, mon4, mon4ImageView, sat1, sat1ImageView, sat2, sat2ImageView, sat3,
          sat3ImageView, sat4, sat4ImageView, sun1, sun1ImageView, sun2, sun2ImageView, sun3,
          sun3ImageView, sun4, sun4ImageView, textView2, thu1, thu1ImageView, thu2, thu2ImageView,
          thu3, thu3ImageView, thu4, thu4ImageView, tue1, tue1ImageView, tue2, tue2ImageView, tue3,
          tue3ImageView, tue4, tue4ImageView, web1ImageView, web2ImageView, web3ImageView,
          web4ImageView, wed1, wed2, wed3, wed4);
    }
    // Reached only through a break. getResourceName turns the integer id left by the failed lookup
    // into the readable package:type/entry form, so the message names the layout entry rather than
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, not by returning null. Callers of bind
    // and inflate therefore never receive a partly filled binding, and must handle the exception
    // if a layout variant might lack a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
