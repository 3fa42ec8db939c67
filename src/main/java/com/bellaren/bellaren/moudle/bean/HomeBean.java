package com.bellaren.bellaren.moudle.bean;

import java.util.List;

/**
 * Holds home screen content in ten sections. Five are blocks: agent room, activity, life, room
 * feature and room service. Five are lists: activity recommendations, banners, button sections,
 * room recommendations and top banners. Four of the blocks share one shape (a title, a detail and
 * an items list), but each has its own item class, so items cannot move between blocks without
 * copying fields. Titles and item lists have setters, so a caller can relabel or replace them;
 * other values are read-only. Any section is null if it was never set.
 */
public class HomeBean {
    /**
     * The only section held in a public field with no getter; callers read it directly.
     */
    public AgentRoomInfoBean agentRoomInfo;
    private ActivityBean activity;
    private List<ActivityRecommendBean> activityRecommend;
    private List<BannerBean> banner;
    private List<ButtonSectionBean> buttonSection;
    private LifeBean life;
    private RoomFeatureBean roomFeature;
    private List<RoomRecommendBean> roomRecommend;
    private RoomServiceBean roomService;
    private List<TopBannerBean> topBanner;

    public ActivityBean getActivity() {
        return activity;
    }

    public List<ActivityRecommendBean> getActivityRecommend() {
        return activityRecommend;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<ButtonSectionBean> getButtonSection() {
        return buttonSection;
    }

    public LifeBean getLife() {
        return life;
    }

    public RoomFeatureBean getRoomFeature() {
        return roomFeature;
    }

    public List<RoomRecommendBean> getRoomRecommend() {
        return roomRecommend;
    }

    public RoomServiceBean getRoomService() {
        return roomService;
    }

    public List<TopBannerBean> getTopBanner() {
        return topBanner;
    }

    /**
     * Title, detail and items are public, and items may be null or empty. Each RoomBean has a
     * separate int id, which reads 0 when absent.
     */
    public static class AgentRoomInfoBean {
        public String title;
        public String detail;
        public List<RoomBean> items;

        public static class RoomBean {
            public int id;
            public String agentTypeName;
            public String imageUrl;
            public String premiseName;
            /**
             * Price is a String, so formatting or sorting by amount needs parsing first.
             */
            public String price;
        }
    }

    /**
     * Block whose items are ItemsBeanXXX entries with title, detail, image and link strings;
     * setItems replaces the whole list reference.
     */
    public static class ActivityBean {
        private String title;
        private String detail;
        private List<ItemsBeanXXX> items;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDetail() {
            return detail;
        }

        public List<ItemsBeanXXX> getItems() {
            return items;
        }

        public void setItems(List<ItemsBeanXXX> items) {
            this.items = items;
        }

        /**
         * Only the title can be changed; the detail, image and link are read-only.
         */
        public static class ItemsBeanXXX {
            private String title;
            private String detail;
            private String imageUrl;
            private String url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDetail() {
                return detail;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getUrl() {
                return url;
            }
        }
    }

    /**
     * Minimal entry holding only a title and a link; only the title can be changed.
     */
    public static class ActivityRecommendBean {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Has the same first three fields as TopBannerBean but no color values. The two types are
     * unrelated, so one cannot be passed where the other is expected.
     */
    public static class BannerBean {
        private String bannerTitle;
        private String imageUrl;
        private String url;

        public String getBannerTitle() {
            return bannerTitle;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * code is read-only and stored beside title and url; nothing here ties the code to the other
     * fields.
     */
    public static class ButtonSectionBean {
        private String code;
        private String title;
        private String imageUrl;
        private String url;

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Same title, detail and items shape as the activity block, with ItemsBeanXX entries whose
     * fields are identical; the separate type keeps the two lists from mixing.
     */
    public static class LifeBean {
        private String title;
        private String detail;
        private List<ItemsBeanXX> items;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDetail() {
            return detail;
        }

        public List<ItemsBeanXX> getItems() {
            return items;
        }

        public void setItems(List<ItemsBeanXX> items) {
            this.items = items;
        }

        public static class ItemsBeanXX {
            private String title;
            private String detail;
            private String imageUrl;
            private String url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDetail() {
                return detail;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getUrl() {
                return url;
            }
        }
    }

    /**
     * Block whose items carry the most fields of any section: id, title, address, image, original
     * and current prices, and tags.
     */
    public static class RoomFeatureBean {
        private String title;
        private String detail;
        private List<ItemsBean> items;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDetail() {
            return detail;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * id is a String here, unlike RoomBean's int id, and both prices are Strings. orignalPrice
         * and price are stored independently, so nothing ensures one is larger than the other.
         */
        public static class ItemsBean {
            private String id;
            private String title;
            private String address;
            private String imageUrl;
            private String orignalPrice;
            private String price;
            /**
             * Returned as the same list object, so edits through getTags change the item.
             */
            private List<String> tags;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAddress() {
                return address;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getOrignalPrice() {
                return orignalPrice;
            }

            public String getPrice() {
                return price;
            }

            public List<String> getTags() {
                return tags;
            }
        }
    }

    /**
     * Flat entry of title, detail, image and link; only the title can be set.
     */
    public static class RoomRecommendBean {
        private String title;
        private String detail;
        private String imageUrl;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDetail() {
            return detail;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Block whose items hold only an image address, with no title or link per item.
     */
    public static class RoomServiceBean {
        private String title;
        private String detail;
        private List<ItemsBeanX> items;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDetail() {
            return detail;
        }

        public List<ItemsBeanX> getItems() {
            return items;
        }

        public void setItems(List<ItemsBeanX> items) {
            this.items = items;
        }

        public static class ItemsBeanX {
            private String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }
        }
    }

    /**
     * Banner with two extra color strings, returned as stored with no parsing or format check.
     */
    public static class TopBannerBean {
        private String bannerTitle;
        private String imageUrl;
        private String url;
        private String startColorValue;
        private String endColorValue;

        public String getBannerTitle() {
            return bannerTitle;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getUrl() {
            return url;
        }

        public String getStartColorValue() {
            return startColorValue;
        }

        public String getEndColorValue() {
            return endColorValue;
        }
    }
}
