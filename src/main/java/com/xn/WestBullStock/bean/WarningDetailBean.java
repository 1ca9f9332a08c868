/*
 * Holds a reply of an int code, a String message and one DataBean describing an enforcement
 * record: text fields such as enforceBody, punishment, penaltyAmount and violatingIssues, an int
 * partyType with its text partyTypeDesc, and a list of related parties. Each related party is a
 * RelationPartyNamesBean of five strings. Every type only stores and returns what its setters
 * receive; nothing is parsed, summed or cross-checked, so keeping partyType and partyTypeDesc
 * consistent is up to whoever fills them.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class WarningDetailBean {

    /**
     * Defaults to 0 until set; unlike UpdateIDCardFrondBean, msg here is a String, not Object.
     */
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String enforcAction;
        private String enforceBody;
        private String eventContent;
        private String id;
        private String misdeeds;
        private String partyName;
        /**
         * partyType is an int code and partyTypeDesc a separate String; neither is derived from
         * the other, so an unset partyType reads 0 whatever the description says.
         */
        private int partyType;
        private String partyTypeDesc;
        /**
         * penaltyAmount is kept as text, so any numeric use needs parsing and must cope with
         * values that don't parse.
         */
        private String penaltyAmount;
        private String punishment;
        /**
         * This relationship belongs to the record itself, apart from the relationship field on
         * each related-party entry.
         */
        private String relationship;
        private String secuAbbr;
        private String secuCode;
        private String updateTime;
        private String violatingIssues;
        private String website;
        /**
         * Null until setRelationPartyNames runs, so callers that iterate must guard for null as
         * well as for an empty list.
         */
        private List<RelationPartyNamesBean> relationPartyNames;

        public String getEnforcAction() {
            return enforcAction;
        }

        public String getEnforceBody() {
            return enforceBody;
        }

        public String getEventContent() {
            return eventContent;
        }

        public String getId() {
            return id;
        }

        public String getMisdeeds() {
            return misdeeds;
        }

        public String getPartyName() {
            return partyName;
        }

        public int getPartyType() {
            return partyType;
        }

        public String getPartyTypeDesc() {
            return partyTypeDesc;
        }

        public String getPenaltyAmount() {
            return penaltyAmount;
        }

        public String getPunishment() {
            return punishment;
        }

        public String getRelationship() {
            return relationship;
        }

        public String getSecuAbbr() {
            return secuAbbr;
        }

        public String getSecuCode() {
            return secuCode;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getViolatingIssues() {
            return violatingIssues;
        }

        public String getWebsite() {
            return website;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this bean's contents.
         */
        public List<RelationPartyNamesBean> getRelationPartyNames() {
            return relationPartyNames;
        }

        public void setEnforcAction(String enforcAction) {
            this.enforcAction = enforcAction;
        }

        public void setEnforceBody(String enforceBody) {
            this.enforceBody = enforceBody;
        }

        public void setEventContent(String eventContent) {
            this.eventContent = eventContent;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMisdeeds(String misdeeds) {
            this.misdeeds = misdeeds;
        }

        public void setPartyName(String partyName) {
            this.partyName = partyName;
        }

        public void setPartyType(int partyType) {
            this.partyType = partyType;
        }

        public void setPartyTypeDesc(String partyTypeDesc) {
            this.partyTypeDesc = partyTypeDesc;
        }

        public void setPenaltyAmount(String penaltyAmount) {
            this.penaltyAmount = penaltyAmount;
        }

        public void setPunishment(String punishment) {
            this.punishment = punishment;
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }

        public void setSecuAbbr(String secuAbbr) {
            this.secuAbbr = secuAbbr;
        }

        public void setSecuCode(String secuCode) {
            this.secuCode = secuCode;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setViolatingIssues(String violatingIssues) {
            this.violatingIssues = violatingIssues;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        /**
         * Stores the caller's list reference; later changes the caller makes to that list show
         * through getRelationPartyNames.
         */
        public void setRelationPartyNames(List<RelationPartyNamesBean> relationPartyNames) {
            this.relationPartyNames = relationPartyNames;
        }

        /**
         * Static nested, so entries can be created without a DataBean or WarningDetailBean
         * instance; partyName and relationship here repeat names used on DataBean but hold
         * per-party values.
         */
        public static class RelationPartyNamesBean {

            private String id;
            /**
             * otherId sits beside id and partyCode; this class does not link any of them to a
             * DataBean id.
             */
            private String otherId;
            private String partyCode;
            private String partyName;
            private String relationship;

            public String getId() {
                return id;
            }

            public String getOtherId() {
                return otherId;
            }

            public String getPartyCode() {
                return partyCode;
            }

            public String getPartyName() {
                return partyName;
            }

            public String getRelationship() {
                return relationship;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOtherId(String otherId) {
                this.otherId = otherId;
            }

            public void setPartyCode(String partyCode) {
                this.partyCode = partyCode;
            }

            public void setPartyName(String partyName) {
                this.partyName = partyName;
            }

            public void setRelationship(String relationship) {
                this.relationship = relationship;
            }
        }
    }
}
