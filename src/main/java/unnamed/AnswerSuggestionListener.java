package unnamed;

import com.lorrevo.beautylive.data.bean.raceanswer.RaceAnswerAnswerBean;

/**
 * A tap on a product of an answer.
 */
public interface AnswerSuggestionListener {

    void onItemClick(RaceAnswerAnswerBean.ItemBean item);
}
