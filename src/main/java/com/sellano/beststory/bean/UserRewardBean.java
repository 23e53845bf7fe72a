package com.sellano.beststory.bean;

import com.sellano.beststory.base.ApiResponse;

import java.util.List;

/**
 * Reward ranking: the current user's own entry with myCou and myRank, plus the ranked list of
 * supporters built from RewardBean.
 */
public class UserRewardBean extends ApiResponse {

    /**
     * user : {"id":5,"myCou":0,"myRank":0,"nickname":"你好，我是昵称"}
     * rank : [{"id":3,"nickname":"2234","coupon":50,"realname":""},{"id":2,"nickname":"你好，我是昵称","coupon":5,"realname":""},{"id":3,"nickname":"2234","coupon":5,"realname":""},{"id":3,"nickname":"2234","coupon":5,"realname":""},{"id":2,"nickname":"你好，我是昵称","coupon":5,"realname":"好好大"}]
     */

    public UserRank user;
    public List<RewardBean> rank;
    /** The ranking's whole answer, as RewardActivity reads it, carries the ranking under data. */
    public UserRewardBean data;

    public class UserRank {
        /**
         * id : 5
         * myCou : 0
         * myRank : 0
         * nickname : 你好，我是昵称
         */

        public int id;
        public String avatar;
        public int myCou;
        public int myRank;
        public String nickname;
    }


}
