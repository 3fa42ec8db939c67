/*
 * Holds a result code and a DataBean of personal details. These are an id, a domicile place split
 * into province, city and area, two addresses, and three selectable values for highest education,
 * marital status and work nature. Each place level and each selectable value is kept as a pair of
 * strings, a code and a matching name. Both can therefore be read without mapping one to the
 * other.
 */
package com.bellaren.bellaren.moudle.bean;

public class XJDPersonBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        /**
         * Province, city and area each come as a code and a name; all six are read-only strings.
         */
        private String domicilePlaceProvinceCode;
        private String domicilePlaceProvinceName;
        private String domicilePlaceCityCode;
        private String domicilePlaceCityName;
        private String domicilePlaceAreaCode;
        private String domicilePlaceAreaName;
        /**
         * Two free-text addresses, separate from the coded domicile fields above.
         */
        private String houseRegistractionDetailAddress;
        private String emergencyContactAddress;
        /**
         * highestEducation, maritalStatus and workNature hold the codes, and their Name
         * counterparts hold the matching text.
         */
        private String highestEducation;
        private String highestEducationName;
        private String maritalStatus;
        private String maritalStatusName;
        private String workNature;
        private String workNatureName;

        public String getId() {
            return id;
        }

        /**
         * The id is the only field with a setter.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getDomicilePlaceProvinceCode() {
            return domicilePlaceProvinceCode;
        }

        public String getDomicilePlaceProvinceName() {
            return domicilePlaceProvinceName;
        }

        public String getDomicilePlaceCityCode() {
            return domicilePlaceCityCode;
        }

        public String getDomicilePlaceCityName() {
            return domicilePlaceCityName;
        }

        public String getDomicilePlaceAreaCode() {
            return domicilePlaceAreaCode;
        }

        public String getDomicilePlaceAreaName() {
            return domicilePlaceAreaName;
        }

        public String getHouseRegistractionDetailAddress() {
            return houseRegistractionDetailAddress;
        }

        public String getEmergencyContactAddress() {
            return emergencyContactAddress;
        }

        public String getHighestEducation() {
            return highestEducation;
        }

        public String getHighestEducationName() {
            return highestEducationName;
        }

        public String getMaritalStatus() {
            return maritalStatus;
        }

        public String getMaritalStatusName() {
            return maritalStatusName;
        }

        public String getWorkNature() {
            return workNature;
        }

        public String getWorkNatureName() {
            return workNatureName;
        }
    }
}
