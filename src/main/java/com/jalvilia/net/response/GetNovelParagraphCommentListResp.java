/*
 * Response holding a list of paragraph comments, each with author, content, picture, time and like
 * fields. Setters on both the outer class and ListInfo return the object itself, so calls chain:
 * info.setCommentId("7").setZanNum(3).setIsZan(true) sets three fields in one statement. Most
 * ListInfo fields are public as well as behind accessors. The exception is commentNickName, which
 * is private and reached only through getCommendNickName and setCommendNickName.
 */
package com.jalvilia.net.response;

import com.sky.novel.pojo.BaseBean;

import java.util.List;

public class GetNovelParagraphCommentListResp extends BaseBean {

    /**
     * Public as well as behind getList and setList, so callers may use either path.
     */
    public List<ListInfo> list;

    public List<ListInfo> getList() {
        return list;
    }

    public GetNovelParagraphCommentListResp setList(List<ListInfo> list) {
        this.list = list;
        return this;
    }

    /**
     * Non-static inner class, so each entry keeps a reference to its enclosing response.
     */
    public class ListInfo extends BaseBean{

        private String commentNickName;
        public String commentContent;
        public String commentId;
        public String commentPic;
        public String commentTime;
        public String commentUserId;
        public String commentUserSex;
        public boolean isZan;
        public int zanNum;

        /**
         * Holds a long that is 0 until set. Unlike the other fields, it has no getter or setter.
         */
        public long lastClickTime;

        public String getCommendNickName() {
            return commentNickName;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getCommentPic() {
            return commentPic;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public String getCommentUserId() {
            return commentUserId;
        }

        public String getCommentUserSex() {
            return commentUserSex;
        }

        public boolean getIsZan() {
            return isZan;
        }

        public int getZanNum() {
            return zanNum;
        }

        public ListInfo setCommendNickName(String commendNickName) {
            this.commentNickName = commendNickName;
            return this;
        }

        public ListInfo setCommentContent(String commentContent) {
            this.commentContent = commentContent;
            return this;
        }

        public ListInfo setCommentId(String commentId) {
            this.commentId = commentId;
            return this;
        }

        public ListInfo setCommentPic(String commentPic) {
            this.commentPic = commentPic;
            return this;
        }

        public ListInfo setCommentTime(String commentTime) {
            this.commentTime = commentTime;
            return this;
        }

        public ListInfo setCommentUserId(String commentUserId) {
            this.commentUserId = commentUserId;
            return this;
        }

        public ListInfo setCommentUserSex(String commentUserSex) {
            this.commentUserSex = commentUserSex;
            return this;
        }

        /**
         * Changes only the flag and leaves zanNum as it is, so a caller toggling a like must
         * adjust the count separately.
         */
        public ListInfo setIsZan(boolean isZan) {
            this.isZan = isZan;
            return this;
        }

        public ListInfo setZanNum(int zanNum) {
            this.zanNum = zanNum;
            return this;
        }
    }
}
