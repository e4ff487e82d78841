/*
 * A user's commission figures: a monthly amount, a total amount and a date, keyed by an int user
 * ID.
 */
package com.lorrevo.beautylive.data.bean;

public class HomeCommissionBean {

    private long date;
    /**
     * Amounts are doubles, so sums and comparisons carry binary floating-point rounding.
     */
    private double monthly;
    private double total;
    private int user_id;

    public long getDate() {
        return date;
    }

    public double getMonthly() {
        return monthly;
    }

    public double getTotal() {
        return total;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setMonthly(double monthly) {
        this.monthly = monthly;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
