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

/**
 * Holds the views of the feedback screen. Its root is a LinearLayout, not a ConstraintLayout. bind
 * fills every field or throws.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    public final EditText firstEdit;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final RecyclerView list;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText secondEdit;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final ImageView thirdImage;

    /**
     * Fields are numbered by type, not by id. firstImage is back_image, secondImage is image,
     * thirdImage is second_image and fourthImage is submit_image. firstEdit and firstText are the
     * reasoning views, and secondEdit and secondText are the advice views.
     */
    private ActivityFeedbackBinding(@NonNull LinearLayout rootView2, @NonNull ImageView backImage, @NonNull EditText reasoningEdit, @NonNull EditText adviceEdit, @NonNull ImageView firstImage2, @NonNull RecyclerView list2, @NonNull ImageView secondImage2, @NonNull TextView reasoningTitleText, @NonNull TextView adviceTitleText, @NonNull ImageView submitImage) {
        this.rootView = rootView2;
        this.firstImage = backImage;
        this.firstEdit = reasoningEdit;
        this.secondEdit = adviceEdit;
        this.secondImage = firstImage2;
        this.list = list2;
        this.thirdImage = secondImage2;
        this.firstText = reasoningTitleText;
        this.secondText = adviceTitleText;
        this.fourthImage = submitImage;
    }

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
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the layout root for bind, and the root is attached afterwards
        // if asked. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView2) {
        // id follows the current lookup, so the message names the first of the nine views that is
        // absent.
        int id = R.id.back_image;
        ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView2, id);
        if (backImage != null) {
            id = R.id.reasoning_edit;
            EditText reasoningEdit = (EditText) ViewBindings.findChildViewById(rootView2, id);
            if (reasoningEdit != null) {
                id = R.id.advice_edit;
                EditText adviceEdit = (EditText) ViewBindings.findChildViewById(rootView2, id);
                if (adviceEdit != null) {
                    id = R.id.image;
                    ImageView firstImage2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                    if (firstImage2 != null) {
                        // The list field holds the view with id feedback_list.
                        id = R.id.feedback_list;
                        RecyclerView list2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, id);
                        if (list2 != null) {
                            id = R.id.second_image;
                            ImageView secondImage2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                            if (secondImage2 != null) {
                                id = R.id.reasoning_title_text;
                                TextView reasoningTitleText = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                if (reasoningTitleText != null) {
                                    id = R.id.advice_title_text;
                                    TextView adviceTitleText = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                    if (adviceTitleText != null) {
                                        id = R.id.submit_image;
                                        ImageView submitImage = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                                        if (submitImage != null) {
                                            // The root must be a LinearLayout or this cast throws.
                                            return new ActivityFeedbackBinding((LinearLayout) rootView2, backImage, reasoningEdit, adviceEdit, firstImage2, list2, secondImage2, reasoningTitleText, adviceTitleText, submitImage);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the nine lookups returns null. The message carries the resource name
        // of the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
