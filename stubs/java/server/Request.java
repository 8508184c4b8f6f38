/* Part of the backend server stand-in: one request's parameters and the member of its token. */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
