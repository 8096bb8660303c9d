/*
 * Holds a list of check records. Each record covers one checked garbage bag: the user, card and
 * door it belongs to, the garbage type, a score, the points gained, the check time and checker,
 * and a list of attached resources. The data nests three levels deep: the outer bean with result,
 * code, message and total, then a List of ContentBean, then inside each entry a List of
 * ResourcesBean. Both lists stay null until their setters are called, so iterating needs a null
 * check at each level.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

public class DryWetCheckBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Stored separately from content, so it need not equal content.size().
     */
    private int total;
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Static nested class; UserDoorId here is a String, whereas BagDetailsBean.ContentBean keeps
     * its UserDoorId as an int.
     */
    public static class ContentBean {

        private String Id;
        private String UserId;
        private String UserName;
        private String CardNo;
        private String UserDoorId;
        private String GarbageBagId;
        /**
         * GarbageType is a numeric code and GarbageTypeName its text; they are set separately and
         * nothing checks that they agree.
         */
        private int GarbageType;
        private String GarbageTypeName;
        /**
         * Score and GetPoints are separate ints, each 0 until set; no method computes one from the
         * other.
         */
        private int Score;
        private int GetPoints;
        /**
         * CheckTime and CheckTimeStr are independent strings; setting one does not update the
         * other.
         */
        private String CheckTime;
        private String CheckTimeStr;
        private String CheckUserName;
        private String CheckUserHouse;
        /**
         * The getter returns and the setter stores this same list reference, so changes made
         * through either side show up in the entry.
         */
        private List<ResourcesBean> Resources;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getCardNo() {
            return CardNo;
        }

        public void setCardNo(String cardNo) {
            CardNo = cardNo;
        }

        public String getUserDoorId() {
            return UserDoorId;
        }

        public void setUserDoorId(String userDoorId) {
            UserDoorId = userDoorId;
        }

        public String getGarbageBagId() {
            return GarbageBagId;
        }

        public void setGarbageBagId(String garbageBagId) {
            GarbageBagId = garbageBagId;
        }

        public int getGarbageType() {
            return GarbageType;
        }

        public void setGarbageType(int garbageType) {
            GarbageType = garbageType;
        }

        public String getGarbageTypeName() {
            return GarbageTypeName;
        }

        public void setGarbageTypeName(String garbageTypeName) {
            GarbageTypeName = garbageTypeName;
        }

        public int getScore() {
            return Score;
        }

        public void setScore(int score) {
            Score = score;
        }

        public int getGetPoints() {
            return GetPoints;
        }

        public void setGetPoints(int getPoints) {
            GetPoints = getPoints;
        }

        public String getCheckTime() {
            return CheckTime;
        }

        public void setCheckTime(String checkTime) {
            CheckTime = checkTime;
        }

        public String getCheckTimeStr() {
            return CheckTimeStr;
        }

        public void setCheckTimeStr(String checkTimeStr) {
            CheckTimeStr = checkTimeStr;
        }

        public String getCheckUserName() {
            return CheckUserName;
        }

        public void setCheckUserName(String checkUserName) {
            CheckUserName = checkUserName;
        }

        public String getCheckUserHouse() {
            return CheckUserHouse;
        }

        public void setCheckUserHouse(String checkUserHouse) {
            CheckUserHouse = checkUserHouse;
        }

        public List<ResourcesBean> getResources() {
            return Resources;
        }

        public void setResources(List<ResourcesBean> resources) {
            Resources = resources;
        }

        /**
         * Static nested class for one attached resource. It has two URL strings,
         * DefaultResourceUrl and ResourceUrl, and no method chooses between them, so callers must
         * pick one and handle a null in either.
         */
        public static class ResourcesBean {

            private String Id;
            private String ObjType;
            private String BizType;
            /**
             * Typed Object, so a value of any type can be stored; callers must test with
             * instanceof before casting.
             */
            private Object VirtualPath;
            private String DefaultResourceUrl;
            private String ResourceUrl;

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public String getObjType() {
                return ObjType;
            }

            public void setObjType(String objType) {
                ObjType = objType;
            }

            public String getBizType() {
                return BizType;
            }

            public void setBizType(String bizType) {
                BizType = bizType;
            }

            public Object getVirtualPath() {
                return VirtualPath;
            }

            public void setVirtualPath(Object virtualPath) {
                VirtualPath = virtualPath;
            }

            public String getDefaultResourceUrl() {
                return DefaultResourceUrl;
            }

            public void setDefaultResourceUrl(String defaultResourceUrl) {
                DefaultResourceUrl = defaultResourceUrl;
            }

            public String getResourceUrl() {
                return ResourceUrl;
            }

            public void setResourceUrl(String resourceUrl) {
                ResourceUrl = resourceUrl;
            }
        }
    }
}
