/*
 * Holds the goods of one type as a list. Each good has an id, a name, a point cost and a list of
 * picture resources. Unlike most nested records in these models, the good and its resources have
 * setters as well as getters, so a caller can change or build entries after the reply is read.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/**
 * One page of the goods of a type: each with its points and its pictures.
 */
public class GoodBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * The goods list; null until set, and it may be empty when a type has no goods.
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

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One good. Point is the number of points it costs, and Resources lists its pictures.
     */
    public static class ContentBean {

        private String Id;
        private String Name;
        /**
         * An int, so a missing cost reads as 0 and cannot be told apart from a free good.
         */
        private int Point;
        /**
         * Can hold any number of pictures, including none. A caller that wants one picture must
         * handle a null or empty list before picking an entry.
         */
        private List<ResourcesBean> Resources;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public int getPoint() {
            return Point;
        }

        public void setPoint(int point) {
            Point = point;
        }

        public List<ResourcesBean> getResources() {
            return Resources;
        }

        public void setResources(List<ResourcesBean> resources) {
            Resources = resources;
        }

        /**
         * One picture entry; the address is kept as a string and is not checked here.
         */
        public static class ResourcesBean {

            private String ResourceUrl;

            public String getResourceUrl() {
                return ResourceUrl;
            }

            public void setResourceUrl(String resourceUrl) {
                ResourceUrl = resourceUrl;
            }
        }
    }
}
