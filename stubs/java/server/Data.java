/* Part of the backend server stand-in: the data it keeps, seeded from stubs/seed.json. */
package server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Data {
    List<Member> members;
    List<Store> stores;
    List<Category> categories;
    List<Goods> goods;
    Map<String, Object> config;
    Map<String, Object> liveConfig;
    /** Goods id to its pictures, details, minimum purchase and promotions. */
    Map<String, JsonObject> goodsInfo;
    List<JsonObject> storeCoupons;
    List<JsonObject> groupBuys;
    List<JsonObject> storeHomes;
    List<JsonObject> decorationPages;
    List<JsonObject> addresses;
    /** Customer id to the cart (goods id to count); "customerId:couponId" of received coupons. */
    transient Map<String, Map<String, Integer>> carts = new HashMap<>();
    transient Set<String> receivedCoupons = new HashSet<>();

    /** Token to customer id of the logged-in members; token to WeChat openid of the visitors. */
    transient Map<String, String> sessions;
    transient Map<String, String> visitors;
    transient Map<String, SmsCode> smsCodes;
    transient Map<String, Captcha> captchas;

    static Data load() throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs", "seed.json"), StandardCharsets.UTF_8)) {
            Data data = Server.GSON.fromJson(reader, Data.class);
            data.sessions = new HashMap<>();
            data.visitors = new HashMap<>();
            data.smsCodes = new HashMap<>();
            data.captchas = new HashMap<>();
            return data;
        }
    }

    Member member(String customerId) {
        for (Member member : members) {
            if (member.customerId.equals(customerId)) {
                return member;
            }
        }
        return null;
    }

    Member memberByPhone(String phone) {
        for (Member member : members) {
            if (member.phone.equals(phone)) {
                return member;
            }
        }
        return null;
    }

    static class Member {
        String customerId;
        String phone;
        /** MD5 of the password, as the app sends it. */
        String password;
        String wxOpenId;
        String nickName;
    }

    Goods goods(String goodsId) {
        for (Goods item : goods) {
            if (item.goodsId.equals(goodsId)) {
                return item;
            }
        }
        throw new ApiError("2001", "商品不存在");
    }

    static class Store {
        String storeId;
        String name;
        String channelId;
        String cityName;
        String address;
        double lat;
        double lng;
    }

    /** A category; the platform tree has three levels. */
    static class Category {
        String id;
        String name;
        List<Category> children;
    }

    static class Goods {
        String goodsId;
        /** The same product sold in several stores shares the productId. */
        String productId;
        String storeId;
        /** The third-level category. */
        String categoryId;
        String name;
        double price;
        int stock;
        int sales;
    }

    static class SmsCode {
        String code;
        int type;
        long expiresAt;
    }

    static class Captcha {
        int targetX;
        boolean verified;
    }
}
