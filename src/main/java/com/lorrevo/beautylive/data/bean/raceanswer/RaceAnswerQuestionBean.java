/*
 * Holds only a public list of QuestionItemBean, used directly without accessors.
 */
package com.lorrevo.beautylive.data.bean.raceanswer;

import java.util.List;

public class RaceAnswerQuestionBean {


    public List<QuestionItemBean> question_list;

}
