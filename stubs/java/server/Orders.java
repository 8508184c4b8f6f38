/* Part of the backend server stand-in: the member's addresses, checkouts and orders. */
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class Orders {
    /** Delivery costs CARRIAGE below a goods amount of FREE_CARRIAGE; REDUCE off from REDUCE_FROM. */
    static final double CARRIAGE = 5, FREE_CARRIAGE = 49, REDUCE = 5, REDUCE_FROM = 30;
    static final int POINTS_PER_YUAN = 100;

    static void register(Map<String, Server.Route> routes) {
        routes.put("address/list", r -> addresses(r.member().customerId));
        routes.put("address/save", r -> {
            Data.Address address = Server.GSON.fromJson(r.params, Data.Address.class);
            if (r.str("name").isEmpty() || !r.str("phone").matches("1[3-9]\\d{9}") || r.str("detail").isEmpty()) {
                throw new ApiError("3004", "请填写完整的收货人、手机号码和地址");
            }
            address.customerId = r.member().customerId;
            address.addressId = String.valueOf(Server.data.addresses.size() + 1);
            for (Data.Address other : addresses(address.customerId)) {
                other.isDefault &= !address.isDefault;
            }
            Server.data.addresses.add(address);
            return address;
        });
        routes.put("order/checkout", r -> Collections.singletonList(checkout(r, false)));
        routes.put("order/submit", r -> checkout(r, true));
    }

    static List<Data.Address> addresses(String customerId) {
        List<Data.Address> list = new ArrayList<>();
        for (Data.Address address : Server.data.addresses) {
            if (address.customerId.equals(customerId)) {
                list.add(address);
            }
        }
        return list;
    }

    /** A buy-now or the cart in the store; submitted, an unpaid order answered by its number. */
    static Object checkout(Request r, boolean submit) {
        String customerId = r.member().customerId;
        Map<String, Integer> cart = Shop.cart(r);
        String storeId = r.str("storeId");
        if (storeId.isEmpty()) {
            String first = r.str("goodsId").isEmpty() ? cart.keySet().stream().findFirst().orElse("") : r.str("goodsId");
            storeId = first.isEmpty() ? "" : Server.data.goods(first).storeId;
        }
        if (storeId.isEmpty()) {
            throw new ApiError("3002", "没有可购买的商品");
        }
        Data.Store store = Server.data.store(storeId);
        Map<Data.Goods, Integer> items = new LinkedHashMap<>();
        if (r.str("goodsId").isEmpty()) {
            for (Map.Entry<String, Integer> item : cart.entrySet()) {
                Data.Goods goods = Server.data.goods(item.getKey());
                if (goods.storeId.equals(storeId)) {
                    items.put(goods, item.getValue());
                }
            }
        } else {
            items.put(Server.data.goods(r.str("goodsId")), r.integer("num"));
        }
        Map<Data.Goods, Integer> bought = new LinkedHashMap<>();
        List<Object> valid = new ArrayList<>();
        List<Object> invalid = new ArrayList<>();
        double amount = 0;
        for (Map.Entry<Data.Goods, Integer> item : items.entrySet()) {
            Data.Goods goods = item.getKey();
            int num = item.getValue();
            boolean ok = num > 0 && num <= goods.stock;
            (ok ? valid : invalid).add(Accounts.map("name", goods.name, "price", money(goods.price), "num", num));
            if (ok) {
                bought.put(goods, num);
                amount += goods.price * num;
            }
        }
        Data.Address address = null;
        String addressId = r.str("addressId");
        // the chosen address, else the default, else the first
        for (Data.Address each : addresses(customerId)) {
            if (each.addressId.equals(addressId) || addressId.isEmpty() && (address == null || each.isDefault)) {
                address = each;
            }
        }
        double carriage = r.integer("deliveryType") != 2 && amount < FREE_CARRIAGE ? CARRIAGE : 0;
        double discount = amount >= REDUCE_FROM ? REDUCE : 0;
        List<Object> discounts = new ArrayList<>();
        if (discount > 0) {
            discounts.add(Accounts.map("content", "满30减5", "price", money(discount)));
        }
        Coupons.Coupon coupon = null;
        List<Object> coupons = new ArrayList<>();
        for (Coupons.Coupon each : Server.data.memberCoupons) {
            if (each.customerId.equals(customerId) && each.status.equals(Coupons.UNUSED)
                    && each.channelId.equals(store.channelId) && amount >= each.full) {
                coupons.add(Accounts.map("couponId", each.couponId, "name", each.couponName));
                if (each.couponId.equals(r.str("couponId"))) {
                    coupon = each;
                }
            }
        }
        double couponAmount = coupon == null ? 0 : Double.parseDouble(coupon.money);
        double pay = Math.max(0, amount + carriage - discount - couponAmount);
        int points = r.member().points;
        double pointsAmount = Math.min(points / POINTS_PER_YUAN, Math.floor(pay));
        boolean usePoints = "true".equals(r.str("usePoints"));
        if (usePoints) {
            pay -= pointsAmount;
        }
        if (!submit) {
            return Accounts.map("storeName", store.name, "storeAddress", store.address, "address", address,
                    "goods", valid, "invalidGoods", invalid, "amount", money(amount), "carriage", money(carriage),
                    "discount", money(discount), "discounts", discounts, "coupons", coupons,
                    "couponAmount", money(couponAmount), "points", points, "pointsAmount", money(pointsAmount), "total", money(pay));
        }
        if (bought.isEmpty()) {
            throw new ApiError("3002", "没有可购买的商品");
        }
        if (coupon != null) {
            coupon.status = Coupons.USED;
        }
        if (usePoints) {
            r.member().points = points - (int) pointsAmount * POINTS_PER_YUAN;
        }
        if (r.str("goodsId").isEmpty()) {
            cart.keySet().removeIf(goodsId -> bought.containsKey(Server.data.goods(goodsId)));
        }
        Date now = new Date();
        Data.Order order = new Data.Order();
        order.orderNo = String.valueOf(now.getTime());
        order.customerId = customerId;
        order.storeId = storeId;
        order.amount = Math.round(pay * 100) / 100.0;
        order.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(now);
        order.status = "unpaid";
        order.remark = r.str("remark");
        Server.data.orders.add(order);
        return order.orderNo;
    }

    static String money(double yuan) {
        return String.format(Locale.US, "%.2f", yuan);
    }
}
