/*
 * Immutable pair of a choice's text and a correctness flag, both fixed at construction; the
 * constructor accepts a null answer without a check.
 */
package com.garrilix.common;

/**
 * One choice of a quiz question and whether it is the right one.
 */
public class IdiomAnswer {
    private final String answer;
    private final boolean right;

    public IdiomAnswer(String answer, boolean right) {
        this.answer = answer;
        this.right = right;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isRight() {
        return right;
    }
}
