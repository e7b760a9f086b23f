// Stand-in for the RatingDialog library (com.codemybrainsout.ratingdialog): a rating dialog built in code, with a feedback form under the threshold.
package com.codemybrainsout.ratingdialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;

public class RatingDialog extends AppCompatDialog {
    private final Builder builder;

    private RatingDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context c = getContext();
        int pad = dp(16);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);

        LinearLayout rate = new LinearLayout(c);
        rate.setOrientation(LinearLayout.VERTICAL);
        rate.setGravity(Gravity.CENTER_HORIZONTAL);
        if (builder.icon != null) {
            ImageView icon = new ImageView(c);
            icon.setImageDrawable(builder.icon);
            rate.addView(icon, new LinearLayout.LayoutParams(dp(64), dp(64)));
        }
        TextView title = text(c, builder.title, builder.titleTextColor);
        title.setTextSize(18);
        title.setPadding(0, pad, 0, pad);
        rate.addView(title);
        RatingBar ratingBar = new RatingBar(c);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        if (builder.ratingBarColor != 0) {
            ratingBar.setProgressTintList(ColorStateList.valueOf(color(builder.ratingBarColor)));
            ratingBar.setSecondaryProgressTintList(ColorStateList.valueOf(color(builder.ratingBarColor)));
        }
        if (builder.ratingBarBackgroundColor != 0) {
            ratingBar.setProgressBackgroundTintList(ColorStateList.valueOf(color(builder.ratingBarBackgroundColor)));
        }
        rate.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Button never = flatButton(c, builder.negativeButtonText, builder.negativeButtonTextColor);
        // The "never" button here only dismisses the dialog and stores nothing, whereas the
        // library also records a preference so the dialog is not shown again.
        never.setOnClickListener(v -> dismiss());
        rate.addView(never);
        root.addView(rate);

        LinearLayout form = new LinearLayout(c);
        form.setOrientation(LinearLayout.VERTICAL);
        form.setVisibility(View.GONE);
        TextView formTitle = text(c, builder.formTitle, builder.feedbackTextColor);
        formTitle.setTextSize(18);
        form.addView(formTitle);
        EditText feedback = new EditText(c);
        feedback.setHint(builder.formHint);
        feedback.setMinLines(3);
        feedback.setGravity(Gravity.TOP | Gravity.START);
        if (builder.feedbackTextColor != 0) {
            feedback.setTextColor(color(builder.feedbackTextColor));
        }
        form.addView(feedback, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(c);
        buttons.setGravity(Gravity.END);
        Button cancel = flatButton(c, builder.formCancelText, builder.negativeButtonTextColor);
        cancel.setOnClickListener(v -> dismiss());
        buttons.addView(cancel);
        MaterialButton submit = new MaterialButton(c);
        submit.setText(builder.formSubmitText);
        if (builder.positiveButtonTextColor != 0) {
            submit.setTextColor(color(builder.positiveButtonTextColor));
        }
        submit.setOnClickListener(v -> {
            if (builder.formListener != null) {
                builder.formListener.onFormSubmitted(feedback.getText().toString());
            }
            dismiss();
        });
        buttons.addView(submit);
        form.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(form, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (!fromUser) {
                return;
            }
            boolean cleared = rating >= builder.threshold;
            if (builder.ratingListener != null) {
                builder.ratingListener.onRatingSelected(rating, cleared);
            }
            if (cleared) {
                try {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.playstoreUrl)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismiss();
            } else {
                rate.setVisibility(View.GONE);
                form.setVisibility(View.VISIBLE);
            }
        });
        setContentView(root);
    }

    @Override
    public void show() {
        SharedPreferences prefs = getContext().getSharedPreferences("RatingDialog", Context.MODE_PRIVATE);
        int count = prefs.getInt("session", 0) + 1;
        prefs.edit().putInt("session", count).apply();
        if (count % Math.max(1, builder.session) == 0) {
            super.show();
        }
    }

    private int dp(int value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }

    private int color(int colorRes) {
        return ContextCompat.getColor(getContext(), colorRes);
    }

    private TextView text(Context c, String value, int colorRes) {
        TextView view = new TextView(c);
        view.setText(value);
        if (colorRes != 0) {
            view.setTextColor(color(colorRes));
        }
        return view;
    }

    private Button flatButton(Context c, String value, int colorRes) {
        Button button = new Button(c, null, android.R.attr.borderlessButtonStyle);
        button.setText(value);
        if (colorRes != 0) {
            button.setTextColor(color(colorRes));
        }
        return button;
    }

    public static class Builder {
        private final Context context;
        private int session = 1;
        private float threshold = 1;
        private String title, negativeButtonText, formTitle, formHint, formSubmitText, formCancelText, playstoreUrl;
        private Drawable icon;
        private int titleTextColor, positiveButtonTextColor, negativeButtonTextColor, feedbackTextColor, ratingBarColor, ratingBarBackgroundColor;
        private RatingDialogListener ratingListener;
        private RatingDialogFormListener formListener;

        public interface RatingDialogListener {
            void onRatingSelected(float rating, boolean thresholdCleared);
        }

        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);
        }

        public Builder(Context context) {
            this.context = context;
        }

        public Builder session(int session) {
            this.session = session;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder threshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder icon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder titleTextColor(int colorRes) {
            this.titleTextColor = colorRes;
            return this;
        }

        public Builder negativeButtonText(String text) {
            this.negativeButtonText = text;
            return this;
        }

        public Builder positiveButtonTextColor(int colorRes) {
            this.positiveButtonTextColor = colorRes;
            return this;
        }

        public Builder negativeButtonTextColor(int colorRes) {
            this.negativeButtonTextColor = colorRes;
            return this;
        }

        public Builder feedbackTextColor(int colorRes) {
            this.feedbackTextColor = colorRes;
            return this;
        }

        public Builder formTitle(String text) {
            this.formTitle = text;
            return this;
        }

        public Builder formHint(String text) {
            this.formHint = text;
            return this;
        }

        public Builder formSubmitText(String text) {
            this.formSubmitText = text;
            return this;
        }

        public Builder formCancelText(String text) {
            this.formCancelText = text;
            return this;
        }

        public Builder ratingBarColor(int colorRes) {
            this.ratingBarColor = colorRes;
            return this;
        }

        public Builder ratingBarBackgroundColor(int colorRes) {
            this.ratingBarBackgroundColor = colorRes;
            return this;
        }

        public Builder playstoreUrl(String url) {
            this.playstoreUrl = url;
            return this;
        }

        public Builder onRatingChanged(RatingDialogListener listener) {
            this.ratingListener = listener;
            return this;
        }

        public Builder onRatingBarFormSumbit(RatingDialogFormListener listener) {
            this.formListener = listener;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(this);
        }
    }
}
