/*
 * Holds a row layout and its question, and on click starts RaceAnswerDetailActivity through the
 * layout's context; RaceAnswerListFragment attaches one to every whole row, not just to the flag.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lorrevo.beautylive.data.bean.raceanswer.QuestionItemBean;
import com.lorrevo.beautylive.ui.activities.racsanswer.RaceAnswerDetailActivity;
import com.lorrevo.beautylive.ui.widget.raceanswer.QuestionItemLayout;

/**
 * The flag of an open question opens its detail screen, with the question as the "question" extra.
 */
public class QuestionFlagClickListener implements View.OnClickListener {
    private final QuestionItemLayout layout;
    private final QuestionItemBean bean;

    public QuestionFlagClickListener(QuestionItemLayout layout, QuestionItemBean bean) {
        this.layout = layout;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The intent and startActivity both use the layout's context, so the listener keeps no
        // activity reference of its own.
        Intent intent = new Intent(layout.getContext(), RaceAnswerDetailActivity.class);
        intent.putExtra("question", bean);
        layout.getContext().startActivity(intent);
    }
}
