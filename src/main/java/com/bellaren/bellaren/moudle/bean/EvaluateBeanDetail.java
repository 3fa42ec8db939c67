/*
 * Holds one evaluation screen's data as public fields. These cover identifiers and display text
 * for a contract, room and user, lists of score-and-label groups to choose from, bedroom details,
 * and the stored room and housekeeper evaluations. Nothing here computes or validates: code reads
 * and writes the fields directly, so any list or nested bean may be null until assigned. Scores
 * are Strings in the label groups but ints in the two evaluation beans, so moving a score between
 * them needs a conversion.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

/**
 * 租后租中 评价中心
 */
public class EvaluateBeanDetail {

    public String profilePic;
    public String bedroomName;
    public String premisesAddress;
    /**
     * The int fields here read 0 when unset, so a missing monthlyRent, contractId, userId or
     * roomId looks the same as a real 0.
     */
    public int monthlyRent;
    public String realName;
    public String picUrl;
    public int contractId;
    public int userId;
    public int roomId;
    public List<SignChannelLabelVOSBean> signChannelLabelVOS;
    public List<RentEvaluateBasicInitialDataVOListBean> rentEvaluateBasicInitialDataVOList;
    /**
     * Despite its name, this list holds RentRoomEvaluateBasicLabelVOSBean elements, each one a
     * room score group with its own nested label list.
     */
    public List<RentRoomEvaluateBasicLabelVOSBean> rentRoomEvaluateBasicInitialDataVOList;
    public BedroomInfoBean bedroomInfo;
    public RoomEvaluateBean roomEvaluate;
    public HouseKeeperEvaluateBean houseKeeperEvaluate;
    /**
     * These four lists hold plain Strings, unlike the typed bean lists above, so no id, code or
     * selection state travels with them.
     */
    public List<String> channelList;
    public List<String> rentEvaluateBasicLabelVOS;
    public List<String> rentRoomEvaluateBasicLabelVOS;
    public List<String> housekeepperEvaluateVOS;
    public String scoreSum;//小程序个人中心评分

    /**
     * A room score group. evaluateScore is a String noted as 0 to 5, so code must parse it,
     * handling null, before comparing.
     */
    public static class RentRoomEvaluateBasicLabelVOSBean {
        /**
         * id : 2
         * validFlag : Y
         * labelContent : 房况
         * evaluateVersion : V2.0
         * evaluateType : ROOMEVALUATE
         * evaluateTarget : ROOM
         * rentEvaluateBasicLabelVOList : [{"id":"0","code":"1","label":"设施维护","isCkeck":false},{"id":"1","code":"2","label":"卫生清洁","isCkeck":false},{"id":"2","code":"3","label":"跟房况描述一致","isCkeck":false},{"id":"3","code":"4","label":"屋况方便比较细节","isCkeck":false}]
         * evaluateScore :
         * evaluateDesc :
         */

        public String id;
        public String validFlag;
        public String labelContent;
        public String evaluateVersion;
        public String evaluateType;
        public String evaluateTarget;
        public String evaluateScore;//评分 0-5
        public String evaluateDesc;//用户描述
        public List<RentEvaluateBasicLabelVOListBean> rentEvaluateBasicLabelVOList;

        /**
         * Shares its simple name with the class nested in RentEvaluateBasicInitialDataVOListBean,
         * but the two are separate types. Code must qualify which outer class it means, and an
         * instance of one cannot be assigned to the other.
         */
        public static class RentEvaluateBasicLabelVOListBean {

            public String id;//当前评分 标签id 默认0
            public String code;//评分等级 默认0 最高5
            public String label;//描述  默认 非常满意
            /**
             * A primitive boolean, so every label starts unselected until it is set true, matching
             * the false shown in the samples.
             */
            public boolean isCkeck;//标签选中状态
        }
    }

    /**
     * A channel choice with the same id, code, label and isCkeck shape as the label beans, but
     * declared as its own type.
     */
    public static class SignChannelLabelVOSBean {
        /**
         * id : 0
         * code : 1
         * label : 地推
         * isCkeck : false
         */

        public String id;
        public String code;
        public String label;
        public boolean isCkeck;
    }

    /**
     * A service score group shaped like the room group but without validFlag, labelContent,
     * evaluateVersion and evaluateTarget.
     */
    public static class RentEvaluateBasicInitialDataVOListBean {
        /**
         * id : 0
         * evaluateScore :
         * evaluateType : SERVICE
         * evaluateDesc :
         * rentEvaluateBasicLabelVOList : [{"id":"0","code":"1","label":"服务专业","isCkeck":false},{"id":"1","code":"2","label":"热情周到","isCkeck":false},{"id":"2","code":"3","label":"解答全面","isCkeck":false},{"id":"3","code":"4","label":"反应快速","isCkeck":false}]
         */

        public String id;
        public String evaluateScore;//评分 0-5
        public String evaluateType;
        public String evaluateDesc;//用户描述
        public List<RentEvaluateBasicLabelVOListBean> rentEvaluateBasicLabelVOList;

        public static class RentEvaluateBasicLabelVOListBean {

            public String id;//当前评分 标签id 默认0
            public String code;//评分等级 默认0 最高5
            public String label;//描述  默认 非常满意
            public boolean isCkeck;//标签选中状态
        }
    }

    /**
     * Bedroom details, mostly Strings. putwayTime and releaseTime are longs, and endTime,
     * startTime, intervalTime, referencePrice and pkId are ints, all 0 when unset. monthlyRent
     * here is a String, although the outer monthlyRent is an int.
     */
    public static class BedroomInfoBean {

        public String id;
        public boolean delFlag;
        public String remark;
        public String houseNo;
        public String bedroomNo;
        public String bedroomName;
        public String spruceType;
        public String premisesAddress;
        public long putwayTime;//状态改变
        public String orientation;
        public String orientationName;
        public String monthlyRent;//月租金
        public String endRentDate;
        public String priceEvaluate;
        public String bedroomType;
        public String paramRoomStatus;
        public String releaseStatus;
        public String rentTimes;//命中率
        public String realityPrice;//实际价位
        public String usableArea;//面积
        public String balconyType;//是否有阳台
        public String balconyArea;
        public String hasBayWindow;//飘窗
        public String hasBalcony;//阳台
        public String hasToilet;//卫生间
        public int endTime;//月租金 结束时间
        public int startTime;//月租金 开始时间
        public int intervalTime;
        public String rentOutType;//整租，合租
        public String rentStartDate;//租房开始时间
        public String contractSignDate;
        public String houseTypeEvaluate;//和进行对比
        public String salesPromotion;//营销
        public String directSellFirst;//直销价格1
        public String directSellSecond;//直销价格2
        public String salePeriod;//售卖周期
        public String functionType;//房源功能 直销选房
        public String similarJrEvaluate;//周边价格 其他平台
        public String quitRentDate;
        public String dkey;//钥匙接口
        public String contractNumber;//合同编号
        public String firstPrice;//首付
        public int referencePrice;//低价抢，行情参考价
        public String vacancyDay;//空置天数
        public long releaseTime;//发布时间
        public String jrVersion;
        public boolean activeFlag;
        public String resourcePicture;
        public String roomPicturesList;//空间图片
        public String roomPictures;//切割图片
        public String lockIsSmart;
        public boolean transformRoomFlag;
        public String gmtCreate;
        public String gmtModified;
        public String userCreate;
        public String userModified;
        public String isDelete;//数据是否删除(Y/N)
        /**
         * A wildcard list: elements read back only as Object, and nothing but null can be added
         * through this reference.
         */
        public List<?> configItemTypeList;
        public String configDoneDate;
        public String houseResourcesInfoVO;

        public String configEvaluate;//配置
        public String firstConfigDoneDate;
        public String advancedQuitDate;
        public String contractNo;
        public String checkDoneTime;
        public String checkDays;
        public String houseManagerDepart;
        public String roomEvaluate;
        public String roomStatus;
        public String roomStatusHistory;
        public String fireFlag;
        public int pkId;
        public String cotenantInformation;
        public String personalInformation;
        public String accessCard;
        public String pictureUrl;
        public String predictOutPayList;
        public String roomFeature;//房源特色
        public String truthEvaluate;//安心测评
        public String roomConfigList;//配置图片

    }

    /**
     * The stored room evaluation. evaluateScore is an int here, unlike the String scores in the
     * label groups, and the sample shows evaluateLabel and evaluateTotalScore as comma-separated
     * Strings, which stay unsplit.
     */
    public static class RoomEvaluateBean {
        /**
         * id : 12
         * delFlag : false
         * gmtCreate : 1565309704000
         * userCreate : 0
         * gmtModified : 1565768214000
         * userModified : 0
         * remark :
         * contractId : 29
         * roomId : 15140
         * userId : 37509
         * evaluateType : ROOMEVALUATE
         * evaluateStatus : 1
         * evaluateTarget : ROOM
         * evaluteTime : 1565226788000
         * evaluateContent : ,1
         * starMean : 0
         * evaluateLabel : 0,1,2,3,4
         * evaluateScore : 20
         * evaluateTotalScore : ,20,
         * isDelete : 0
         * cancelReason :
         * customerMergeFlag : false
         * rentMergeFlag : false
         * survey : 心声
         */

        public int id;
        public boolean delFlag;
        public String remark;
        public int contractId;
        public int roomId;
        public int userId;
        public String evaluateType;
        public String evaluateStatus;
        public String evaluateTarget;
        /**
         * evaluteTime keeps that spelling as the member name. The sample shows only digits, yet
         * the field is a String, so a caller must parse it.
         */
        public String evaluteTime;
        public String evaluateContent;//评价内容
        public String starMean;//评分描述
        public int evaluateScore;//评分
        public String evaluateLabel;//评分标签
        public String evaluateTotalScore;
        public String isDelete;
        public String cancelReason;
        public boolean customerMergeFlag;
        public boolean rentMergeFlag;
        public String survey;//心声
        public String gmtCreate;
        public String gmtModified;//修改时间
        public String userCreate;
        public String userModified;
    }

    /**
     * The stored housekeeper evaluation: a smaller form of RoomEvaluateBean without the target,
     * time, label, total score, cancel, merge and survey members.
     */
    public static class HouseKeeperEvaluateBean {
        /**
         * id : 1
         * delFlag : false
         * gmtCreate : 1565767826000
         * userCreate : 0
         * gmtModified : 1565767826000
         * userModified : 0
         * remark :
         * contractId : 29
         * roomId : 15140
         * userId : 37509
         * evaluateType : SANHOUSEKEEPEREVALUATE
         * evaluateStatus : 1
         * evaluateContent : 心声
         * starMean : 好评
         * evaluateScore : 5
         * isDelete : 0
         */

        public int id;
        public boolean delFlag;
        public String remark;
        public int contractId;
        public int roomId;
        public int userId;
        public String evaluateType;
        public String evaluateStatus;
        public String evaluateContent;//评价内容
        public String starMean;//评分描述
        /**
         * An int, so an absent score reads 0 rather than null.
         */
        public int evaluateScore;//评分
        public String isDelete;
        public String gmtCreate;//房管家时间
        public String gmtModified;//房管家时间
        public String userCreate;
        public String userModified;

    }
}
