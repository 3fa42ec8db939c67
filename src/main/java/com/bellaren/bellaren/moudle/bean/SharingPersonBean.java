/*
 * Holds a nested PersonalInformationBean with idNumber, userName and userSex strings;
 * getPersonalInformation() returns null until that is assigned, and no field here has a setter.
 */
package com.bellaren.bellaren.moudle.bean;

public class SharingPersonBean {
    private PersonalInformationBean personalInformation;

    public PersonalInformationBean getPersonalInformation() {
        return personalInformation;
    }

    public static class PersonalInformationBean {
        private String idNumber;
        private String userName;
        private String userSex;

        public String getIdNumber() {
            return idNumber;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserSex() {
            return userSex;
        }
    }
}
