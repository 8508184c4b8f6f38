/* Part of the backend server stand-in: goods, stores selling them, coupons, group buys, cart, pages, store home. */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static server.Accounts.map;

class Shop {
    private static final String H5 = "http://127.0.0.1:" + Server.PORT + "/h5/";

    static void register(Map<String, Server.Route> routes) {
        routes.put("goods/details", r -> details(Server.data.goods(r.str("goodsId"))));
        routes.put("goods/stores", r -> {
            Data.Goods goods = Server.data.goods(r.str("commodityId"));
            List<Map<String, Object>> list = new ArrayList<>();
            stores(r.str("channelId")).stream().filter(s -> !same(goods, s.storeId).isEmpty()).sorted(Comparator.comparingLong(s -> metres(r, s)))
                    .forEach(s -> list.add(map("storeId", s.storeId, "storeName", s.name, "storeAddress", s.address, "distance", "" + metres(r, s))));
            return map("list", r.page(list));
        });
        routes.put("goods/switchStore", r -> {
            Data.Goods goods = first(same(Server.data.goods(r.str("goodsId")), r.str("storeId")), "2002", "该门店暂无此商品");
            return Collections.singletonList(Long.parseLong(goods.goodsId));
        });
        routes.put("goods/peopleBuy", r -> {
            Data.Goods goods = Server.data.goods(r.str("goodsId"));
            return Server.data.goods.stream().filter(g -> g.storeId.equals(goods.storeId) && g != goods)
                    .sorted(Comparator.comparingInt(g -> -g.sales)).limit(3).map(Shop::details).collect(Collectors.toList());
        });
        routes.put("coupon/store", r -> find(Server.data.storeCoupons, "storeId", r.str("storeId")));
        routes.put("coupon/receive", r -> {
            JsonObject coupon = first(find(Server.data.storeCoupons, "couponId", r.str("couponId")), "3001", "优惠券不存在");
            String customerId = r.member().customerId;
            if (Server.data.memberCoupons.stream().anyMatch(c -> c.customerId.equals(customerId) && c.couponId.equals(r.str("couponId")))) {
                throw new ApiError("3002", "您已经领取过该优惠券");
            }
            Coupons.Coupon received = Server.GSON.fromJson(coupon, Coupons.Coupon.class);
            received.customerId = customerId;
            received.status = Coupons.UNUSED;
            received.channelId = Server.data.store(received.storeId).channelId;
            Server.data.memberCoupons.add(received);
            return coupon;
        });
        Server.Route groups = r -> find(Server.data.groupBuys, "goodsId", r.str("goodsId"));
        routes.put("groupbuy/info", groups);
        routes.put("groupbuy/persons", groups);
        routes.put("groupbuy/access", r -> {
            r.member();
            if (((List<?>) groups.answer(r)).isEmpty()) {
                throw new ApiError("3003", "该商品暂无拼团");
            }
            return r.str("goodsId");
        });
        routes.put("publish/points", r -> map("list", r.page(stores(r.str("cityId")))));
        routes.put("publish/count", r -> map("count", stores(r.str("cityId")).size()));
        routes.put("share/url", r -> H5 + r.str("sharePage") + "?inviter=" + r.member().customerId);
        routes.put("cart/add", r -> {
            Data.Goods goods = Server.data.goods(r.str("goodsId"));
            if (goods.stock == 0) {
                throw new ApiError("4001", "商品已售罄");
            }
            cart(r).merge(goods.goodsId, r.integer("num"), Integer::sum);
            return map("cartNum", count(r));
        });
        routes.put("cart/num", r -> {
            cart(r).put(Server.data.goods(r.str("goodsId")).goodsId, r.integer("num"));
            return map("cartNum", count(r));
        });
        routes.put("cart/count", Shop::count);
        routes.put("cart/list", r -> {
            List<Map<String, Object>> items = new ArrayList<>();
            cart(r).forEach((goodsId, num) -> {
                Data.Goods goods = Server.data.goods(goodsId);
                JsonObject info = info(goods);
                items.add(map("goodsId", goodsId, "goodsName", goods.name, "num", num, "maxStock", goods.stock,
                        "initPurchasesNum", info.has("initPurchasesNum") ? info.get("initPurchasesNum") : 1,
                        "promotionInfos", info.has("promotions") ? info.get("promotions") : new ArrayList<>()));
            });
            return map("validPartition", Collections.singletonList(map("cartItems", items)));
        });
        routes.put("decoration/page", r -> {
            JsonObject page = page(r.str("pageId"));
            List<Map<String, Object>> sections = new ArrayList<>();
            page.getAsJsonArray("sections").forEach(e -> {
                JsonObject section = e.getAsJsonObject();
                List<JsonObject> goods = new ArrayList<>();
                if (section.has("goodsIds")) {
                    section.getAsJsonArray("goodsIds").forEach(id -> goods.add(details(Server.data.goods(id.getAsString()))));
                }
                sections.add(map("title", section.get("title"), "pageId", section.get("pageId"), "goods", goods));
            });
            return map("title", page.get("title"), "sections", sections, "shareConfig", map("url", H5 + "decoration?pageId=" + r.str("pageId")));
        });
        routes.put("store/home", r -> {
            Data.Store store = r.integer("lat") == 0 && r.integer("lng") == 0 ? Server.data.store(Catalog.store(r))
                    : Collections.min(Server.data.stores, Comparator.comparingLong(s -> metres(r, s)));
            JsonObject home = find(Server.data.storeHomes, "storeId", store.storeId).stream().findFirst().orElse(new JsonObject());
            List<Map<String, Object>> pages = new ArrayList<>();
            if (home.has("pageIds")) {
                home.getAsJsonArray("pageIds").forEach(id -> pages.add(map("pageId", id, "title", page(id.getAsString()).get("title"))));
            }
            return map("storeName", store.name, "storeAddress", store.address, "cityName", store.cityName, "pages", pages,
                    "banners", home.has("banners") ? home.get("banners") : Collections.singletonList(store.name), "reminder", home.get("reminder"));
        });
    }

    private static JsonObject details(Data.Goods goods) {
        JsonObject details = Server.GSON.toJsonTree(goods).getAsJsonObject();
        JsonObject info = info(goods);
        details.addProperty("storeName", Server.data.store(goods.storeId).name);
        details.add("pics", info.has("pics") ? info.get("pics") : Server.GSON.toJsonTree(Collections.singletonList(goods.name)));
        details.add("desc", info.has("desc") ? info.get("desc") : Server.GSON.toJsonTree("<p>" + goods.name + "</p>"));
        return details;
    }

    private static JsonObject info(Data.Goods goods) {
        return Server.data.goodsInfo.getOrDefault(goods.goodsId, new JsonObject());
    }

    private static List<Data.Goods> same(Data.Goods goods, String storeId) {
        return Server.data.goods.stream().filter(g -> g.productId.equals(goods.productId) && g.storeId.equals(storeId)).collect(Collectors.toList());
    }

    private static JsonObject page(String pageId) {
        return first(find(Server.data.decorationPages, "pageId", pageId), "5001", "页面不存在");
    }

    private static <T> T first(List<T> list, String code, String msg) {
        return list.stream().findFirst().orElseThrow(() -> new ApiError(code, msg));
    }

    private static List<Data.Store> stores(String channelId) {
        return Server.data.stores.stream().filter(s -> channelId.isEmpty() || channelId.equals(s.channelId)).collect(Collectors.toList());
    }

    private static List<JsonObject> find(List<JsonObject> records, String key, String value) {
        return records.stream().filter(o -> o.get(key).getAsString().equals(value)).collect(Collectors.toList());
    }

    static Map<String, Integer> cart(Request r) {
        return Server.data.carts.computeIfAbsent(r.member().customerId, id -> new LinkedHashMap<>());
    }

    private static String count(Request r) {
        return "" + cart(r).values().stream().mapToInt(Integer::intValue).sum();
    }

    /** Metres from the request's lat/lng to the store. */
    private static long metres(Request r, Data.Store s) {
        double lat = Math.toRadians(r.str("lat").isEmpty() ? 0 : Double.parseDouble(r.str("lat")));
        double lng = r.str("lng").isEmpty() ? 0 : Double.parseDouble(r.str("lng"));
        double a = Math.pow(Math.sin((Math.toRadians(s.lat) - lat) / 2), 2)
                + Math.cos(lat) * Math.cos(Math.toRadians(s.lat)) * Math.pow(Math.sin(Math.toRadians(s.lng - lng) / 2), 2);
        return Math.round(2 * 6371000 * Math.asin(Math.sqrt(a)));
    }
}
