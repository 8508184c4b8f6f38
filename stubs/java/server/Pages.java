/* Part of the backend server stand-in: the small web pages the app links to. */
package server;

import java.util.HashMap;
import java.util.Map;

class Pages {
    private static final Map<String, String> TITLES = new HashMap<>();

    static {
        TITLES.put("user_detail", "用户协议");
        TITLES.put("user_detail_intimate", "隐私协议");
        TITLES.put("price_explain", "价格说明");
        TITLES.put("invoice_rule", "发票规则");
        TITLES.put("rise_agreement", "会员协议");
        TITLES.put("shop_agreement", "购物协议");
    }

    static String page(String name) {
        String title = TITLES.getOrDefault(name, "页面不存在");
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + title + "的全文。</p></body></html>";
    }
}
