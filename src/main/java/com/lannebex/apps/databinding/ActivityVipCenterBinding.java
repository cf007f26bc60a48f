package com.lannebex.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannebex.apps.R;

/**
 * Holds the views of the activity_vip_center layout, each looked up once by id. Every field is
 * final and null-checked in bind, so callers can use them without null checks. A re-inflated
 * layout needs a new binding.
 */
public final class ActivityVipCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView crownImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ConstraintLayout buyLayout;

  @NonNull
  public final ConstraintLayout benefitsLayout;

  @NonNull
  public final TextView benefitText1;

  @NonNull
  public final TextView benefitText2;

  @NonNull
  public final TextView benefitText3;

  @NonNull
  public final TextView benefitText4;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final TextView footerText1;

  @NonNull
  public final TextView footerText2;

  @NonNull
  public final TextView footerText3;

  /**
   * Private so that bind is the only way to create an instance, and bind calls it only after all
   * twenty lookups have succeeded.
   */
  private ActivityVipCenterBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView backImage, @NonNull ImageView crownImage, @NonNull TextView titleText,
      @NonNull ImageView closeImage, @NonNull TextView subtitleText,
      @NonNull ConstraintLayout headerLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView priceText, @NonNull ConstraintLayout buyLayout,
      @NonNull ConstraintLayout benefitsLayout, @NonNull TextView benefitText1,
      @NonNull TextView benefitText2, @NonNull TextView benefitText3,
      @NonNull TextView benefitText4, @NonNull ConstraintLayout footerLayout,
      @NonNull LinearLayout footerContainer, @NonNull TextView footerText1,
      @NonNull TextView footerText2, @NonNull TextView footerText3) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.backImage = backImage;
    this.crownImage = crownImage;
    this.titleText = titleText;
    this.closeImage = closeImage;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
    this.scrollView = scrollView;
    this.priceText = priceText;
    this.buyLayout = buyLayout;
    this.benefitsLayout = benefitsLayout;
    this.benefitText1 = benefitText1;
    this.benefitText2 = benefitText2;
    this.benefitText3 = benefitText3;
    this.benefitText4 = benefitText4;
    this.footerLayout = footerLayout;
    this.footerContainer = footerContainer;
    this.footerText1 = footerText1;
    this.footerText2 = footerText2;
    this.footerText3 = footerText3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  /**
   * Gives the root as a ConstraintLayout for callers that need its methods; getRoot returns the
   * same object as a plain View.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the layout_ attributes on the root element, so the root
   * keeps default layout params until something adds it.
   */
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value; with true the inflater would return
    // parent and bind would search the wrong view. Parent is still passed so the root's layout
    // params are built for that parent type.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    // Attaching after inflation means bind gets the same root whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the error below with its id.
    int id;
    // Lookups run in a fixed order, and the first missing view stops the search, so the error
    // names only that id even if several are absent.
    missingId: {
      id = R.id.vip_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vip_back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.vip_crown_image;
      ImageView crownImage = ViewBindings.findChildViewById(rootView, id);
      if (crownImage == null) {
        break missingId;
      }

      id = R.id.vip_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vip_close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.vip_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.vip_header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.vip_scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.vip_price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.vip_buy_layout;
      ConstraintLayout buyLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyLayout == null) {
        break missingId;
      }

      id = R.id.vip_benefits_layout;
      ConstraintLayout benefitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitsLayout == null) {
        break missingId;
      }

      id = R.id.vip_benefit_text1;
      TextView benefitText1 = ViewBindings.findChildViewById(rootView, id);
      if (benefitText1 == null) {
        break missingId;
      }

      id = R.id.vip_benefit_text2;
      TextView benefitText2 = ViewBindings.findChildViewById(rootView, id);
      if (benefitText2 == null) {
        break missingId;
      }

      id = R.id.vip_benefit_text3;
      TextView benefitText3 = ViewBindings.findChildViewById(rootView, id);
      if (benefitText3 == null) {
        break missingId;
      }

      id = R.id.vip_benefit_text4;
      TextView benefitText4 = ViewBindings.findChildViewById(rootView, id);
      if (benefitText4 == null) {
        break missingId;
      }

      id = R.id.vip_footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.vip_footer_container;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.vip_footer_text1;
      TextView footerText1 = ViewBindings.findChildViewById(rootView, id);
      if (footerText1 == null) {
        break missingId;
      }

      id = R.id.vip_footer_text2;
      TextView footerText2 = ViewBindings.findChildViewById(rootView, id);
      if (footerText2 == null) {
        break missingId;
      }

      id = R.id.vip_footer_text3;
      TextView footerText3 = ViewBindings.findChildViewById(rootView, id);
      if (footerText3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, for
      // example when bind is handed a view from another layout.
      return new ActivityVipCenterBinding((ConstraintLayout) rootView, recyclerView, backImage,
          crownImage, titleText, closeImage, subtitleText, headerLayout, scrollView, priceText,
          buyLayout, benefitsLayout, benefitText1, benefitText2, benefitText3, benefitText4,
          footerLayout, footerContainer, footerText1, footerText2, footerText3);
    }
    // Reached only through a break, so id holds the view that was not found. It is turned into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
