/*
 * Groups three int values, question, analyse and solve, into one mutable object set by its
 * constructor and changed through plain setters.
 */
package com.lornerix.newuieasyc.bean;

public class TroubleShootBean {
    private int question;
    private int analyse;
    private int solve;

    /**
     * No no-argument constructor exists, so all three values must be supplied at creation.
     */
    public TroubleShootBean(int question, int analyse, int solve) {
        this.question = question;
        this.analyse = analyse;
        this.solve = solve;
    }

    public int getQuestion() {
        return question;
    }

    public void setQuestion(int question) {
        this.question = question;
    }

    public int getAnalyse() {
        return analyse;
    }

    public void setAnalyse(int analyse) {
        this.analyse = analyse;
    }

    public int getSolve() {
        return solve;
    }

    public void setSolve(int solve) {
        this.solve = solve;
    }
}
