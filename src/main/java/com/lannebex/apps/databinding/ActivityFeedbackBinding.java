/*
 * Binds the activity_feedback layout, whose root is a LinearLayout, to typed fields for ten
 * children: two EditTexts, two TextViews, a RecyclerView and five ImageViews. inflate produces the
 * view tree and bind resolves each child by id through ten nested lookups, so the first null stops
 * the chain and the throw at the end reports it. The constructor is private and called only from
 * bind once every lookup has returned a view, so a binding never holds a missing child.
 */
package com.lannebex.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannebex.apps.R;

public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ImageView btnSubmit;
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText etContact;
    @NonNull
    public final ImageView btnDiscord;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final ImageView btnTelegram;
    @NonNull
    public final ImageView btnYoutube;

    /**
     * etContent and firstText are the content views, and etContact and secondText are the contact
     * views.
     */
    private ActivityFeedbackBinding(@NonNull LinearLayout rootView2, @NonNull ImageView backImage, @NonNull EditText reasoningEdit, @NonNull EditText adviceEdit, @NonNull ImageView firstImage2, @NonNull RecyclerView list2, @NonNull ImageView secondImage2, @NonNull TextView reasoningTitleText, @NonNull TextView adviceTitleText, @NonNull ImageView submitImage, @NonNull ImageView youtubeImage) {
        this.rootView = rootView2;
        this.btnBack = backImage;
        this.etContent = reasoningEdit;
        this.etContact = adviceEdit;
        // firstImage2 is the btn_discord view and secondImage2 the btn_telegram view, so the
        // argument order in bind decides which service button each field holds.
        this.btnDiscord = firstImage2;
        this.rvImages = list2;
        this.btnTelegram = secondImage2;
        this.firstText = reasoningTitleText;
        this.secondText = adviceTitleText;
        this.btnSubmit = submitImage;
        this.btnYoutube = youtubeImage;
    }

    /**
     * Returns the same root as getRoot, typed as LinearLayout so callers need no cast.
     */
    @NonNull
    public LinearLayout rootLayout() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is returned detached
        // and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only supplies layout params, and the root is added
        // below only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView2) {
        // id follows the current lookup, so the message names the first of the ten views that is
        // absent.
        int id = R.id.btn_back;
        ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView2, id);
        if (backImage != null) {
            // et_content is looked up before et_contact and both before the title texts, so when
            // several views are absent the message names the earliest in this order.
            id = R.id.et_content;
            EditText reasoningEdit = (EditText) ViewBindings.findChildViewById(rootView2, id);
            if (reasoningEdit != null) {
                id = R.id.et_contact;
                EditText adviceEdit = (EditText) ViewBindings.findChildViewById(rootView2, id);
                if (adviceEdit != null) {
                    id = R.id.btn_discord;
                    ImageView firstImage2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                    if (firstImage2 != null) {
                        id = R.id.rv_images;
                        RecyclerView list2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, id);
                        if (list2 != null) {
                            id = R.id.btn_telegram;
                            ImageView secondImage2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                            if (secondImage2 != null) {
                                // reasoning_title_text and advice_title_text end up in firstText
                                // and secondText.
                                id = R.id.reasoning_title_text;
                                TextView reasoningTitleText = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                if (reasoningTitleText != null) {
                                    id = R.id.advice_title_text;
                                    TextView adviceTitleText = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                    if (adviceTitleText != null) {
                                        id = R.id.btn_submit;
                                        ImageView submitImage = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                                        if (submitImage != null) {
                                            id = R.id.btn_youtube;
                                            ImageView youtubeImage = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                                            if (youtubeImage != null) {
                                                // Arguments must follow the constructor's parameter
                                                // order exactly; swapping two views of the same
                                                // type, such as the two EditTexts, still compiles
                                                // but puts each view in the other's field.
                                                return new ActivityFeedbackBinding((LinearLayout) rootView2, backImage, reasoningEdit, adviceEdit, firstImage2, list2, secondImage2, reasoningTitleText, adviceTitleText, submitImage, youtubeImage);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the ten lookups returns null. The message carries the resource name
        // of the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
