/*
 * Only DataBean carries data, since the outer class has no members of its own. DataBean groups a
 * display DTO with four lists: memo types, a two-level memo tree, cancel types and evaluate
 * labels. Each getter returns the stored list itself, so a caller changing an element, such as
 * toggling check on a cancelMemoList entry, changes what the bean holds. Lists read null if never
 * assigned, so check before iterating.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class ReleaseContractBean {
    public static class DataBean {
        private CancelContractDisplayDtoBean cancelContractDisplayDto;
        private List<CancelContractMemoTypesBean> cancelContractMemoTypes;
        /**
         * cancelMemoList names both this field and a nested class; in List<cancelMemoList> the
         * name refers to the nested class.
         */
        private List<cancelMemoList> cancelMemoList;
        private List<CancelTypesBean> cancelTypes;
        private List<EvaluateLabel> evaluateLabels;

        public CancelContractDisplayDtoBean getCancelContractDisplayDto() {
            return cancelContractDisplayDto;
        }

        public List<CancelContractMemoTypesBean> getCancelContractMemoTypes() {
            return cancelContractMemoTypes;
        }

        public List<cancelMemoList> getCancelMemoList() {
            return cancelMemoList;
        }

        public List<CancelTypesBean> getCancelTypes() {
            return cancelTypes;
        }

        public List<EvaluateLabel> getEvaluateLabels() {
            return evaluateLabels;
        }

        /**
         * Mostly string values; evaluateScore and houseResourcesId are ints reading 0 when unset,
         * and of all these fields only evaluateScore has a setter.
         */
        public static class CancelContractDisplayDtoBean {
            private String changeRentPrice;
            private String directSellStewardName;
            private String evaluateContent;
            private int evaluateScore;
            private String houseCode;
            private int houseResourcesId;
            private String sourceContractNumber;
            private String sourceRentEndDate;
            private String sourceRentStartDate;

            public String getChangeRentPrice() {
                return changeRentPrice;
            }

            public String getDirectSellStewardName() {
                return directSellStewardName;
            }

            public String getEvaluateContent() {
                return evaluateContent;
            }

            public int getEvaluateScore() {
                return evaluateScore;
            }

            public void setEvaluateScore(int evaluateScore) {
                this.evaluateScore = evaluateScore;
            }

            public String getHouseCode() {
                return houseCode;
            }

            public int getHouseResourcesId() {
                return houseResourcesId;
            }

            public String getSourceContractNumber() {
                return sourceContractNumber;
            }

            public String getSourceRentEndDate() {
                return sourceRentEndDate;
            }

            public String getSourceRentStartDate() {
                return sourceRentStartDate;
            }
        }

        /**
         * These two subclasses add no members to DicBean, so each entry carries exactly what
         * DicBean defines.
         */
        public static class CancelContractMemoTypesBean extends DicBean {
        }

        public static class CancelTypesBean extends DicBean {
        }

        /**
         * Holds only a code string with a getter.
         */
        public static class EvaluateLabel {
            private String code;

            public String getCode() {
                return code;
            }
        }

        /**
         * A first-level entry: check is false until set, and twoLevelList holds its second-level
         * entries, which have an id and a name but no check flag of their own.
         */
        public static class cancelMemoList {
            private String id;
            private String cancelMemoName;
            private boolean check;
            private List<twoLevelList> twoLevelList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCancelMemoName() {
                return cancelMemoName;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public List<twoLevelList> getTwoLevelList() {
                return twoLevelList;
            }

            /**
             * A second-level entry; its id can be replaced, but its cancelMemoName has a getter
             * only.
             */
            public static class twoLevelList {
                private String id;
                private String cancelMemoName;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getCancelMemoName() {
                    return cancelMemoName;
                }
            }
        }
    }
}
