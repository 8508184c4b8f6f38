/* Part of the backend server stand-in: the data it keeps, seeded from stubs/seed.json. */
package server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Data {
    List<Member> members;
    List<Store> stores;
    List<Category> categories;
    List<Goods> goods;
    List<Returns.Return> returns;
    List<Returns.Courier> couriers;
    List<Order> orders;
    List<Invoice> invoices;
    List<Coupons.Coupon> memberCoupons;
    /** Store id to the ids of the top-level categories it carries. */
    Map<String, List<String>> storeCategories;
    /** Store id to its banner titles. */
    Map<String, List<String>> banners;
    Map<String, Object> config;
    Map<String, Object> liveConfig;
    List<RechargeChannel> rechargeChannels;
    List<RiseCard> riseCards;
    List<CardCode> cardCodes;
    List<Address> addresses;
    /** Goods id to its pictures, details, minimum purchase and promotions. */
    Map<String, JsonObject> goodsInfo;
    List<JsonObject> storeCoupons;
    List<JsonObject> groupBuys;
    List<JsonObject> storeHomes;
    List<JsonObject> decorationPages;
    /** Customer id to the cart (goods id to count). */
    Map<String, Map<String, Integer>> carts;

    /** Token to customer id of the logged-in members; token to WeChat openid of the visitors. */
    transient Map<String, String> sessions;
    transient Map<String, String> visitors;
    transient Map<String, SmsCode> smsCodes;
    transient Map<String, Captcha> captchas;
    transient Map<String, Trade> trades;

    static Data load() throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs", "seed.json"), StandardCharsets.UTF_8)) {
            Data data = Server.GSON.fromJson(reader, Data.class);
            data.sessions = new HashMap<>();
            data.visitors = new HashMap<>();
            data.smsCodes = new HashMap<>();
            data.captchas = new HashMap<>();
            data.trades = new HashMap<>();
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
        double balance;
        int points;
        String cardName;
        String cardExpire;
        /** The change a code or password check allowed next: "reset" or "alter". */
        transient String verified;
    }

    Goods goods(String goodsId) {
        for (Goods item : goods) {
            if (item.goodsId.equals(goodsId)) {
                return item;
            }
        }
        throw new ApiError("2001", "商品不存在");
    }

    Store store(String storeId) {
        for (Store store : stores) {
            if (store.storeId.equals(storeId)) {
                return store;
            }
        }
        throw new ApiError("3001", "门店不存在");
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

    static class Order {
        String orderNo;
        String customerId;
        String storeId;
        double amount;
        String status;
        String createTime;
        /** The invoice applied for; null while none is. */
        String invoiceId;
        String remark;
    }

    static class Invoice {
        String invoiceId;
        String orderNo;
        String customerId;
        double amount;
        String head;
        String createTime;
        /** The saved invoice title as the app sent it. */
        JsonObject title;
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

    static class RechargeChannel {
        String channelNo;
        List<String> amounts;
        String description;
    }

    /** A trade paid through the third party: a recharge, or a card when cardId is set. */
    static class Trade {
        String tradeNo;
        String customerId;
        double amount;
        String cardId;
        String kind;
        boolean paid;
    }

    static class RiseCard {
        String cardId;
        String name;
        CardKind year;
        CardKind month;
        CardKind day;

        CardKind kind(String kind) {
            CardKind cardKind = "year".equals(kind) ? year : "month".equals(kind) ? month : "day".equals(kind) ? day : null;
            if (cardKind == null) {
                throw new ApiError("3008", "请选择会员卡类型");
            }
            return cardKind;
        }
    }

    static class CardKind {
        String name;
        String price;
        int points;
        int days;
    }

    static class CardCode {
        String code;
        String cardId;
        String kind;
        boolean used;
    }

    static class Address {
        String addressId, customerId, name, phone, cityName, district, detail, tag;
        boolean isDefault;
        double lat, lng;
        /** The card photos are the phone's content Uris. */
        String idName, idCard, cardJust, cardReverse;
    }

}
