/*
 * Holds one help entry that setData parses from a JSONObject: a type, a title and, depending on
 * type, either indented text content or a list of name and web link pairs. Type 2 fills only
 * content and type 1 fills only contentList; any other type leaves both as they were.
 */
package com.sellano.beststory.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProblemBean {
    /**
     * type : 1
     * title : Koin dan Saldo
     * content : Jelasin tentang koin dan saldo.
     * web : [{"name":"facebook","web":"..."}]
     */

    public int type;
    public String title;
    public String content;


    public List<ChildBean> contentList;

    public void setData(JSONObject jsonObject) {
        type = jsonObject.optInt("type");
        title = jsonObject.optString("title");
        if (type == 2) {
            content = jsonObject.optString("content");
            // Each line break becomes a blank line plus a tab, and the next line adds a leading
            // tab, so every paragraph is indented; for example "a\nb" becomes "\ta\n\n\tb".
            content = content.replaceAll("\n", "\n\n" + "\t");
            content = "\t" + content;
        } else if (type == 1) {
            try {
                // getJSONArray throws when web is missing or not an array. In that case the
                // exception is only printed and contentList is never created.
                JSONArray jsonArray = jsonObject.getJSONArray("web");
                contentList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject optJSONObject = jsonArray.optJSONObject(i);
                    ChildBean bean = new ChildBean();
                    bean.name = optJSONObject.optString("name");
                    bean.web = optJSONObject.optString("web");
                    contentList.add(bean);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    public class ChildBean {
        /**
         * name : facebook
         */
        public String name;
        public String web;
    }
}
