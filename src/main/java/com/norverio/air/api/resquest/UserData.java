package com.norverio.air.api.resquest;

import java.util.HashMap;
import java.util.Map;

/**
 * Form of a password change: the current password and the new one.
 */
public class UserData {

    private String curr_PassWord;
    private String passWord;

    public void setCurr_PassWord(String curr_PassWord) {
        this.curr_PassWord = curr_PassWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public Map<String, String> getRequestMap() {
        Map<String, String> map = new HashMap<>();
        map.put("curr_PassWord", curr_PassWord == null ? "" : curr_PassWord);
        map.put("passWord", passWord == null ? "" : passWord);
        return map;
    }
}
