/*
 * Every field here has a setter, so a share can be built in code as well as read. Set title,
 * content, share_url and img on a ResultBean, then pass it to setResult.
 */
package com.elrerex.lewu.entity;

/**
 * What DialogShare shares: a web page with title, text and image.
 */
public class ShareInfoEntity {
    private ResultBean result;

    public ResultBean getResult() { return result; }
    public void setResult(ResultBean result) { this.result = result; }

    /**
     * Fields start null, and an unset img or share_url stays null for whatever reads them.
     */
    public static class ResultBean {
        private String title;
        private String content;
        private String share_url;
        private String img;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getShare_url() { return share_url; }
        public void setShare_url(String share_url) { this.share_url = share_url; }
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
    }
}
