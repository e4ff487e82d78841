package com.lorrevo.beautylive.data.bean.raceanswer;

import android.content.Context;
import android.widget.TextView;

public class RaceAnswerQuestionConstants {
    /**
     * Same values as cases 1 and 0 below.
     */
    public static final int QUESTION_TYPE_DONE = 1;
    public static final int QUESTION_TYPE_UNDO = 0;
    // Sets the status label text and color for a search state.
    public static void  getStatueText(Context context, TextView textView, int  status){
        // Other values keep the view's current color.
        switch (status){
            case 0:
                textView.setTextColor(context.getResources().getColor(2131623992));
                textView.setText(2131296645);
                break;
            case 1:
                textView.setTextColor(context.getResources().getColor(2131623990));
                textView.setText(2131296644);
                break;
            case 2:
                textView.setTextColor(context.getResources().getColor(2131623976));
                textView.setText(2131296647);
                break;
            default:
                // setText(int) would read the number as a resource id, hence String.valueOf.
                textView.setText(String.valueOf(status));
        }
    }
}
