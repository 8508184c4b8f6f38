/* Part of the backend server stand-in: the member's returns, the couriers, the logistics of a return. */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.Accounts.map;

class Returns {
    static void register(Map<String, Server.Route> routes) {
        routes.put("orderBack/list", r -> {
            String customerId = r.member().customerId;
            List<Object> list = new ArrayList<>();
            for (Return back : Server.data.returns) {
                if (back.customerId.equals(customerId)) {
                    List<Object> goods = new ArrayList<>();
                    for (Line line : back.goods) {
                        goods.add(map("commodityName", Server.data.goods(line.goodsId).name, "num", line.num));
                    }
                    list.add(map("orderBackNo", back.orderBackNo, "stateName", back.stateName, "expressInfo", back.express,
                            "supplierInfo", back.supplier, "orderBackCommodityList", goods));
                }
            }
            return list;
        });
        routes.put("express/list", r -> Server.data.couriers);
        routes.put("orderBack/expressUpdate", r -> {
            String customerId = r.member().customerId;
            for (Return back : Server.data.returns) {
                if (back.customerId.equals(customerId) && back.orderBackNo.equals(r.str("orderBackNo"))) {
                    back.express = r.params.getAsJsonArray("expressInfos").get(0).getAsJsonObject();
                    return "退货物流修改成功";
                }
            }
            throw new ApiError("3001", "退货单不存在");
        });
    }

    static class Return {
        String orderBackNo;
        String customerId;
        String stateName;
        Map<String, String> supplier;
        List<Line> goods;
        /** The courier and number the goods are sent back with; null until the member gives them. */
        JsonObject express;
    }

    static class Line {
        String goodsId;
        int num;
    }

    static class Courier {
        String code;
        String name;
    }
}
