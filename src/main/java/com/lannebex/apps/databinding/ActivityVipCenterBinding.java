/*
 * Gives typed access to the views of the activity_vip_center layout, so callers need no id lookups
 * of their own. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * up twenty child views by id in a fixed order and stops at the first one that is absent; if all
 * are found, it passes them to the private constructor. Since bind is the only route to that
 * constructor, every public field of an existing instance refers to a found view. getRoot returns
 * the root as a plain View, and getRootView returns it as a ConstraintLayout.
 */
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

public final class ActivityVipCenterBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts whatever view it is given to ConstraintLayout, so
   * the layout's outermost element must be a ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView crownImage;

  /**
   * bind fills this from the view with id vip_title_text, not from an id that matches the field
   * name.
   */
  @NonNull
  public final TextView tvUsername;

  /**
   * bind fills this from the view with id vip_close_image.
   */
  @NonNull
  public final ImageView btnOrderHistory;

  /**
   * bind fills this from the view with id vip_subtitle_text.
   */
  @NonNull
  public final TextView paymentMethodTitle;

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

  /**
   * bind fills this from the view with id vip_footer_layout.
   */
  @NonNull
  public final ConstraintLayout paypalContainer;

  /**
   * bind fills this from the view with id vip_footer_container, which must be a LinearLayout,
   * unlike the ConstraintLayout containers around it.
   */
  @NonNull
  public final LinearLayout morePaymentMethodContainer;

  /**
   * bind fills this from the view with id vip_footer_text1; footerText2 and footerText3 below come
   * from vip_footer_text2 and vip_footer_text3.
   */
  @NonNull
  public final TextView userProtocol;

  @NonNull
  public final TextView footerText2;

  @NonNull
  public final TextView footerText3;

  /**
   * Private, so bind is the only caller, and it calls this only after all twenty lookups have
   * returned non-null. The argument order must match the order bind passes them in, because
   * several neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityVipCenterBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvShopList,
      @NonNull ImageView btnBack, @NonNull ImageView crownImage, @NonNull TextView tvUsername,
      @NonNull ImageView btnOrderHistory, @NonNull TextView paymentMethodTitle,
      @NonNull ConstraintLayout headerLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView priceText, @NonNull ConstraintLayout buyLayout,
      @NonNull ConstraintLayout benefitsLayout, @NonNull TextView benefitText1,
      @NonNull TextView benefitText2, @NonNull TextView benefitText3,
      @NonNull TextView benefitText4, @NonNull ConstraintLayout paypalContainer,
      @NonNull LinearLayout morePaymentMethodContainer, @NonNull TextView userProtocol,
      @NonNull TextView footerText2, @NonNull TextView footerText3) {
    this.rootView = rootView;
    this.rvShopList = rvShopList;
    this.btnBack = btnBack;
    this.crownImage = crownImage;
    this.tvUsername = tvUsername;
    this.btnOrderHistory = btnOrderHistory;
    this.paymentMethodTitle = paymentMethodTitle;
    this.headerLayout = headerLayout;
    this.scrollView = scrollView;
    this.priceText = priceText;
    this.buyLayout = buyLayout;
    this.benefitsLayout = benefitsLayout;
    this.benefitText1 = benefitText1;
    this.benefitText2 = benefitText2;
    this.benefitText3 = benefitText3;
    this.benefitText4 = benefitText4;
    this.paypalContainer = paypalContainer;
    this.morePaymentMethodContainer = morePaymentMethodContainer;
    this.userProtocol = userProtocol;
    this.footerText2 = footerText2;
    this.footerText3 = footerText3;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Satisfies the ViewBinding contract by returning the same object as getRootView, typed only
    // as View.
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not added
    // to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attachToRoot is always false. This makes
    // inflate return the layout's own root instead of the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the error below with its id.
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id names the first
    // missing view. For example, if vip_crown_image is absent, the first two lookups succeed, the
    // third breaks, and the error reports that id.
    missingId: {
      id = R.id.vip_recycler_view;
      RecyclerView rvShopList = ViewBindings.findChildViewById(rootView, id);
      if (rvShopList == null) {
        break missingId;
      }

      id = R.id.vip_back_image;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.vip_crown_image;
      ImageView crownImage = ViewBindings.findChildViewById(rootView, id);
      if (crownImage == null) {
        break missingId;
      }

      id = R.id.vip_title_text;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.vip_close_image;
      ImageView btnOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderHistory == null) {
        break missingId;
      }

      id = R.id.vip_subtitle_text;
      TextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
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
      ConstraintLayout paypalContainer = ViewBindings.findChildViewById(rootView, id);
      if (paypalContainer == null) {
        break missingId;
      }

      id = R.id.vip_footer_container;
      LinearLayout morePaymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (morePaymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.vip_footer_text1;
      TextView userProtocol = ViewBindings.findChildViewById(rootView, id);
      if (userProtocol == null) {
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

      // Reached only when all twenty lookups succeed. Each found view was cast to its field's type
      // when it was assigned, so a view of the wrong class has already thrown ClassCastException
      // before this point.
      return new ActivityVipCenterBinding((ConstraintLayout) rootView, rvShopList, btnBack,
          crownImage, tvUsername, btnOrderHistory, paymentMethodTitle, headerLayout, scrollView, priceText,
          buyLayout, benefitsLayout, benefitText1, benefitText2, benefitText3, benefitText4,
          paypalContainer, morePaymentMethodContainer, userProtocol, footerText2, footerText3);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, such as com.lannebex.apps:id/vip_crown_image, so the message names the
    // layout element instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
