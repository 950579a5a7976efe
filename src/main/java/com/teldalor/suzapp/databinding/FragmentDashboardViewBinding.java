/*
 * Binds the dashboard layout's root LinearLayout and 27 of its child views to typed final fields.
 * The children are text views, image views, list views, scroll views, a table layout and nested
 * linear layouts. Callers enter through one of the inflate methods, which build the tree from
 * R.layout.fragment_dashboard_view and pass it to bind, or they call bind on a tree they already
 * hold. bind looks up each id in a fixed order and either returns a fully populated instance or
 * throws, so a constructed binding never holds a null view. The instance only keeps references to
 * views that stay part of that hierarchy.
 */
package com.teldalor.suzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.suzapp.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * final and set once by the private constructor, which only bind calls.
 */
public final class FragmentDashboardViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, the same object passed to bind. bind casts it to LinearLayout only
   * after all children are found, so a layout with another root type fails with ClassCastException
   * and no instance is created.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anniversary;

  @NonNull
  public final ImageView anniversaryDownArrow;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final ImageView birthdayDownArrow;

  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final ListView birthdayList;

  @NonNull
  public final LinearLayout birthdaydata;

  @NonNull
  public final LinearLayout birthdaymainLayout;

  @NonNull
  public final TableLayout calendertable;

  @NonNull
  public final NestedScrollView childCipScrollView;

  @NonNull
  public final NestedScrollView childDocScrollView;

  @NonNull
  public final ImageView cipDroparrow;

  @NonNull
  public final TextView cipVisit;

  @NonNull
  public final ListView cipVisitDetails;

  @NonNull
  public final ListView docVisitDetails;

  @NonNull
  public final ImageView doctorDroparrow;

  @NonNull
  public final TextView doctorVisit;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final TextView monthYear;

  @NonNull
  public final ImageView nextMonth;

  /**
   * Declared as a platform ScrollView, while the two fields above are androidx NestedScrollView.
   * Each field type must match the class used for its id in the layout, or the assignment in bind
   * fails on the cast.
   */
  @NonNull
  public final ScrollView parentScrollView;

  @NonNull
  public final TextView plan;

  @NonNull
  public final LinearLayout planDataid;

  @NonNull
  public final ImageView planDrowarrow;

  @NonNull
  public final LinearLayout planLayout;

  @NonNull
  public final LinearLayout planMainLayout;

  @NonNull
  public final ImageView previousMonth;

  /**
   * Private so that instances come only from bind, after every view has been checked non-null. It
   * stores each reference as given and does no validation of its own.
   */
  private FragmentDashboardViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView anniversary, @NonNull ImageView anniversaryDownArrow,
      @NonNull TextView birthday, @NonNull ImageView birthdayDownArrow,
      @NonNull LinearLayout birthdayLayout, @NonNull ListView birthdayList,
      @NonNull LinearLayout birthdaydata, @NonNull LinearLayout birthdaymainLayout,
      @NonNull TableLayout calendertable, @NonNull NestedScrollView childCipScrollView,
      @NonNull NestedScrollView childDocScrollView, @NonNull ImageView cipDroparrow,
      @NonNull TextView cipVisit, @NonNull ListView cipVisitDetails,
      @NonNull ListView docVisitDetails, @NonNull ImageView doctorDroparrow,
      @NonNull TextView doctorVisit, @NonNull LinearLayout menuContainer,
      @NonNull TextView monthYear, @NonNull ImageView nextMonth,
      @NonNull ScrollView parentScrollView, @NonNull TextView plan,
      @NonNull LinearLayout planDataid, @NonNull ImageView planDrowarrow,
      @NonNull LinearLayout planLayout, @NonNull LinearLayout planMainLayout,
      @NonNull ImageView previousMonth) {
    this.rootView = rootView;
    this.anniversary = anniversary;
    this.anniversaryDownArrow = anniversaryDownArrow;
    this.birthday = birthday;
    this.birthdayDownArrow = birthdayDownArrow;
    this.birthdayLayout = birthdayLayout;
    this.birthdayList = birthdayList;
    this.birthdaydata = birthdaydata;
    this.birthdaymainLayout = birthdaymainLayout;
    this.calendertable = calendertable;
    this.childCipScrollView = childCipScrollView;
    this.childDocScrollView = childDocScrollView;
    this.cipDroparrow = cipDroparrow;
    this.cipVisit = cipVisit;
    this.cipVisitDetails = cipVisitDetails;
    this.docVisitDetails = docVisitDetails;
    this.doctorDroparrow = doctorDroparrow;
    this.doctorVisit = doctorVisit;
    this.menuContainer = menuContainer;
    this.monthYear = monthYear;
    this.nextMonth = nextMonth;
    this.parentScrollView = parentScrollView;
    this.plan = plan;
    this.planDataid = planDataid;
    this.planDrowarrow = planDrowarrow;
    this.planLayout = planLayout;
    this.planMainLayout = planMainLayout;
    this.previousMonth = previousMonth;
  }

  /**
   * Narrows the return type from View to LinearLayout, a covariant override that ViewBinding
   * permits, so callers get layout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent. The root's layout_ attributes get no container to build params from, and
   * the root is left unattached, so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentDashboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // while leaving it detached. With true, inflate would return parent instead of the new root,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_dashboard_view, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. A missing id therefore still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one made by inflate, but rootView must be the LinearLayout root of
   * this layout and must contain all 27 ids below it.
   */
  @NonNull
  public static FragmentDashboardViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The labelled block can be left only by break, because its last statement returns. Reaching
    // the code after it means id holds the first lookup that came back null.
    missingId: {
      id = R.id.anniversary;
      // findChildViewById is generic, so the result is cast to TextView on assignment. A view of
      // another class carrying this id throws ClassCastException here rather than being reported
      // as missing.
      TextView anniversary = ViewBindings.findChildViewById(rootView, id);
      if (anniversary == null) {
        break missingId;
      }

      id = R.id.anniversaryDownArrow;
      ImageView anniversaryDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (anniversaryDownArrow == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthdayDownArrow;
      ImageView birthdayDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (birthdayDownArrow == null) {
        break missingId;
      }

      id = R.id.birthdayLayout;
      LinearLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.birthdayList;
      ListView birthdayList = ViewBindings.findChildViewById(rootView, id);
      if (birthdayList == null) {
        break missingId;
      }

      id = R.id.birthdaydata;
      LinearLayout birthdaydata = ViewBindings.findChildViewById(rootView, id);
      if (birthdaydata == null) {
        break missingId;
      }

      id = R.id.birthdaymainLayout;
      LinearLayout birthdaymainLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdaymainLayout == null) {
        break missingId;
      }

      id = R.id.calendertable;
      TableLayout calendertable = ViewBindings.findChildViewById(rootView, id);
      if (calendertable == null) {
        break missingId;
      }

      id = R.id.childCipScrollView;
      NestedScrollView childCipScrollView = ViewBindings.findChildViewById(rootView, id);
      if (childCipScrollView == null) {
        break missingId;
      }

      id = R.id.childDocScrollView;
      NestedScrollView childDocScrollView = ViewBindings.findChildViewById(rootView, id);
      if (childDocScrollView == null) {
        break missingId;
      }

      id = R.id.cipDroparrow;
      ImageView cipDroparrow = ViewBindings.findChildViewById(rootView, id);
      if (cipDroparrow == null) {
        break missingId;
      }

      id = R.id.cipVisit;
      TextView cipVisit = ViewBindings.findChildViewById(rootView, id);
      if (cipVisit == null) {
        break missingId;
      }

      id = R.id.cipVisitDetails;
      ListView cipVisitDetails = ViewBindings.findChildViewById(rootView, id);
      if (cipVisitDetails == null) {
        break missingId;
      }

      id = R.id.docVisitDetails;
      ListView docVisitDetails = ViewBindings.findChildViewById(rootView, id);
      if (docVisitDetails == null) {
        break missingId;
      }

      id = R.id.doctorDroparrow;
      ImageView doctorDroparrow = ViewBindings.findChildViewById(rootView, id);
      if (doctorDroparrow == null) {
        break missingId;
      }

      id = R.id.doctorVisit;
      TextView doctorVisit = ViewBindings.findChildViewById(rootView, id);
      if (doctorVisit == null) {
        break missingId;
      }

      id = R.id.menuContainer;
      LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.monthYear;
      TextView monthYear = ViewBindings.findChildViewById(rootView, id);
      if (monthYear == null) {
        break missingId;
      }

      id = R.id.nextMonth;
      ImageView nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.parentScrollView;
      ScrollView parentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (parentScrollView == null) {
        break missingId;
      }

      id = R.id.plan;
      TextView plan = ViewBindings.findChildViewById(rootView, id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.planDataid;
      LinearLayout planDataid = ViewBindings.findChildViewById(rootView, id);
      if (planDataid == null) {
        break missingId;
      }

      id = R.id.planDrowarrow;
      ImageView planDrowarrow = ViewBindings.findChildViewById(rootView, id);
      if (planDrowarrow == null) {
        break missingId;
      }

      id = R.id.planLayout;
      LinearLayout planLayout = ViewBindings.findChildViewById(rootView, id);
      if (planLayout == null) {
        break missingId;
      }

      id = R.id.planMainLayout;
      LinearLayout planMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (planMainLayout == null) {
        break missingId;
      }

      id = R.id.previousMonth;
      ImageView previousMonth = ViewBindings.findChildViewById(rootView, id);
      if (previousMonth == null) {
        break missingId;
      }

      // All 27 children are non-null at this point. The LinearLayout cast of rootView is the last
      // check before construction.
      return new FragmentDashboardViewBinding((LinearLayout) rootView, anniversary,
          anniversaryDownArrow, birthday, birthdayDownArrow, birthdayLayout, birthdayList,
          birthdaydata, birthdaymainLayout, calendertable, childCipScrollView, childDocScrollView,
          cipDroparrow, cipVisit, cipVisitDetails, docVisitDetails, doctorDroparrow, doctorVisit,
          menuContainer, monthYear, nextMonth, parentScrollView, plan, planDataid, planDrowarrow,
          planLayout, planMainLayout, previousMonth);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form. For
    // example, if anniversary is found but anniversaryDownArrow is absent, id still holds
    // R.id.anniversaryDownArrow, and the message ends in id/anniversaryDownArrow.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so callers must catch that type. Only the first absent id in
    // lookup order is named, even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
