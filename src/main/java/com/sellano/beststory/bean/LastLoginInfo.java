/*
 * Serializable record of the previous login, holding its type code, avatar and user name, all set
 * through the constructor.
 */
package com.sellano.beststory.bean;

import java.io.Serializable;

public class LastLoginInfo implements Serializable {
    public int loginType;
    public String userAvatar;
    public String userName;

    public LastLoginInfo(int loginType,String userAvatar,String userName){
        this.loginType = loginType;
        this.userAvatar = userAvatar;
        this.userName = userName;
    }

}
