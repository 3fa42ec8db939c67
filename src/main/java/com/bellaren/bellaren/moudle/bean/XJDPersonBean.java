package com.bellaren.bellaren.moudle.bean;

public class XJDPersonBean {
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
        private String id;
        private String domicilePlaceProvinceCode;
        private String domicilePlaceProvinceName;
        private String domicilePlaceCityCode;
        private String domicilePlaceCityName;
        private String domicilePlaceAreaCode;
        private String domicilePlaceAreaName;
        private String houseRegistractionDetailAddress;
        private String emergencyContactAddress;
        private String highestEducation;
        private String highestEducationName;
        private String maritalStatus;
        private String maritalStatusName;
        private String workNature;
        private String workNatureName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDomicilePlaceProvinceCode() {
            return domicilePlaceProvinceCode;
        }

        public void setDomicilePlaceProvinceCode(String domicilePlaceProvinceCode) {
            this.domicilePlaceProvinceCode = domicilePlaceProvinceCode;
        }

        public String getDomicilePlaceProvinceName() {
            return domicilePlaceProvinceName;
        }

        public void setDomicilePlaceProvinceName(String domicilePlaceProvinceName) {
            this.domicilePlaceProvinceName = domicilePlaceProvinceName;
        }

        public String getDomicilePlaceCityCode() {
            return domicilePlaceCityCode;
        }

        public void setDomicilePlaceCityCode(String domicilePlaceCityCode) {
            this.domicilePlaceCityCode = domicilePlaceCityCode;
        }

        public String getDomicilePlaceCityName() {
            return domicilePlaceCityName;
        }

        public void setDomicilePlaceCityName(String domicilePlaceCityName) {
            this.domicilePlaceCityName = domicilePlaceCityName;
        }

        public String getDomicilePlaceAreaCode() {
            return domicilePlaceAreaCode;
        }

        public void setDomicilePlaceAreaCode(String domicilePlaceAreaCode) {
            this.domicilePlaceAreaCode = domicilePlaceAreaCode;
        }

        public String getDomicilePlaceAreaName() {
            return domicilePlaceAreaName;
        }

        public void setDomicilePlaceAreaName(String domicilePlaceAreaName) {
            this.domicilePlaceAreaName = domicilePlaceAreaName;
        }

        public String getHouseRegistractionDetailAddress() {
            return houseRegistractionDetailAddress;
        }

        public void setHouseRegistractionDetailAddress(String houseRegistractionDetailAddress) {
            this.houseRegistractionDetailAddress = houseRegistractionDetailAddress;
        }

        public String getEmergencyContactAddress() {
            return emergencyContactAddress;
        }

        public void setEmergencyContactAddress(String emergencyContactAddress) {
            this.emergencyContactAddress = emergencyContactAddress;
        }

        public String getHighestEducation() {
            return highestEducation;
        }

        public void setHighestEducation(String highestEducation) {
            this.highestEducation = highestEducation;
        }

        public String getHighestEducationName() {
            return highestEducationName;
        }

        public void setHighestEducationName(String highestEducationName) {
            this.highestEducationName = highestEducationName;
        }

        public String getMaritalStatus() {
            return maritalStatus;
        }

        public void setMaritalStatus(String maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public String getMaritalStatusName() {
            return maritalStatusName;
        }

        public void setMaritalStatusName(String maritalStatusName) {
            this.maritalStatusName = maritalStatusName;
        }

        public String getWorkNature() {
            return workNature;
        }

        public void setWorkNature(String workNature) {
            this.workNature = workNature;
        }

        public String getWorkNatureName() {
            return workNatureName;
        }

        public void setWorkNatureName(String workNatureName) {
            this.workNatureName = workNatureName;
        }
    }
}
