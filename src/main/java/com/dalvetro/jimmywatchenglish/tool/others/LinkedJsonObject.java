/*
 * Builds flat JSON object text from string pairs, in insertion order.
 */
package com.dalvetro.jimmywatchenglish.tool.others;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 按 put 的先后顺序输出的 JSON 对象。
 * 服务器按字段顺序校验 pass，所以不能用顺序不定的 JSONObject.toString。
 */
public class LinkedJsonObject {
    private final LinkedHashMap<String, String> map = new LinkedHashMap<>();

    /**
     * Putting an existing key again replaces its value but keeps its first position, since
     * LinkedHashMap does not reorder on reinsertion.
     */
    public LinkedJsonObject put(String key, String value) {
        map.put(key, value);
        return this;
    }

    /**
     * 例如 put("userid","42") 再 put("pass","abc") 得到 {"userid":"42","pass":"abc"}。
     */
    public String linkedToString() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // A length above 1 means a pair already follows the opening brace; with no pairs the
            // result is {}.
            if (sb.length() > 1) {
                sb.append(',');
            }
            // Values are always quoted, so numbers come out as JSON strings.
            sb.append(JSONObject.quote(entry.getKey())).append(':').append(JSONObject.quote(entry.getValue()));
        }
        return sb.append('}').toString();
    }
}
