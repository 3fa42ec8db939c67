package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class CleanOrderDetail {
    private String cleanTypeName;
    private PurifyInfoVoBean purifyInfoVo;

    public String getCleanTypeName() {
        return cleanTypeName;
    }

    public void setCleanTypeName(String cleanTypeName) {
        this.cleanTypeName = cleanTypeName;
    }

    public PurifyInfoVoBean getPurifyInfoVo() {
        return purifyInfoVo;
    }

    public void setPurifyInfoVo(PurifyInfoVoBean purifyInfoVo) {
        this.purifyInfoVo = purifyInfoVo;
    }

    public static class PurifyInfoVoBean {
        private String actualVisitTime;
        private String cleanerName;
        private String dispatchTime;
        private String endTime;
        private String visitTime;
        private List<ImgsBeanX> imgs;

        public String getActualVisitTime() {
            return actualVisitTime;
        }

        public void setActualVisitTime(String actualVisitTime) {
            this.actualVisitTime = actualVisitTime;
        }

        public String getCleanerName() {
            return cleanerName;
        }

        public void setCleanerName(String cleanerName) {
            this.cleanerName = cleanerName;
        }

        public String getDispatchTime() {
            return dispatchTime;
        }

        public void setDispatchTime(String dispatchTime) {
            this.dispatchTime = dispatchTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getVisitTime() {
            return visitTime;
        }

        public void setVisitTime(String visitTime) {
            this.visitTime = visitTime;
        }

        public List<ImgsBeanX> getImgs() {
            return imgs;
        }

        public void setImgs(List<ImgsBeanX> imgs) {
            this.imgs = imgs;
        }

        public static class ImgsBeanX {
            private String type;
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

            public void setImgs(List<ImgsBean> imgs) {
                this.imgs = imgs;
            }

            public static class ImgsBean {
                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
