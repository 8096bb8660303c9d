/*
 * Holds a status envelope (result flag, code, message) around one ContentBean record carrying the
 * same booking, handling, assignment, evaluation and point fields as the list entries in
 * RecoveryBean, plus a typed list of image entries. Values enter only through setters and leave
 * through getters, with no parsing, checks or derived fields. Unlike RecoveryBean there is no
 * total, and ImagesUrl is a List of ImagesUrlBean, each wrapping one Url String, so image
 * addresses can be read without casting. Because ContentBean here is a separate type from
 * RecoveryBean.ContentBean, moving data between them means copying field by field.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

public class RecoveryDetailsBean {

    /**
     * result, code and msg are independent; a false result with a null msg is a valid state for
     * this class.
     */
    private boolean result;
    private String code;
    private String msg;
    /**
     * A single record rather than a list; null until setContent runs, so callers must check it
     * before reading any nested field.
     */
    private ContentBean content;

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

    /**
     * Returns the stored record itself, so setters called on the result change this envelope's
     * content.
     */
    public ContentBean getContent() {
        return content;
    }

    /**
     * Stores the given reference; later edits through that object are seen through getContent.
     */
    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static nested type, constructible without an enclosing RecoveryDetailsBean; each accessor
     * reads or writes exactly one field.
     */
    public static class ContentBean {

        /**
         * Id is null on a fresh instance; nothing here links it to an Id in a RecoveryBean list
         * entry.
         */
        private String Id;
        private String BookUserId;
        private String BookUserName;
        private String BookUserHouseId;
        private String BookUserHouseName;
        private String BookUserDoorId;
        private String CompanyId;
        /**
         * ContactPhone is a String, so leading zeros and symbols are kept as entered; no format
         * check is made.
         */
        private String ContactPhone;
        private String ContactUserName;
        private String BookTimeStart;
        private String BookTimeEnd;
        private String BookAdddress;
        private String BookUserRemark;
        /**
         * GarbageType and GarbageTypeName are written separately, so updating the int leaves the
         * name unchanged.
         */
        private int GarbageType;
        private String GarbageTypeName;
        private String GarbageName;
        private String GarbageRemark;
        private String RuleId;
        private String RuleName;
        /**
         * A double weight: 0.1 plus 0.2 gives 0.30000000000000004, so compare with a tolerance and
         * round only for display.
         */
        private double GarbageWeight;
        private String CreateTime;
        /**
         * The Handle* and Assign* groups are set field by field; a HandleTime may be present while
         * HandleUserId is null, since no method sets a group together.
         */
        private String HandleUserId;
        private String HandleUserName;
        private String HandleContent;
        private String HandleTime;
        /**
         * HandleState reads 0 when never set, the same as an explicit 0; HandleStateStr beside it
         * is not derived from it.
         */
        private int HandleState;
        /**
         * A Score of 4 leaves ScoreStr untouched; the two must be kept in step by whoever sets
         * them.
         */
        private int Score;
        private String HandleEvaluate;
        private String EvaluateTime;
        private String UpdateTime;
        private String UpdateUserId;
        private String UpdateUserName;
        /**
         * OrderType and Type accept any int, negative values included, with no range check.
         */
        private int OrderType;
        private String AssignUserId;
        private String AssignUserName;
        private String AssignTime;
        /**
         * ImagesPath is a single String held apart from the ImagesUrl list; changing one does not
         * alter the other.
         */
        private String ImagesPath;
        /**
         * GetIntegral is stored beside the three point fields with nothing relating it to them.
         */
        private int GetIntegral;
        private int Type;
        private String ProductNo;
        private String QrCodeUrl;
        /**
         * Each *Str time field is its own String, independent of the matching raw time field;
         * setting BookTimeEnd does not refresh BookTimeEndStr.
         */
        private String BookTimeEndStr;
        private String BookTimeStartStr;
        private String CreateTimeStr;
        private String HandleTimeStr;
        private String EvaluateTimeStr;
        private String ScoreStr;
        private String HandleStateStr;
        private String RuleTypeStr;
        /**
         * GetPoint, GetStartPoint and GetEndPoint are unrelated ints: a start of 10 with an end of
         * 5 is accepted, and GetPoint is not computed from them.
         */
        private int GetPoint;
        private int GetStartPoint;
        private int GetEndPoint;
        private String TypeStr;
        /**
         * A typed list of ImagesUrlBean; null until set, and null entries inside the list are not
         * filtered out.
         */
        private List<ImagesUrlBean> ImagesUrl;

        public String getId() {
            return Id;
        }

        public void setId(String value) {
            this.Id = value;
        }

        public String getBookUserId() {
            return BookUserId;
        }

        public void setBookUserId(String value) {
            this.BookUserId = value;
        }

        public String getBookUserName() {
            return BookUserName;
        }

        public void setBookUserName(String value) {
            this.BookUserName = value;
        }

        public String getBookUserHouseId() {
            return BookUserHouseId;
        }

        public void setBookUserHouseId(String value) {
            this.BookUserHouseId = value;
        }

        public String getBookUserHouseName() {
            return BookUserHouseName;
        }

        public void setBookUserHouseName(String value) {
            this.BookUserHouseName = value;
        }

        public String getBookUserDoorId() {
            return BookUserDoorId;
        }

        public void setBookUserDoorId(String value) {
            this.BookUserDoorId = value;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String value) {
            this.CompanyId = value;
        }

        public String getContactPhone() {
            return ContactPhone;
        }

        public void setContactPhone(String value) {
            this.ContactPhone = value;
        }

        public String getContactUserName() {
            return ContactUserName;
        }

        public void setContactUserName(String value) {
            this.ContactUserName = value;
        }

        public String getBookTimeStart() {
            return BookTimeStart;
        }

        public void setBookTimeStart(String value) {
            this.BookTimeStart = value;
        }

        public String getBookTimeEnd() {
            return BookTimeEnd;
        }

        public void setBookTimeEnd(String value) {
            this.BookTimeEnd = value;
        }

        public String getBookAdddress() {
            return BookAdddress;
        }

        public void setBookAdddress(String value) {
            this.BookAdddress = value;
        }

        public String getBookUserRemark() {
            return BookUserRemark;
        }

        public void setBookUserRemark(String value) {
            this.BookUserRemark = value;
        }

        public int getGarbageType() {
            return GarbageType;
        }

        public void setGarbageType(int value) {
            this.GarbageType = value;
        }

        public String getGarbageTypeName() {
            return GarbageTypeName;
        }

        public void setGarbageTypeName(String value) {
            this.GarbageTypeName = value;
        }

        public String getGarbageName() {
            return GarbageName;
        }

        public void setGarbageName(String value) {
            this.GarbageName = value;
        }

        public String getGarbageRemark() {
            return GarbageRemark;
        }

        public void setGarbageRemark(String value) {
            this.GarbageRemark = value;
        }

        public String getRuleId() {
            return RuleId;
        }

        public void setRuleId(String value) {
            this.RuleId = value;
        }

        public String getRuleName() {
            return RuleName;
        }

        public void setRuleName(String value) {
            this.RuleName = value;
        }

        /**
         * Returns the raw double with no rounding applied.
         */
        public double getGarbageWeight() {
            return GarbageWeight;
        }

        public void setGarbageWeight(double value) {
            this.GarbageWeight = value;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String value) {
            this.CreateTime = value;
        }

        public String getHandleUserId() {
            return HandleUserId;
        }

        public void setHandleUserId(String value) {
            this.HandleUserId = value;
        }

        public String getHandleUserName() {
            return HandleUserName;
        }

        public void setHandleUserName(String value) {
            this.HandleUserName = value;
        }

        public String getHandleContent() {
            return HandleContent;
        }

        public void setHandleContent(String value) {
            this.HandleContent = value;
        }

        public String getHandleTime() {
            return HandleTime;
        }

        public void setHandleTime(String value) {
            this.HandleTime = value;
        }

        public int getHandleState() {
            return HandleState;
        }

        public void setHandleState(int value) {
            this.HandleState = value;
        }

        public int getScore() {
            return Score;
        }

        public void setScore(int value) {
            this.Score = value;
        }

        public String getHandleEvaluate() {
            return HandleEvaluate;
        }

        public void setHandleEvaluate(String value) {
            this.HandleEvaluate = value;
        }

        public String getEvaluateTime() {
            return EvaluateTime;
        }

        public void setEvaluateTime(String value) {
            this.EvaluateTime = value;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String value) {
            this.UpdateTime = value;
        }

        public String getUpdateUserId() {
            return UpdateUserId;
        }

        public void setUpdateUserId(String value) {
            this.UpdateUserId = value;
        }

        public String getUpdateUserName() {
            return UpdateUserName;
        }

        public void setUpdateUserName(String value) {
            this.UpdateUserName = value;
        }

        public int getOrderType() {
            return OrderType;
        }

        public void setOrderType(int value) {
            this.OrderType = value;
        }

        public String getAssignUserId() {
            return AssignUserId;
        }

        public void setAssignUserId(String value) {
            this.AssignUserId = value;
        }

        public String getAssignUserName() {
            return AssignUserName;
        }

        public void setAssignUserName(String value) {
            this.AssignUserName = value;
        }

        public String getAssignTime() {
            return AssignTime;
        }

        public void setAssignTime(String value) {
            this.AssignTime = value;
        }

        public String getImagesPath() {
            return ImagesPath;
        }

        public void setImagesPath(String value) {
            this.ImagesPath = value;
        }

        public int getGetIntegral() {
            return GetIntegral;
        }

        public void setGetIntegral(int value) {
            this.GetIntegral = value;
        }

        public int getType() {
            return Type;
        }

        public void setType(int value) {
            this.Type = value;
        }

        public String getProductNo() {
            return ProductNo;
        }

        public void setProductNo(String value) {
            this.ProductNo = value;
        }

        public String getQrCodeUrl() {
            return QrCodeUrl;
        }

        public void setQrCodeUrl(String value) {
            this.QrCodeUrl = value;
        }

        public String getBookTimeEndStr() {
            return BookTimeEndStr;
        }

        public void setBookTimeEndStr(String value) {
            this.BookTimeEndStr = value;
        }

        public String getBookTimeStartStr() {
            return BookTimeStartStr;
        }

        public void setBookTimeStartStr(String value) {
            this.BookTimeStartStr = value;
        }

        public String getCreateTimeStr() {
            return CreateTimeStr;
        }

        public void setCreateTimeStr(String value) {
            this.CreateTimeStr = value;
        }

        public String getHandleTimeStr() {
            return HandleTimeStr;
        }

        public void setHandleTimeStr(String value) {
            this.HandleTimeStr = value;
        }

        public String getEvaluateTimeStr() {
            return EvaluateTimeStr;
        }

        public void setEvaluateTimeStr(String value) {
            this.EvaluateTimeStr = value;
        }

        public String getScoreStr() {
            return ScoreStr;
        }

        public void setScoreStr(String value) {
            this.ScoreStr = value;
        }

        public String getHandleStateStr() {
            return HandleStateStr;
        }

        public void setHandleStateStr(String value) {
            this.HandleStateStr = value;
        }

        public String getRuleTypeStr() {
            return RuleTypeStr;
        }

        public void setRuleTypeStr(String value) {
            this.RuleTypeStr = value;
        }

        public int getGetPoint() {
            return GetPoint;
        }

        public void setGetPoint(int value) {
            this.GetPoint = value;
        }

        public int getGetStartPoint() {
            return GetStartPoint;
        }

        public void setGetStartPoint(int value) {
            this.GetStartPoint = value;
        }

        public int getGetEndPoint() {
            return GetEndPoint;
        }

        public void setGetEndPoint(int value) {
            this.GetEndPoint = value;
        }

        public String getTypeStr() {
            return TypeStr;
        }

        public void setTypeStr(String value) {
            this.TypeStr = value;
        }

        /**
         * Returns the stored list itself, so adding or removing elements through it changes this
         * record.
         */
        public List<ImagesUrlBean> getImagesUrl() {
            return ImagesUrl;
        }

        /**
         * Keeps the caller's list reference without copying; the caller and this record then share
         * one list.
         */
        public void setImagesUrl(List<ImagesUrlBean> value) {
            this.ImagesUrl = value;
        }

        /**
         * Wraps one image address; a List of these replaces the bare Object used for the same
         * field in RecoveryBean.ContentBean.
         */
        public static class ImagesUrlBean {

            /**
             * Url is an unchecked String; null until set and stored exactly as given.
             */
            private String Url;

            public String getUrl() {
                return Url;
            }

            /**
             * Stores the value with no format check, so an empty or relative String is kept as
             * given.
             */
            public void setUrl(String value) {
                this.Url = value;
            }
        }
    }
}
