package com.bellaren.bellaren.moudle.bean;

public class PingjiaCountBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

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

        public void setAppointmentEvaluateCount(int appointmentEvaluateCount) {
            this.appointmentEvaluateCount = appointmentEvaluateCount;
        }

        public int getCleanEvaluateCount() {
            return cleanEvaluateCount;
        }

        public void setCleanEvaluateCount(int cleanEvaluateCount) {
            this.cleanEvaluateCount = cleanEvaluateCount;
        }

        public int getContractEvaluateCount() {
            return contractEvaluateCount;
        }

        public void setContractEvaluateCount(int contractEvaluateCount) {
            this.contractEvaluateCount = contractEvaluateCount;
        }

        public int getLookEvaluateCount() {
            return lookEvaluateCount;
        }

        public void setLookEvaluateCount(int lookEvaluateCount) {
            this.lookEvaluateCount = lookEvaluateCount;
        }
    }
}
