/*
 * Wraps one CancelEvaluateBean two levels deep, reached as getData().getCancelEvaluate(), holding
 * evaluation content, a label and an int score. Either level can be null when not populated, so
 * the chained call needs a null check at each step.
 */
package com.bellaren.bellaren.moudle.bean;

public class CancleEvaluateBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private CancelEvaluateBean cancelEvaluate;

        public CancelEvaluateBean getCancelEvaluate() {
            return cancelEvaluate;
        }

        public static class CancelEvaluateBean {
            private String evaluateContent;
            private String evaluateLabel;
            private int evaluateScore;

            public String getEvaluateContent() {
                return evaluateContent;
            }

            public String getEvaluateLabel() {
                return evaluateLabel;
            }

            public int getEvaluateScore() {
                return evaluateScore;
            }

            /**
             * The only setter on the inner record; the score defaults to 0.
             */
            public void setEvaluateScore(int evaluateScore) {
                this.evaluateScore = evaluateScore;
            }
        }
    }
}
