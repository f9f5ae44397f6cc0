/*
 * Wraps a Dialog holding a RatingBar, a Submit button and a Later button, and reports to one
 * RatingDialogInterFace. Every star change is reported at once, and the latest value is kept for
 * Submit. Submit dismisses the dialog and reports onSubmit. Later, or any other cancel, reports
 * onDismiss. The listener must be set before the user can touch the dialog, because each callback
 * calls it without a null check.
 */
package com.evririo.marathisongs.ratinghelper;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import com.evririo.marathisongs.R;

/**
 * Asks for a star rating. Submit passes the rating on; declining or cancelling the dialog
 * dismisses it.
 */
public class RatingDialog {
    /**
     * Static and replaced by each new RatingDialog, so it always points at the Submit button of
     * the dialog built last.
     */
    public static Button btnSubmit;

    private Dialog dialog;
    private RatingDialogInterFace ratingDialogListener;
    /**
     * Stays 0 until the bar reports a change. Submitting without touching the stars therefore
     * passes 0.
     */
    private float rating;

    public RatingDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setTitle("Rate this app");
        dialog.setContentView(R.layout.dialog_rating);
        btnSubmit = dialog.findViewById(R.id.btnSubmit);
        RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float value, boolean fromUser) {
                rating = value;
                // Runs on every change, even before Submit, so onRatingChanged may fire many times
                // per dialog.
                ratingDialogListener.onRatingChanged(value);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() does not trigger the cancel listener, so Submit yields onSubmit only,
                // never onDismiss.
                dialog.dismiss();
                ratingDialogListener.onSubmit(rating);
            }
        });
        dialog.findViewById(R.id.btnLater).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() fires the OnCancelListener below. The back key and touches outside
                // cancel the same way, so all of these end in onDismiss.
                dialog.cancel();
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                ratingDialogListener.onDismiss();
            }
        });
    }

    public void setRatingDialogListener(RatingDialogInterFace ratingDialogListener) {
        this.ratingDialogListener = ratingDialogListener;
    }

    public void showDialog() {
        dialog.show();
    }

    public interface RatingDialogInterFace {
        void onDismiss();

        void onSubmit(float rating);

        void onRatingChanged(float rating);
    }
}
