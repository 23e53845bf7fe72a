/*
 * Carries a login state plus optional 来源, 触点 and 标记; longer constructors chain to this(login), and
 * unset fields stay null or 0.
 */
package com.cyririx.lib.event;

public class EventLogin {

    public boolean login;
    public String 来源;
    public String 触点;
    public int 标记;

    public EventLogin(boolean login) {
        this.login = login;
    }

    public EventLogin(boolean login, String 来源, String 触点) {
        this(login);
        this.来源 = 来源;
        this.触点 = 触点;
    }

    public EventLogin(boolean login, String 来源, String 触点, int 标记) {
        this(login);
        this.来源 = 来源;
        this.触点 = 触点;
        this.标记 = 标记;
    }
}
