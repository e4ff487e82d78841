/*
 * Wraps an ArrayList of RaceAnswerSearchBean hits. data stays null until setData runs, and getData
 * returns the stored list itself.
 */
package com.lorrevo.beautylive.data.bean.raceanswer;

import java.util.ArrayList;

public class RaceAnswerSearchResult {
    private ArrayList<RaceAnswerSearchBean> data;

    public ArrayList<RaceAnswerSearchBean> getData() {
        return data;
    }

    public void setData(ArrayList<RaceAnswerSearchBean> data) {
        this.data = data;
    }
}
