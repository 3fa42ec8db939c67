package com.bellaren.bellaren.moudle.bean;

public class SharingPersonBean {
    private PersonalInformationBean personalInformation;

    public PersonalInformationBean getPersonalInformation() {
        return personalInformation;
    }

    public void setPersonalInformation(PersonalInformationBean personalInformation) {
        this.personalInformation = personalInformation;
    }

    public static class PersonalInformationBean {
        private String idNumber;
        private String userName;
        private String userSex;

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserSex() {
            return userSex;
        }

        public void setUserSex(String userSex) {
            this.userSex = userSex;
        }
    }
}
