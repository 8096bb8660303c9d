/*
 * Holds a set of complaint records: the outer object carries a result flag, code, message and
 * total count, and content holds a List of ContentBean entries. Each entry records who complained
 * (user, house, door, phone), what was asked, how it was handled (handler, content, time, state)
 * and how the handling was rated (score, evaluation, time), plus update fields. Callers read
 * isResult and the status fields, then iterate getContent(). The list is null until setContent is
 * called, and the class never replaces null with an empty list.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

public class ComplainBean {

    /**
     * Primitive boolean, so it reads false until set, the same value an explicit false gives.
     */
    private boolean result;
    private String code;
    private String msg;
    /**
     * Kept apart from content and never compared with content.size(), so the two can differ, for
     * example total 25 while content holds 10 entries.
     */
    private int total;
    /**
     * getContent returns this exact list and setContent stores the caller's list as is, so adding
     * or removing entries through either reference changes what this bean holds.
     */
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
     * Static nested class, distinct from ComplainDetailBean.ContentBean even though the fields
     * match one for one. An entry of one type cannot be assigned to a variable of the other, and a
     * field added to one class does not appear in the other.
     */
    public static class ContentBean {

        private String Id;
        private String ComplaintUserId;
        private String ComplaintUserName;
        private String ComplaintUserHouseId;
        private String ComplaintUserHouseName;
        private String ComplaintUserDoorId;
        private String CompanyId;
        private String ContactPhone;
        private String ComplaintContent;
        private String ExpectResult;
        /**
         * Numeric handle state with a text twin in HandleStateStr; the two are set independently
         * and nothing keeps them consistent. As a primitive int, an unset state reads 0.
         */
        private int HandleState;
        private String HandleUserId;
        private String HandleUserName;
        private String HandleContent;
        /**
         * Every timestamp here (HandleTime, EvaluateTime, CreateTime, UpdateTime) is a raw string
         * with a separate Str companion further down; this class does no parsing or formatting.
         */
        private String HandleTime;
        /**
         * Primitive int score, 0 until set, with ScoreStr as an independent text form; no range is
         * enforced, so any int is accepted.
         */
        private int Score;
        private String HandleEvaluate;
        private String EvaluateTime;
        private String CreateTime;
        private String UpdateTime;
        private String UpdateUserId;
        private String UpdateUserName;
        /**
         * Text companions of the fields above; each setter writes only its own field, so updating
         * CreateTime does not refresh CreateTimeStr.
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
