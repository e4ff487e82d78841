/*
 * Holds two question-type constants and a helper that styles a TextView from an int status using
 * app color and string resources.
 */
package com.lorrevo.beautylive.data.bean.raceanswer;

import android.content.Context;
import android.widget.TextView;

import com.lorrevo.beautylive.R;

public class RaceAnswerQuestionConstants {
    /**
     * These equal the status values 1 and 0 handled in the switch below, but the switch compares
     * against the literal numbers, not these constants.
     */
    public static final int QUESTION_TYPE_DONE = 1;
    public static final int QUESTION_TYPE_UNDO = 0;
    // Sets the status label text and color for a search state.
    public static void  getStatueText(Context context, TextView textView, int  status){
        // Values 0, 1 and 2 map to the waiting, done and rejected resources in that order; for
        // example, status 2 sets both the rejected color and the rejected text.
        switch (status){
            case 0:
                textView.setTextColor(context.getResources().getColor(R.color.screens2_answer_status_waiting));
                textView.setText(R.string.screens2_answer_status_waiting);
                break;
            case 1:
                textView.setTextColor(context.getResources().getColor(R.color.screens2_answer_status_done));
                textView.setText(R.string.screens2_answer_status_done);
                break;
            case 2:
                textView.setTextColor(context.getResources().getColor(R.color.screens2_answer_status_rejected));
                textView.setText(R.string.screens2_answer_status_rejected);
                break;
            // Only the text is set in this branch, so the TextView keeps whatever color it had
            // before, such as a reused view's color from an earlier status.
            default:
                textView.setText(String.valueOf(status));
        }
    }
}
