/* Part of the backend server stand-in: category trees, store banners, goods by category or keyword. */
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class Catalog {

    static void register(Map<String, Server.Route> routes) {
        routes.put("category/platform", r -> tree(Server.data.categories, null));
        routes.put("store/category", r -> tree(Server.data.categories, Server.data.storeCategories.get(store(r))));
        routes.put("store/banner", r -> Server.data.banners.getOrDefault(store(r), Collections.emptyList()));
        routes.put("goods/list", Catalog::goods);
    }

    /** The channel's store, for a member not yet placed. */
    static String store(Request r) {
        for (Data.Store store : Server.data.stores) {
            if (store.channelId.equals(r.str("channelId"))) {
                return store.storeId;
            }
        }
        throw new ApiError("3001", "当前区域暂无门店");
    }

    private static List<Data.Category> list(List<Data.Category> categories) {
        return categories == null ? Collections.emptyList() : categories;
    }

    /** The tree as the app reads it; top level limited to topIds unless null. */
    private static List<Map<String, Object>> tree(List<Data.Category> categories, List<String> topIds) {
        List<Map<String, Object>> tree = new ArrayList<>();
        for (Data.Category c : list(categories)) {
            if (topIds == null || topIds.contains(c.id)) {
                tree.add(Accounts.map("categoryCode", c.id, "name", c.name, "childCategory", tree(c.children, null)));
            }
        }
        return tree;
    }

    /** Whether categoryId is the code's category or below it. */
    private static boolean under(List<Data.Category> categories, String code, String categoryId, boolean inside) {
        for (Data.Category c : list(categories)) {
            boolean in = inside || c.id.equals(code);
            if (in && c.id.equals(categoryId) || under(c.children, code, categoryId, in)) {
                return true;
            }
        }
        return false;
    }

    /** sortType: 0 as stored, 1 sales down, 2 price up, 3 price down; paged. */
    private static List<Data.Goods> goods(Request r) {
        String storeId = store(r);
        String code = r.str("categoryCode");
        int sort = r.integer("sortType");
        List<Data.Goods> found = new ArrayList<>();
        for (Data.Goods g : Server.data.goods) {
            if (g.storeId.equals(storeId) && g.name.contains(r.str("keyword"))
                    && (code.isEmpty() || under(Server.data.categories, code, g.categoryId, false))) {
                found.add(g);
            }
        }
        if (sort > 0) {
            found.sort(Comparator.comparingDouble(g -> sort == 1 ? -g.sales : sort == 2 ? g.price : -g.price));
        }
        return r.page(found);
    }
}
