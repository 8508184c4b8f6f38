/* Part of the backend server stand-in: one request's parameters and the member of its token. */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

class Request {
    final JsonObject params;
    final String token;

    Request(JsonObject params, String token) {
        this.params = params;
        this.token = token;
    }

    /** The parameter as text; "" when it is missing or null. */
    String str(String name) {
        JsonElement value = params.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    int integer(String name) {
        String value = str(name);
        return value.isEmpty() ? 0 : (int) Double.parseDouble(value);
    }

    /** The list's page at pageIndex (from 1) of pageSize; no pageSize gives all. */
    <T> List<T> page(List<T> list) {
        int size = integer("pageSize");
        int from = Math.min(list.size(), Math.max(0, integer("pageIndex") - 1) * size);
        return size == 0 ? list : list.subList(from, Math.min(list.size(), from + size));
    }

    /** The logged-in member of the token, or an error answer. */
    Data.Member member() {
        String customerId = Server.data.sessions.get(token);
        Data.Member member = customerId == null ? null : Server.data.member(customerId);
        if (member == null) {
            throw new ApiError("401", "请先登录");
        }
        return member;
    }
}
