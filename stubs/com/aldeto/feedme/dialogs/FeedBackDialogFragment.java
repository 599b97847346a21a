/*
 * Small working replacement for the feedme feedback library (not served by any registry): the
 * feedback dialog with the conf's title and question, a text field, Send and Dismiss. Each choice
 * reaches the reaction interface with a bundle holding what was typed.
 */
package com.aldeto.feedme.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.aldeto.feedme.FeedMe;

public class FeedBackDialogFragment extends DialogFragment {
    public static final String FEEDBACK = "feedback";
    public static final String QUESTION = "question";
    public static final String QUESTION_NUMBER = "question_number";

    private EditText feedbackText;

    public enum REACTION {
        SEND,
        DISMISS
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FeedMe.Conf conf = FeedMe.getInstance().getConf();
        feedbackText = new EditText(requireContext());
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(conf.questionTitle)
                .setMessage(conf.question)
                .setView(feedbackText)
                .setPositiveButton("Send", (d, which) -> react(REACTION.SEND))
                .setNegativeButton("Dismiss", (d, which) -> react(REACTION.DISMISS))
                .create();
        dialog.setOnShowListener(d -> {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(conf.accentColor);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(conf.accentColor);
        });
        return dialog;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        react(REACTION.DISMISS);
    }

    private void react(REACTION action) {
        FeedMe.Conf conf = FeedMe.getInstance().getConf();
        Bundle bundle = new Bundle();
        bundle.putString(FEEDBACK, feedbackText.getText().toString());
        bundle.putString(QUESTION, conf.question);
        bundle.putInt(QUESTION_NUMBER, conf.questionNumber);
        if (FeedMe.getInstance().getReactionInterface() != null) {
            FeedMe.getInstance().getReactionInterface().onFeedBackReaction(requireContext(), action, bundle);
        }
    }
}
