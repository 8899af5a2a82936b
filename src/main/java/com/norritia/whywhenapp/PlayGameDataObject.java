/*
 * Holds one round's position and answers as four plain fields: an int index, the current and
 * previous answer strings and an answer array. The constructor and setters store whatever they are
 * given without checks, so a null or an array of any length is kept as it is.
 */
package com.norritia.whywhenapp;

/**
 * The state of one round in PlayGameFragment, saved to and read from JSON with Gson.
 */
public class PlayGameDataObject {

    private int whichQuestion;
    private String currentAnswer;
    private String previousAnswer;
    private String[] answers;

    public PlayGameDataObject(int whichQuestion, String currentAnswer, String previousAnswer, String[] answers) {
        this.whichQuestion = whichQuestion;
        this.currentAnswer = currentAnswer;
        this.previousAnswer = previousAnswer;
        this.answers = answers;
    }

    public int getWhichQuestion() {
        return whichQuestion;
    }

    public void setWhichQuestion(int whichQuestion) {
        this.whichQuestion = whichQuestion;
    }

    public String getCurrentAnswer() {
        return currentAnswer;
    }

    public void setCurrentAnswer(String currentAnswer) {
        this.currentAnswer = currentAnswer;
    }

    public String getPreviousAnswer() {
        return previousAnswer;
    }

    public void setPreviousAnswer(String previousAnswer) {
        this.previousAnswer = previousAnswer;
    }

    public String[] getAnswers() {
        return answers;
    }

    /**
     * The caller's array is kept, not copied, so later writes to it show through getAnswers.
     */
    public void setAnswers(String[] answers) {
        this.answers = answers;
    }
}
