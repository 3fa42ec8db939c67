/*
 * Wraps a response code around a DataBean of four int counts; the counts default to 0, so a count
 * that was never assigned reads the same as a real zero.
 */
package com.bellaren.bellaren.moudle.bean;

public class PingjiaCountBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    /**
     * Returns null until data is assigned, so callers should check it before reading any count.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int appointmentEvaluateCount;
        private int cleanEvaluateCount;
        private int contractEvaluateCount;
        private int lookEvaluateCount;

        public int getAppointmentEvaluateCount() {
            return appointmentEvaluateCount;
        }

        public int getCleanEvaluateCount() {
            return cleanEvaluateCount;
        }

        public int getContractEvaluateCount() {
            return contractEvaluateCount;
        }

        public int getLookEvaluateCount() {
            return lookEvaluateCount;
        }
    }
}
