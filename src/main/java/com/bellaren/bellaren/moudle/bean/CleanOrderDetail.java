/*
 * Holds a type name and a PurifyInfoVoBean with a cleaner name, four time strings and grouped
 * images. Images are nested twice: each ImgsBeanX carries a type string and its own list of
 * ImgsBean url holders, so collecting every url means looping over the groups and then over each
 * group's list.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class CleanOrderDetail {
    private String cleanTypeName;
    private PurifyInfoVoBean purifyInfoVo;

    public String getCleanTypeName() {
        return cleanTypeName;
    }

    public PurifyInfoVoBean getPurifyInfoVo() {
        return purifyInfoVo;
    }

    public static class PurifyInfoVoBean {
        /**
         * All four times are strings, so ordering them requires parsing first.
         */
        private String actualVisitTime;
        private String cleanerName;
        private String dispatchTime;
        private String endTime;
        private String visitTime;
        private List<ImgsBeanX> imgs;

        public String getActualVisitTime() {
            return actualVisitTime;
        }

        public String getCleanerName() {
            return cleanerName;
        }

        public String getDispatchTime() {
            return dispatchTime;
        }

        public String getEndTime() {
            return endTime;
        }

        /**
         * endTime is the only PurifyInfoVoBean field with a setter.
         */
        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getVisitTime() {
            return visitTime;
        }

        public List<ImgsBeanX> getImgs() {
            return imgs;
        }

        public static class ImgsBeanX {
            private String type;
            /**
             * The inner list can be null for a group whose images were never populated, so loops
             * over it need a null check.
             */
            private List<ImgsBean> imgs;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public List<ImgsBean> getImgs() {
                return imgs;
            }

            public static class ImgsBean {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
