/*
 * Part of the backend server stand-in: registration check, slider captcha, SMS codes, logins
 * (code, password, WeChat), registration, WeChat binding, and the configs asked for after login.
 */
package server;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

class Accounts {
    /** How long an SMS code stays valid. */
    static long codeTtlMillis = 5 * 60 * 1000;
    /** How far from the gap the slider may be let go. */
    static final int CAPTCHA_TOLERANCE = 4;
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Map<String, Server.Route> routes) {
        routes.put("customer/byPhone", r -> Server.data.memberByPhone(r.str("phone")) != null);
        routes.put("captcha/get", r -> {
            Data.Captcha captcha = new Data.Captcha();
            captcha.targetX = 20 + RANDOM.nextInt(70);
            String token = UUID.randomUUID().toString();
            Server.data.captchas.put(token, captcha);
            return map("token", token, "targetX", captcha.targetX);
        });
        routes.put("captcha/check", r -> {
            Data.Captcha captcha = Server.data.captchas.get(r.str("token"));
            if (captcha == null || Math.abs(r.integer("pointX") - captcha.targetX) > CAPTCHA_TOLERANCE) {
                Server.data.captchas.remove(r.str("token"));
                throw new ApiError("1001", "验证失败，请重试");
            }
            captcha.verified = true;
            return map("token", r.str("token"));
        });
        routes.put("sms/send", Accounts::sendCode);
        routes.put("login/authCode", r -> {
            Data.Member member = registered(r.str("phone"));
            checkCode(r.str("phone"), 2, r.str("code"));
            return login(member, false);
        });
        routes.put("login/password", r -> {
            Data.Member member = Server.data.memberByPhone(r.str("phone"));
            if (member == null || !r.str("password").equals(member.password)) {
                throw new ApiError("1004", "账号或密码错误");
            }
            return login(member, false);
        });
        routes.put("login/wx", r -> {
            for (Data.Member member : Server.data.members) {
                if (r.str("openId").equals(member.wxOpenId)) {
                    return login(member, false);
                }
            }
            String token = UUID.randomUUID().toString();
            Server.data.visitors.put(token, r.str("openId"));
            return map("token", token, "isNewUser", false, "customerInfo", map("visitor", true));
        });
        routes.put("login/wxBind", r -> {
            String openId = Server.data.visitors.get(r.token);
            if (openId == null) {
                throw new ApiError("401", "请先微信登录");
            }
            checkCode(r.str("phone"), 1, r.str("code"));
            Data.Member member = Server.data.memberByPhone(r.str("phone"));
            boolean isNew = member == null;
            if (isNew) {
                member = newMember(r.str("phone"));
            }
            member.wxOpenId = openId;
            Server.data.visitors.remove(r.token);
            return login(member, isNew);
        });
        routes.put("customer/register", r -> {
            if (Server.data.memberByPhone(r.str("phone")) != null) {
                throw new ApiError("1005", "该手机号已注册，请直接登录");
            }
            checkCode(r.str("phone"), 1, r.str("code"));
            return login(newMember(r.str("phone")), true);
        });
        routes.put("config/general", r -> Server.data.config);
        routes.put("live/config", r -> Server.data.liveConfig);
        routes.put("rong/token", r -> "rong-" + r.member().customerId + "-" + Math.abs(r.token.hashCode()));
        routes.put("rong/user", r -> {
            Data.Member member = Server.data.member(r.str("customerId"));
            if (member == null) {
                throw new ApiError("1006", "用户不存在");
            }
            return map("userId", member.customerId, "name", member.nickName);
        });
    }

    /** Sends a code once the slider check of the request has passed, else asks for the check (code 1). */
    private static Object sendCode(Request r) {
        String token = r.params.has("captcha") && r.params.get("captcha").isJsonObject()
                ? r.params.getAsJsonObject("captcha").get("token").getAsString() : null;
        Data.Captcha captcha = token == null ? null : Server.data.captchas.remove(token);
        if (captcha == null || !captcha.verified) {
            return map("code", 1, "message", "请先完成安全验证");
        }
        if (!r.str("phone").matches("1[3-9]\\d{9}")) {
            throw new ApiError("1007", "手机号码不正确");
        }
        Data.SmsCode sms = new Data.SmsCode();
        sms.code = String.format("%06d", RANDOM.nextInt(1000000));
        sms.type = r.integer("type");
        sms.expiresAt = System.currentTimeMillis() + codeTtlMillis;
        Server.data.smsCodes.put(r.str("phone"), sms);
        System.out.println("[server] SMS to " + r.str("phone") + " (type " + sms.type + "): " + sms.code);
        return map("code", 0, "message", "验证码已发送");
    }

    /** The last code sent to the phone must be of the type, unexpired and equal; it is used up. */
    static void checkCode(String phone, int type, String code) {
        Data.SmsCode sms = Server.data.smsCodes.get(phone);
        if (sms == null || sms.type != type || !sms.code.equals(code)) {
            throw new ApiError("1002", "验证码错误");
        }
        if (System.currentTimeMillis() > sms.expiresAt) {
            throw new ApiError("1003", "验证码已过期，请重新获取");
        }
        Server.data.smsCodes.remove(phone);
    }

    static Data.Member registered(String phone) {
        Data.Member member = Server.data.memberByPhone(phone);
        if (member == null) {
            throw new ApiError("1006", "用户不存在请注册");
        }
        return member;
    }

    private static Data.Member newMember(String phone) {
        Data.Member member = new Data.Member();
        member.customerId = String.valueOf(10000 + Server.data.members.size() + 1);
        member.phone = phone;
        member.nickName = "用户" + phone.substring(7);
        Server.data.members.add(member);
        return member;
    }

    /** A new session for the member. */
    static Map<String, Object> login(Data.Member member, boolean isNew) {
        String token = UUID.randomUUID().toString();
        Server.data.sessions.put(token, member.customerId);
        return map("token", token, "isNewUser", isNew,
                "customerInfo", map("customerId", member.customerId, "phone", member.phone, "visitor", false));
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
