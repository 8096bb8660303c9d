/*
 * Holds a single complaint record under the same status fields as ComplainBean (result flag, code,
 * message, total), with one nested ContentBean instead of a list. The nested class repeats the
 * fields of ComplainBean's entry exactly, covering the complainant, the request, its handling and
 * its rating, but it is a separate type. Code that turns a list entry into a detail, or the
 * reverse, has to copy it field by field. Every field starts at its Java default, so content is
 * null and total is 0 until set.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

public class ComplainDetailBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Present even though content is a single object; nothing in this class sets it from content
     * or checks it against content, so it holds whatever was last passed to setTotal.
     */
    private int total;

    /**
     * Null until setContent runs; callers must check it before calling any nested getter, or a
     * NullPointerException follows.
     */
    private ContentBean content;

    /**
     * Primitive boolean, so a fresh instance reads false.
     */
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

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static nested class, so it is built without an outer instance; it shares no supertype with
     * ComplainBean.ContentBean other than Object.
     */
    public static class ContentBean {
        private String Id;
        private String ComplaintUserId;
        private String ComplaintUserName;
        private String ComplaintUserHouseId;
        private String ComplaintUserHouseName;
        private String ComplaintUserDoorId;
        /**
         * CompanyId and ContactPhone are stored exactly as given; no format check is applied.
         */
        private String CompanyId;
        private String ContactPhone;
        private String ComplaintContent;
        private String ExpectResult;
        /**
         * As a primitive int, an unset handle state reads 0, the same as an explicit 0;
         * HandleStateStr is its text twin and is set separately.
         */
        private int HandleState;
        private String HandleUserId;
        private String HandleUserName;
        private String HandleContent;
        /**
         * The handle fields (user, content, time) are plain strings with no checks, so a record
         * can carry a HandleTime with a null HandleUserId; nothing here ties them to HandleState.
         */
        private String HandleTime;
        /**
         * Score is an unbounded int, 0 until set; HandleEvaluate and EvaluateTime hold the
         * rating's text and time independently.
         */
        private int Score;
        private String HandleEvaluate;
        private String EvaluateTime;
        private String CreateTime;
        private String UpdateTime;
        /**
         * The update fields change only through their setters; no method here stamps UpdateTime or
         * UpdateUserId when other fields change.
         */
        private String UpdateUserId;
        private String UpdateUserName;
        /**
         * Text forms of CreateTime, HandleTime, EvaluateTime, Score and HandleState; each one is
         * independent of its source field.
         */
        private String CreateTimeStr;
        private String HandleTimeStr;
        private String EvaluateTimeStr;
        private String ScoreStr;
        private String HandleStateStr;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getComplaintUserId() {
            return ComplaintUserId;
        }

        public void setComplaintUserId(String complaintUserId) {
            ComplaintUserId = complaintUserId;
        }

        public String getComplaintUserName() {
            return ComplaintUserName;
        }

        public void setComplaintUserName(String complaintUserName) {
            ComplaintUserName = complaintUserName;
        }

        public String getComplaintUserHouseId() {
            return ComplaintUserHouseId;
        }

        public void setComplaintUserHouseId(String complaintUserHouseId) {
            ComplaintUserHouseId = complaintUserHouseId;
        }

        public String getComplaintUserHouseName() {
            return ComplaintUserHouseName;
        }

        public void setComplaintUserHouseName(String complaintUserHouseName) {
            ComplaintUserHouseName = complaintUserHouseName;
        }

        public String getComplaintUserDoorId() {
            return ComplaintUserDoorId;
        }

        public void setComplaintUserDoorId(String complaintUserDoorId) {
            ComplaintUserDoorId = complaintUserDoorId;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String companyId) {
            CompanyId = companyId;
        }

        public String getContactPhone() {
            return ContactPhone;
        }

        public void setContactPhone(String contactPhone) {
            ContactPhone = contactPhone;
        }

        public String getComplaintContent() {
            return ComplaintContent;
        }

        public void setComplaintContent(String complaintContent) {
            ComplaintContent = complaintContent;
        }

        public String getExpectResult() {
            return ExpectResult;
        }

        public void setExpectResult(String expectResult) {
            ExpectResult = expectResult;
        }

        public int getHandleState() {
            return HandleState;
        }

        public void setHandleState(int handleState) {
            HandleState = handleState;
        }

        public String getHandleUserId() {
            return HandleUserId;
        }

        public void setHandleUserId(String handleUserId) {
            HandleUserId = handleUserId;
        }

        public String getHandleUserName() {
            return HandleUserName;
        }

        public void setHandleUserName(String handleUserName) {
            HandleUserName = handleUserName;
        }

        public String getHandleContent() {
            return HandleContent;
        }

        public void setHandleContent(String handleContent) {
            HandleContent = handleContent;
        }

        public String getHandleTime() {
            return HandleTime;
        }

        public void setHandleTime(String handleTime) {
            HandleTime = handleTime;
        }

        public int getScore() {
            return Score;
        }

        public void setScore(int score) {
            Score = score;
        }

        public String getHandleEvaluate() {
            return HandleEvaluate;
        }

        public void setHandleEvaluate(String handleEvaluate) {
            HandleEvaluate = handleEvaluate;
        }

        public String getEvaluateTime() {
            return EvaluateTime;
        }

        public void setEvaluateTime(String evaluateTime) {
            EvaluateTime = evaluateTime;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        public String getUpdateUserId() {
            return UpdateUserId;
        }

        public void setUpdateUserId(String updateUserId) {
            UpdateUserId = updateUserId;
        }

        public String getUpdateUserName() {
            return UpdateUserName;
        }

        public void setUpdateUserName(String updateUserName) {
            UpdateUserName = updateUserName;
        }

        public String getCreateTimeStr() {
            return CreateTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            CreateTimeStr = createTimeStr;
        }

        public String getHandleTimeStr() {
            return HandleTimeStr;
        }

        public void setHandleTimeStr(String handleTimeStr) {
            HandleTimeStr = handleTimeStr;
        }

        public String getEvaluateTimeStr() {
            return EvaluateTimeStr;
        }

        public void setEvaluateTimeStr(String evaluateTimeStr) {
            EvaluateTimeStr = evaluateTimeStr;
        }

        public String getScoreStr() {
            return ScoreStr;
        }

        public void setScoreStr(String scoreStr) {
            ScoreStr = scoreStr;
        }

        public String getHandleStateStr() {
            return HandleStateStr;
        }

        public void setHandleStateStr(String handleStateStr) {
            HandleStateStr = handleStateStr;
        }
    }
}
