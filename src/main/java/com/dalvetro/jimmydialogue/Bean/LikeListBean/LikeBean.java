/*
 * Carries one liker in a like list: the liker's id, nickname and avatar image, stored exactly as
 * given with no checks.
 */
package com.dalvetro.jimmydialogue.Bean.LikeListBean;

/**
 * 点赞列表中的一个用户：fromid 为点赞人的 userid，image 为头像。
 */
public class LikeBean {
    /**
     * Null until setFromid runs. The value is kept exactly as passed.
     */
    String fromid;
    String nickname;
    String image;

    public String getFromid() {
        return fromid;
    }

    public void setFromid(String fromid) {
        this.fromid = fromid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
